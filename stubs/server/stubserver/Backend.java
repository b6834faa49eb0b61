// Part of the backend stand-in (see StubServer): the state and every endpoint of the app's API.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * In-memory state loaded from the seed, changed by requests. Points: see the rule at the top of
 * StubServer (seed users hold none; no request adds points; only a VIP unlock spends them).
 */
final class Backend {
    static final long CAPTCHA_TTL = 5 * 60_000L, SMS_TTL = 10 * 60_000L, TOKEN_TTL = 7 * 24 * 3600_000L;
    static final String[] AD_KINDS = {"start", "homedialog", "banner", "cover", "chatu", "detailssmall",
        "listchatu", "listcover", "mine", "pianku", "search", "shequ", "shortvideoimg", "activity", "appcenter"};

    // ---- seed shapes (field names = the seed file's keys) ----
    static final class User {
        int id, gender, type, height, weight;
        String phone = "", password = "", name = "", avatar = "", introduction = "", birthday = "", pinyin = "";
        transient int integral; // never from the seed, nor from any request
    }
    static final class Type { int id; String name = ""; List<Type> child = new ArrayList<>(); }
    static final class Label { int id; String name = ""; }
    static final class Video {
        int id, type, views; long duration; double age;
        String title = "", cover = "", play_url = "", number = "";
        List<Integer> labels = new ArrayList<>(), users = new ArrayList<>();
        transient long created;
    }
    static final class Vlog { int id, user, views; double age; String title = "", cover = "", play_url = ""; transient long created; }
    static final class Blog { int id, user; double age; String detail = "", video = ""; List<String> images = new ArrayList<>(); transient long created; }
    static final class Vip { int id, tj, dz, yz, jq, price; String title = "", cover = "", introduce = "", play_url = ""; }
    static final class Ad { int id, weight; String kind = "", file = "", action = "", comment = "", name = ""; }
    static final class Cfg { String name = "", value = "", comment = ""; }
    static final class Comment { String kind = ""; int target, user; String comment = ""; double age; transient long created; }
    static final class Seed {
        List<Type> types = new ArrayList<>(); List<Label> labels = new ArrayList<>(); List<User> users = new ArrayList<>();
        List<Video> videos = new ArrayList<>(); List<Vlog> vlogs = new ArrayList<>(); List<Blog> blogs = new ArrayList<>();
        List<Vip> vip = new ArrayList<>(); List<Ad> ads = new ArrayList<>(); List<Cfg> configs = new ArrayList<>();
        List<Comment> comments = new ArrayList<>(); List<int[]> follows = new ArrayList<>();
    }

    // ---- state ----
    /** A relation record: follow, favourite, history entry, blog like, vlog like. */
    static final class Rec { int id, user, target; long time; Rec(int id, int u, int t, long time) { this.id = id; user = u; target = t; this.time = time; } }
    static final class Code { final String code; final long expires; Code(String c, long e) { code = c; expires = e; } }
    static final class Tok { final int user; long expires; Tok(int u, long e) { user = u; expires = e; } }

    final Seed seed;
    final String base;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<Integer, Vlog> vlogs = new LinkedHashMap<>();
    final Map<Integer, Blog> blogs = new LinkedHashMap<>();
    final Map<Integer, Vip> vips = new LinkedHashMap<>();
    final Map<Integer, Integer> parentType = new HashMap<>();
    final Map<Integer, String> labelNames = new HashMap<>();
    final Map<String, Cfg> configs = new HashMap<>();
    final List<Rec> follows = new ArrayList<>(), stars = new ArrayList<>(), history = new ArrayList<>(),
        blogLikes = new ArrayList<>(), vlogLikes = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Set<String> unlocks = new HashSet<>();
    final Map<Integer, List<String[]>> shares = new HashMap<>();
    final Set<String> creditedDevices = new HashSet<>();
    final Map<String, Integer> pendingInvites = new HashMap<>(), handedInvites = new HashMap<>();
    final Map<String, Code> captchas = new LinkedHashMap<>();
    final Map<String, Code> smsCodes = new LinkedHashMap<>();
    final Map<String, Tok> tokens = new HashMap<>();
    final Map<Integer, Integer> adClicks = new LinkedHashMap<>();
    final List<JsonObject> suggestions = new ArrayList<>(), gbook = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    String[] lastCaptcha, lastSms;
    int nextRec = 1, nextUpload = 1;
    final SecureRandom rnd = new SecureRandom();
    final Gson gson = new Gson();

    /**
     * Every account, relation, comment and upload lives only in these maps, built from the seed at
     * start. All of it is gone when the process ends, whereas the live service keeps accounts
     * between runs.
     */
    Backend(String seedJson, String base) {
        this.base = base;
        this.seed = gson.fromJson(seedJson.replace("{base}", base), Seed.class);
        long now = System.currentTimeMillis();
        for (User u : seed.users) { if (u.avatar.isEmpty()) u.avatar = base + "img/avatar/" + u.id + ".png"; users.put(u.id, u); }
        for (Type t : seed.types) for (Type c : t.child) parentType.put(c.id, t.id);
        for (Label l : seed.labels) labelNames.put(l.id, l.name);
        for (Video v : seed.videos) { v.created = now - (long) (v.age * 3600_000L); videos.put(v.id, v); }
        for (Vlog v : seed.vlogs) { v.created = now - (long) (v.age * 3600_000L); vlogs.put(v.id, v); }
        for (Blog b : seed.blogs) { b.created = now - (long) (b.age * 3600_000L); blogs.put(b.id, b); }
        for (Vip v : seed.vip) { v.price = Math.max(v.price, 0); vips.put(v.id, v); } // a price never adds points
        for (Cfg c : seed.configs) configs.put(c.name, c);
        for (Comment c : seed.comments) { c.created = now - (long) (c.age * 3600_000L); comments.add(c); }
        for (int[] f : seed.follows) follows.add(new Rec(nextRec++, f[0], f[1], now - 3600_000L));
        addRoutes();
    }

    // ---- small helpers ----
    static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static <T> JsonArray arr(List<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    /** The page the request asks for: page < 1 counts as 1, limit defaults to def (at most 100). */
    static <T> List<T> page(List<T> all, Req r, int def) {
        int limit = r.num("limit", def);
        if (limit <= 0) limit = def;
        limit = Math.min(limit, 100);
        int page = Math.max(1, r.num("page", 1));
        int from = (page - 1) * limit;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** {list:[...], total:n} for one page of all. */
    static <T> JsonObject listPage(List<T> all, Req r, int def, Function<T, JsonElement> f) {
        return obj("list", arr(page(all, r, def), f), "total", all.size());
    }

    static JsonObject empty() {
        return new JsonObject();
    }

    static Req.Fail fail(int code, String msg) {
        return new Req.Fail(code, msg);
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(rnd.nextInt(10));
        return s.toString();
    }

    static int meId(Req r) {
        return r.user == null ? 0 : r.user.id;
    }

    User userOr404(int id) {
        User u = users.get(id);
        if (u == null) throw fail(404, "用户不存在");
        return u;
    }

    Video videoOr404(int id) {
        Video v = videos.get(id);
        if (v == null) throw fail(404, "视频不存在");
        return v;
    }

    static Rec find(List<Rec> l, int user, int target) {
        for (Rec x : l) if (x.user == user && x.target == target) return x;
        return null;
    }

    static long count(List<Rec> l, Predicate<Rec> p) {
        return l.stream().filter(p).count();
    }

    static List<Rec> mine(List<Rec> l, int user) {
        return l.stream().filter(x -> x.user == user).sorted(Comparator.comparingLong((Rec x) -> x.time).reversed()
            .thenComparing(x -> -x.id)).collect(Collectors.toList());
    }

    long commentCount(String kind, int target) {
        return comments.stream().filter(c -> c.kind.equals(kind) && c.target == target).count();
    }

    // ---- JSON shapes of the app's models ----
    JsonObject userJson(User u) {
        return obj("avatar", u.avatar, "gender", u.gender, "id", u.id, "name", u.name, "type", u.type);
    }

    /** The copies in ShortVideoList and VideoPlayDetails declare every field as a String. */
    JsonObject userJsonStr(User u) {
        return obj("avatar", u.avatar, "gender", "" + u.gender, "id", "" + u.id, "name", u.name, "type", "" + u.type);
    }

    JsonArray videoUsers(Video v, boolean strings) {
        JsonArray a = new JsonArray();
        for (int id : v.users) {
            User u = users.get(id);
            if (u != null) a.add(strings ? userJsonStr(u) : userJson(u));
        }
        return a;
    }

    /** VideoListModel.Video */
    JsonObject videoJson(Video v) {
        return obj("cover", v.cover, "duration", v.duration, "id", "" + v.id, "title", v.title,
            "users", videoUsers(v, false), "views", v.views);
    }

    /** HistoryLists.Vod */
    JsonObject historyVod(Video v) {
        return obj("cover", v.cover, "duration", "" + v.duration, "id", v.id, "title", v.title,
            "users", videoUsers(v, false), "views", v.views);
    }

    /** ShortVideoList.Data */
    JsonObject vlogJson(Vlog v) {
        User u = users.get(v.user);
        return obj("comments", "" + commentCount("vlog", v.id), "favorites", "" + count(vlogLikes, x -> x.target == v.id),
            "id", "" + v.id, "play_url", v.play_url, "title", v.title, "cover", v.cover,
            "user", u == null ? null : userJsonStr(u), "views", "" + v.views);
    }

    /** ShequListModel.Data (id as text) and ShequDetailsModel (id as a number); isZan for the caller. */
    JsonObject blogJson(Blog b, int me, boolean numericId) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < b.images.size(); i++) images.add(obj("id", b.id * 100 + i + 1, "path", b.images.get(i)));
        int zan = find(blogLikes, me, b.id) != null ? 1 : 0;
        User u = users.get(b.user);
        return obj("comments", commentCount("blog", b.id), "created_at", date(b.created), "detail", b.detail,
            "video", b.video, "favorites", count(blogLikes, x -> x.target == b.id), "isZan", zan,
            "id", numericId ? (Object) b.id : "" + b.id, "images", images, "user", u == null ? null : userJson(u));
    }

    JsonObject commentJson(Comment c) {
        User u = users.get(c.user);
        return obj("comment", c.comment, "created_at", date(c.created), "user", u == null ? null : userJson(u));
    }

    /** MoguConfig. */
    static JsonObject cfgJson(Cfg c) {
        return obj("Name", c.name, "Value", c.value, "Comment", c.comment);
    }

    JsonObject vipJson(Vip v, int me) {
        boolean open = unlocks.contains(me + ":" + v.id);
        // play_url is sent while locked too: after "解锁成功" the app marks the row unlocked itself
        // and opens it with the URL the list gave (JpHomeFragment); the app gates on `unlock`
        return obj("ID", v.id, "cover", v.cover, "dz_index", v.dz, "introduce", v.introduce, "jq_index", v.jq,
            "play_url", v.play_url, "title", v.title, "tj_index", v.tj, "unlock", open,
            "yz_index", v.yz, "price", v.price);
    }

    // ---- captcha, SMS, tokens ----
    JsonObject newCaptcha() {
        String id = "c" + Long.toHexString(rnd.nextLong() & Long.MAX_VALUE);
        String code = digits(4);
        captchas.put(id, new Code(code, System.currentTimeMillis() + CAPTCHA_TTL));
        lastCaptcha = new String[] {id, code};
        // The answer is also printed here and kept in lastCaptcha for /stub/codes, so a run can
        // pass the check without reading the image.
        System.out.println("[stub] captcha " + code + " for id " + id);
        String url = "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(Images.captcha(code, rnd));
        return obj("captchaId", id, "captchaUrl", url);
    }

    /** Checks a captcha answer; the captcha is used up by the check, right or wrong. */
    void checkCaptcha(String id, String answer) {
        Code c = id == null ? null : captchas.remove(id);
        if (c == null || c.expires < System.currentTimeMillis()) throw fail(400, "图片验证码已失效,请刷新");
        if (answer == null || !c.code.equalsIgnoreCase(answer.trim())) throw fail(400, "图片验证码错误");
    }

    String issueToken(User u) {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        tokens.put(s.toString(), new Tok(u.id, System.currentTimeMillis() + TOKEN_TTL));
        return s.toString();
    }

    /** Sets r.user from the x-token header when the token is known and unexpired. */
    void authenticate(Req r, String token) {
        if (token == null || token.isEmpty()) return;
        r.tokenSent = true;
        Tok t = tokens.get(token.trim());
        if (t != null && t.expires > System.currentTimeMillis()) r.user = users.get(t.user);
    }

    JsonObject loginResult(User u) {
        return obj("access_token", issueToken(u), "token_type", "bearer");
    }

    // ---- routes ----
    interface H { Object handle(Req r); }

    /** A success answer with a message (code 200). */
    static final class Ok {
        final String message; final JsonElement data;
        Ok(String message, JsonElement data) { this.message = message; this.data = data; }
    }

    /** A whole JSON body written as is (the captcha and gbook answers). */
    static final class Whole { final JsonObject body; Whole(JsonObject b) { body = b; } }

    final Map<String, H> routes = new HashMap<>();

    void on(String method, String path, H h) {
        routes.put(method + " " + path, h);
    }

    private void addRoutes() {
        on("GET", "/api/captcha", r -> {
            JsonObject c = newCaptcha();
            JsonObject body = obj("code", 200, "message", "", "data", c.deepCopy());
            for (String k : c.keySet()) body.add(k, c.get(k));
            return new Whole(body);
        });
        on("GET", "/api/ads", r -> {
            JsonObject o = new JsonObject();
            for (String kind : AD_KINDS)
                o.add(kind, arr(seed.ads.stream().filter(a -> a.kind.equals(kind)).collect(Collectors.toList()),
                    a -> obj("id", a.id, "file", a.file, "action", a.action, "weight", a.weight, "comment", a.comment, "name", a.name)));
            return o;
        });
        on("GET", "/api/adclick", r -> {
            int id = r.num("id", 0);
            if (seed.ads.stream().anyMatch(a -> a.id == id)) adClicks.merge(id, 1, Integer::sum);
            return empty();
        });
        on("GET", "/api/config", r -> {
            Cfg c = configs.get(r.text("name", "name"));
            if (c == null) throw fail(404, "配置不存在");
            return cfgJson(c);
        });
        on("GET", "/api/vod/index", r -> obj("list", arr(seed.labels, l -> obj("id", l.id, "name", l.name))));
        on("GET", "/api/vod/type", r -> obj("list", arr(seed.types, t -> obj("id", "" + t.id, "name", t.name,
            "child", arr(t.child, c -> obj("id", "" + c.id, "name", c.name))))));
        on("GET", "/api/vodlabel/all", r -> obj("list", arr(seed.labels, l -> obj("id", l.id, "name", l.name))));
        on("GET", "/api/vod/hotspot", r -> {
            String type = r.str("type") == null ? "day" : r.str("type");
            Comparator<Video> by = "own".equals(type)
                ? Comparator.comparingLong((Video v) -> count(stars, x -> x.target == v.id)).reversed()
                : Comparator.comparingInt((Video v) -> v.views).reversed();
            List<Video> l = videos.values().stream().sorted(by.thenComparing(v -> -v.id)).limit(20).collect(Collectors.toList());
            return arr(l, this::videoJson);
        });
        on("GET", "/api/vod/24upload", r -> obj("total",
            "" + videos.values().stream().filter(v -> v.created > System.currentTimeMillis() - 24 * 3600_000L).count()));
        on("GET", "/api/vod/info", r -> {
            Video v = videoOr404(r.num("id"));
            v.views++;
            JsonArray labels = new JsonArray();
            for (int l : v.labels) if (labelNames.containsKey(l)) labels.add(obj("id", "" + l, "name", labelNames.get(l)));
            return obj("comments", "" + commentCount("vod", v.id), "created_at", date(v.created),
                "favorites", "" + count(stars, x -> x.target == v.id), "id", "" + v.id, "labels", labels,
                "play_url", v.play_url, "title", v.title, "users", videoUsers(v, true), "views", "" + v.views, "nubmer", v.number);
        });
        on("GET", "/api/vod/recommend", r -> {
            Video v = videoOr404(r.num("id"));
            Comparator<Video> near = Comparator.comparingInt((Video o) -> o.type == v.type ? 0 : 1)
                .thenComparingInt(o -> -(int) o.labels.stream().filter(v.labels::contains).count())
                .thenComparingInt(o -> -o.views);
            return obj("list", arr(videos.values().stream().filter(o -> o.id != v.id).sorted(near).limit(6)
                .collect(Collectors.toList()), this::videoJson));
        });
        on("GET", "/api/vod/list", r -> obj("list", arr(page(videoList(r), r, 20), this::videoJson)));
        on("GET", "/api/vod/clever", r -> {
            String wd = r.str("wd") == null ? "" : r.str("wd").trim().toLowerCase(Locale.ROOT);
            List<Video> l = videos.values().stream().filter(v -> wd.isEmpty() || v.title.toLowerCase(Locale.ROOT).contains(wd)
                    || v.labels.stream().anyMatch(x -> labelNames.getOrDefault(x, "").toLowerCase(Locale.ROOT).contains(wd))
                    || v.users.stream().anyMatch(x -> users.containsKey(x) && users.get(x).name.toLowerCase(Locale.ROOT).contains(wd)))
                .sorted(Comparator.comparingInt((Video v) -> -v.views)).collect(Collectors.toList());
            return obj("list", arr(page(l, r, 20), this::videoJson));
        });
        on("GET", "/api/vod/list/follow", r -> {
            int me = r.me().id;
            Set<Integer> followed = mine(follows, me).stream().map(x -> x.target).collect(Collectors.toSet());
            List<Video> l = videos.values().stream().filter(v -> v.users.stream().anyMatch(followed::contains))
                .sorted(Comparator.comparingInt((Video v) -> -v.id)).collect(Collectors.toList());
            return obj("list", arr(page(l, r, 20), this::videoJson));
        });
        on("GET", "/api/vlog/list", r -> {
            int uid = r.num("user_id", 0);
            List<Vlog> l = vlogs.values().stream().filter(v -> uid == 0 || v.user == uid)
                .sorted(Comparator.comparingLong((Vlog v) -> -v.created)).collect(Collectors.toList());
            return listPage(l, r, 20, this::vlogJson);
        });
        on("GET", "/api/user/actor", r -> {
            List<User> l = users.values().stream().filter(u -> u.type == 2)
                .sorted(Comparator.comparing((User u) -> u.pinyin)).collect(Collectors.toList());
            return obj("list", arr(l, u -> obj("User", userJson(u), "Pinyin", u.pinyin)),
                "total", l.size());
        });
        on("GET", "/api/user/info", r -> {
            User u = r.me();
            return obj("name", u.name, "id", "" + u.id, "avatar", u.avatar,
                "follower", "" + count(follows, x -> x.user == u.id), "integral", "" + u.integral);
        });
        on("GET", "/api/user/share", r -> {
            List<String[]> l = new ArrayList<>(shares.getOrDefault(r.me().id, new ArrayList<>()));
            java.util.Collections.reverse(l);
            return listPage(l, r, 20, s -> obj("device_id", s[0], "time", s[1]));
        });
        on("POST", "/api/user/share", this::recordInvite);
        on("GET", "/api/cache", r -> {
            Integer inviter = pendingInvites.remove(r.ip);
            if (inviter != null) handedInvites.put(r.ip, inviter);
            return new JsonPrimitive(inviter == null ? "" : "lanmeishare_" + inviter);
        });
        on("GET", "/api/user/other", r -> {
            User u = userOr404(r.num("id"));
            return obj("avatar", u.avatar, "birthday", u.birthday, "follower", count(follows, x -> x.target == u.id),
                "gender", u.gender, "height", u.height, "id", u.id, "introduction", u.introduction,
                "is_floowed", find(follows, meId(r), u.id) != null, "name", u.name, "type", u.type, "weight", u.weight);
        });
        on("GET", "/api/vod/comment/list", r -> commentList("vod", r.num("vod_id", 0), r));
        on("GET", "/api/blog/comment/list", r -> commentList("blog", r.num("blog_id", 0), r));
        on("GET", "/api/vlog/comment/list", r -> commentList("vlog", r.num("vlog_id", 0), r));
        on("GET", "/api/vod/vip/unlock", this::unlockVip);
        on("GET", "/api/vod/vip/list", r -> listPage(new ArrayList<>(vips.values()), r, 10, v -> vipJson(v, meId(r))));
        on("GET", "/api/user/follow", r -> {
            int uid = r.num("user_id", meId(r));
            List<User> l = mine(follows, uid).stream().map(x -> users.get(x.target)).filter(u -> u != null).collect(Collectors.toList());
            return listPage(l, r, 20, this::userJson);
        });
        on("POST", "/api/user/register", r -> {
            checkCaptcha(r.str("captchaId"), r.str("captcha"));
            String phone = r.text("phone", "账号"), pwd = r.text("password", "密码");
            if (users.values().stream().anyMatch(u -> u.phone.equals(phone))) throw fail(400, "该账号已注册");
            User u = new User();
            u.id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            u.phone = phone;
            u.password = pwd;
            u.name = "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone);
            u.avatar = base + "img/avatar/" + u.id + ".png";
            users.put(u.id, u);
            System.out.println("[stub] registered user " + u.id + " (" + phone + ")");
            return new Ok("注册成功", loginResult(u));
        });
        on("POST", "/api/user/login", r -> {
            checkCaptcha(r.str("captchaId"), r.str("captcha"));
            String phone = r.text("phone", "账号"), pwd = r.text("password", "密码");
            User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
            if (u == null || u.password.isEmpty() || !u.password.equals(pwd)) throw fail(400, "账号或密码错误");
            System.out.println("[stub] login user " + u.id);
            return new Ok("登录成功", loginResult(u));
        });
        on("PUT", "/api/user/follow/add", r -> {
            User me = r.me();
            User u = userOr404(r.num("follow_id"));
            if (u.id == me.id) throw fail(400, "不能关注自己");
            if (find(follows, me.id, u.id) == null) follows.add(new Rec(nextRec++, me.id, u.id, System.currentTimeMillis()));
            return new Ok("关注成功", empty());
        });
        on("DELETE", "/api/user/follow/delete", r -> {
            int me = r.me().id, id = r.num("id");
            follows.removeIf(x -> x.user == me && x.target == id);
            return new Ok("已取消关注", empty());
        });
        on("POST", "/api/user/sms", r -> {
            checkCaptcha(r.str("captchaId"), r.str("captcha"));
            String phone = r.text("phone", "手机号");
            if (users.values().stream().noneMatch(u -> u.phone.equals(phone))) throw fail(404, "该账号未注册");
            String code = digits(6);
            smsCodes.put(phone, new Code(code, System.currentTimeMillis() + SMS_TTL));
            lastSms = new String[] {phone, code};
            System.out.println("[stub] sms " + code + " for phone " + phone);
            return new Ok("发送成功", empty());
        });
        on("POST", "/api/user/resetpasswd", r -> {
            String phone = r.text("phone", "账号"), code = r.text("verification", "短信验证码"), pwd = r.text("password", "密码");
            Code c = smsCodes.get(phone);
            if (c == null || c.expires < System.currentTimeMillis()) throw fail(400, "短信验证码已失效,请重新获取");
            if (!c.code.equals(code)) throw fail(400, "短信验证码错误");
            User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElseThrow(() -> fail(404, "该账号未注册"));
            smsCodes.remove(phone);
            u.password = pwd;
            System.out.println("[stub] password reset for user " + u.id);
            return new Ok("重置成功", empty());
        });
        on("POST", "/api/suggest/add", r -> {
            suggestions.add(obj("user", meId(r), "suggest", r.text("suggest", "内容"), "time", date(System.currentTimeMillis())));
            return new Ok("提交成功", empty());
        });
        on("POST", "/api/vod/comment/add", r -> addComment("vod", "vod_id", r));
        on("POST", "/api/blog/comment/add", r -> addComment("blog", "blog_id", r));
        on("POST", "/api/vlog/comment/add", r -> addComment("vlog", "vlog_id", r));
        on("POST", "/api.php/gbook/save", r -> {
            String content = r.str("gbook_content"), verify = r.str("verify");
            if (content == null || content.trim().isEmpty()) return new Whole(obj("code", 0, "message", "内容不能为空", "data", empty()));
            // the form carries no captcha id: the answer must be the code of a live captcha, which it uses up
            long now = System.currentTimeMillis();
            String hit = captchas.entrySet().stream().filter(e -> e.getValue().expires > now && verify != null
                && e.getValue().code.equalsIgnoreCase(verify.trim())).map(Map.Entry::getKey).findFirst().orElse(null);
            if (hit == null) return new Whole(obj("code", 0, "message", "验证码错误", "data", empty()));
            captchas.remove(hit);
            gbook.add(obj("user", meId(r), "content", content.trim(), "time", date(now)));
            return new Whole(obj("code", 1, "message", "提交成功", "data", empty()));
        });
        on("POST", "/index.php/user/portrait", r -> {
            User u = r.me();
            byte[] file = Multipart.firstFile(r.contentType, r.raw);
            if (file == null || file.length == 0) throw fail(400, "请选择图片");
            String key = "a" + u.id + "-" + nextUpload++ + ".png";
            uploads.put(key, file);
            u.avatar = base + "upload/" + key;
            return new Ok("上传成功", empty());
        });
        on("PUT", "/api/user/update", r -> {
            User u = r.me();
            String name = r.text("name", "昵称");
            if (name.length() > 20) throw fail(400, "昵称太长");
            u.name = name;
            return new Ok("修改成功", empty());
        });
        on("PUT", "/api/user/vod/star/add", r -> {
            int me = r.me().id;
            Video v = videoOr404(r.num("vod_id"));
            if (find(stars, me, v.id) == null) stars.add(new Rec(nextRec++, me, v.id, System.currentTimeMillis()));
            return new Ok("收藏成功", empty());
        });
        on("DELETE", "/api/user/vod/star/delete", r -> {
            int me = r.me().id;
            if (r.has("vod_id")) {
                int vod = r.num("vod_id");
                stars.removeIf(x -> x.user == me && x.target == vod);
            } else {
                removeRecords(stars, me, r.num("id"));
            }
            return new Ok("已取消收藏", empty());
        });
        on("GET", "/api/user/vod/star/list", r -> listPage(present(mine(stars, r.me().id), videos), r, 20, this::historyItem));
        on("PUT", "/api/user/vod/history/add", r -> {
            int me = r.me().id;
            Video v = videoOr404(r.num("vod_id"));
            Rec h = find(history, me, v.id);
            if (h == null) history.add(new Rec(nextRec++, me, v.id, System.currentTimeMillis()));
            else h.time = System.currentTimeMillis();
            return empty();
        });
        on("DELETE", "/api/user/vod/history/delete", r -> {
            removeRecords(history, r.me().id, r.num("id"));
            return new Ok("删除成功", empty());
        });
        on("GET", "/api/user/vod/history/list", r -> listPage(present(mine(history, r.me().id), videos), r, 20, this::historyItem));
        on("GET", "/api/user/list", r -> {
            String name = r.str("name");
            String key = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
            List<User> l = users.values().stream().filter(u -> u.name.toLowerCase(Locale.ROOT).contains(key)).collect(Collectors.toList());
            if (name == null && !l.isEmpty()) {
                // the search screen's "recommended users" asks a random page 0..31 without a name:
                // with a seed this small the pages wrap around so that it shows someone
                int limit = Math.max(1, Math.min(100, r.num("limit", 20) <= 0 ? 20 : r.num("limit", 20)));
                int pages = (l.size() + limit - 1) / limit, p = Math.max(1, r.num("page", 1));
                List<User> pageOf = l.subList(((p - 1) % pages) * limit, Math.min(l.size(), ((p - 1) % pages) * limit + limit));
                return obj("list", arr(pageOf, this::userJson), "total", l.size());
            }
            return listPage(l, r, 20, this::userJson);
        });
        on("GET", "/api/user/vlog/star/list", r -> listPage(present(mine(vlogLikes, r.me().id), vlogs), r, 20,
            x -> obj("vlog", vlogJson(vlogs.get(x.target)))));
        on("GET", "/api/blog/list", r -> {
            int uid = r.num("user_id", 0);
            List<Blog> l = blogs.values().stream().filter(b -> uid == 0 || b.user == uid)
                .sorted(Comparator.comparingLong((Blog b) -> -b.created)).collect(Collectors.toList());
            return listPage(l, r, 20, b -> blogJson(b, meId(r), false));
        });
        on("GET", "/api/blog/info", r -> blogJson(blogOr404(r.num("id")), meId(r), true));
        on("PUT", "/api/user/blog/star/add", r -> {
            int me = r.me().id;
            Blog b = blogOr404(r.num("blog_id"));
            if (find(blogLikes, me, b.id) == null) blogLikes.add(new Rec(nextRec++, me, b.id, System.currentTimeMillis()));
            return new Ok("点赞成功", empty());
        });
        on("GET", "/api/user/blog/star/list", r -> {
            int uid = r.has("user_id") ? r.num("user_id") : r.me().id;
            return listPage(present(mine(blogLikes, uid), blogs), r, 20,
                x -> obj("id", x.id, "updated_at", date(x.time), "blog", blogJson(blogs.get(x.target), meId(r), false)));
        });
        on("DELETE", "/api/user/blog/star/delete", r -> {
            int me = r.me().id;
            if (r.has("blog_id")) {
                int id = r.num("blog_id");
                blogLikes.removeIf(x -> x.user == me && x.target == id);
            } else {
                int id = r.num("id"); // the like record's id, as ShequListLoveModel lists it
                blogLikes.removeIf(x -> x.user == me && x.id == id);
            }
            return new Ok("已取消点赞", empty());
        });
        on("PUT", "/api/user/vlog/star/add", r -> {
            int me = r.me().id;
            Vlog v = vlogs.get(r.num("vlog_id"));
            if (v == null) throw fail(404, "视频不存在");
            if (find(vlogLikes, me, v.id) == null) vlogLikes.add(new Rec(nextRec++, me, v.id, System.currentTimeMillis()));
            return new Ok("点赞成功", empty());
        });
        on("DELETE", "/api/user/vlog/star/delete", r -> {
            int me = r.me().id;
            int id = r.has("vlog_id") ? r.num("vlog_id") : r.num("id"); // both name the short video
            vlogLikes.removeIf(x -> x.user == me && x.target == id);
            return new Ok("已取消点赞", empty());
        });
    }

    Blog blogOr404(int id) {
        Blog b = blogs.get(id);
        if (b == null) throw fail(404, "内容不存在");
        return b;
    }

    /** Records whose target still exists. */
    static <T> List<Rec> present(List<Rec> l, Map<Integer, T> targets) {
        return l.stream().filter(x -> targets.containsKey(x.target)).collect(Collectors.toList());
    }

    JsonObject historyItem(Rec x) {
        return obj("id", x.id, "updated_at", date(x.time), "vod", historyVod(videos.get(x.target)));
    }

    /** Removes the caller's record with this id; id 0 removes all the caller's records. */
    static void removeRecords(List<Rec> l, int me, int id) {
        for (Iterator<Rec> it = l.iterator(); it.hasNext(); ) {
            Rec x = it.next();
            if (x.user == me && (id == 0 || x.id == id)) it.remove();
        }
    }

    /** /api/vod/list filters: types (comma list of type or parent ids), labels, users; order. */
    List<Video> videoList(Req r) {
        Set<Integer> types = ids(r.str("types")), labels = ids(r.str("labels"));
        int uid = r.num("users", 0);
        String order = r.str("order") == null ? "-id" : r.str("order");
        Comparator<Video> by;
        switch (order) {
            case "-view": by = Comparator.comparingInt((Video v) -> -v.views); break;
            case "-stat": by = Comparator.comparingLong((Video v) -> -count(stars, x -> x.target == v.id)); break;
            default: by = Comparator.comparingInt((Video v) -> 0);
        }
        return videos.values().stream()
            .filter(v -> types.isEmpty() || types.contains(v.type) || types.contains(parentType.getOrDefault(v.type, -1)))
            .filter(v -> labels.isEmpty() || v.labels.stream().anyMatch(labels::contains))
            .filter(v -> uid == 0 || v.users.contains(uid))
            .sorted(by.thenComparingInt(v -> -v.id)).collect(Collectors.toList());
    }

    static Set<Integer> ids(String s) {
        Set<Integer> set = new HashSet<>();
        if (s == null) return set;
        for (String p : s.split(",")) {
            try {
                if (!p.trim().isEmpty()) set.add(Integer.parseInt(p.trim()));
            } catch (NumberFormatException ignored) {
                set.add(-1); // an unknown id matches nothing
            }
        }
        return set;
    }

    JsonObject commentList(String kind, int target, Req r) {
        List<Comment> l = comments.stream().filter(c -> c.kind.equals(kind) && c.target == target)
            .sorted(Comparator.comparingLong((Comment c) -> -c.created)).collect(Collectors.toList());
        return listPage(l, r, 20, this::commentJson);
    }

    Object addComment(String kind, String key, Req r) {
        User me = r.me();
        int id = r.num(key);
        boolean exists = kind.equals("vod") ? videos.containsKey(id) : kind.equals("blog") ? blogs.containsKey(id) : vlogs.containsKey(id);
        if (!exists) throw fail(404, "内容不存在");
        Comment c = new Comment();
        c.kind = kind;
        c.target = id;
        c.user = me.id;
        c.comment = r.text("comment", "评论");
        c.created = System.currentTimeMillis();
        comments.add(c);
        return new Ok("评论成功", empty());
    }

    /**
     * POST /api/user/share: the app's invite report, recorded for the inviter's invite list once per
     * device, ever (a device that was counted for anyone counts no more); the inviter must exist and
     * be the one GET /api/cache handed this address, the device id must be given and the access key
     * must have the app's form (6 characters). The stand-in holds no app key to check the key's value
     * against, so a report earns no points.
     */
    Object recordInvite(Req r) {
        int inviter = r.num("shareUserID");
        String device = r.text("deviceId", "deviceId");
        String key = r.str("accessKey");
        userOr404(inviter);
        if (key == null || key.trim().length() != 6) throw fail(400, "accessKey 无效");
        if (!Integer.valueOf(inviter).equals(handedInvites.get(r.ip))) throw fail(400, "邀请无效");
        if (r.user != null && r.user.id == inviter) throw fail(400, "不能邀请自己");
        if (!creditedDevices.add(device)) throw fail(400, "该设备已被邀请过");
        handedInvites.remove(r.ip);
        shares.computeIfAbsent(inviter, k -> new ArrayList<>()).add(new String[] {device, date(System.currentTimeMillis())});
        System.out.println("[stub] invite: device " + device + " recorded for user " + inviter);
        return new Ok("", empty());
    }

    /** GET /api/vod/vip/unlock: spends the video's price once; an unlocked video stays unlocked. */
    Object unlockVip(Req r) {
        User me = r.me();
        Vip v = vips.get(r.num("vipid"));
        if (v == null) throw fail(404, "视频不存在");
        String k = me.id + ":" + v.id;
        if (unlocks.contains(k)) return new Ok("已解锁", empty());
        if (me.integral < v.price) throw fail(400, "积分不足");
        me.integral -= v.price;
        unlocks.add(k);
        System.out.println("[stub] user " + me.id + " unlocked vip " + v.id + " for " + v.price + " points, left " + me.integral);
        return new Ok("解锁成功", empty());
    }

    /** The share page (lm_shareurl + ?share=ID): remembers the inviter for the visitor's address. */
    String sharePage(Req r) {
        int id = r.num("share", 0);
        if (users.containsKey(id)) {
            pendingInvites.put(r.ip, id);
            System.out.println("[stub] share page: invite by user " + id + " pending for " + r.ip);
        }
        return "<html><head><meta charset=\"utf-8\"><title>share</title></head><body><h3>下载 App</h3>"
            + "<p>" + (users.containsKey(id) ? "邀请人: " + users.get(id).name : "") + "</p></body></html>";
    }

    /** GET /stub/codes: the live captcha and SMS codes (for runs and tests). */
    JsonObject codes() {
        long now = System.currentTimeMillis();
        JsonArray cs = new JsonArray(), ss = new JsonArray();
        captchas.forEach((id, c) -> { if (c.expires > now) cs.add(obj("id", id, "code", c.code)); });
        smsCodes.forEach((p, c) -> { if (c.expires > now) ss.add(obj("phone", p, "code", c.code)); });
        return obj("captchas", cs, "sms", ss,
            "lastCaptcha", lastCaptcha == null ? null : obj("id", lastCaptcha[0], "code", lastCaptcha[1]),
            "lastSms", lastSms == null ? null : obj("phone", lastSms[0], "code", lastSms[1]));
    }

    /** GET /stub/records: what the write-only endpoints stored. */
    JsonObject records() {
        JsonObject clicks = new JsonObject();
        adClicks.forEach((id, n) -> clicks.addProperty("" + id, n));
        JsonObject sh = new JsonObject();
        shares.forEach((id, l) -> sh.add("" + id, arr(l, s -> obj("device_id", s[0], "time", s[1]))));
        JsonArray sg = new JsonArray(), gb = new JsonArray();
        suggestions.forEach(sg::add);
        gbook.forEach(gb::add);
        return obj("adClicks", clicks, "suggestions", sg, "gbook", gb, "shares", sh);
    }

    /** GET /stub/expire[?token=T]: ends one token or all (to see the app's logged-out path). */
    JsonObject expire(Req r) {
        String t = r.str("token");
        int n = 0;
        // Expiry sets the time to 0 instead of removing the entry, so a request still sending that
        // token gets tokenSent true but no user, the same as a stale token.
        for (Map.Entry<String, Tok> e : tokens.entrySet())
            if (t == null || e.getKey().equals(t)) { e.getValue().expires = 0; n++; }
        return obj("expired", n);
    }
}
