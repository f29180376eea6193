// Part of the stand-in for the estate's gateway: doors, gate channels, QR codes, lifts, uploads and face sets.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.ok;
import static gateway.GatewayServer.str;

/**
 * The terminal/app calls. Doors open only for a phone whose memberships cover the device; lift
 * calls only for lifts of the member's building. QR contents are signed from owner, room and time
 * and are checked by the reader stand-in, POST /admin/scanQr {secConten, deviceId[, reader]}.
 */
final class TerminalHandlers {

    private static final String T = "terminal/app/";

    private TerminalHandlers() {
    }

    static void register(GatewayServer g) {
        Store s = g.store;

        // ---- doors ----
        GatewayServer.Handler open = r -> {
            String phone = r.need("手机号", "phone", "telephone");
            JsonObject d = s.device(r.s("deviceCode", "deviceSn"));
            if (d == null) {
                d = s.device(r.s("deviceId", "id"));
            }
            if (d == null) {
                throw fail("设备不存在");
            }
            return opened(s, phone, d, "app");
        };
        g.route(T + "WXOpenDoor", open);
        g.route(T + "cloudIntercomOpen", r -> {
            JsonObject call = Store.find(s.calls, "callId", r.need("呼叫编号", "deviceCode", "callId"));
            if (call == null) {
                throw fail("呼叫记录不存在");
            }
            if (System.currentTimeMillis() - call.get("at").getAsLong() > 10 * 60 * 1000) {
                throw fail("通话已结束");
            }
            JsonObject d = s.device(str(call, "deviceId"));
            String phone = r.need("手机号", "phone", "telephone");
            boolean called = s.activeMemberships(phone).stream().anyMatch(m -> num(m, "room_id") == num(call, "roomId"));
            if (called) {
                s.event("door-open", "deviceId", num(d, "id"), "deviceName", str(d, "production_name"),
                        "telephone", phone, "by", "intercom", "callId", str(call, "callId"));
                return doorOk();
            }
            return opened(s, phone, d, "intercom");
        });
        g.route(T + "queryOwnerActiveScanCode", r -> {
            JsonObject d = Store.find(s.devices, "channel_id", r.i("channelId"));
            if (d == null) {
                // the keys tab sends the gate device's own id in channelId
                d = Store.find(s.devices, "id", r.i("channelId"));
            }
            if (d == null || num(d, "channel_id") == 0) {
                throw fail("通道不存在");
            }
            // Every screen sends the user's uid as userId.
            JsonObject u = s.userById(toInt(r.need("用户", "userId")));
            String phone = u != null ? str(u, "telephone") : "";
            int persons = Math.max(1, r.i("number"));
            if (!"1".equals(str(d, "connect_status"))) {
                throw fail("通道设备不在线");
            }
            String why = s.openFor(phone, d, "channel x" + persons + " dir " + r.i("direction") + " mode " + r.i("credentialMode"));
            if (why != null) {
                throw fail(why);
            }
            return ok("验证通过，请 " + persons + " 人依次通行", null);
        });
        g.route(T + "queryChannelDeviceListByPhone", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            // The key screens send the house's room id in residentialId.
            int rid = r.i("residentialId");
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject m : s.activeMemberships(phone)) {
                for (JsonObject d : s.devicesOf(m)) {
                    if (num(d, "channel_id") > 0 && (rid == 0 || num(d, "residential_id") == rid || num(m, "room_id") == rid)) {
                        rows.putIfAbsent(num(d, "id"), obj("id", num(d, "id"), "channelId", num(d, "channel_id"),
                                "channelName", str(d, "channel_name"), "channelStatus", 1,
                                "connectStatus", num(d, "connect_status"), "deviceCode", str(d, "production_sn"),
                                "productionName", str(d, "production_name"), "productionStatus", str(d, "production_status")));
                    }
                }
            }
            return ok(obj("dataList", new ArrayList<>(rows.values())));
        });

        // ---- QR codes ----
        g.route(T + "queryOwnerById", r -> {
            long now = System.currentTimeMillis();
            JsonObject m = Store.find(s.owners, "id", r.i("ownerId"));
            JsonObject u = s.userById(r.i("userId"));
            if (m != null && s.status(m) == 1 && (u == null || str(u, "telephone").equals(str(m, "telephone")))) {
                if (r.i("roomId") > 0 && r.i("roomId") != num(m, "room_id")) {
                    throw fail("房屋信息不匹配");
                }
                String qr = s.qr("D", num(m, "id"), num(m, "room_id"), now / 1000);
                return ok(obj("sec_conten", qr, "secConten", qr, "ownerId", num(m, "id"), "datetime", Store.fmt(now / 1000 * 1000), "expire", 60));
            }
            // A renovation worker's pass: the QR opens the doors of the renovated room's residential.
            JsonObject w = u == null ? null : s.registers.stream().filter(x -> str(x, "telephone").equals(str(u, "telephone")))
                    .filter(x -> num(Store.find(s.renovations, "id", num(x, "renovationId")), "roomId") == r.i("roomId"))
                    .findFirst().orElse(null);
            if (w == null) {
                throw fail("您没有该房屋的通行权限");
            }
            JsonObject x = Store.find(s.renovations, "id", num(w, "renovationId"));
            if (!List.of(2, 4).contains(num(x, "status"))) {
                throw fail("装修备案当前不可通行");
            }
            String qr = s.qr("W", num(x, "ownerId"), num(x, "roomId"), now / 1000);
            return ok(obj("sec_conten", qr, "secConten", qr, "ownerId", num(x, "ownerId"), "datetime", Store.fmt(now / 1000 * 1000), "expire", 60));
        });
        g.route("owner/wechatApp/createQrCodeByOwnerId", r -> {
            JsonObject m = liftMember(s, r.i("ownerId", "id"));
            long now = System.currentTimeMillis() / 1000;
            String qr = s.qr("K", num(m, "id"), num(m, "room_id"), now);
            String datetime = Store.fmt(now * 1000);
            List<JsonObject> lifts = Store.where(s.elevators, "buildingId", s.buildingOf(m));
            String floor = String.valueOf(num(s.room(num(m, "room_id")), "floor"));
            JsonObject authority = obj("floor", floor);
            JsonObject plain = obj("f1", floor, "datetime", datetime, "expire", 60, "t", 1,
                    "qS", datetime, "qE", Store.fmt((now + 60) * 1000), "qI", String.valueOf(num(m, "id")));
            for (int i = 1; i <= 5; i++) {
                authority.addProperty("device" + i, i <= lifts.size() ? str(lifts.get(i - 1), "elevatorCode") : "");
                plain.addProperty("d" + i, i <= lifts.size() ? str(lifts.get(i - 1), "id") : "");
            }
            return ok(obj("ownerId", num(m, "id"), "secConten", qr, "sec_conten", qr, "datetime", datetime,
                    "floorAuthority", authority, "noEncryption", plain));
        });
        g.route("owner/wechatApp/createLiftQrCode", r -> {
            JsonObject m = liftMember(s, r.i("ownerId", "id"));
            long now = System.currentTimeMillis() / 1000;
            String qr = s.qr("L", num(m, "id"), num(m, "room_id"), now);
            return ok(obj("sec_conten", qr, "secConten", qr, "datetime", Store.fmt(now * 1000), "ownerId", num(m, "id"), "type", r.i("type")));
        });
        g.route(T + "queryUserQrCodeCallsStatus", r -> {
            for (JsonObject c : s.qrCalls) {
                if (num(c, "ownerId") == r.i("ownerId") && str(c, "datetime").compareTo(r.s("datetime")) >= 0) {
                    if (!c.get("allowed").getAsBoolean()) {
                        throw fail("您暂无权限，请联系业主或管理中心授权！");
                    }
                    return ok("呼梯成功！", GatewayServer.pick(c, "callId", "deviceId", "floor", "commonFloors"));
                }
            }
            throw new GatewayServer.Fail(2, "二维码尚未被扫描");
        });
        // The door or lift reader scanning a QR: POST /admin/scanQr {secConten, deviceId}; the keys tab's
        // code (K) calls lifts and opens doors, so its door reader adds "reader":"door".
        g.route("admin/scanQr", r -> {
            JsonObject q = s.readQr(r.need("二维码", "secConten", "sec_conten"));
            JsonObject m = s.membership(num(q, "ownerId"));
            int deviceId = r.i("deviceId");
            boolean lift = "L".equals(str(q, "kind")) || "K".equals(str(q, "kind")) && !"door".equals(r.s("reader"));
            if (!lift) {
                JsonObject d = s.device(String.valueOf(deviceId));
                if (d == null) {
                    throw fail("设备不存在");
                }
                if ("W".equals(str(q, "kind"))) {
                    if (num(d, "residential_id") != num(s.place(num(q, "roomId")), "residential_id")) {
                        throw fail("该通行证不能开此门");
                    }
                    s.event("door-open", "deviceId", deviceId, "roomId", num(q, "roomId"), "by", "worker-qr");
                    return doorOk();
                }
                return opened(s, str(m, "telephone"), d, "qr");
            }
            JsonObject e = s.elevator(deviceId);
            boolean allowed = s.status(m) == 1 && num(e, "buildingId") == s.buildingOf(m);
            JsonObject call = obj("callId", s.id(), "deviceId", deviceId, "ownerId", num(m, "id"), "datetime", str(q, "datetime"),
                    "floor", allowed ? s.floorsFor(m, e) : List.of(), "commonFloors", str(e, "commonFloors"), "allowed", allowed);
            s.qrCalls.add(call);
            s.event("lift-qr", "deviceId", deviceId, "ownerId", num(m, "id"), "allowed", allowed);
            return allowed ? ok("已识别", call) : GatewayServer.envelope(1, "无权使用该电梯", call);
        });

        // ---- lifts ----
        g.route(T + "queryElevatorDeviceByTelephone", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            List<JsonObject> rows = new ArrayList<>();
            Set<String> seen = new java.util.HashSet<>();
            for (JsonObject m : s.activeMemberships(phone)) {
                boolean wanted = r.i("roomId") > 0 ? num(m, "room_id") == r.i("roomId")
                        : r.i("buildingId") > 0 ? s.buildingOf(m) == r.i("buildingId")
                        : r.i("residentialId") <= 0 || s.residentialOf(m) == r.i("residentialId");
                if (wanted) {
                    for (JsonObject e : Store.where(s.elevators, "buildingId", s.buildingOf(m))) {
                        if (seen.add(str(e, "id"))) {
                            rows.add(liftRow(s, e, m));
                        }
                    }
                }
            }
            String sort = s.liftKeys.getOrDefault(phone, "");
            return ok(obj("sort", sort, "deviceList", Store.sorted(rows, sort, "id")));
        });
        g.route(T + "queryAllElevatorDeviceByTelephone", r -> {
            String phone = r.need("手机号", "userId", "telephone", "phone");
            String sort = s.liftKeys.getOrDefault(phone, "");
            return ok(obj("sort", sort, "deviceList", Store.sorted(liftsOf(s, phone), sort, "id")));
        });
        g.route("owner/wechatApp/updateElevatorComKeys", r -> {
            String phone = r.need("手机号", "userId", "telephone", "phone");
            Set<String> mine = liftsOf(s, phone).stream().map(e -> str(e, "id")).collect(Collectors.toSet());
            Set<String> wanted = Store.ids(r.s("sort", "comkeys"));
            if (!mine.containsAll(wanted)) {
                throw fail("包含无权限的电梯");
            }
            s.liftKeys.put(phone, String.join(",", wanted));
            return ok("设置成功", null);
        });
        g.route(T + "userRemoteCallByOwnerId", r -> {
            JsonObject m = liftMember(s, r.i("ownerId"));
            JsonObject e = usableLift(s, m, r.i("deviceId"));
            int from = toInt(r.s("accessLayer").isEmpty() ? str(e, "accessLayer") : r.s("accessLayer"));
            int to = toInt(r.s("ownerDefaultLayer"));
            if (to == 0) {
                to = num(s.room(num(m, "room_id")), "floor");
            }
            if (!Store.hasFloor(e, from) || !s.floorsFor(m, e).contains(to)) {
                throw fail("楼层无效或无权限");
            }
            s.event("lift-call", "deviceId", num(e, "id"), "ownerId", num(m, "id"), "from", from, "to", to);
            return ok("呼梯成功，电梯将从" + from + "层前往" + to + "层", null);
        });
        g.route(T + "remoteCallLadderByTelephone", r -> {
            JsonObject u = s.caller(r.need("用户", "userId", "telephone"));
            if (u == null) {
                throw fail("用户不存在");
            }
            JsonObject e = s.elevator(r.i("deviceId"));
            JsonObject m = s.activeMemberships(str(u, "telephone")).stream()
                    .filter(x -> s.buildingOf(x) == num(e, "buildingId")).findFirst().orElseThrow(() -> fail("无权使用该电梯"));
            usableLift(s, m, num(e, "id"));
            int from = r.i("currentLayer");
            int to = r.i("destinationLayer");
            if (!Store.hasFloor(e, from) || !s.floorsFor(m, e).contains(to)) {
                throw fail("楼层无效或无权限");
            }
            String time = r.s("time");
            long at = time.isEmpty() ? -1 : Store.time(time.length() == 5 ? java.time.LocalDate.now() + " " + time : time, false);
            if (!time.isEmpty() && at < 0) {
                throw fail("预约时间格式不正确");
            }
            boolean later = at > System.currentTimeMillis();
            s.event(later ? "lift-reserve" : "lift-call", "deviceId", num(e, "id"), "ownerId", num(m, "id"),
                    "from", from, "to", to, "at", later ? time : Store.now());
            return ok(later ? "预约成功，电梯将于" + time + "到达" : "呼梯成功", null);
        });
        g.route(T + "quickCallLadderByUserId", r -> {
            JsonObject c = Store.find(s.qrCalls, "callId", r.i("callId"));
            if (c == null || num(c, "deviceId") != r.i("deviceId") || !c.get("allowed").getAsBoolean()) {
                throw fail("呼梯记录不存在");
            }
            int to = r.i("destinationLayer");
            boolean ok = false;
            for (com.google.gson.JsonElement f : c.getAsJsonArray("floor")) {
                ok |= f.getAsInt() == to;
            }
            if (!ok) {
                throw fail("无权前往该楼层");
            }
            s.event("lift-call", "deviceId", num(c, "deviceId"), "ownerId", num(c, "ownerId"), "to", to, "callId", num(c, "callId"));
            return ok("已为您点亮" + to + "层", null);
        });

        // ---- uploads and face sets ----
        g.route(T + "headImgUpload", r -> {
            JsonObject f = upload(s, r);
            return ok("上传成功", obj("picUrl", str(f, "picUrl"), "picName", str(f, "picName")));
        });
        g.route("files/", r -> {
            String id = r.path.substring(6).split("/")[0];
            byte[] bytes = s.fileBytes.get(id);
            if (bytes == null) {
                throw new GatewayServer.Fail(404, "文件不存在");
            }
            return new GatewayServer.Raw(bytes, str(s.files.get(id), "type"));
        });
        g.route(T + "collectionPersonFace", r -> {
            String phone = r.need("手机号", "phone", "telephone");
            JsonArray images = r.obj().has("images") ? r.obj().getAsJsonArray("images") : new JsonArray();
            if (images.size() == 0) {
                throw fail("请上传人脸照片");
            }
            for (com.google.gson.JsonElement e : images) {
                if (s.fileAt(str(e.getAsJsonObject(), "picUrl")) == null) {
                    throw fail("人脸照片不存在，请重新上传");
                }
            }
            s.faces.put(phone, images);
            JsonObject u = s.user(phone);
            if (u != null) {
                u.addProperty("faceCorrect", 1);
            }
            s.memberships(phone).forEach(m -> m.addProperty("picture", images.toString()));
            JsonObject res = ok("人脸录入成功", null);
            res.addProperty("result", "success");
            return res;
        });
        g.route(T + "getFaceUrl", r -> {
            String phone = r.s("phone", "telephone");
            JsonArray rows = s.faces.get(phone);
            JsonObject m = Store.find(s.owners, "id", r.i("ownerId"));
            if (rows == null && m != null && !str(m, "picture").isEmpty()) {
                rows = com.google.gson.JsonParser.parseString(str(m, "picture")).getAsJsonArray();
            }
            return ok(obj("rows", (rows == null ? new JsonArray() : rows).toString()));
        });
    }

    private static JsonObject opened(Store s, String phone, JsonObject d, String how) {
        if (!"1".equals(str(d, "connect_status"))) {
            throw fail("设备不在线，请尝试其它开门方式");
        }
        String why = s.openFor(phone, d, how);
        if (why != null) {
            throw fail(why);
        }
        return doorOk();
    }

    private static JsonObject doorOk() {
        JsonObject res = ok("门已打开，请尽快通过！", null);
        res.addProperty("result", "success");
        return res;
    }

    private static int toInt(String v) {
        return GatewayServer.toInt(v);
    }

    private static JsonObject liftMember(Store s, int ownerId) {
        JsonObject m = s.membership(ownerId);
        if (s.status(m) != 1) {
            throw fail("您的授权已失效");
        }
        return m;
    }

    private static JsonObject usableLift(Store s, JsonObject m, int id) {
        JsonObject e = s.elevator(id);
        if (num(e, "buildingId") != s.buildingOf(m)) {
            throw fail("无权使用该电梯");
        }
        if (num(e, "connectStatus") != 1) {
            throw fail("电梯不在线");
        }
        return e;
    }

    private static List<JsonObject> liftsOf(Store s, String phone) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : s.activeMemberships(phone)) {
            for (JsonObject e : Store.where(s.elevators, "buildingId", s.buildingOf(m))) {
                rows.putIfAbsent(num(e, "id"), liftRow(s, e, m));
            }
        }
        return new ArrayList<>(rows.values());
    }

    private static JsonObject liftRow(Store s, JsonObject e, JsonObject m) {
        JsonObject p = s.place(num(m, "room_id"));
        String floor = String.valueOf(num(p, "floor"));
        JsonObject row = GatewayServer.pick(e, "id", "elevatorName", "elevatorCode", "buildingId", "baseFloor",
                "accessLayer", "commonFloors", "connectStatus", "controlPanelCode", "devicePosition");
        row.addProperty("buildingName", str(p, "building_name"));
        row.addProperty("residentialId", num(p, "residential_id"));
        row.addProperty("residentialName", str(p, "residential_name"));
        row.addProperty("elevatorStatus", 1);
        row.addProperty("deviceStatus", 1);
        row.addProperty("status", 1);
        row.addProperty("autoFloor", s.floorsFor(m, e).stream().map(String::valueOf).collect(Collectors.joining(",")));
        row.addProperty("defaultLayer", str(e, "accessLayer"));
        row.addProperty("roomAutoFloor", floor);
        row.addProperty("ownerDefaultLayer", floor);
        row.addProperty("ownerId", num(m, "id"));
        row.addProperty("onekeyCallInterval", 10);
        return row;
    }

    /** Reads the multipart part "file" (or the first file part) and keeps it. */
    private static JsonObject upload(Store s, GatewayServer.Req r) {
        int b = r.type.indexOf("boundary=");
        if (b < 0) {
            throw fail("请以 multipart/form-data 上传文件");
        }
        byte[] boundary = ("--" + r.type.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int at = indexOf(body, boundary, 0); at >= 0; ) {
            int headStart = at + boundary.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, boundary, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = attr(head, "filename");
            if ("file".equals(attr(head, "name")) || !name.isEmpty()) {
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                if (data.length == 0) {
                    throw fail("文件为空");
                }
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                return s.saveFile(name, type, data);
            }
            at = next;
        }
        throw fail("未找到上传的文件");
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
