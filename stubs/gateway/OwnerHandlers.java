// Part of the stand-in for the estate's gateway: login, places, rooms and keys, key applications, notices, parking.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.ok;
import static gateway.GatewayServer.phone;
import static gateway.GatewayServer.str;

/** The owner/wechatApp calls about users, places, rooms, keys and applications, and the notices. */
final class OwnerHandlers {

    private static final String O = "owner/wechatApp/";

    private OwnerHandlers() {
    }

    static void register(GatewayServer g) {
        Store s = g.store;

        // ---- login and phone ----
        g.route(O + "sendMsgCode", r -> {
            String phone = phone(r.need("手机号", "telephone", "phone"));
            String code = s.code6();
            s.sms.put(phone, code);
            s.smsTime.put(phone, System.currentTimeMillis());
            s.smsTries.remove(phone);
            // No SMS is sent here: the code only goes to standard output and into s.sms, where the
            // admin/smsCode route and GatewayServer.smsCode read it back.
            System.out.println("[gateway] SMS code for " + phone + ": " + code);
            return ok("验证码已发送", null);
        });
        g.route(O + "apploginByType", r -> {
            String phone = phone(r.need("手机号", "telephone", "phone"));
            s.checkSms(phone, r.s("msgCode", "code"));
            JsonObject u = s.ensureUser(phone, "");
            u.addProperty("lastLogin", Store.now());
            return ok("登录成功", userData(u));
        });
        g.route(O + "updateUserTel", r -> {
            JsonObject u = s.caller(r.s("uid", "userId"));
            String old = r.s("oldTelephone", "oldPhone", "telephone", "phone");
            String fresh = r.s("newTelephone", "newPhone", "newTel");
            if (u == null) {
                u = s.user(old);
            }
            if (u == null) {
                throw fail("用户不存在");
            }
            if (fresh.isEmpty() && !old.equals(str(u, "telephone"))) {
                fresh = old;
            }
            old = str(u, "telephone");
            phone(fresh);
            if (fresh.equals(old)) {
                throw fail("新手机号与原手机号相同");
            }
            if (s.user(fresh) != null) {
                throw fail("该手机号已被注册");
            }
            s.checkSms(fresh, r.s("msgCode", "code", "authCode"));
            u.addProperty("telephone", fresh);
            for (JsonObject m : s.owners) {
                if (str(m, "telephone").equals(old)) {
                    m.addProperty("telephone", fresh);
                }
            }
            for (Map<String, ?> map : List.of(s.faces, s.comKeys, s.liftKeys)) {
                move(map, old, fresh);
            }
            return ok("手机号修改成功", obj("telephone", fresh));
        });

        // ---- places ----
        g.route(O + "queryProvince", r -> ok(obj("rows", Store.where(s.areas, "pid", 0))));
        g.route(O + "queryArea", r -> ok(obj("rows", Store.where(s.areas, "pid", r.i("id", "pid")))));
        g.route(O + "queryCityList", r -> {
            Set<Integer> cities = s.residentials.stream().map(x -> num(x, "city_id")).collect(Collectors.toSet());
            return ok(obj("dataList", s.areas.stream().filter(a -> cities.contains(num(a, "id")))
                    .collect(Collectors.toList())));
        });
        g.route(O + "queryAreaListByCityName", r -> {
            String name = r.need("城市", "cityName", "city", "name").replaceAll("市$", "");
            JsonObject city = s.areas.stream().filter(a -> num(a, "type") == 2
                    && str(a, "cityname").replaceAll("市$", "").equals(name)).findFirst().orElseThrow(() -> fail("暂未开通该城市"));
            return ok(obj("provinceId", num(city, "pid"), "cityId", num(city, "id"), "cityname", str(city, "cityname"),
                    "dataList", Store.where(s.areas, "pid", num(city, "id"))));
        });
        g.route(O + "queryResidentialListGroupWxApp", r -> {
            int province = r.i("province", "provinceId");
            int city = r.i("city", "cityId");
            int district = r.i("district", "districtId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : s.residentials) {
                if ((province == 0 || num(x, "province_id") == province) && (city == 0 || num(x, "city_id") == city)
                        && (district == 0 || num(x, "district_id") == district)) {
                    rows.add(s.residentialRow(x));
                }
            }
            return ok(obj("rows", rows));
        });
        g.route(O + "queryResidentiallistByName", r -> {
            String name = r.s("residentialName", "name");
            return ok(obj("rows", s.residentials.stream().filter(x -> str(x, "residential_name").contains(name))
                    .map(s::residentialRow).collect(Collectors.toList())));
        });
        g.route(O + "queryBuildingListGroupWxApp", r -> {
            s.residential(r.i("residentialId", "residential_id"));
            return ok(obj("rows", Store.where(s.buildings, "residentialId", r.i("residentialId", "residential_id"))));
        });
        g.route(O + "queryRoomListWxApp", r -> ok(obj("rows", Store.where(s.rooms, "buildingId", r.i("buildingId"))
                .stream().map(x -> obj("roomId", num(x, "roomId"), "roomName", str(x, "roomName"), "floor", num(x, "floor")))
                .collect(Collectors.toList()))));
        g.route(O + "queryResidentialConfigById", r -> ok(s.residential(r.i("residentialId")).get("config")));
        g.route(O + "queryResidentialByPhone", r -> ok(obj("dataList", residentialsOf(s, r.need("手机号", "telephone", "phone"), false))));
        g.route(O + "getResidentialListByPhone", r -> ok(obj("dataList", residentialsOf(s, r.need("手机号", "telephone", "phone"), false))));
        g.route(O + "getResidentialByPhone", r -> ok(obj("dataList", residentialsOf(s, r.need("手机号", "telephone", "phone"), true))));
        g.route(O + "getDevicesByResidentialId", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            int rid = r.i("rid", "residentialId");
            JsonObject res = s.residential(rid);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.activeMemberships(phone)) {
                if (s.residentialOf(m) == rid) {
                    for (JsonObject d : s.devicesOf(m)) {
                        if (rows.stream().noneMatch(x -> num(x, "id") == num(d, "id"))) {
                            rows.add(deviceRow(d, res));
                        }
                    }
                }
            }
            if (rows.isEmpty()) {
                throw fail("您在该小区没有可用的钥匙");
            }
            return ok(obj("dataList", rows));
        });

        // ---- rooms and keys ----
        g.route(O + "queryRoomListByPhone", r -> {
            String phone = r.need("手机号", "telephone", "userTelephone", "phone");
            int roomId = r.i("roomId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.activeMemberships(phone)) {
                if (roomId == 0 || num(m, "room_id") == roomId) {
                    rows.add(roomRow(s, m));
                }
            }
            return ok(obj("dataList", rows));
        });
        g.route(O + "queryComKeysListByPhone", r -> {
            String phone = r.need("手机号", "telephone", "userTelephone", "userId", "phone");
            int roomId = r.i("roomId");
            Map<Integer, JsonObject> keys = new LinkedHashMap<>();
            for (JsonObject m : s.activeMemberships(phone)) {
                if (roomId == 0 || num(m, "room_id") == roomId || num(m, "id") == roomId) {
                    JsonObject res = s.residential(s.residentialOf(m));
                    for (JsonObject d : s.devicesOf(m)) {
                        JsonObject row = deviceRow(d, res);
                        row.addProperty("addKey", false);
                        keys.putIfAbsent(num(d, "id"), row);
                    }
                }
            }
            String sort = s.comKeys.getOrDefault(phone, "");
            return ok(obj("sort", sort, "dataList", Store.sorted(new ArrayList<>(keys.values()), sort, "id")));
        });
        g.route(O + "updateComKeys", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            Set<String> allowed = s.activeMemberships(phone).stream().flatMap(m -> s.devicesOf(m).stream())
                    .map(d -> str(d, "id")).collect(Collectors.toSet());
            Set<String> wanted = Store.ids(r.s("comkeys", "comKeys", "sort"));
            if (!allowed.containsAll(wanted)) {
                throw fail("包含无权限的设备");
            }
            s.comKeys.put(phone, String.join(",", wanted));
            return ok("设置成功", null);
        });
        g.route(O + "updateRoomKeyType", r -> {
            String phone = r.need("手机号", "telephone", "phone");
            JsonObject m = s.membership(r.i("id", "ownerId"));
            if (!str(m, "telephone").equals(phone)) {
                throw fail("该房屋不属于您");
            }
            s.memberships(phone).forEach(x -> x.addProperty("key_type", num(x, "id") == num(m, "id") ? 1 : 0));
            return ok("已设为默认房屋", null);
        });
        g.route(O + "updateOwnerPas", r -> {
            JsonObject m = s.membership(r.i("ownerId", "id"));
            String pas = r.need("密码", "pas", "password");
            if (!pas.matches("\\d{4,8}")) {
                throw fail("密码须为4-8位数字");
            }
            m.addProperty("PASSWORD", pas);
            return ok("密码设置成功", null);
        });
        g.route(O + "queryDevicesListByOwnerId", r -> {
            JsonObject m = s.membership(r.i("ownerId", "id"));
            String phone = r.s("telephone", "phone");
            if (!phone.isEmpty() && !phone.equals(str(m, "telephone"))) {
                throw fail("无权查看该房屋的设备");
            }
            JsonObject res = s.residential(s.residentialOf(m));
            return ok(obj("dataList", s.devicesOf(m).stream().map(d -> {
                JsonObject row = deviceRow(d, res);
                row.addProperty("checked", false);
                return row;
            }).collect(Collectors.toList())));
        });

        // ---- key applications ----
        g.route(O + "roomApplyN", r -> {
            String phone = phone(r.need("手机号", "telephone", "phone"));
            s.checkSms(phone, r.s("msgCode", "code"));
            int roomId = r.i("roomId");
            s.room(roomId);
            if (s.memberships(phone).stream().anyMatch(m -> num(m, "room_id") == roomId)) {
                throw fail("您已是该房屋成员");
            }
            JsonObject u = s.ensureUser(phone, r.s("userName"));
            for (JsonObject a : s.applies) {
                if (str(a, "telephone").equals(phone) && num(a, "room_id") == roomId && num(a, "status") == 3) {
                    return ok("已有待审核的申请", obj("applyId", num(a, "id")));
                }
            }
            JsonObject apply = s.place(roomId);
            apply.addProperty("id", s.id());
            apply.addProperty("uid", num(u, "uid"));
            apply.addProperty("telephone", phone);
            apply.addProperty("user_name", r.s("userName"));
            apply.addProperty("type", r.i("type"));
            apply.addProperty("status", 3);
            apply.addProperty("reason", "");
            apply.addProperty("face_url", "");
            apply.addProperty("create_time", Store.now());
            s.applies.add(apply);
            return ok("申请已提交", obj("applyId", num(apply, "id")));
        });
        g.route(O + "addIdentCard", r -> {
            JsonObject u = applicant(s, r);
            String number = idNumber(r.need("身份证号", "idenNumber"));
            u.addProperty("idenNumber", number);
            if (!r.s("userName").isEmpty()) {
                u.addProperty("userName", r.s("userName"));
            }
            u.addProperty("identificationCorrect", 1);
            return ok("实名认证成功", null);
        });
        g.route(O + "idCardInputN", r -> {
            JsonObject u = applicant(s, r);
            String number = idNumber(r.need("身份证号", "idenNumber"));
            JsonObject card = GatewayServer.pick(r.obj(), "userName", "idenNumber", "activeFrom", "activeTo", "race",
                    "censusAddr", "birthday", "gender", "positiveUrl", "reverseUrl", "police");
            u.add("idCard", card);
            u.addProperty("idenNumber", number);
            if (!r.s("userName").isEmpty()) {
                u.addProperty("userName", r.s("userName"));
            }
            u.addProperty("identificationCorrect", 1);
            JsonObject apply = Store.find(s.applies, "id", r.i("applyId"));
            if (apply != null) {
                apply.add("id_card", card);
            }
            return ok("身份证信息已上传", null);
        });
        g.route(O + "insertOwnerApplyN", r -> {
            JsonObject apply = Store.find(s.applies, "id", r.i("applyId"));
            if (apply == null) {
                throw fail("申请不存在");
            }
            String faceUrl = r.need("人脸照片", "faceUrl");
            if (s.fileAt(faceUrl) == null) {
                throw fail("人脸照片不存在，请重新上传");
            }
            JsonObject u = s.ensureUser(str(apply, "telephone"), str(apply, "user_name"));
            JsonObject config = s.residential(num(apply, "residential_id")).getAsJsonObject("config");
            if (num(config, "idcardType") == 1 && num(u, "identificationCorrect") != 1) {
                throw fail("请先完成身份证认证");
            }
            apply.addProperty("face_url", faceUrl);
            u.addProperty("faceCorrect", 1);
            s.faces.put(str(u, "telephone"), pictureArray(s, faceUrl));
            int roomId = num(apply, "room_id");
            boolean hasOwner = s.owners.stream().anyMatch(m -> num(m, "room_id") == roomId
                    && "1".equals(str(m, "user_type")) && s.status(m) == 1);
            if (hasOwner) {
                return ok("已提交，请等待物业审核", obj("applyId", num(apply, "id"), "status", 3));
            }
            JsonObject m = s.member(null, str(u, "telephone"), str(u, "userName"), "1", roomId);
            m.addProperty("picture", s.pictures(faceUrl));
            m.addProperty("key_type", s.memberships(str(u, "telephone")).isEmpty() ? 1 : 0);
            s.owners.add(m);
            apply.addProperty("status", 4);
            return ok("审核通过，钥匙已生效", obj("applyId", num(apply, "id"), "status", 4, "ownerId", num(m, "id")));
        });
        g.route(O + "activationLicenceCodeN", r -> {
            String code = r.need("授权码", "licenceCode");
            String phone = phone(r.need("手机号", "telephone", "phone"));
            JsonObject m = Store.find(s.owners, "licence_code", code);
            if (m == null || s.status(m) == 6) {
                throw fail("授权码无效");
            }
            if (!str(m, "telephone").equals(phone)) {
                throw fail("授权码与手机号不匹配");
            }
            if (s.status(m) == 2) {
                throw fail("授权已过期");
            }
            m.addProperty("activated", 1);
            JsonObject u = s.ensureUser(phone, str(m, "user_name"));
            return ok("激活成功", userData(u));
        });
        g.route(O + "queryMyApply", r -> {
            String phone = r.need("手机号", "telephone", "phone", "userPhone");
            return ok(obj("dataList", s.applies.stream().filter(a -> str(a, "telephone").equals(phone))
                    .sorted(Comparator.comparing((JsonObject a) -> num(a, "id")).reversed()).collect(Collectors.toList())));
        });

        // ---- banners, notices, parking ----
        g.route(O + "queryWxAppBannerList", r -> ok(obj("rows", s.banners.stream()
                .map(b -> obj("id", num(b, "id"), "title", str(b, "title"), "image", s.abs(str(b, "image"))))
                .collect(Collectors.toList()))));
        String c = "complaint/wxOwnerComplaint/";
        g.route(c + "queryNewestMessageByType", r -> {
            List<JsonObject> mine = broadcastsFor(s, r.i("userId"));
            Map<Integer, JsonObject> newest = new LinkedHashMap<>();
            for (JsonObject b : mine) {
                newest.putIfAbsent(num(b, "type"), b);
            }
            List<JsonObject> list = new ArrayList<>(newest.values());
            if (r.i("isEmergency") == 1) {
                list.removeIf(b -> num(b, "isEmergency") != 1);
            }
            return ok(obj("broadcastList", list, "concernRecordList", concernsFor(s, r.i("userId"))));
        });
        g.route(c + "queryBroadcastByUserIdList", r -> {
            int type = r.i("type");
            List<JsonObject> list = broadcastsFor(s, r.i("userId")).stream()
                    .filter(b -> (type == 0 || num(b, "type") == type) && (r.i("isEmergency") != 1 || num(b, "isEmergency") == 1))
                    .collect(Collectors.toList());
            // Paged by pageIndex (from 1) and pageSize; care records (concern) belong to type 3 only.
            int size = r.i("pageSize") > 0 ? r.i("pageSize") : list.size(), from = Math.min(list.size(), Math.max(r.i("pageIndex") - 1, 0) * size);
            return ok(obj("total", list.size(), "broadcastList", list.subList(from, Math.min(list.size(), from + size)),
                    "concernRecordList", type == 3 ? concernsFor(s, r.i("userId")) : new ArrayList<>()));
        });
        g.route(c + "queryBroadcastDetails", r -> {
            JsonObject b = Store.find(s.broadcasts, "id", r.i("id", "messageId"));
            if (b == null) {
                throw fail("消息不存在");
            }
            return ok(obj("broadcastDetailsMap", obj("id", num(b, "id"), "title", str(b, "title"),
                    "companyName", str(b, "companyName"), "content", str(b, "content"),
                    "createTime", str(b, "createTime"), "picture", s.abs(str(b, "picture")))));
        });
        g.route("parking/smartcloudParkingFee/getParkingFeeList", r -> {
            JsonObject u = s.caller(r.need("用户", "userId", "uid", "telephone", "phone"));
            if (u == null) {
                throw fail("用户不存在");
            }
            return ok(Store.where(s.parking, "phone", str(u, "telephone")));
        });
    }

    static JsonObject userData(JsonObject u) {
        return obj("uid", num(u, "uid"), "telephone", str(u, "telephone"), "userName", str(u, "userName"),
                "version", num(u, "version"), "faceCorrect", num(u, "faceCorrect"),
                "identificationCorrect", num(u, "identificationCorrect"));
    }

    /** A door device as the key lists read it. */
    static JsonObject deviceRow(JsonObject d, JsonObject residential) {
        JsonObject row = GatewayServer.pick(d, "id", "production_name", "production_sn", "category", "connect_status",
                "device_status", "production_status");
        row.addProperty("productionName", str(d, "production_name"));
        row.addProperty("productionSn", str(d, "production_sn"));
        row.addProperty("residential_id", num(residential, "residential_id"));
        row.addProperty("residential_name", str(residential, "residential_name"));
        row.addProperty("residentialName", str(residential, "residential_name"));
        return row;
    }

    /** One of the phone's rooms as the key, room and mine screens read it. */
    static JsonObject roomRow(Store s, JsonObject m) {
        JsonObject row = s.place(num(m, "room_id"));
        JsonObject room = s.room(num(m, "room_id"));
        for (String key : new String[]{"id", "telephone", "user_name", "user_type", "key_type", "PASSWORD",
                "start_time", "end_time", "create_time"}) {
            row.add(key, m.get(key));
        }
        row.addProperty("house_call_number", str(room, "house_call_number"));
        row.addProperty("one_button_elevator", 1);
        row.addProperty("appointment_call_ladder", 1);
        row.addProperty("renovation_deposit", num(s.residential(num(row, "residential_id")), "renovation_deposit"));
        row.addProperty("renovation_remarks", "装修押金于竣工验收后退还");
        return row;
    }

    private static List<JsonObject> residentialsOf(Store s, String phone, boolean snake) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : s.activeMemberships(phone)) {
            JsonObject r = s.residential(s.residentialOf(m));
            rows.putIfAbsent(num(r, "residential_id"), snake
                    ? obj("residential_id", num(r, "residential_id"), "residential_name", str(r, "residential_name"))
                    : obj("residentialId", num(r, "residential_id"), "residentialName", str(r, "residential_name"),
                    "telephone", str(r, "telephone")));
        }
        return new ArrayList<>(rows.values());
    }

    private static JsonObject applicant(Store s, GatewayServer.Req r) {
        JsonObject u = s.user(r.s("telephone", "phone"));
        if (u == null) {
            u = s.caller(r.s("uid", "userId"));
        }
        if (u == null) {
            throw fail("用户不存在");
        }
        return u;
    }

    /** Checks an 18-digit resident ID number, including its check digit. */
    static String idNumber(String number) {
        String n = number.trim().toUpperCase();
        if (!n.matches("\\d{17}[\\dX]")) {
            throw fail("身份证号码格式不正确");
        }
        if (checkDigit(n) != n.charAt(17)) {
            throw fail("身份证号码校验不通过");
        }
        return n;
    }

    /** The check digit of an ID number's first 17 digits. */
    static char checkDigit(String number) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11);
    }

    static JsonArray pictureArray(Store s, String urls) {
        String text = s.pictures(urls);
        return text.isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(text).getAsJsonArray();
    }

    private static List<JsonObject> broadcastsFor(Store s, int uid) {
        Set<Integer> mine = residentialIds(s, uid);
        return s.broadcasts.stream().filter(b -> num(b, "residentialId") == 0 || mine.contains(num(b, "residentialId")))
                .map(b -> {
                    JsonObject o = b.deepCopy();
                    o.addProperty("picture", s.abs(str(b, "picture")));
                    return o;
                })
                .sorted(Comparator.comparing((JsonObject b) -> str(b, "createTime")).reversed())
                .collect(Collectors.toList());
    }

    private static List<JsonObject> concernsFor(Store s, int uid) {
        Set<Integer> mine = residentialIds(s, uid);
        return s.concerns.stream().filter(x -> mine.contains(num(x, "residentialId")))
                .sorted(Comparator.comparing((JsonObject x) -> str(x, "sendTime")).reversed()).collect(Collectors.toList());
    }

    private static Set<Integer> residentialIds(Store s, int uid) {
        JsonObject u = s.userById(uid);
        if (u == null) {
            return Set.of();
        }
        return s.activeMemberships(str(u, "telephone")).stream().map(s::residentialOf).collect(Collectors.toSet());
    }

    @SuppressWarnings("unchecked")
    private static void move(Map<String, ?> map, String from, String to) {
        Object v = map.remove(from);
        if (v != null) {
            ((Map<String, Object>) map).put(to, v);
        }
    }
}
