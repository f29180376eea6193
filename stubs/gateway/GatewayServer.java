// Part of the stand-in for the estate's gateway (which also serves the Baidu AI, RTC token and GitHub hosts): HTTP server, routing, JSON helpers.
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on loopback that answers every path the app's Retrofit interfaces name, with
 * the state kept in a {@link Store}. Paths are served the same with or without a leading slash.
 * Besides the app's calls it answers a few admin calls under {@code /admin/} that stand for the
 * other side of the estate (the SMS gateway, door and lift readers, the door unit, the property).
 */
public final class GatewayServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One routed call; returns a JSON answer or a {@link Raw} body. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refused call, answered in the envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer (a served file). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** The parts of a request the handlers read. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;
        final String type;
        private JsonElement json;

        Req(String method, String path, Map<String, String> query, byte[] body, String type) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.type = type == null ? "" : type;
        }

        JsonElement json() {
            if (json == null) {
                try {
                    json = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new Fail(400, "请求格式错误");
                }
                if (json.isJsonNull()) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        JsonObject obj() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        /** The first non-empty value under any of the keys, from the JSON body or the query. */
        String s(String... keys) {
            for (String key : keys) {
                String v = str(obj(), key);
                if (v.isEmpty()) {
                    v = query.getOrDefault(key, "");
                }
                if (!v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        int i(String... keys) {
            return toInt(s(keys));
        }

        boolean has(String key) {
            return obj().has(key) && !obj().get(key).isJsonNull();
        }

        String need(String label, String... keys) {
            String v = s(keys);
            if (v.isEmpty()) {
                throw new Fail(1, label + "不能为空");
            }
            return v;
        }
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();

    private GatewayServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(url());
        OwnerHandlers.register(this);
        VisitHandlers.register(this);
        ComplaintHandlers.register(this);
        RenovationHandlers.register(this);
        TerminalHandlers.register(this);
        ExternalHandlers.register(this);
        route("admin/smsCode", r -> {
            String code = store.sms.get(r.need("手机号", "telephone", "phone"));
            if (code == null) {
                throw new Fail(1, "该手机号没有待用的验证码");
            }
            return ok(obj("telephone", r.s("telephone", "phone"), "code", code));
        });
        route("admin/events", r -> ok(store.events));
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "gateway-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on loopback; port 0 takes any free port. */
    public static GatewayServer start(int port) {
        try {
            return new GatewayServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, e.g. {@code http://127.0.0.1:8089}. */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Starts on the given port (default 8089) and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        GatewayServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[gateway] stand-in serving at " + server.url());
        Thread.currentThread().join();
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        Req req = new Req(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"));
        Handler handler = routes.get(path);
        if (handler == null && path.startsWith("files/")) {
            handler = routes.get("files/");
        }
        Object out;
        int status = 200;
        try {
            if (handler == null) {
                status = 404;
                out = envelope(404, "接口不存在: /" + path, null);
            } else {
                synchronized (store) {
                    out = handler.handle(req);
                }
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "服务器内部错误: " + e, null);
        }
        if (out instanceof JsonObject && ((JsonObject) out).has("success") && num((JsonObject) out, "code") != 0) {
            System.out.println("[gateway] /" + path + " refused: " + str((JsonObject) out, "message"));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else {
            bytes = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- JSON helpers shared by the handlers ----

    static JsonObject ok(Object data) {
        return envelope(0, "操作成功", data);
    }

    static JsonObject ok(String message, Object data) {
        return envelope(0, message, data);
    }

    /** The app's BaseResponse: code (0 = success), message (also as msg), success, data. */
    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.addProperty("success", code == 0);
        o.add("data", json(data));
        return o;
    }

    static Fail fail(String message) {
        return new Fail(1, message);
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(json(item));
            }
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    /** Copies the named fields of a record (absent ones as null). */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, from.has(key) ? from.get(key) : JsonNull.INSTANCE);
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        if (v == null || v.isJsonNull()) {
            return "";
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int num(JsonObject o, String key) {
        return toInt(str(o, key));
    }

    static int toInt(String v) {
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Checks a mainland mobile number. */
    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return phone;
    }
}
