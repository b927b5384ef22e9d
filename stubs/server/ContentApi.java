/*
 * Stand-in back end, content (CMS) server: the api/content lists the app caches (general info,
 * search categories, structured content, taxonomy, content strings, tiers, privileges, point
 * categories, rewards, privilege categories, release versions) in their {ClientKey, ServerKey,
 * CacheDateTimeUTC, Hash, Data} envelope, filtered by property where the app asks per property,
 * and the detail page of each content item (api/content/{type}/{guid}), each property's under its
 * location ({location}/api/content/...). The same content items feed the search service.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.obj;
import static server.Store.str;

final class ContentApi {

    /** Lists that the app requests per property (from its property's content base URL). */
    static final List<String> PER_PROPERTY = List.of("general", "searchcategories", "structuredcontent", "taxonomy");
    static final List<String> LISTS = List.of("general", "searchcategories", "structuredcontent", "taxonomy",
        "contentstrings", "tiers", "privileges", "pointcategories", "rewards", "releaseversions", "privilegecategories");

    /** Content type -> detail path, as the app's ContentType builds detail URLs. */
    static final Map<String, String> TYPE_PATHS = new LinkedHashMap<>();
    /** Content type -> the type name search records carry. */
    static final Map<String, String> SEARCH_TYPES = new LinkedHashMap<>();

    static {
        String[][] t = {{"crown.bar", "bars", "bar"}, {"crown.casinogame", "casinogames", "casino_game"},
            {"crown.event", "events", "event"}, {"crown.mobileappgeneral", "general", "general_info"},
            {"crown.hotelfacility", "hotelfacilities", "hotel_facility"}, {"crown.hotelroom", "hotelrooms", "hotel_room"},
            {"crown.hotelservice", "hotelservices", "hotel_service"}, {"crown.hotel", "hotels", "hotel"},
            {"crown.offer", "offers", "offer"}, {"crown.restaurant", "restaurants", "restaurant"},
            {"crown.spaservice", "spaservices", "spa_service"}, {"crown.spa", "spas", "spa"},
            {"crown.venue", "venues", "venue"}, {"crown.livemusic", "liveschedule/music", "live_music"},
            {"crown.livesport", "liveschedule/sport", "live_sport"}, {"crown.livetheatre", "liveschedule/theatre", "live_theatre"}};
        for (String[] x : t) {
            TYPE_PATHS.put(x[0], x[1]);
            SEARCH_TYPES.put(x[0], x[2]);
        }
    }

    private final Store store;
    private final BackendServer server;
    /** Release versions published while running (for the forced-update check). */
    private final List<JsonObject> published = new ArrayList<>();

    ContentApi(Store store, BackendServer server) {
        this.store = store;
        this.server = server;
    }

    void routes(Http.Router r) {
        String loc = "(?:/(melbourne|perth|sydney))?";
        r.on("GET", loc + "/api/content/([a-z]+)/?", this::list);
        r.on("GET", loc + "/api/content/((?:liveschedule/)?[a-z]+)/([^/]+)", this::detail);
    }

    /** The location of a request: the path prefix, a property query, or the seed's default. */
    String location(String prefix, Http.Req req) {
        if (prefix != null) {
            return prefix;
        }
        String p = req.q("property");
        if (p != null) {
            for (String l : List.of("melbourne", "perth", "sydney")) {
                if (p.toLowerCase(Locale.ROOT).contains(l)) {
                    return l;
                }
            }
        }
        return store.cfgStr("defaultLocation", "melbourne");
    }

    private Http.Res list(Http.Req req) {
        String type = req.param(1);
        if (!LISTS.contains(type)) {
            throw new Http.ApiError(404, "NOT_FOUND", "No content list " + type);
        }
        String location = location(req.param(0), req);
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonElement e : arr(obj(store.seed, "content"), type)) {
                JsonObject item = e.getAsJsonObject();
                if (!PER_PROPERTY.contains(type) || forLocation(item, location)) {
                    data.add(item.deepCopy());
                }
            }
            if ("releaseversions".equals(type)) {
                for (JsonObject v : published) {
                    data.add(v.deepCopy());
                }
            }
        }
        return Http.Res.ok(envelope(type, data));
    }

    static JsonObject envelope(String type, JsonElement data) {
        String hash = Crypto.sha256Hex(data.toString().getBytes(StandardCharsets.UTF_8));
        return o("ClientKey", "crma-" + type, "ServerKey", "cms-" + type, "CacheDateTimeUTC", Store.isoUtc(new Date()),
            "Hash", hash, "Data", data);
    }

    /** An item belongs to a location when its Property/Properties names it, says All, or is absent. */
    static boolean forLocation(JsonObject item, String location) {
        List<String> names = new ArrayList<>();
        JsonElement p = item.has("Property") ? item.get("Property") : item.get("Properties");
        if (p == null || p.isJsonNull()) {
            return true;
        }
        if (p.isJsonArray()) {
            for (JsonElement x : p.getAsJsonArray()) {
                names.add(x.getAsString());
            }
        } else {
            names.add(p.getAsString());
        }
        for (String n : names) {
            String l = n.toLowerCase(Locale.ROOT);
            if (l.equals("all") || l.contains(location)) {
                return true;
            }
            for (String part : l.split("\\|")) {
                if (part.trim().equals(location)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Http.Res detail(Http.Req req) {
        String path = req.param(1);
        String guid = req.param(2);
        String location = location(req.param(0), req);
        synchronized (store) {
            for (JsonElement e : arr(store.seed, "contentItems")) {
                JsonObject item = e.getAsJsonObject();
                if (guid.equalsIgnoreCase(str(item, "GUID")) && path.equals(TYPE_PATHS.get(str(item, "Type"))) && forLocation(item, location)) {
                    JsonObject data = item.deepCopy();
                    data.remove("Search");
                    return Http.Res.ok(envelope(path, data));
                }
            }
            if ("general".equals(path)) {
                for (JsonElement e : arr(obj(store.seed, "content"), "general")) {
                    JsonObject item = e.getAsJsonObject();
                    if (guid.equalsIgnoreCase(str(item, "GUID")) && forLocation(item, location)) {
                        return Http.Res.ok(envelope(path, item.deepCopy()));
                    }
                }
            }
        }
        throw new Http.ApiError(404, "NOT_FOUND", "No " + path + " item " + guid);
    }

    /** The search records of a location, built from the content items. */
    List<JsonObject> records(String location) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonElement e : arr(store.seed, "contentItems")) {
                JsonObject item = e.getAsJsonObject();
                if (location != null && !forLocation(item, location)) {
                    continue;
                }
                String guid = str(item, "GUID");
                String path = TYPE_PATHS.getOrDefault(str(item, "Type"), "general");
                String itemLocation = location != null ? location : locationOf(str(item, "Property"));
                JsonObject r = o("objectID", guid, "guid", guid, "type", SEARCH_TYPES.get(str(item, "Type")), "name", str(item, "Name"),
                    "detail_url", server.baseUrl() + "/" + itemLocation + "/api/content/" + path + "/" + guid,
                    "image", str(item, "MobileAppImage", ""), "location", str(item, "Location"),
                    "label", str(item, "CardLabel"), "recommended", Store.bool(item, "Recommended", false),
                    "categories", arr(item, "Categories"), "phoneNumber", str(item, "PhoneNumber"), "mapURL", str(item, "MapURL"),
                    "property", str(item, "Property"));
                JsonObject search = obj(item, "Search");
                if (search != null) {
                    for (Map.Entry<String, JsonElement> s : search.entrySet()) {
                        r.add(s.getKey(), s.getValue().deepCopy());
                    }
                    todaysHours(r);
                }
                out.add(r);
            }
        }
        return out;
    }

    /**
     * The seed gives opening_time/closing_time as clock times (1200 = 12:00); search records carry
     * them as Unix seconds of today's opening and closing, as the app reads them (a closing time
     * not after the opening falls on the next day; 0 and 0 stay 0, unset).
     */
    private static void todaysHours(JsonObject r) {
        if (!r.has("opening_time") || !r.has("closing_time") || r.get("opening_time").isJsonNull()
            || r.get("closing_time").isJsonNull()) {
            return;
        }
        int open = r.get("opening_time").getAsInt();
        int close = r.get("closing_time").getAsInt();
        if (open == 0 && close == 0 || open < 0 || open >= 2400 || close < 0 || close > 2400) {
            return;
        }
        java.time.ZonedDateTime midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault());
        java.time.ZonedDateTime opens = midnight.plusHours(open / 100).plusMinutes(open % 100);
        java.time.ZonedDateTime closes = midnight.plusHours(close / 100).plusMinutes(close % 100);
        if (!closes.isAfter(opens)) {
            closes = closes.plusDays(1);
        }
        r.addProperty("opening_time", opens.toEpochSecond());
        r.addProperty("closing_time", closes.toEpochSecond());
    }

    private static String locationOf(String property) {
        String p = property == null ? "" : property.toLowerCase(Locale.ROOT);
        for (String l : List.of("melbourne", "perth", "sydney")) {
            if (p.contains(l)) {
                return l;
            }
        }
        return "melbourne";
    }

    /** Adds a release version entry (Platform, Version, EffectiveDateTimeUTC ...) to releaseversions. */
    synchronized void publishReleaseVersion(String platform, String version, Date effective) {
        synchronized (store) {
            published.add(o("Name", platform + " " + version, "Type", "crown.releaseversion", "Platform", platform,
                "Version", version, "GUID", java.util.UUID.randomUUID().toString(),
                "EffectiveDateTimeUTC", Store.isoUtcMillis(effective), "ReleaseNotes", "Version " + version));
        }
    }
}
