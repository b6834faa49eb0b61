// A stand-in for the app's own backend (not part of the app, and not a defect of it): the real
// backend cannot be had here, so this small server answers every endpoint of ApiService from
// in-memory state loaded from seed.json, plus the DNS TXT record the app looks its API host up in.
//
// Points rule (points are a purchase check and stay one):
//   - every user starts with 0 points; the seed cannot give points (the field is not read);
//   - no request gives points: POST /api/user/share (the app's invite report, sent after /api/cache
//     handed it "lanmeishare_<inviterId>") is recorded for the inviter's invite list, but the
//     stand-in holds no app key to check its access key against, so no report earns points;
//   - only a test's own call, grantPoints, gives points;
//   - points are spent ONLY by GET /api/vod/vip/unlock: the VIP video's price is deducted once, the
//     unlock is kept; too few points answer code 400 "积分不足" and unlock nothing;
//   - the VIP list reports per caller whether a video is unlocked (`unlock`), the app's gate;
//   - no other endpoint (the stand-in's own /stub/* ones included) changes points.
// The invite itself starts on the share page: GET /share?share=<id> (lm_shareurl, to which the app
// appends ?share=<id>) remembers the inviter for the visitor's address; the next GET /api/cache from
// that address returns "lanmeishare_<id>" once.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start(int, int)} binds HTTP and DNS (UDP) on 127.0.0.1 (port 0 =
 * any free port). Every API answer is HTTP 200 with the envelope {code, message, data} the app's
 * NetCallBack reads (success 200; 403 = not logged in / token expired; other codes = failure).
 * Besides the app's endpoints it serves generated PNGs under /img/, uploads under /upload/, a tiny
 * playlist under /media/, the share page /share, a DNS-over-HTTPS style /resolve, and its own
 * /stub/codes (live captcha and SMS codes), /stub/records (what write-only calls stored) and
 * /stub/expire[?token=] (ends tokens). Captcha and SMS codes are also printed as "[stub] ...".
 * The seed: system property stub.seed (a file), else the class-path resource stubserver/seed.json,
 * else the file stubs/server/stubserver/seed.json under the working directory or one above it.
 */
public final class StubServer {
    private final HttpServer http;
    private final DnsServer dns;
    private final ExecutorService pool;
    private final Backend backend;
    private final String baseUrl;
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private final boolean verbose = Boolean.getBoolean("stub.verbose");

    private StubServer(int httpPort, int dnsPort) throws IOException {
        String seed = readSeed();
        InetAddress local = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend = new Backend(seed, baseUrl);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        try {
            dns = new DnsServer(dnsPort, () -> baseUrl);
        } catch (IOException e) {
            http.stop(0);
            pool.shutdownNow();
            throw e;
        }
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; 0 for either port picks a free one. */
    public static StubServer start(int httpPort, int dnsPort) {
        try {
            return new StubServer(httpPort, dnsPort);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start: " + e, e);
        }
    }

    /** Like {@code http://127.0.0.1:PORT/} (the API base URL, also the DNS TXT answer). */
    public String baseUrl() {
        return baseUrl;
    }

    /** Like {@code 127.0.0.1:PORT}: the DNS server to ask for the TXT record of api.example. */
    public String dnsAddress() {
        return "127.0.0.1:" + dns.port();
    }

    /** For tests only (no request reaches it): gives the user points. */
    public void grantPoints(int userId, int points) {
        synchronized (backend) {
            backend.users.get(userId).integral += points;
        }
    }

    public void stop() {
        http.stop(0);
        dns.stop();
        pool.shutdownNow();
    }

    /** {@code StubServer [httpPort [dnsPort]]}, defaults 18080 and 15353; 0 = any free port. */
    public static void main(String[] args) throws InterruptedException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int dnsPort = args.length > 1 ? Integer.parseInt(args[1]) : 15353;
        StubServer s = start(httpPort, dnsPort);
        System.out.println("backend stand-in: " + s.baseUrl());
        System.out.println("dns: " + s.dnsAddress() + " (TXT api.example)");
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }

    private static String readSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        if (prop != null && !prop.isEmpty()) return Files.readString(Paths.get(prop));
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve(Paths.get("stubs", "server", "stubserver", "seed.json"));
            if (Files.exists(p)) return Files.readString(p);
        }
        throw new IOException("seed.json not found (set -Dstub.seed=FILE or run from the project root)");
    }

    // ---- HTTP ----
    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex.getRequestMethod().toUpperCase(), path, ex.getRequestURI().getRawQuery(),
                ex.getRemoteAddress().getAddress().getHostAddress(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            if (verbose) System.out.println("[stub] " + r.method + " " + ex.getRequestURI());
            if (path.startsWith("/img/")) {
                send(ex, "image/png", pictures.computeIfAbsent(path, Images::placeholder));
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (backend) { b = backend.uploads.get(path.substring(8)); }
                if (b == null) send(ex, "image/png", pictures.computeIfAbsent(path, Images::placeholder));
                else send(ex, "application/octet-stream", b);
            } else if (path.startsWith("/media/")) {
                // the player stand-in decodes nothing: an empty, finished playlist is enough
                send(ex, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/share")) {
                String page;
                synchronized (backend) { page = backend.sharePage(r); }
                send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/resolve")) {
                // the DNS-over-HTTPS form the app reads first: the text from "http" up to a backslash
                String name = r.str("name") == null ? "" : r.str("name");
                String text = name.startsWith("apihost.") || name.equals("api.example") ? "[\"\\\"" + baseUrl + "\\\"\"]" : "[]";
                send(ex, "application/json", text.getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, api(r, ex.getRequestHeaders().getFirst("x-token")));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                sendJson(ex, envelope(500, "服务器错误", JsonNull.INSTANCE));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject api(Req r, String token) {
        synchronized (backend) {
            switch (r.path) {
                case "/stub/codes": return envelope(200, "", backend.codes());
                case "/stub/records": return envelope(200, "", backend.records());
                case "/stub/expire": return envelope(200, "", backend.expire(r));
                default:
            }
            Backend.H h = backend.routes.get(r.method + " " + r.path);
            if (h == null) {
                boolean other = backend.routes.keySet().stream().anyMatch(k -> k.endsWith(" " + r.path));
                return envelope(other ? 405 : 404, other ? "method not allowed" : "not found", JsonNull.INSTANCE);
            }
            backend.authenticate(r, token);
            try {
                Object out = h.handle(r);
                if (out instanceof Backend.Whole) return ((Backend.Whole) out).body;
                if (out instanceof Backend.Ok) return envelope(200, ((Backend.Ok) out).message, ((Backend.Ok) out).data);
                return envelope(200, "", (JsonElement) out);
            } catch (Req.Fail f) {
                return envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
            }
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private void sendJson(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }
}
