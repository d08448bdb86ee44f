// Stand-in for the shop app's API server (the real one cannot be had). This file is the HTTP side:
// it binds a JDK HttpServer on 127.0.0.1, routes /api/** to the handlers in ShopApi, AccountApi and
// VlogApi, wraps answers in the app's {code,msg,data} envelope (always HTTP 200; code 1000 = success,
// 401 = not logged in), serves the placeholder images, and offers the start/stop API tests use.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    static final int OK = 1000, FAIL = 1001, NO_LOGIN = 401, NOT_FOUND = 404, BAD_METHOD = 405;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler { Object handle(Req r) throws ApiError; }

    private static final class Route {
        final String method; final Auth auth; final Handler handler;
        Route(String method, Auth auth, Handler handler) { this.method = method; this.auth = auth; this.handler = handler; }
    }

    /** A business error: answered as HTTP 200 with this code and message. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
        ApiError(String msg) { this(FAIL, msg); }
    }

    /** What a handler answers when it needs more than "success + data". */
    static final class Reply {
        int code = OK; String msg = "操作成功"; Object data;
        Object flat;          // sent as it is, without the envelope
        byte[] raw; String type; int status = 200;
        static Reply ok(String msg, Object data) { Reply r = new Reply(); r.msg = msg; r.data = data; return r; }
        static Reply flat(Object o) { Reply r = new Reply(); r.flat = o; return r; }
        static Reply raw(int status, String type, byte[] bytes) {
            Reply r = new Reply(); r.status = status; r.type = type; r.raw = bytes; return r;
        }
    }

    /** One request: query, body, headers, the logged-in user, and the base URL to build links with. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> query;
        final byte[] body;
        final HttpExchange ex;
        Store.User user;

        Req(HttpExchange ex, String base) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getRawPath();
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) { this.body = in.readAllBytes(); }
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = host != null && host.matches("[A-Za-z0-9.\\-:\\[\\]]+") ? "http://" + host + "/" : base;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        String q(String name) { return query.get(name); }

        String need(String name) throws ApiError {
            String v = query.get(name);
            if (v == null || v.isBlank()) throw new ApiError("缺少参数 " + name);
            return v.trim();
        }

        int page() throws ApiError {
            String v = query.get("page");
            if (v == null || v.isBlank()) return 1;
            try {
                int p = Integer.parseInt(v.trim());
                if (p < 1) throw new ApiError("page 必须从 1 开始");
                return p;
            } catch (NumberFormatException e) {
                throw new ApiError("page 不是数字");
            }
        }

        JsonElement jsonBody() throws ApiError {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) throw new ApiError("缺少请求体");
            try {
                return JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new ApiError("请求体不是合法的 JSON");
            }
        }

        JsonObject json() throws ApiError {
            JsonElement e = jsonBody();
            if (!e.isJsonObject()) throw new ApiError("请求体必须是 JSON 对象");
            return e.getAsJsonObject();
        }

        String url(String name) { return name == null || name.startsWith("http") ? name : base + "images/" + name + ".png"; }

        private static Map<String, String> parseQuery(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return m;
        }
    }

    /** Reads a string field of a JSON body; "" or missing gives null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isBlank() ? null : s.trim();
    }

    static String needStr(JsonObject o, String key) throws ApiError {
        String s = str(o, key);
        if (s == null) throw new ApiError("缺少字段 " + key);
        return s;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- server --------------------------------------------------------------------------
    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;

    private ShopServer(int port) throws IOException {
        new ShopApi(store).register(this);
        new AccountApi(store).register(this);
        new VlogApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    void route(String method, String path, Auth auth, Handler h) { routes.put(path, new Route(method, auth, h)); }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the stand-in shop server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last issued for this phone (codes only go to the log), or null. */
    public String lastCode(String phone) { return store.lastCode(phone); }

    public static void main(String[] args) throws InterruptedException {
        String p = System.getProperty("shop.server.port");
        if (p == null || p.isBlank()) p = System.getenv("SHOP_SERVER_PORT");
        int port = p == null || p.isBlank() ? 8080 : Integer.parseInt(p.trim());
        ShopServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in shop API server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req(ex, baseUrl);
            reply = dispatch(r);
        } catch (ApiError e) {
            reply = new Reply(); reply.code = e.code; reply.msg = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(); reply.code = 500; reply.msg = "服务器内部错误: " + e;
        }
        try {
            byte[] bytes;
            String type;
            if (reply.raw != null) {
                bytes = reply.raw; type = reply.type;
            } else {
                Object body = reply.flat != null ? reply.flat : obj("code", reply.code, "msg", reply.msg, "data", reply.data);
                bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            // one request per connection: no client keeps a connection to a server that was stopped
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        } catch (IOException e) {
            // the client went away; nothing to do
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(Req r) throws ApiError {
        if (r.path.startsWith("/images/") || r.path.startsWith("/uploads/") || r.path.equals("/share")
                || r.path.equals("/pay/result")) {
            synchronized (store) { return Pages.serve(store, r); }
        }
        Route route = routes.get(r.path);
        if (route == null) throw new ApiError(NOT_FOUND, "接口不存在: " + r.path);
        if (!route.method.equals(r.method)) throw new ApiError(BAD_METHOD, "请求方法应为 " + route.method);
        synchronized (store) {
            if (route.auth != Auth.NONE) {
                String h = r.header("Authorization");
                String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
                String uid = token == null ? null : store.tokens.get(token);
                r.user = uid == null ? null : store.users.get(uid);
                if (r.user == null && route.auth == Auth.REQUIRED) {
                    if (r.path.equals("/api/share/getqrinfo"))
                        return Reply.flat(obj("code", NO_LOGIN, "msg", "请先登录", "headUrl", null, "wxName", null, "qr", null));
                    throw new ApiError(NO_LOGIN, "登录已失效，请重新登录");
                }
            }
            Object out = route.handler.handle(r);
            return out instanceof Reply ? (Reply) out : Reply.ok("操作成功", out);
        }
    }
}
