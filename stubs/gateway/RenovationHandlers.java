// Part of the stand-in for the estate's gateway: renovation registration, its workers and their passes.
package gateway;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.ok;
import static gateway.GatewayServer.phone;
import static gateway.GatewayServer.str;

/**
 * Renovations: status 1 submitted, 2 approved, 3 refused, 4 under way (a worker checked in),
 * 5 past its end date, 6 cancelled by the owner. The property's review and the workers' check-in
 * come in through the admin calls.
 */
final class RenovationHandlers {

    private static final String O = "owner/wechatApp/";

    private RenovationHandlers() {
    }

    static void register(GatewayServer g) {
        Store s = g.store;

        g.route(O + "addRenovationByOwner", r -> {
            JsonObject m = s.membership(r.i("ownerId"));
            if (!"1".equals(str(m, "user_type")) || s.status(m) != 1) {
                throw fail("仅业主可申请装修备案");
            }
            int roomId = r.i("roomId") > 0 ? r.i("roomId") : num(m, "room_id");
            if (roomId != num(m, "room_id")) {
                throw fail("房屋信息不匹配");
            }
            if (s.renovations.stream().anyMatch(x -> num(x, "roomId") == roomId && List.of(1, 2, 4).contains(status(x)))) {
                throw fail("该房屋已有进行中的装修备案");
            }
            JsonObject x = s.placeCamel(roomId);
            x.addProperty("id", s.id());
            x.addProperty("ownerId", num(m, "id"));
            x.addProperty("uid", r.i("uid"));
            x.addProperty("ownerTelephone", str(m, "telephone"));
            x.addProperty("telephone", str(m, "telephone"));
            x.addProperty("telephoneType", "1");
            x.addProperty("createBy", r.i("uid"));
            x.addProperty("createName", str(m, "user_name"));
            x.addProperty("createTime", Store.now());
            x.addProperty("renovationDeposit", num(s.residential(num(x, "residentialId")), "renovation_deposit"));
            x.addProperty("renovationRemarks", "装修押金于竣工验收后退还");
            x.addProperty("decorationContents", "");
            x.addProperty("type", 1);
            fill(x, r);
            s.renovations.add(x);
            return ok("装修备案已提交", obj("id", num(x, "id")));
        });
        g.route(O + "updateRenovationByOwner", r -> {
            JsonObject x = renovation(s, r.i("id"));
            if (status(x) != 1 && status(x) != 3) {
                throw fail("当前状态不可修改");
            }
            fill(x, r);
            x.addProperty("updateBy", r.i("uid"));
            x.addProperty("updateTime", Store.now());
            return ok("修改成功", null);
        });
        g.route(O + "updateRenovationStatusByOwner", r -> {
            JsonObject x = renovation(s, r.i("id", "renovationId"));
            if (r.i("status") != 6) {
                throw fail("业主只能取消装修备案");
            }
            if (!List.of(1, 2, 4).contains(status(x))) {
                throw fail("当前状态不可取消");
            }
            x.addProperty("status", 6);
            x.addProperty("remarks", r.s("remark", "remarks"));
            return ok("已取消", null);
        });
        g.route(O + "queryRenovationListByOwner", r -> {
            String who = r.need("业主", "ownerId", "telephone", "uid");
            return ok(obj("renovationList", s.renovations.stream()
                    .filter(x -> str(x, "ownerTelephone").equals(who) || str(x, "ownerId").equals(who))
                    .sorted(Comparator.comparing((JsonObject x) -> -num(x, "id")))
                    .map(x -> row(s, x)).collect(Collectors.toList())));
        });
        g.route(O + "queryRenovationRegisterList", r -> ok(obj("registerList",
                Store.where(s.registers, "renovationId", renovation(s, r.i("renovationId", "id")).get("id").getAsInt()))));
        g.route(O + "deleteRenovationRegister", r -> {
            JsonObject w = Store.find(s.registers, "id", r.i("registerId"));
            if (w == null || num(w, "renovationId") != r.i("renovationId")) {
                throw fail("登记人员不存在");
            }
            s.registers.remove(w);
            return ok("已删除", null);
        });
        g.route(O + "checkUserIdentityByTelephone", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            boolean worker = s.registers.stream().anyMatch(w -> str(w, "telephone").equals(phone)
                    && List.of(2, 4).contains(status(renovation(s, num(w, "renovationId")))));
            return ok(obj("registerStatus", worker ? 1 : 0));
        });
        g.route(O + "queryRenovationByTelephone", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            return ok(obj("renovationList", Store.where(s.registers, "telephone", phone).stream()
                    .map(w -> pass(s, w)).collect(Collectors.toList())));
        });
        g.route(O + "queryElectronicRegisterByTelephone", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            JsonObject w = s.registers.stream().filter(x -> str(x, "telephone").equals(phone)
                    && num(x, "renovationId") == r.i("renovationId")).findFirst().orElseThrow(() -> fail("未找到登记信息"));
            return ok(pass(s, w));
        });

        // The property's review: POST /admin/renovationStatus {id, status (2 approve / 3 refuse), remark}.
        g.route("admin/renovationStatus", r -> {
            JsonObject x = renovation(s, r.i("id", "renovationId"));
            int to = r.i("status");
            if (status(x) != 1 || (to != 2 && to != 3)) {
                throw fail("只能审核待审核的备案(2 通过 / 3 拒绝)");
            }
            x.addProperty("status", to);
            x.addProperty("remarks", r.s("remark", "remarks"));
            return ok(row(s, x));
        });
        // A worker's check-in: POST /admin/renovationRegister {renovationId, ownerName, telephone, gender, picture, isLeader}.
        g.route("admin/renovationRegister", r -> {
            JsonObject x = renovation(s, r.i("renovationId"));
            if (!List.of(2, 4).contains(status(x))) {
                throw fail("装修备案未通过审核");
            }
            String phone = phone(r.need("手机号", "telephone"));
            if (s.registers.stream().anyMatch(w -> num(w, "renovationId") == num(x, "id") && str(w, "telephone").equals(phone))) {
                throw fail("该工人已登记");
            }
            JsonObject w = obj("id", s.id(), "renovationId", num(x, "id"), "ownerName", r.need("姓名", "ownerName", "name"),
                    "telephone", phone, "gender", r.s("gender"), "picture", r.s("picture"), "isLeader", r.i("isLeader"),
                    "status", 1, "createTime", Store.now());
            s.registers.add(w);
            x.addProperty("status", 4);
            return ok(w);
        });
    }

    private static JsonObject renovation(Store s, int id) {
        JsonObject x = Store.find(s.renovations, "id", id);
        if (x == null) {
            throw fail("装修备案不存在");
        }
        return x;
    }

    /** The stored status, with an approved or running renovation past its end date shown as 5. */
    private static int status(JsonObject x) {
        int st = num(x, "status");
        boolean past = str(x, "endTime").length() >= 10 && str(x, "endTime").substring(0, 10).compareTo(LocalDate.now().toString()) < 0;
        return (st == 2 || st == 4) && past ? 5 : st;
    }

    /** Takes the owner's form fields, checks them and puts the record back to "submitted". */
    private static void fill(JsonObject x, GatewayServer.Req r) {
        for (String[] f : new String[][]{{"renovationName", "装修负责人"}, {"renovationTelephone", "联系电话"},
                {"leaderName", "施工负责人"}, {"leaderPhone", "施工负责人电话"}, {"startTime", "开始时间"}, {"endTime", "结束时间"}}) {
            x.addProperty(f[0], r.need(f[1], f[0]));
        }
        Store.checkWindow(str(x, "startTime"), str(x, "endTime"));
        x.addProperty("status", 1);
        x.addProperty("remarks", "");
    }

    private static JsonObject row(Store s, JsonObject x) {
        JsonObject o = x.deepCopy();
        o.addProperty("status", status(x));
        int workers = Store.where(s.registers, "renovationId", num(x, "id")).size();
        o.addProperty("registerNumber", workers);
        o.addProperty("decorationNumber", workers);
        o.addProperty("decorationStatus", status(x) == 4 ? 1 : 0);
        return o;
    }

    /** A worker's pass: the renovation, the worker and the doors the pass opens. */
    private static JsonObject pass(Store s, JsonObject w) {
        JsonObject x = renovation(s, num(w, "renovationId"));
        JsonObject o = row(s, x);
        o.addProperty("renovationId", num(x, "id"));
        o.addProperty("ownerName", str(w, "ownerName"));
        o.addProperty("telephone", str(w, "telephone"));
        o.addProperty("picture", str(w, "picture"));
        o.addProperty("picUrl", str(w, "picture"));
        o.addProperty("registerId", num(w, "id"));
        o.addProperty("isLeader", num(w, "isLeader"));
        o.addProperty("fitterRegistrationType", num(w, "isLeader") == 1 ? 1 : 2);
        o.addProperty("autoFloor", num(s.room(num(x, "roomId")), "floor"));
        o.add("deviceList", GatewayServer.json(s.devices.stream().filter(d -> num(d, "residential_id") == num(x, "residentialId"))
                .map(d -> obj("id", num(d, "id"), "productionName", str(d, "production_name"), "productionSn", str(d, "production_sn")))
                .collect(Collectors.toList())));
        return o;
    }
}
