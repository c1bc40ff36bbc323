/*
 * Stand-in for the app's real backend, which can't be had. One small program on the JDK's
 * com.sun.net.httpserver plus gson: it serves the endpoints the app calls, on 127.0.0.1 only,
 * keeps its state in memory (seeded from seed.json on the class path) and computes every reply
 * from the request and that state. Payments are never made here: an order stays "not paid" until
 * a test calls markPaid(..). Other hosts the app names literally can be served later by adding
 * routes (routing is by path).
 *
 * Setting: system property server.port (default 8088; 0 = any free port, printed at start).
 * Use: new StandInServer(port).start(); getPort(); getBaseUrl(); stop(); or main().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final String PORT_SETTING = "server.port";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A route's work: returns a JsonElement (sent as JSON) or a {@link Raw} (sent as is). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure the client sees as {state:false, code, msg}. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String msg) {
            this("400", msg);
        }

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Bytes sent back unchanged (uploaded files, plain pages). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One uploaded multipart part. */
    public static class Part {
        public String name;
        public String fileName;
        public String type;
        public byte[] bytes;
    }

    /** One request as the handlers see it. */
    public static class Req {
        public String method;
        public String path;
        public String tail = "";
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, Part> parts = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        public JsonElement rawJson = JsonNull.INSTANCE;
        public String token;
        public JsonObject user;
        public String host;

        public String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        /** First non-empty string among the body's keys, then the query's. */
        public String s(String... keys) {
            String v = Backend.str(body, keys);
            if (v.isEmpty()) {
                for (String k : keys) {
                    if (!q(k).isEmpty()) return q(k);
                }
            }
            return v;
        }

        public String base() {
            return "http://" + host;
        }
    }

    private static final class Route {
        String method;
        String[] segs;
        String prefix;
        boolean auth;
        Handler handler;
    }

    private final List<Route> routes = new ArrayList<>();
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService pool;
    public final Backend backend;
    /** The door units that the door areas' access points lead to (UDP, while the server runs). */
    DoorUnits doorUnits;

    public StandInServer() {
        this(Integer.getInteger(PORT_SETTING, 8088));
    }

    public StandInServer(int port) {
        this.requestedPort = port;
        this.backend = new Backend(this);
        new GreatwallRoutes(this).register();
        new TallenoRoutes(this).register();
        new DoorRoutes(this).register();
        new MallRoutes(this).register();
        new Pages(this).register();
        new ServicePageRoutes(this).register();
        backend.registerRoutes();
    }

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        doorUnits = new DoorUnits(backend);
        return this;
    }

    public int getPort() {
        return http == null ? requestedPort : http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        if (doorUnits != null) doorUnits.close();
        http = null;
    }

    /**
     * Adds a route. Pattern segments in braces ({id}) match one path segment; a pattern ending in
     * '*' matches any path starting with the text before it (the rest goes to Req.tail).
     */
    public void route(String method, String pattern, boolean auth, Handler h) {
        Route r = new Route();
        r.method = method;
        r.auth = auth;
        r.handler = h;
        if (pattern.endsWith("*")) r.prefix = normalize(pattern.substring(0, pattern.length() - 1));
        else r.segs = normalize(pattern).split("/");
        routes.add(r);
    }

    static String normalize(String p) {
        String s = p.replaceAll("/+", "/");
        if (!s.startsWith("/")) s = "/" + s;
        if (s.length() > 1 && s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    private Route match(Req req) {
        String[] segs = req.path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(req.method) && !"ANY".equals(r.method)) continue;
            if (r.prefix != null) {
                if (req.path.startsWith(r.prefix)) {
                    req.tail = req.path.substring(r.prefix.length());
                    return r;
                }
                continue;
            }
            if (r.segs.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = r.segs[i];
                if (p.startsWith("{") && p.endsWith("}")) vars.put(p.substring(1, p.length() - 1), segs[i]);
                else ok = p.equals(segs[i]);
            }
            if (ok) {
                req.vars.putAll(vars);
                return r;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req req = read(ex);
            Route r = match(req);
            if (r == null) {
                out = new Raw(404, "application/json; charset=utf-8", GSON.toJson(Backend.env(false, "404",
                        "没有该接口：" + req.method + " " + req.path, null)).getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (backend) {
                    req.user = backend.userForToken(req.token);
                    if (r.auth && req.user == null) {
                        out = Backend.env(false, "401", "未登录或登录已过期", null);
                    } else {
                        out = r.handler.handle(req);
                    }
                }
            }
        } catch (Fail f) {
            out = Backend.env(false, f.code, f.getMessage(), null);
        } catch (Exception e) {
            out = new Raw(500, "application/json; charset=utf-8",
                    GSON.toJson(Backend.env(false, "500", String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        java.net.URI uri = ex.getRequestURI(); // a path starting "//" (the portal's links) parses as an authority
        req.path = normalize(uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath());
        req.path = URLDecoder.decode(req.path, StandardCharsets.UTF_8);
        req.host = ex.getRequestHeaders().getFirst("Host");
        if (req.host == null) req.host = "127.0.0.1:" + getPort();
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                req.query.put(k, v);
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) req.token = auth.substring(7).trim();
        if (req.token == null) req.token = ex.getRequestHeaders().getFirst("token"); // door QR call sends the token as "token"
        byte[] bytes = readAll(ex.getRequestBody());
        String ctype = ex.getRequestHeaders().getFirst("Content-Type");
        if (ctype != null && ctype.toLowerCase().startsWith("multipart/")) {
            parseMultipart(ctype, bytes, req);
        } else if (bytes.length > 0) {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (ctype != null && ctype.contains("x-www-form-urlencoded")) {
                for (String kv : text.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) req.body.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            } else if (!text.isEmpty()) {
                try {
                    req.rawJson = JsonParser.parseString(text);
                    if (req.rawJson.isJsonObject()) req.body = req.rawJson.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Fail("请求内容不是JSON");
                }
            }
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static void parseMultipart(String ctype, byte[] data, Req req) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) throw new Fail("表单缺少分隔符");
        String boundary = ctype.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (l.startsWith("content-type")) {
                    p.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int end = next - 2; // CRLF before the delimiter
            p.bytes = java.util.Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, end));
            if (p.name != null) {
                if (p.fileName == null) req.body.addProperty(p.name, new String(p.bytes, StandardCharsets.UTF_8));
                req.parts.put(p.name, p);
            }
            pos = next;
        }
    }

    private static String attr(String line, String name) {
        String key = name + "=\"";
        int i = line.indexOf("; " + key);
        if (i < 0) i = line.indexOf(";" + key);
        if (i < 0) return null;
        int s = line.indexOf('"', i) + 1;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer().start();
        System.out.println("stand-in server listening on " + s.getBaseUrl());
    }
}
