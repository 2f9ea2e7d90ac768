// Part of the stand-in for the app's backend, which can't be had here: a small in-memory HTTP server on
// 127.0.0.1. This file holds the core (routing, envelope, sessions, codes, paging, helpers); the routes are
// in Accounts, Common, Devices and Tickets. Read-only data is seeded from backend/seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    /** One endpoint: gets the request, returns the answer's data (or a Msg, or a Raw page), or throws Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure answer: a non-zero code and a message for the user. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success answer with its own message instead of "ok". */
    public record Msg(String msg, Object data) {}

    /** A non-envelope answer: an HTML page, a PDF or an image. */
    public record Raw(int status, String type, byte[] bytes) {}

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Raw> files = new HashMap<>();
    final JsonObject seed;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        seed = JsonParser.parseString(readSeed().replace("{base}", getBaseUrl())).getAsJsonObject();
        Accounts.routes(this);
        Common.routes(this);
        Devices.routes(this);
        Tickets.routes(this);
        server.createContext("/", this::serve);
        server.start();
        log("Backend stand-in listening on " + getBaseUrl());
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> getLog() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    /** Adds a route that needs no session. Path parts written {name} are read with r.var(name). */
    public void on(String method, String path, Handler h) {
        route(method, path, false, h);
    }

    /** Adds a route that needs a valid token/userid pair; r.user is the signed-in account. */
    public void auth(String method, String path, Handler h) {
        route(method, path, true, h);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), names, auth, h));
    }

    void log(String line) {
        System.out.println(line);
        log.add(line);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Raw out;
        try {
            Object result = dispatch(ex, method, path);
            out = result instanceof Raw raw ? raw : result instanceof Msg msg ? envelope(0, msg.msg(), msg.data()) : envelope(0, "ok", result);
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            log("Error on " + method + " " + path + ": " + e);
            out = envelope(500, "Server error: " + e.getMessage(), null);
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.bytes().length == 0 ? -1 : out.bytes().length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out.bytes());
        }
    }

    private Object dispatch(HttpExchange ex, String method, String path) throws Exception {
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern().matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!rt.method().equals(method)) continue;
            Req r = new Req(ex, m, rt.names());
            if (rt.auth()) r.user = session(r);
            log(method + " " + path);
            return rt.handler().handle(r);
        }
        log(method + " " + path + " (no route)");
        throw new Fail(known ? 405 : 404, (known ? "Method not allowed: " : "No such endpoint: ") + method + " " + path);
    }

    private static Raw envelope(int code, String msg, Object data) {
        String json = GSON.toJson(obj("code", code, "msg", msg, "data", data));
        return new Raw(200, "application/json; charset=utf-8", json.getBytes(UTF_8));
    }

    /** The account named by the userid header, if the token header matches it; else a 401 failure. */
    JsonObject session(Req r) {
        JsonObject a = accounts.get(r.header("userid"));
        if (a == null || r.header("token").isEmpty() || !r.header("token").equals(s(a, "token"))) {
            throw new Fail(401, "Your session has expired, please log in again");
        }
        return a;
    }

    /** The signed-in account for endpoints that work with or without a session. */
    JsonObject optionalUser(Req r) {
        try {
            return session(r);
        } catch (Fail f) {
            return null;
        }
    }

    /** Makes a random code, "sends" it (prints it as a gateway would) and keeps it for checkCode. */
    void sendCode(String key, String channel, String to, int length) {
        String code = digits(length);
        codes.put(key, code);
        log(channel + " code " + code + " sent to " + to);
    }

    void checkCode(String key, String code, boolean consume) {
        if (code.isEmpty()) throw new Fail(400, "Please enter the verification code");
        if (!code.equals(codes.get(key))) throw new Fail(400, "Wrong verification code");
        if (consume) codes.remove(key);
    }

    /** A page of a list in the shape the app's list beans read: data, current, pageSize, total. */
    static JsonObject page(List<JsonElement> all, Req r) {
        int current = Math.max(1, num(r.query("current"), 1)), size = Math.max(1, num(r.query("pageSize"), 20));
        JsonArray data = new JsonArray();
        all.stream().skip((long) (current - 1) * size).limit(size).forEach(data::add);
        return obj("data", data, "current", current, "pageSize", size, "total", all.size());
    }

    JsonObject seedFind(String list, String id, String what) {
        return find(seed.getAsJsonArray(list), id, what).deepCopy();
    }

    Raw html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title><style>body{font-family:sans-serif;margin:16px;color:#222}h1{font-size:20px;color:#ad0e80}"
                + "td{padding:4px 8px;border-bottom:1px solid #ddd}</style></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(UTF_8));
    }

    // ---- small JSON and text helpers shared by the route files ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A string field of a JSON object that must not be empty; the failure says what to enter. */
    static String required(JsonObject o, String key, String what) {
        String v = s(o, key).trim();
        if (v.isEmpty()) throw new Fail(400, "Please enter " + what);
        return v;
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    static JsonObject find(JsonArray a, String id, String what) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Fail(404, what + " not found");
    }

    static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String id() {
        return UUID.randomUUID().toString();
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String hex(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(Integer.toHexString(RANDOM.nextInt(16)));
        return b.toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            return in != null ? new String(in.readAllBytes(), UTF_8) : Files.readString(Path.of("stubs/backend/seed.json"));
        }
    }

    /** One request: path parts, query, headers, body (JSON or raw) and, on session routes, the account. */
    public static final class Req {
        public final byte[] body;
        public JsonObject user;
        private final HttpExchange ex;
        private final Map<String, String> vars = new HashMap<>(), query = new HashMap<>();
        private JsonObject json;

        Req(HttpExchange ex, Matcher m, List<String> names) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            for (int i = 0; i < names.size(); i++) vars.put(names.get(i), URLDecoder.decode(m.group(i + 1), UTF_8));
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : q == null ? new String[0] : q.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }

        public String var(String name) {
            return vars.get(name);
        }

        public String query(String name) {
            return query.getOrDefault(name, "").trim();
        }

        public String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        public JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = body.length == 0 ? null : JsonParser.parseString(new String(body, UTF_8));
                    json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "The request body is not valid JSON");
                }
            }
            return json;
        }

        /** A trimmed string field of the JSON body, "" when absent. */
        public String str(String key) {
            return s(json(), key).trim();
        }

        /** A string field that must not be empty; the failure says what to enter. */
        public String need(String key, String what) {
            return required(json(), key, what);
        }
    }
}
