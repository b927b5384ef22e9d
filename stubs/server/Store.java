/*
 * Stand-in back end, data: everything the member gateway, the content server and the search
 * service hold, loaded from seed.json and changed by the calls (members with PINs and passwords,
 * points, statements, cashless accounts, sign-up sessions, content items, release versions), plus
 * the outbox of e-mails and SMS the back end "sends" (OTP codes, temporary passwords, notices).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class Store {

    /** Where the seed is looked for: the class path first, then these paths (from the project root). */
    static final String SEED_RESOURCE = "server/seed.json";
    static final String SEED_PATH = "stubs/server/seed.json";
    /** The content lists the app also bundles: served from its bundled files (src/main/assets), by list type. */
    static final Map<String, String> BUNDLED_CONTENT = Map.of("contentstrings", "K13ContentStrings",
        "tiers", "K13TiersContent", "privileges", "K13PrivilegesContent", "pointcategories", "K13PointCategories",
        "rewards", "K13YourRewardContent", "releaseversions", "K13ReleaseVersion",
        "privilegecategories", "K13PrivilegeCategoriesContent");
    static final String ASSETS_PATH = "src/main/assets";

    final JsonObject seed;
    final JsonObject config;
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    final List<JsonObject> outbox = Collections.synchronizedList(new ArrayList<>());
    /** Refresh tokens (by jti) that were used or revoked. */
    final Set<String> revokedTokens = Collections.synchronizedSet(new HashSet<>());
    /** Sign-up and ID-refresh sessions by id. */
    final Map<String, JsonObject> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Kleber request keys by value -> expiry (ms). */
    final Map<String, Long> kleberKeys = Collections.synchronizedMap(new HashMap<>());
    /** Wallet session refresh tokens -> member upn. */
    final Map<String, String> walletSessions = Collections.synchronizedMap(new HashMap<>());
    /** Buy-in requests that were accepted. */
    final List<JsonObject> buyIns = Collections.synchronizedList(new ArrayList<>());

    Store(JsonObject seed) {
        this.seed = seed;
        this.config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (JsonElement m : arr(seed, "members")) {
            JsonObject o = m.getAsJsonObject();
            members.put(str(o, "upn"), o);
        }
        JsonObject content = seed.getAsJsonObject("content");
        BUNDLED_CONTENT.forEach((type, asset) -> {
            if (!content.has(type)) {
                content.add(type, bundled(asset));
            }
        });
    }

    /** The Data list of a content file the app bundles. */
    private static JsonElement bundled(String asset) {
        try {
            return parse(Files.readString(Paths.get(ASSETS_PATH, asset + ".json"), StandardCharsets.UTF_8)).get("Data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Loads the seed: an explicit path, the class path resource, or stubs/server/seed.json. */
    static JsonObject loadSeed(Path explicit) throws IOException {
        if (explicit != null) {
            return parse(Files.readString(explicit, StandardCharsets.UTF_8));
        }
        String prop = System.getProperty("stub.seed");
        if (prop != null && !prop.isEmpty()) {
            return parse(Files.readString(Paths.get(prop), StandardCharsets.UTF_8));
        }
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return parse(Files.readString(Paths.get(SEED_PATH), StandardCharsets.UTF_8));
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---------------------------------------------------------------- members

    synchronized JsonObject member(String upn) {
        return upn == null ? null : members.get(upn);
    }

    /** The member, or 404 NON_CROWN_REWARDS_MEMBER. */
    synchronized JsonObject requireMember(String upn) {
        JsonObject m = member(upn);
        if (m == null) {
            throw new Http.ApiError(404, "NON_CROWN_REWARDS_MEMBER", "No member " + upn);
        }
        return m;
    }

    synchronized String nextMemberNumber() {
        long max = 10_000_000L;
        for (String k : members.keySet()) {
            try {
                max = Math.max(max, Long.parseLong(k));
            } catch (NumberFormatException ignored) {
                // member numbers are digits
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * The message is only appended to the outbox with a timestamp and is not delivered to the
     * address, unlike a real e-mail or SMS gateway.
     */
    void send(String channel, String to, String subject, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("channel", channel);
        o.addProperty("to", to);
        o.addProperty("subject", subject);
        o.addProperty("text", text);
        o.addProperty("sentAt", isoUtc(new Date()));
        outbox.add(o);
    }

    // ---------------------------------------------------------------- config

    long cfgLong(String key, long def) {
        return config.has(key) && !config.get(key).isJsonNull() ? config.get(key).getAsLong() : def;
    }

    String cfgStr(String key, String def) {
        return config.has(key) && !config.get(key).isJsonNull() ? config.get(key).getAsString() : def;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonArray arr(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonArray()) {
            return new JsonArray();
        }
        return o.getAsJsonArray(key);
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonObject()) {
            return null;
        }
        return o.getAsJsonObject(key);
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static double num(JsonObject o, String key, double def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return def;
        }
        try {
            return o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return def;
        }
        try {
            return o.get(key).getAsBoolean();
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            o.add(k, com.google.gson.JsonNull.INSTANCE);
        } else if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(x == null ? null : x.toString());
            }
            o.add(k, a);
        } else {
            o.addProperty(k, v.toString());
        }
    }

    static JsonArray strings(List<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            a.add(s);
        }
        return a;
    }

    static List<String> stringList(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            if (!e.isJsonNull()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- time

    static final long DAY = 86_400_000L;

    static String isoUtc(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String isoUtcMillis(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String localDateTime(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(d);
    }

    static String localDate(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d);
    }

    /** A date in the seed: either an ISO date ("2024-05-01") or days relative to now ("+30", "-2"). */
    static Date seedDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        char c = text.charAt(0);
        if (c == '+' || c == '-') {
            double days = Double.parseDouble(text);
            return new Date(System.currentTimeMillis() + (long) (days * DAY));
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                if (p.endsWith("'Z'")) {
                    f.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                f.setLenient(false);
                return f.parse(text);
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return null;
    }

    static boolean sameDay(Date a, Date b) {
        return localDate(a).equals(localDate(b));
    }
}
