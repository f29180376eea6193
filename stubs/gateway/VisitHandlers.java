// Part of the stand-in for the estate's gateway: family, tenants, visitors, room members and visit bookings.
package gateway;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.ok;
import static gateway.GatewayServer.phone;
import static gateway.GatewayServer.str;

/** Authorizations an owner gives (family, tenants, visitors) and the visit bookings. */
final class VisitHandlers {

    private static final String O = "owner/wechatApp/";

    private VisitHandlers() {
    }

    static void register(GatewayServer g) {
        Store s = g.store;

        g.route("owner/smartcloudvisitortype/queryVisitorTypeListToApp", r ->
                ok(obj("dataList", Store.where(s.visitorTypes, "residentialId", r.i("residentialId")))));
        g.route(O + "addFamily", r -> authorize(s, r, "2"));
        g.route(O + "addTenant", r -> authorize(s, r, "3"));
        g.route(O + "insertVisitor", r -> authorize(s, r, "4"));
        g.route(O + "updateHousehold", r -> {
            JsonObject m = r.i("inviteeId", "id") > 0 ? s.membership(r.i("inviteeId", "id")) : s.owners.stream()
                    .filter(x -> str(x, "telephone").equals(r.s("telephone")) && num(x, "room_id") == r.i("roomId"))
                    .findFirst().orElseThrow(() -> fail("未找到被授权人员"));
            if (s.status(m) == 6) {
                throw fail("该授权已取消");
            }
            if ("1".equals(str(m, "user_type"))) {
                throw fail("不能修改业主信息");
            }
            String start = r.has("startTime") ? r.s("startTime") : str(m, "start_time");
            String end = r.has("endTime") ? r.s("endTime") : str(m, "end_time");
            Store.checkWindow(start, end);
            m.addProperty("start_time", start);
            m.addProperty("end_time", end);
            if (r.has("devices")) {
                m.addProperty("devices", r.s("devices"));
            }
            if (!r.s("faceUrl").isEmpty()) {
                m.addProperty("picture", s.pictures(r.s("faceUrl")));
            }
            if (!r.s("userName").isEmpty()) {
                m.addProperty("user_name", r.s("userName"));
            }
            return ok("修改成功", null);
        });
        g.route(O + "queryMyInviteByVisitor", r -> ok(obj("dataList", invitesOf(s, r, true))));
        g.route(O + "queryMyInviteByFamily", r -> ok(obj("dataList", invitesOf(s, r, false))));
        g.route(O + "cancelFamilyEmpower", r -> {
            JsonObject m = s.membership(r.i("id", "inviteeId", "ownerId"));
            if (!"2".equals(str(m, "user_type")) && !"3".equals(str(m, "user_type"))) {
                throw fail("只能取消家人或租客的授权");
            }
            return cancel(m);
        });
        g.route("terminal/app/cancelVisitorEmpower", r -> {
            JsonObject m = s.membership(r.i("id"));
            if (!"4".equals(str(m, "user_type"))) {
                throw fail("只能取消访客的授权");
            }
            int ownerUid = r.i("visitsOwnerUid");
            JsonObject inviter = Store.find(s.owners, "id", num(m, "invite_owner_id"));
            JsonObject inviterUser = inviter == null ? null : s.user(str(inviter, "telephone"));
            if (ownerUid > 0 && (inviterUser == null || num(inviterUser, "uid") != ownerUid)) {
                throw fail("无权取消该授权");
            }
            return cancel(m);
        });
        g.route(O + "queryMyRoomPeople", r -> {
            int roomId = r.i("roomId");
            s.room(roomId);
            int category = r.i("category");
            String phone = r.s("telephone", "phone");
            if (category > 0 && s.activeMemberships(phone).stream().noneMatch(m -> num(m, "room_id") == roomId)) {
                throw fail("您不是该房屋的成员");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.owners) {
                boolean visitor = "4".equals(str(m, "user_type"));
                if (num(m, "room_id") == roomId && s.status(m) != 6 && visitor == (category == 2)) {
                    rows.add(personRow(s, m));
                }
            }
            return ok(obj("dataList", rows));
        });
        g.route(O + "queryOneOwner", r -> ok(personRow(s, s.membership(r.i("id", "userId", "ownerId")))));

        // ---- visit bookings ----
        g.route(O + "addVisitsApply", r -> {
            JsonObject host = s.membership(r.i("ownerId"));
            if ("4".equals(str(host, "user_type")) || s.status(host) != 1) {
                throw fail("被访人不可预约");
            }
            String phone = phone(r.need("手机号", "telephone", "phone"));
            String when = r.need("到访时间", "visitsTime");
            if (Store.time(when, true) < 0) {
                throw fail("到访时间格式不正确");
            }
            JsonObject u = s.ensureUser(phone, r.s("userName"));
            JsonObject v = obj("id", s.id(), "uid", r.i("uid") > 0 ? r.i("uid") : num(u, "uid"), "ownerId", num(host, "id"),
                    "telephone", phone, "visitsName", r.s("userName"), "idenNumber", str(u, "idenNumber"),
                    "carNumber", r.s("carNumber"), "visitsTime", when, "visitsCause", r.s("visitsCause"),
                    "visitsStatus", 0, "refuseCause", "", "openNumber", 0, "createTime", Store.now());
            v.addProperty("applyTime", str(v, "createTime"));
            s.visits.add(v);
            return ok("预约已提交，等待业主审核", obj("applyId", num(v, "id")));
        });
        g.route(O + "getMyVisitsApply", r -> {
            JsonObject u = s.caller(r.s("userId", "uid", "applyId", "id"));
            String phone = u == null ? "" : str(u, "telephone");
            int uid = u == null ? -1 : num(u, "uid");
            return ok(obj("rows", visitRows(s, v -> num(v, "uid") == uid || str(v, "telephone").equals(phone), tab(r))));
        });
        g.route(O + "getMyApprovalVisitsApply", r -> {
            JsonObject u = s.caller(r.s("userId", "uid", "id"));
            Set<Integer> hosts = u == null ? Set.of() : s.memberships(str(u, "telephone")).stream()
                    .map(m -> num(m, "id")).collect(Collectors.toSet());
            return ok(obj("rows", visitRows(s, v -> hosts.contains(num(v, "ownerId")), tab(r))));
        });
        g.route(O + "doApprovalVisitsApply", r -> {
            JsonObject v = visit(s, r.i("id", "applyId"));
            if (num(v, "visitsStatus") != 0) {
                throw fail("该预约已处理");
            }
            if (expired(v)) {
                throw fail("该预约已过期");
            }
            int decision = r.i("visitsStatus", "status");
            if (decision == -1) {
                v.addProperty("visitsStatus", -1);
                v.addProperty("refuseCause", r.s("refuseCause"));
                return ok("已拒绝", null);
            }
            if (decision != 1) {
                throw fail("审核状态无效");
            }
            int opens = Math.max(1, r.i("openNumber"));
            JsonObject host = s.membership(num(v, "ownerId"));
            JsonObject key = s.member(host, str(v, "telephone"), str(v, "visitsName"), "4", num(host, "room_id"));
            String day = str(v, "visitsTime").substring(0, 10);
            key.addProperty("start_time", str(v, "visitsTime").length() > 10 ? str(v, "visitsTime") : day + " 00:00:00");
            key.addProperty("end_time", day + " 23:59:59");
            key.addProperty("open_number", opens);
            key.addProperty("opens_left", opens);
            key.addProperty("car_number", str(v, "carNumber"));
            s.owners.add(key);
            v.addProperty("visitsStatus", 1);
            v.addProperty("openNumber", opens);
            v.addProperty("licenceCode", str(key, "licence_code"));
            return ok("已同意，访客钥匙已生成", obj("licenceCode", str(key, "licence_code")));
        });
        g.route(O + "getVisitsApplyDetail", r -> ok(visitRow(s, visit(s, r.i("id", "applyId")))));
    }

    /** addFamily (2), addTenant (3) and insertVisitor (4): a membership with a licence code. */
    private static JsonObject authorize(Store s, GatewayServer.Req r, String type) {
        JsonObject inviter = s.membership(r.i("ownerId"));
        if (s.status(inviter) != 1) {
            throw fail("您的授权已失效，无法授权他人");
        }
        boolean owner = "1".equals(str(inviter, "user_type"));
        if ("4".equals(type) ? !owner && num(inviter, "visitor_invite") != 1 : !owner) {
            throw fail("2".equals(type) ? "仅业主可添加家人" : "3".equals(type) ? "仅业主可添加租客" : "您没有邀请访客的权限");
        }
        int roomId = r.i("roomId") > 0 ? r.i("roomId") : num(inviter, "room_id");
        if (roomId != num(inviter, "room_id")) {
            throw fail("房屋信息不匹配");
        }
        // a visitor may be invited without a phone: the licence code is shared as a link
        String phone = "4".equals(type) && r.s("telephone", "phone").isEmpty() ? ""
                : phone(r.need("手机号", "telephone", "phone"));
        if (!phone.isEmpty() && s.memberships(phone).stream().anyMatch(m -> num(m, "room_id") == roomId && s.status(m) == 1
                && str(m, "user_type").equals(type) || num(m, "room_id") == roomId && "1".equals(str(m, "user_type")))) {
            throw fail("该手机号已有此房屋的授权");
        }
        String start = r.s("startTime");
        String end = r.s("endTime");
        JsonObject m = s.member(inviter, phone, r.s("userName", "visitsName"), type, roomId);
        if ("4".equals(type)) {
            JsonObject kind = Store.find(s.visitorTypes, "id", r.i("visitsType"));
            if (r.i("visitsType") > 0 && (kind == null || num(kind, "residentialId") != s.residentialOf(inviter))) {
                throw fail("访客类型不存在");
            }
            int opens = r.i("openNumber");  // 0 is the app's "无限次"
            if (start.isEmpty()) {
                start = Store.now();
            }
            if (end.isEmpty()) {
                end = Store.fmt(System.currentTimeMillis() + 86_400_000L);
            }
            m.addProperty("open_number", opens);
            m.addProperty("opens_left", opens > 0 ? opens : -1);
            m.addProperty("open_call", r.i("openCall"));
            m.addProperty("open_time", r.s("openTime"));
            m.addProperty("close_time", r.s("closeTime"));
            m.addProperty("visits_type", r.i("visitsType"));
            m.addProperty("car_number", r.s("carNumber"));
            if (str(m, "user_name").isEmpty()) {
                m.addProperty("user_name", "访客" + (phone.isEmpty() ? "" : phone.substring(7)));
            }
        } else {
            s.ensureUser(phone, str(m, "user_name"));
        }
        Store.checkWindow(start, end);
        m.addProperty("start_time", start);
        m.addProperty("end_time", end);
        m.addProperty("devices", r.s("devices"));
        m.addProperty("picture", s.pictures(r.s("faceUrl")));
        s.owners.add(m);
        return ok("授权成功", obj("licenceCode", str(m, "licence_code"), "status", "200", "id", num(m, "id")));
    }

    private static JsonObject cancel(JsonObject m) {
        if (m.get("cancelled").getAsBoolean()) {
            throw fail("该授权已取消");
        }
        m.addProperty("cancelled", true);
        m.addProperty("cancel_time", Store.now());
        return ok("已取消授权", null);
    }

    /** The visitor (or family and tenant) authorizations given from the caller's memberships. */
    private static List<JsonObject> invitesOf(Store s, GatewayServer.Req r, boolean visitors) {
        String phone = r.s("telephone", "phone", "userTelephone");
        if (phone.isEmpty()) {
            JsonObject u = s.caller(r.s("uid", "userId"));
            JsonObject m = u == null && r.i("ownerId") > 0 ? s.membership(r.i("ownerId")) : null;
            phone = u != null ? str(u, "telephone") : m != null ? str(m, "telephone") : "";
        }
        Set<Integer> mine = s.memberships(phone).stream().map(m -> num(m, "id")).collect(Collectors.toSet());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : s.owners) {
            String type = str(m, "user_type");
            if (mine.contains(num(m, "invite_owner_id")) && ("4".equals(type) == visitors) && !"1".equals(type)) {
                rows.add(inviteRow(s, m, visitors));
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> -num(o, "id")));
        return rows;
    }

    private static JsonObject inviteRow(Store s, JsonObject m, boolean visitor) {
        JsonObject inviter = Store.find(s.owners, "id", num(m, "invite_owner_id"));
        JsonObject inviterUser = inviter == null ? null : s.user(str(inviter, "telephone"));
        JsonObject place = s.placeCamel(num(m, "room_id"));
        List<JsonObject> devices = s.devicesOf(m).stream().map(d -> obj("deviceId", num(d, "id"),
                "productionName", str(d, "production_name"), "productionSn", str(d, "production_sn")))
                .collect(Collectors.toList());
        JsonObject row = obj("id", num(m, "id"), "deviceList", devices);
        if (visitor) {
            JsonObject v = place.deepCopy();
            v.add("id", m.get("id"));
            v.addProperty("telephone", str(m, "telephone"));
            v.addProperty("telephoneType", 1);
            v.addProperty("visitsName", str(m, "user_name"));
            v.addProperty("licenceCode", str(m, "licence_code"));
            v.addProperty("startTime", str(m, "start_time"));
            v.addProperty("endTime", str(m, "end_time"));
            v.addProperty("openTime", str(m, "open_time"));
            v.addProperty("closeTime", str(m, "close_time"));
            v.addProperty("openNumber", num(m, "opens_left") >= 0 ? num(m, "opens_left") : num(m, "open_number"));
            v.addProperty("visitsStatus", s.status(m));
            v.addProperty("visitsType", num(m, "visits_type"));
            v.addProperty("visitsCause", "");
            v.addProperty("ownerId", str(inviter, "id"));
            v.addProperty("ownerName", str(inviter, "user_name"));
            v.addProperty("visitsOwnerUid", num(inviterUser, "uid"));
            v.addProperty("createTime", str(m, "create_time"));
            JsonObject kind = Store.find(s.visitorTypes, "id", num(m, "visits_type"));
            row.add("visitorMap", v);
            row.add("visitsTypeMap", kind == null ? null : obj("id", num(kind, "id"), "typeName", str(kind, "visitsTypeName")));
        } else {
            JsonObject o = place.deepCopy();
            o.addProperty("ownerId", num(m, "id"));
            o.addProperty("ownerStatus", s.status(m));
            o.addProperty("userName", str(m, "user_name"));
            o.addProperty("userType", str(m, "user_type"));
            o.addProperty("telephone", str(m, "telephone"));
            o.addProperty("telephoneType", "1");
            o.addProperty("gender", str(m, "gender"));
            o.addProperty("applyId", 0);
            o.addProperty("inviteOwnerId", num(inviter, "id"));
            o.addProperty("inviteOwnerName", str(inviter, "user_name"));
            o.addProperty("startTime", str(m, "start_time"));
            o.addProperty("endTime", str(m, "end_time"));
            o.addProperty("openTime", str(m, "open_time"));
            o.addProperty("closeTime", str(m, "close_time"));
            o.addProperty("ownerStartTime", str(inviter, "start_time"));
            o.addProperty("ownerEndTime", str(inviter, "end_time"));
            o.addProperty("createTime", str(m, "create_time"));
            o.addProperty("faceUrl", str(m, "picture"));
            o.addProperty("remarks", "");
            row.add("ownerMap", o);
        }
        return row;
    }

    /** A room member as queryMyRoomPeople and queryOneOwner carry it. */
    static JsonObject personRow(Store s, JsonObject m) {
        JsonObject row = s.place(num(m, "room_id"));
        for (String key : new String[]{"id", "user_name", "telephone", "user_type", "picture", "gender", "start_time",
                "end_time", "open_time", "close_time", "licence_code", "check_status", "visitor_invite",
                "family_invite", "open_call", "remote_open", "invite_owner_id", "create_time"}) {
            row.add(key, m.get(key));
        }
        row.addProperty("open_number", num(m, "opens_left") >= 0 ? num(m, "opens_left") : num(m, "open_number"));
        row.addProperty("owner_status", s.status(m));
        row.addProperty("telephone_type", "1");
        row.addProperty("tenant_id", num(m, "invite_owner_id"));
        row.addProperty("password", str(m, "PASSWORD"));
        row.addProperty("updateName", "");
        return row;
    }

    private static JsonObject visit(Store s, int id) {
        JsonObject v = Store.find(s.visits, "id", id);
        if (v == null) {
            throw fail("预约不存在");
        }
        return v;
    }

    private static boolean expired(JsonObject v) {
        return num(v, "visitsStatus") == 0 && str(v, "visitsTime").length() >= 10
                && str(v, "visitsTime").substring(0, 10).compareTo(LocalDate.now().toString()) < 0;
    }

    private static int tab(GatewayServer.Req r) {
        return r.i("type", "tab", "status", "visitsStatus", "state");
    }

    /** Tab 0 pending, 1 reviewed (agreed or refused), 2 past. */
    private static List<JsonObject> visitRows(Store s, java.util.function.Predicate<JsonObject> whose, int tab) {
        return s.visits.stream().filter(whose).filter(v -> {
            int st = num(v, "visitsStatus");
            return tab == 0 ? st == 0 && !expired(v) : tab == 1 ? st == 1 || st == -1 : expired(v);
        }).map(v -> visitRow(s, v)).sorted(Comparator.comparing((JsonObject v) -> -num(v, "id")))
                .collect(Collectors.toList());
    }

    private static JsonObject visitRow(Store s, JsonObject v) {
        JsonObject host = s.membership(num(v, "ownerId"));
        JsonObject row = v.deepCopy();
        row.add("ownerName", host.get("user_name"));
        JsonObject place = s.placeCamel(num(host, "room_id"));
        place.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        if (expired(v)) {
            row.addProperty("expired", true);
        }
        return row;
    }
}
