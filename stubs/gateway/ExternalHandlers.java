// Part of the stand-in for the estate's gateway: the outside hosts served on its port (Baidu AI face/OCR, the RTC token service, GitHub users).
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import static gateway.GatewayServer.fail;
import static gateway.GatewayServer.num;
import static gateway.GatewayServer.obj;
import static gateway.GatewayServer.ok;
import static gateway.GatewayServer.str;

/**
 * Served by path on the same port: the Baidu token from the gateway, Baidu's face detect/match
 * and ID-card OCR (answers computed from the posted images), the RTC token and call-record calls,
 * and GitHub's user list. Door-unit calls are placed with POST /admin/call {deviceId, roomId}.
 */
final class ExternalHandlers {

    private static final String APP_ID = "standin-rtc";

    private ExternalHandlers() {
    }

    static void register(GatewayServer g) {
        Store s = g.store;

        g.route("owner/wechatApp/getBaiduAccesstoken", r -> {
            String token = "24." + Store.hex(digest(s.code6() + System.nanoTime())).substring(0, 32) + ".2592000";
            s.tokens.add(token);
            return ok(obj("BaiduAccesstoken", token, "baiduAccessToken", token));
        });
        g.route("rest/2.0/face/v3/detect", r -> {
            JsonObject refused = checkToken(s, r);
            if (refused != null) {
                return refused;
            }
            byte[] img = image(s, r.obj());
            if (img == null) {
                return baiduError(222204, "image download fail");
            }
            // Only the first bytes are checked for a known format signature, so any file with such
            // a header counts as a picture with one face. Baidu's detect service instead looks for
            // faces in the picture itself.
            if (!isImage(img)) {
                return baiduError(222202, "pic not has face");
            }
            return baiduOk(obj("face_num", 1, "face_list", List.of(face(img))));
        });
        g.route("rest/2.0/face/v3/match", r -> {
            JsonObject refused = checkToken(s, r);
            if (refused != null) {
                return refused;
            }
            JsonArray pair = r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray();
            if (pair.size() != 2) {
                return baiduError(222003, "image count must be 2");
            }
            byte[] a = image(s, pair.get(0).getAsJsonObject());
            byte[] b = image(s, pair.get(1).getAsJsonObject());
            if (a == null || b == null) {
                return baiduError(222204, "image download fail");
            }
            if (!isImage(a) || !isImage(b)) {
                return baiduError(222202, "pic not has face");
            }
            // Same picture: a sure match; different pictures: a low score that depends on both.
            byte[] ha = digest(a);
            byte[] hb = digest(b);
            // Unlike Baidu's match, which compares the faces, this scores file bytes. Identical
            // files give 100, and any two different files give at most 63/2 = 31.5, even if they
            // show the same person.
            double score = MessageDigest.isEqual(ha, hb) ? 100.0 : ((ha[0] ^ hb[0]) & 0x3f) / 2.0;
            return baiduOk(obj("score", score, "face_list", List.of(obj("face_token", Store.hex(ha)), obj("face_token", Store.hex(hb)))));
        });
        g.route("rest/2.0/ocr/v1/idcard", r -> {
            JsonObject refused = checkToken(s, r);
            if (refused != null) {
                return refused;
            }
            String side = form(r, "id_card_side");
            String image = form(r, "image");
            if (image.isEmpty()) {
                return baiduError(216200, "empty image");
            }
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                return baiduError(216201, "image format error");
            }
            return ocr(img, side);
        });

        // ---- RTC ----
        g.route("rtc/avRecord/applogin", r -> {
            String room = r.s("room");
            String user = r.s("user");
            if (r.s("passwd").isEmpty() || room.isEmpty()) {
                return obj("code", 1, "message", "缺少频道或口令", "data", null);
            }
            String userId = Store.hex(digest(room + "/" + user)).substring(0, 16);
            String nonce = "AK-" + Store.hex(digest(s.code6() + System.nanoTime())).substring(0, 16);
            long timestamp = System.currentTimeMillis() / 1000 + 48 * 3600;
            String appKey = Store.hex(s.secret);
            String token = Store.hex(digest(APP_ID + appKey + room + userId + nonce + timestamp));
            return obj("code", 0, "channel", room, "server", 1, "data", obj("appid", APP_ID, "userid", userId,
                    "nonce", nonce, "timestamp", timestamp, "token", token, "gslb", List.of(s.base),
                    "turn", obj("username", userId + "?appid=" + APP_ID, "password", token.substring(0, 16))));
        });
        g.route("rtc/avRecord/checkRecordId", r -> {
            JsonObject call = Store.find(s.calls, "recordId", r.i("recordId"));
            if (call == null) {
                return obj("status", 0, "recordId", r.i("recordId"), "channel", null, "callId", null, "callerName", null);
            }
            boolean ringing = System.currentTimeMillis() - call.get("at").getAsLong() < 60_000;
            return obj("status", ringing ? 1 : 2, "recordId", num(call, "recordId"), "channel", str(call, "channel"),
                    "callId", str(call, "callId"), "callerName", str(call, "callerName"));
        });
        // A door unit calling a room: POST /admin/call {deviceId, roomId, callerName}.
        g.route("admin/call", r -> {
            JsonObject d = s.device(r.need("设备", "deviceId"));
            if (d == null) {
                throw fail("设备不存在");
            }
            JsonObject place = s.place(r.i("roomId"));
            if (num(place, "residential_id") != num(d, "residential_id")) {
                throw fail("该设备不能呼叫此房屋");
            }
            int recordId = s.id();
            JsonObject call = obj("recordId", recordId, "callId", String.valueOf(100000 + recordId),
                    "channel", "room-" + num(place, "room_id") + "-" + recordId, "deviceId", num(d, "id"),
                    "roomId", num(place, "room_id"), "at", System.currentTimeMillis(),
                    "callerName", r.s("callerName").isEmpty() ? str(d, "production_name") : r.s("callerName"));
            s.calls.add(call);
            return ok(call);
        });

        // ---- GitHub ----
        g.route("users", r -> {
            int since = r.i("since");
            // Defaults to 30 like GitHub's user list, but nothing caps a larger per_page, whereas
            // GitHub allows at most 100.
            int perPage = r.i("per_page") > 0 ? r.i("per_page") : 30;
            return GatewayServer.json(s.githubUsers.stream().filter(u -> num(u, "id") > since).limit(perPage).map(u -> {
                String avatar = s.abs(str(u, "avatar_url"));
                return obj("login", str(u, "login"), "id", num(u, "id"), "avatar_url", avatar, "avatarUrl", avatar);
            }).collect(Collectors.toList()));
        });
    }

    private static JsonObject checkToken(Store s, GatewayServer.Req r) {
        return s.tokens.contains(r.query.getOrDefault("access_token", "")) ? null
                : baiduError(110, "Access token invalid or no longer valid");
    }

    private static JsonObject baiduOk(JsonObject result) {
        return obj("error_code", 0, "error_msg", "SUCCESS", "log_id", System.nanoTime() & 0xffffffffL,
                "timestamp", System.currentTimeMillis() / 1000, "cached", 0, "result", result);
    }

    private static JsonObject baiduError(int code, String message) {
        return obj("error_code", code, "error_msg", message, "log_id", System.nanoTime() & 0xffffffffL, "result", null);
    }

    /** The picture a Baidu image entry names: BASE64 content or a URL of this server's files. */
    private static byte[] image(Store s, JsonObject entry) {
        String image = str(entry, "image");
        try {
            return "BASE64".equalsIgnoreCase(str(entry, "image_type")) ? Base64.getMimeDecoder().decode(image) : s.fileAt(image);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean isImage(byte[] b) {
        return b.length > 8 && ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 || (b[0] & 0xff) == 0x89 && b[1] == 'P'
                || b[0] == 'G' && b[1] == 'I' || b[0] == 'B' && b[1] == 'M' || b[0] == 'R' && b[8] == 'W');
    }

    /** One face, its attributes derived from the picture's digest. */
    private static JsonObject face(byte[] img) {
        // Age, beauty, gender and occlusion come from the file's digest rather than from the
        // picture, and the face location is always the same box.
        byte[] h = digest(img);
        JsonObject typed = obj("type", "none", "probability", 0.99);
        double occluded = (1 + (h[3] & 7)) / 100.0;
        return obj("face_token", Store.hex(h), "face_probability", 1.0, "age", 18 + (h[0] & 0x1f), "beauty", 50 + (h[1] & 0x1f),
                "location", obj("left", 100, "top", 120, "width", 200, "height", 200, "rotation", 0),
                "angle", obj("yaw", 0, "pitch", 0, "roll", 0),
                "quality", obj("blur", 0, "illumination", 180, "completeness", 1, "occlusion", obj("left_eye", occluded, "right_eye", occluded,
                        "nose", occluded, "mouth", occluded, "left_cheek", occluded, "right_cheek", occluded, "chin", occluded)),
                "expression", typed, "glasses", typed, "mask", obj("type", 0, "probability", 0.99),
                "gender", obj("type", (h[2] & 1) == 0 ? "male" : "female", "probability", 0.99),
                "race", obj("type", "yellow", "probability", 0.99), "face_shape", obj("type", "oval", "probability", 0.9));
    }

    /** An ID card read: the fields are derived from the picture, so the same picture reads the same. */
    private static JsonObject ocr(byte[] img, String side) {
        if (!isImage(img)) {
            return obj("log_id", System.nanoTime() & 0xffffffffL, "image_status", "non_idcard", "idcard_type", "normal",
                    "direction", 0, "words_result_num", 0, "words_result", new JsonObject());
        }
        // Unlike Baidu's OCR, which reads the card, every field here is computed from the digest
        // of the bytes. The same file therefore always reads the same, and any file with an image
        // header reads as a card.
        byte[] h = digest(img);
        JsonObject words = new JsonObject();
        if ("back".equals(side)) {
            int year = 2015 + (h[0] & 7);
            words.add("签发机关", word("杭州市公安局西湖分局"));
            words.add("签发日期", word(year + "0601"));
            words.add("失效日期", word((year + 20) + "0601"));
        } else {
            String[] surnames = {"张", "王", "李", "赵", "陈", "刘", "杨", "黄"};
            String[] given = {"伟", "芳", "敏", "静", "强", "磊", "洋", "艳"};
            String birth = String.format("%04d%02d%02d", 1960 + (h[1] & 0x1f), 1 + (h[2] & 0xff) % 12, 1 + (h[3] & 0xff) % 28);
            String body = "330106" + birth + String.format("%03d", (h[4] & 0xff) % 1000);
            words.add("姓名", word(surnames[h[5] & 7] + given[h[6] & 7]));
            words.add("性别", word(((h[4] & 0xff) % 1000) % 2 == 1 ? "男" : "女"));
            words.add("民族", word("汉"));
            words.add("出生", word(birth));
            words.add("住址", word("浙江省杭州市西湖区文三路" + (1 + (h[7] & 0x7f)) + "号"));
            words.add("公民身份号码", word(body + OwnerHandlers.checkDigit(body)));
        }
        return obj("log_id", System.nanoTime() & 0xffffffffL, "image_status", "normal", "idcard_type", "normal",
                "direction", 0, "words_result_num", words.size(), "words_result", words);
    }

    private static JsonElement word(String text) {
        return obj("words", text, "location", obj("left", 0, "top", 0, "width", 100, "height", 20));
    }

    /** A field of a form-encoded body (the OCR call posts id_card_side=..&image=..). */
    private static String form(GatewayServer.Req r, String key) {
        for (String pair : new String(r.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return r.query.getOrDefault(key, "");
    }

    static byte[] digest(Object data) {
        try {
            byte[] bytes = data instanceof byte[] ? (byte[]) data : String.valueOf(data).getBytes(StandardCharsets.UTF_8);
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
