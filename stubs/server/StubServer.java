// Stand-in for the app's server: a small local replacement, reached only on loopback, that answers the
// paths of app/network/ApiService from in-memory state seeded by seed.json beside this file.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Starts the replacement server on 127.0.0.1. {@link #url()} is the base URL for Retrofit
 * (AppConfig.apiUrl): it ends with "api/", and the app's paths (no leading slash) resolve under it.
 * Uploaded files and generated reports are served back under "files/".
 */
public final class StubServer {

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, token;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonObject user;

        /** First non-empty value of any of the keys, looked up in query, form fields and JSON body. */
        String p(String... keys) {
            for (String k : keys) {
                String v = query.get(k);
                if (v == null) v = form.get(k);
                if (v == null && json.has(k) && !json.get(k).isJsonNull())
                    v = json.get(k).isJsonPrimitive() ? json.get(k).getAsString() : json.get(k).toString();
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int i(int def, String... keys) {
            String v = p(keys);
            if (v == null) return def;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
        }

        int userId() { return user.get("id").getAsInt(); }
    }

    static final class Upload {
        final String fileName, contentType;
        final byte[] data;
        Upload(String fileName, String contentType, byte[] data) {
            this.fileName = fileName; this.contentType = contentType; this.data = data;
        }
    }

    interface Handler { JsonObject handle(Req r) throws Exception; }

    /** Thrown by handlers to answer with a bare HTTP status. */
    static final class HttpStatus extends RuntimeException {
        final int code;
        HttpStatus(int code, String message) { super(message); this.code = code; }
    }

    private static final String PREFIX = "/api/";

    final Store store;
    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> publicRoutes = new HashMap<>();

    private StubServer(Store store) { this.store = store; }

    /** Starts on a free loopback port with the seed from the class path ("/server/seed.json"). */
    public static StubServer start() throws IOException { return start(0); }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Store.fromClassPath());
        AccountRoutes.register(s);
        ClinicianRoutes.register(s);
        FacilityRoutes.register(s);
        s.web.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return s.serve(request); }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        s.store.baseUrl = s.url();
        return s;
    }

    /** Runs the server until the process ends; the optional argument is the port (default: any free one). */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server listening at " + s.url());
        Thread.currentThread().join();
    }

    /** Base URL for Retrofit, e.g. "http://127.0.0.1:40123/api/". */
    public String url() { return "http://127.0.0.1:" + web.getPort() + PREFIX; }

    public int port() { return web.getPort(); }

    public void shutdown() throws IOException { web.shutdown(); }

    /** The last one-time code the server made for a phone number (digits only) or an email address. */
    public String lastOtp(String phoneOrEmail) {
        synchronized (store) { return store.otps.get(Store.otpKey(phoneOrEmail)); }
    }

    /** Fixes the server's clock (epoch millis); null returns to the system clock. */
    public void setNow(Long epochMillis) { synchronized (store) { store.fixedNow = epochMillis; } }

    /** Number of requests served so far. */
    public int requestCount() { return web.getRequestCount(); }

    /** The facility account requests received so far, each as the JSON the app sent. */
    public List<String> facilityRequests() {
        synchronized (store) { return store.facilityRequests.stream().map(JsonObject::toString).collect(java.util.stream.Collectors.toList()); }
    }

    /** Blocks a clinician (by email) as the staffing office does, with the reason the app shows. */
    public void block(String email, String reason) {
        synchronized (store) { Store.put(store.userByEmail(email), "block_status", "1", "block_reason", reason); }
    }

    /** While true, every API path answers HTTP 503, as the real server does during maintenance. */
    public volatile boolean maintenance;

    /** Sets the newest app version code the server announces (seed: current_version_code). */
    public void setCurrentVersionCode(int code) { synchronized (store) { store.seed.addProperty("current_version_code", code); } }

    /** The data of the push that the newest notification to this user (by email) went out with; null if none. */
    public Map<String, String> lastPush(String email) {
        synchronized (store) {
            List<JsonObject> mine = store.notificationsOf(store.userByEmail(email).get("id").getAsInt());
            if (mine.isEmpty()) return null;
            Map<String, String> data = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Store.s(mine.get(0), "message_type")).getAsJsonObject().entrySet())
                data.put(e.getKey(), e.getValue().getAsString());
            return data;
        }
    }

    void on(String method, String path, Handler h) { routes.put(method + " " + path, h); }

    void onPublic(String method, String path, Handler h) {
        on(method, path, h);
        publicRoutes.put(method + " " + path, Boolean.TRUE);
    }

    private MockResponse serve(RecordedRequest rr) {
        try {
            HttpUrl url = rr.getRequestUrl();
            String fullPath = url.encodedPath();
            if (rr.getMethod().equals("GET") && fullPath.startsWith("/files/")) return file(fullPath.substring(7));
            if (!fullPath.startsWith(PREFIX)) return status(404, "Not found");
            if (maintenance) return status(503, "Service Unavailable");
            Req r = new Req();
            r.method = rr.getMethod();
            r.path = fullPath.substring(PREFIX.length());
            String key = r.method + " " + r.path;
            Handler h = routes.get(key);
            if (h == null) return status(routes.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path)) ? 405 : 404,
                    "No route for " + key);
            for (String name : url.queryParameterNames()) r.query.put(name, url.queryParameter(name));
            readBody(rr, r);
            synchronized (store) {
                r.token = bearer(rr.getHeaders());
                Integer uid = r.token == null ? null : store.tokens.get(r.token);
                r.user = uid == null ? null : store.user(uid);
                if (r.user == null && !publicRoutes.containsKey(key)) return status(401, "Unauthenticated.");
                JsonObject out = h.handle(r);
                return json(200, out);
            }
        } catch (HttpStatus e) {
            return status(e.code, e.getMessage());
        } catch (Exception e) {
            return status(500, e.toString());
        }
    }

    /** The token of the first "Authorization: Bearer ..." header with a non-empty token. */
    private static String bearer(Headers headers) {
        for (String v : headers.values("Authorization")) {
            if (v != null && v.startsWith("Bearer ") && v.length() > 7) return v.substring(7).trim();
        }
        return null;
    }

    private static void readBody(RecordedRequest rr, Req r) throws IOException {
        String type = rr.getHeader("Content-Type");
        Buffer body = rr.getBody();
        if (type == null || body.size() == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.readUtf8().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                r.form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        } else if (type.startsWith("multipart/")) {
            String boundary = MediaType.get(type).parameter("boundary");
            try (MultipartReader reader = new MultipartReader(body, boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String cd = part.headers().get("Content-Disposition");
                    String name = param(cd, "name"), fileName = param(cd, "filename");
                    byte[] data = part.body().readByteArray();
                    if (fileName != null) {
                        String ct = part.headers().get("Content-Type");
                        r.files.put(name, new Upload(fileName, ct == null ? "application/octet-stream" : ct, data));
                    } else {
                        r.form.put(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
        } else {
            String text = body.readUtf8();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a body that is not JSON leaves the JSON fields empty
            }
        }
    }

    private static String param(String header, String name) {
        if (header == null) return null;
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) {
                String v = t.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private MockResponse file(String name) {
        synchronized (store) {
            Upload u = store.files.get(name);
            if (u == null) return status(404, "No such file");
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", u.contentType)
                    .setBody(new Buffer().write(u.data));
        }
    }

    private static MockResponse json(int code, JsonObject o) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(o.toString());
    }

    private static MockResponse status(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("code_status", 0);
        o.addProperty("error", error);
        o.addProperty("message", error);
        return json(code, o);
    }

    /** Lists the routes, "METHOD path" each; public ones marked. */
    public List<String> routes() {
        List<String> out = new java.util.ArrayList<>();
        for (String k : routes.keySet()) out.add(publicRoutes.containsKey(k) ? k + " (public)" : k);
        return out;
    }
}
