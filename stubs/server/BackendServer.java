// Part of the stand-in for the app's backend (the App/index and App/member HTTP API): HTTP, request parsing and routing.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the app's backend calls on 127.0.0.1 from the in-memory {@link Store}. Every call gets
 * HTTP 200 with a JSON body {code, msg, ...}; files uploaded through addImagePic and the seed's
 * pictures are served under files/.
 */
public final class BackendServer {

    /** One endpoint: reads the request, answers the reply body (a map turned into JSON). */
    interface Handler {
        Map<String, Object> handle(Req req) throws Exception;
    }

    /** An uploaded file part. */
    static final class Upload {
        final String field;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A parsed request: parameters from the query string, urlencoded, multipart or JSON body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        String body = "";

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The parameter's value, trimmed; "" when absent. */
        String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        /** The first non-empty of the given parameters. */
        String first(String... keys) {
            for (String k : keys) {
                if (!s(k).isEmpty()) {
                    return s(k);
                }
            }
            return "";
        }

        int i(String key) {
            return Store.toInt(s(key), 0);
        }

        int i(String key, int dflt) {
            return Store.toInt(s(key), dflt);
        }

        double d(String key, double dflt) {
            return Store.toDouble(s(key), dflt);
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        /** The caller: user_id. */
        int uid() {
            return i("user_id");
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        Upload file(String field) {
            for (Upload u : files) {
                if (u.field.equals(field)) {
                    return u;
                }
            }
            return null;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    final Store store;

    private BackendServer(HttpServer http) throws IOException {
        this.http = http;
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(base);
        new UserApi(this, store).register();
        new ShopApi(this, store).register();
        ContentApi content = new ContentApi(this, store);
        content.register();
        new EventApi(this, store, content).register();
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0 picks a free one). */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http);
            http.start();
            Store.log("listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the value for the winegps.base_url setting. */
    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The latest SMS code sent to the phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            path = path.replaceAll("/+", "/");
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if (path.startsWith("files/")) {
                serveFile(ex, decode(path));
                return;
            }
            Req req = new Req(ex.getRequestMethod(), path);
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body, req);
            Map<String, Object> reply;
            Handler h = routes.get(path);
            if (h == null) {
                h = routes.get(path.toLowerCase(Locale.ROOT));
            }
            if (h == null) {
                reply = Store.fail(404, "没有这个接口: " + path);
            } else {
                try {
                    synchronized (store) {
                        reply = h.handle(req);
                    }
                } catch (Exception e) {
                    Store.log("error on " + path + ": " + e);
                    reply = Store.fail(500, "服务器错误: " + e.getMessage());
                }
            }
            Object code = reply.get("code");
            Store.log(req.method + " " + path + " " + req.params.keySet() + " -> " + code);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(Store.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Store.StoredFile f;
        synchronized (store) {
            f = store.files.get(path);
        }
        if (f != null) {
            send(ex, 200, f.contentType, f.bytes);
        } else if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            // Seed pictures and QR cards: a small picture drawn from the name.
            send(ex, 200, "image/png", picture(path));
        } else if (path.endsWith(".mp4")) {
            // Seed videos: a few bytes named after the file (the player stand-in decodes nothing).
            send(ex, 200, "video/mp4", path.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("no file " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * A 64x64 PNG: a 4x4 grid of 16-pixel squares, each coloured from the name's SHA-256 (and
     * the digest of that), so that two names give pictures that differ square by square.
     */
    static byte[] picture(String name) throws IOException {
        byte[] h = new byte[64];
        try {
            java.security.MessageDigest sha = java.security.MessageDigest.getInstance("SHA-256");
            byte[] first = sha.digest(name.getBytes(StandardCharsets.UTF_8));
            System.arraycopy(first, 0, h, 0, 32);
            System.arraycopy(sha.digest(first), 0, h, 32, 32);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int cell = (y / 16 * 4 + x / 16) * 3;
                for (int c = 0; c < 3; c++) {
                    raw.write(40 + (h[cell + c] & 255) * 176 / 256);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(size);
        d.writeInt(size);
        d.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream dz = new DeflaterOutputStream(z)) {
            dz.write(raw.toByteArray());
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- parsing

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** URL-decodes, keeping the text as it is when it is not well formed. */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseBody(String contentType, byte[] body, Req req) {
        if (body.length == 0) {
            return;
        }
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            String boundary = param(contentType, "boundary");
            if (boundary != null) {
                parseMultipart(body, boundary, req);
            }
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        req.body = text;
        String trimmed = text.trim();
        if (ct.contains("json") || trimmed.startsWith("{")) {
            try {
                JsonElement el = JsonParser.parseString(trimmed);
                if (el.isJsonObject()) {
                    JsonObject o = el.getAsJsonObject();
                    for (String k : o.keySet()) {
                        JsonElement v = o.get(k);
                        if (v.isJsonPrimitive()) {
                            req.params.put(k, v.getAsString());
                        }
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: kept as the raw body
            }
            return;
        }
        parseQuery(text, req.params);
    }

    /** The value of a ;-separated header parameter, quotes removed. */
    private static String param(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    /** Splits a multipart body on its boundary; text parts become parameters, file parts uploads. */
    static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(body, start, end, req);
            pos = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Req req) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int sep = 4;
        if (headerEnd < 0 || headerEnd > end) {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            sep = 2;
        }
        if (headerEnd < 0 || headerEnd > end) {
            return;
        }
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String filename = null;
        String type = "application/octet-stream";
        for (String line : headers.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (key.equalsIgnoreCase("Content-Disposition")) {
                name = param(value, "name");
                filename = param(value, "filename");
            } else if (key.equalsIgnoreCase("Content-Type")) {
                type = value;
            }
        }
        if (name == null) {
            return;
        }
        int dataStart = headerEnd + sep;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (filename != null) {
            req.files.add(new Upload(name, filename, type, data));
        } else {
            req.params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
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
