// Part of the stand-in for the estate's gateway: the in-memory data, the seed loading and the access rules.
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.str;

/**
 * Everything the stand-in knows. Records are JSON objects; the seed (places, owners, devices,
 * lifts, notices) comes from {@code /gateway/seed.json}, the rest is added by the calls.
 * Membership records ("owners") carry user_type 1 owner, 2 family, 3 tenant, 4 visitor.
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long SMS_LIFE_MS = 5 * 60 * 1000;

    final String base;
    final List<JsonObject> areas, residentials, buildings, rooms, devices, elevators, visitorTypes;
    final List<JsonObject> banners, broadcasts, concerns, parking, githubUsers, users, owners;
    final List<JsonObject> applies = new ArrayList<>(), visits = new ArrayList<>(), complaints = new ArrayList<>();
    final List<JsonObject> renovations = new ArrayList<>(), registers = new ArrayList<>(), calls = new ArrayList<>();
    final List<JsonObject> qrCalls = new ArrayList<>(), events = new ArrayList<>();
    final Map<String, String> sms = new HashMap<>(), comKeys = new HashMap<>(), liftKeys = new HashMap<>();
    final Map<String, Long> smsTime = new HashMap<>();
    final Map<String, Integer> smsTries = new HashMap<>();
    final Map<String, JsonArray> faces = new HashMap<>();
    final Map<String, JsonObject> files = new HashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final Set<String> tokens = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    final byte[] secret = new byte[16];
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        random.nextBytes(secret);
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/gateway/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("resource /gateway/seed.json not on the classpath");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        areas = table(seed, "areas");
        residentials = table(seed, "residentials");
        buildings = table(seed, "buildings");
        rooms = table(seed, "rooms");
        devices = table(seed, "devices");
        elevators = table(seed, "elevators");
        visitorTypes = table(seed, "visitorTypes");
        banners = table(seed, "banners");
        broadcasts = table(seed, "broadcasts");
        concerns = table(seed, "concerns");
        parking = table(seed, "parking");
        githubUsers = table(seed, "githubUsers");
        users = table(seed, "users");
        owners = table(seed, "owners");
        for (JsonObject m : owners) {
            JsonObject full = member(null, str(m, "telephone"), str(m, "user_name"), str(m, "user_type"), num(m, "room_id"));
            full.entrySet().forEach(e -> {
                if (!m.has(e.getKey())) {
                    m.add(e.getKey(), e.getValue());
                }
            });
        }
        // A 1x1 PNG that seeded pictures (banners, notices, avatars) point at.
        saveFile("blank.png", "image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
    }

    private static List<JsonObject> table(JsonObject seed, String name) {
        List<JsonObject> list = new ArrayList<>();
        if (seed.has(name)) {
            seed.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    // ---- lookups ----

    int id() {
        return ++nextId;
    }

    static JsonObject find(List<JsonObject> list, String key, Object value) {
        for (JsonObject o : list) {
            if (str(o, key).equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> where(List<JsonObject> list, String key, Object value) {
        return list.stream().filter(o -> str(o, key).equals(String.valueOf(value))).collect(Collectors.toList());
    }

    JsonObject room(int roomId) {
        JsonObject room = find(rooms, "roomId", roomId);
        if (room == null) {
            throw fail("房屋不存在");
        }
        return room;
    }

    JsonObject residential(int id) {
        JsonObject r = find(residentials, "residential_id", id);
        if (r == null) {
            throw fail("小区不存在");
        }
        return r;
    }

    String areaName(int id) {
        JsonObject a = find(areas, "id", id);
        return a == null ? "" : str(a, "cityname");
    }

    /** A residential as the search and apply screens read it. */
    JsonObject residentialRow(JsonObject r) {
        return obj("residential_id", num(r, "residential_id"), "residential_name", str(r, "residential_name"),
                "residentialId", num(r, "residential_id"), "residentialName", str(r, "residential_name"),
                "province_id", num(r, "province_id"), "province", areaName(num(r, "province_id")),
                "city_id", num(r, "city_id"), "city", areaName(num(r, "city_id")),
                "district_id", num(r, "district_id"), "district", areaName(num(r, "district_id")),
                "address", str(r, "address"), "telephone", str(r, "telephone"));
    }

    /** Where a room is, in the snake_case names the room and people lists use. */
    JsonObject place(int roomId) {
        JsonObject room = room(roomId);
        JsonObject b = find(buildings, "buildingId", num(room, "buildingId"));
        JsonObject r = residential(num(b, "residentialId"));
        JsonObject o = residentialRow(r);
        o.remove("residentialId");
        o.remove("residentialName");
        o.addProperty("residential_telephone", str(r, "telephone"));
        o.addProperty("building_id", num(b, "buildingId"));
        o.addProperty("building_name", str(b, "buildingName"));
        o.addProperty("room_id", roomId);
        o.addProperty("room_name", str(room, "roomName"));
        o.addProperty("floor", num(room, "floor"));
        return o;
    }

    /** The same place in camelCase (renovations, visits, invites). */
    JsonObject placeCamel(int roomId) {
        JsonObject p = place(roomId);
        return obj("residentialId", num(p, "residential_id"), "residentialName", str(p, "residential_name"),
                "residentialTelephone", str(p, "residential_telephone"), "buildingId", num(p, "building_id"),
                "buildingName", str(p, "building_name"), "roomId", roomId, "roomName", str(p, "room_name"),
                "province", str(p, "province"), "city", str(p, "city"), "district", str(p, "district"));
    }

    int residentialOf(JsonObject membership) {
        return num(place(num(membership, "room_id")), "residential_id");
    }

    int buildingOf(JsonObject membership) {
        return num(room(num(membership, "room_id")), "buildingId");
    }

    JsonObject user(String phone) {
        return find(users, "telephone", phone);
    }

    JsonObject userById(int uid) {
        return find(users, "uid", uid);
    }

    /** The user with this phone, created on first sight. */
    JsonObject ensureUser(String phone, String name) {
        JsonObject u = user(phone);
        if (u == null) {
            u = obj("uid", id(), "telephone", phone, "userName", name, "version", 1, "faceCorrect", 0,
                    "identificationCorrect", 0, "idenNumber", "", "createTime", now());
            users.add(u);
        } else if (str(u, "userName").isEmpty() && !name.isEmpty()) {
            u.addProperty("userName", name);
        }
        return u;
    }

    /** The user a value names: a phone, else a uid. */
    JsonObject caller(String value) {
        JsonObject u = user(value);
        return u != null ? u : value.matches("\\d{1,9}") ? userById(Integer.parseInt(value)) : null;
    }

    JsonObject membership(int id) {
        JsonObject m = find(owners, "id", id);
        if (m == null) {
            throw fail("人员信息不存在");
        }
        return m;
    }

    /** The phone's memberships that are not cancelled. */
    List<JsonObject> memberships(String phone) {
        return owners.stream().filter(m -> str(m, "telephone").equals(phone) && !m.get("cancelled").getAsBoolean())
                .collect(Collectors.toList());
    }

    List<JsonObject> activeMemberships(String phone) {
        return memberships(phone).stream().filter(m -> status(m) == 1).collect(Collectors.toList());
    }

    /** A new membership record of a room; invitedBy is null for owners. */
    JsonObject member(JsonObject invitedBy, String phone, String name, String userType, int roomId) {
        boolean visitor = "4".equals(userType);
        return obj("id", id(), "room_id", roomId, "telephone", phone,
                "user_name", name, "user_type", userType, "key_type", 0, "PASSWORD", "", "gender", "",
                "start_time", "", "end_time", "", "open_time", "", "close_time", "", "open_number", 0,
                "opens_left", -1, "open_call", 0, "licence_code", invitedBy == null ? "" : licence(),
                "check_status", 1, "cancelled", false, "picture", "", "devices", "",
                "invite_owner_id", invitedBy == null ? 0 : num(invitedBy, "id"),
                "visitor_invite", visitor ? 0 : 1, "family_invite", "1".equals(userType) ? 1 : 0,
                "remote_open", visitor ? 0 : 1, "visits_type", 0, "car_number", "", "create_time", now());
    }

    private String licence() {
        String code;
        do {
            code = code6();
        } while (find(owners, "licence_code", code) != null);
        return code;
    }

    /**
     * 1 in force, 2 expired, 3 not yet in force, 6 cancelled, 7 no openings left (the codes the
     * invite lists show).
     */
    int status(JsonObject m) {
        if (m.get("cancelled").getAsBoolean()) {
            return 6;
        }
        long now = System.currentTimeMillis();
        long start = time(str(m, "start_time"), false);
        long end = time(str(m, "end_time"), true);
        if (end > 0 && now > end) {
            return 2;
        }
        if (start > 0 && now < start) {
            return 3;
        }
        return num(m, "opens_left") == 0 ? 7 : 1;
    }

    /** The door devices a membership may use (its residential's, narrowed by its device list). */
    List<JsonObject> devicesOf(JsonObject m) {
        int residential = residentialOf(m);
        Set<String> only = ids(str(m, "devices"));
        only.remove("0");
        return devices.stream().filter(d -> num(d, "residential_id") == residential
                && (only.isEmpty() || only.contains(str(d, "id")))).collect(Collectors.toList());
    }

    /** Null if the membership may open the device now, else the reason why not. */
    String mayOpen(JsonObject m, JsonObject device) {
        switch (status(m)) {
            case 2:
                return "您的授权已过期";
            case 3:
                return "您的授权尚未生效";
            case 6:
                return "您的授权已被取消";
            case 7:
                return "开门次数已用完";
            default:
                break;
        }
        if (devicesOf(m).stream().noneMatch(d -> num(d, "id") == num(device, "id"))) {
            return "您没有该设备的开门权限";
        }
        String hhmm = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        String open = str(m, "open_time");
        String close = str(m, "close_time");
        if (!open.isEmpty() && !close.isEmpty() && (hhmm.compareTo(open) < 0 || hhmm.compareTo(close) > 0)) {
            return "当前不在可通行时段(" + open + "-" + close + ")";
        }
        return null;
    }

    /** Opens the device for the phone if any of its memberships allows it; null or the reason. */
    String openFor(String phone, JsonObject device, String how) {
        List<JsonObject> ms = memberships(phone);
        String why = "您没有该设备的开门权限";
        for (JsonObject m : ms) {
            String reason = mayOpen(m, device);
            if (reason == null) {
                if (num(m, "opens_left") > 0) {
                    m.addProperty("opens_left", num(m, "opens_left") - 1);
                }
                event("door-open", "deviceId", num(device, "id"), "deviceName", str(device, "production_name"),
                        "telephone", phone, "ownerId", num(m, "id"), "by", how);
                return null;
            }
            why = reason;
        }
        return why;
    }

    JsonObject device(String idOrCode) {
        for (JsonObject d : devices) {
            if (str(d, "id").equals(idOrCode) || str(d, "production_sn").equalsIgnoreCase(idOrCode)) {
                return d;
            }
        }
        return null;
    }

    JsonObject elevator(int id) {
        JsonObject e = find(elevators, "id", id);
        if (e == null) {
            throw fail("电梯不存在");
        }
        return e;
    }

    /** The lift floors the membership may ride to: its own floor and the lift's common floors. */
    List<Integer> floorsFor(JsonObject m, JsonObject elevator) {
        Set<Integer> floors = new LinkedHashSet<>();
        floors.add(num(room(num(m, "room_id")), "floor"));
        for (String f : ids(str(elevator, "commonFloors"))) {
            floors.add(Integer.parseInt(f));
        }
        return new ArrayList<>(floors);
    }

    static boolean hasFloor(JsonObject elevator, int floor) {
        return floor != 0 && floor >= num(elevator, "baseFloor") && floor <= num(elevator, "topFloor");
    }

    /** Orders items by a stored "id,id" favourite list (favourites first) and marks them. */
    static List<JsonObject> sorted(List<JsonObject> items, String sort, String idKey) {
        List<String> order = new ArrayList<>(ids(sort));
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> rank(order, str(a, idKey)) - rank(order, str(b, idKey)));
        out.forEach(o -> o.addProperty("checked", order.contains(str(o, idKey))));
        return out;
    }

    private static int rank(List<String> order, String id) {
        int i = order.indexOf(id);
        return i < 0 ? order.size() + 1 : i;
    }

    static Set<String> ids(String csv) {
        Set<String> set = new LinkedHashSet<>();
        for (String part : csv.split(",")) {
            if (part.trim().matches("-?\\d+")) {
                set.add(part.trim());
            }
        }
        return set;
    }

    // ---- SMS codes, QR contents, files, log ----

    String code6() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** Checks and uses up the code last sent to the phone. */
    void checkSms(String phone, String code) {
        String sent = sms.get(phone);
        if (sent == null) {
            throw fail("请先获取验证码");
        }
        if (System.currentTimeMillis() - smsTime.get(phone) > SMS_LIFE_MS) {
            sms.remove(phone);
            throw fail("验证码已过期，请重新获取");
        }
        if (!sent.equals(code)) {
            int tries = smsTries.merge(phone, 1, Integer::sum);
            if (tries >= 5) {
                sms.remove(phone);
                throw fail("验证码错误次数过多，请重新获取");
            }
            throw fail("验证码错误");
        }
        sms.remove(phone);
    }

    /** QR content "kind:ownerId:roomId:epochSeconds:signature", signed with this run's secret. */
    String qr(String kind, int ownerId, int roomId, long seconds) {
        String payload = kind + ":" + ownerId + ":" + roomId + ":" + seconds;
        return payload + ":" + sign(payload).substring(0, 16);
    }

    /** The fields of a QR content this server made, or a refusal. */
    JsonObject readQr(String content) {
        String[] p = content.split(":");
        if (p.length != 5 || !sign(p[0] + ":" + p[1] + ":" + p[2] + ":" + p[3]).startsWith(p[4])) {
            throw fail("无效的二维码");
        }
        long seconds = Long.parseLong(p[3]);
        if (System.currentTimeMillis() / 1000 - seconds > 120) {
            throw fail("二维码已过期");
        }
        return obj("kind", p[0], "ownerId", Integer.parseInt(p[1]), "roomId", Integer.parseInt(p[2]),
                "datetime", fmt(seconds * 1000));
    }

    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** Keeps an uploaded file and returns its record {picName, picUrl}. */
    JsonObject saveFile(String name, String type, byte[] bytes) {
        String id = String.valueOf(files.isEmpty() ? 0 : id());
        String safe = name.isEmpty() ? "file" : name.replaceAll("[/\\\\]", "_");
        JsonObject f = obj("id", id, "picName", safe, "type", type,
                "picUrl", base + "/files/" + id + "/" + URLEncoder.encode(safe, StandardCharsets.UTF_8).replace("+", "%20"));
        files.put(id, f);
        fileBytes.put(id, bytes);
        return f;
    }

    /** The bytes behind a URL of this server's /files/, or null. */
    byte[] fileAt(String url) {
        int at = url.indexOf("/files/");
        if (at < 0) {
            return null;
        }
        String id = url.substring(at + 7).split("/")[0];
        return fileBytes.get(id);
    }

    /** Comma-joined picture URLs as the JSON array text the people lists carry. */
    String pictures(String urls) {
        JsonArray a = new JsonArray();
        for (String u : urls.split(",")) {
            if (!u.trim().isEmpty()) {
                String name = u.substring(u.lastIndexOf('/') + 1);
                a.add(obj("picName", name, "picUrl", u.trim()));
            }
        }
        return a.size() == 0 ? "" : a.toString();
    }

    /** Turns a seeded path like /files/0/blank.png into a URL on this server. */
    String abs(String path) {
        return path.startsWith("/") ? base + path : path;
    }

    void event(String kind, Object... kv) {
        JsonObject e = obj(kv);
        e.addProperty("kind", kind);
        e.addProperty("time", now());
        events.add(e);
        if (events.size() > 500) {
            events.remove(0);
        }
        System.out.println("[gateway] " + e);
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String fmt(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    /** Epoch millis of a "yyyy-MM-dd[ HH:mm[:ss]]" text (a bare date counts as its start or end), or -1. */
    static long time(String text, boolean endOfDay) {
        String t = text.trim().replace('/', '-').replace('T', ' ');
        if (t.length() == 10) {
            t += endOfDay ? " 23:59:59" : " 00:00:00";
        } else if (t.length() == 16) {
            t += endOfDay ? ":59" : ":00";
        }
        try {
            return LocalDateTime.parse(t, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    /** Checks an optional start/end pair. */
    static void checkWindow(String start, String end) {
        long s = time(start, false);
        long e = time(end, true);
        if ((!start.isEmpty() && s < 0) || (!end.isEmpty() && e < 0)) {
            throw fail("时间格式不正确");
        }
        if (s > 0 && e > 0 && s > e) {
            throw fail("开始时间不能晚于结束时间");
        }
    }
}
