// Part of the backend stand-in (see StubServer): one HTTP request as the handlers see it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final String method;
    final String path;
    final String ip;
    final String contentType;
    final byte[] raw;
    final Map<String, String> query;
    final Map<String, String> form;
    final JsonObject json;
    /** The user of a valid x-token, else null; tokenSent tells an expired token from none. */
    Backend.User user;
    boolean tokenSent;

    /** A failure the app gets as {code, message}; the HTTP status stays 200. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    Req(String method, String path, String rawQuery, String ip, String contentType, byte[] raw) {
        this.method = method;
        this.path = path;
        this.ip = ip;
        this.contentType = contentType == null ? "" : contentType.toLowerCase();
        this.raw = raw;
        this.query = parseForm(rawQuery);
        JsonObject j = null;
        Map<String, String> f = new HashMap<>();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (this.contentType.contains("application/x-www-form-urlencoded")) {
            f = parseForm(text);
        } else if (text.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) j = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handler finds no fields and answers that something is missing
            }
        }
        this.json = j;
        this.form = f;
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A parameter from the query, the JSON body or the form, in that order; null when absent. */
    String str(String name) {
        if (query.containsKey(name)) return query.get(name);
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return form.get(name);
    }

    boolean has(String name) {
        return str(name) != null;
    }

    /** A required text parameter: missing or blank fails with code 400. */
    String text(String name, String what) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, what + "不能为空");
        return v.trim();
    }

    /** A required whole number (JSON numbers such as 5 or 5.0, and numeric strings). */
    int num(String name) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "缺少参数 " + name);
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数 " + name + " 不是数字");
        }
    }

    int num(String name, int def) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user; without a valid x-token: code 403, which the app takes as logged out. */
    Backend.User me() {
        if (user == null) throw new Fail(403, tokenSent ? "登录已过期,请重新登录" : "请先登录");
        return user;
    }
}
