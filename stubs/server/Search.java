/*
 * Stand-in back end, search service (Algolia REST API v1, the part the Android client v3 calls):
 * POST /1/indexes/{index}/query, GET /1/indexes/{index} and POST /1/indexes/{star}/queries. It
 * searches the content items of the seed for the location named by the index: full-text query,
 * "filters" expressions (attr:value, numeric comparisons, AND/OR/NOT, parentheses), facetFilters
 * (AND of OR-groups, "-" negation), facet counts, attributesToRetrieve and paging.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.o;
import static server.Store.str;

final class Search {

    private final ContentApi content;

    Search(ContentApi content) {
        this.content = content;
    }

    void routes(Http.Router r) {
        r.on("POST", "/1/indexes/\\*/queries", this::multi);
        r.on("POST", "/1/indexes/([^/]+)/query", req -> single(req, req.json().has("params") ? str(req.json(), "params") : ""));
        r.on("GET", "/1/indexes/([^/]+)", req -> single(req, req.exchange.getRequestURI().getRawQuery()));
    }

    private static void checkKeys(Http.Req req) {
        String app = req.header("X-Algolia-Application-Id");
        String key = req.header("X-Algolia-API-Key");
        if (app == null || app.isEmpty() || key == null || key.isEmpty()) {
            throw new AlgoliaError(403, "Invalid Application-ID or API key");
        }
    }

    /** Algolia answers errors as {"message", "status"}. */
    static final class AlgoliaError extends Http.ApiError {
        final String message;

        AlgoliaError(int status, String message) {
            super(status, "ALGOLIA", message);
            this.message = message;
        }

        @Override
        JsonObject body() {
            return o("message", message, "status", status);
        }
    }

    private Http.Res single(Http.Req req, String params) {
        checkKeys(req);
        return Http.Res.ok(run(req.param(0), params == null ? "" : params));
    }

    private Http.Res multi(Http.Req req) {
        checkKeys(req);
        JsonObject body = req.json();
        String strategy = str(body, "strategy", "none");
        JsonArray results = new JsonArray();
        boolean enough = false;
        for (JsonElement e : Store.arr(body, "requests")) {
            JsonObject r = e.getAsJsonObject();
            String index = str(r, "indexName", "");
            JsonObject res;
            if (enough) {
                res = o("hits", new JsonArray(), "nbHits", 0, "page", 0, "nbPages", 0, "hitsPerPage", 0,
                    "processingTimeMS", 0, "query", "", "params", str(r, "params", ""), "index", index, "processed", false);
            } else {
                res = run(index, str(r, "params", ""));
                res.addProperty("index", index);
                if ("stopIfEnoughMatches".equals(strategy)
                    && res.get("nbHits").getAsInt() >= res.get("hitsPerPage").getAsInt()) {
                    enough = true;
                }
            }
            results.add(res);
        }
        return Http.Res.ok(o("results", results));
    }

    /** Runs one query on an index; params is the URL-encoded parameter string the client sends. */
    JsonObject run(String index, String params) {
        long start = System.nanoTime();
        Map<String, String> p = Http.parseQuery(params);
        String location = null;
        for (String l : List.of("melbourne", "perth", "sydney")) {
            if (index.toLowerCase(Locale.ROOT).contains(l)) {
                location = l;
            }
        }
        String query = p.getOrDefault("query", "");
        Node filter = p.containsKey("filters") && !p.get("filters").isBlank() ? new Parser(p.get("filters")).parse() : null;
        JsonArray facetFilters = parseArray(p.get("facetFilters"));
        List<String[]> terms = new ArrayList<>();
        for (String t : query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!t.isEmpty()) {
                terms.add(new String[]{t});
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : content.records(location)) {
            if (filter != null && !filter.test(r)) {
                continue;
            }
            if (!facetFiltersMatch(facetFilters, r)) {
                continue;
            }
            if (!textMatches(terms, r)) {
                continue;
            }
            hits.add(r);
        }
        hits.sort(Comparator.comparingDouble((JsonObject r) -> -Store.num(r, "rank", 0))
            .thenComparing(r -> str(r, "name", "")));
        int perPage = intParam(p, "hitsPerPage", 20);
        int page = intParam(p, "page", 0);
        JsonObject facets = facets(p.get("facets"), hits);
        List<String> attributes = attributeList(p.get("attributesToRetrieve"));
        JsonArray pageHits = new JsonArray();
        for (int i = page * perPage; i < Math.min(hits.size(), (page + 1) * perPage); i++) {
            pageHits.add(project(hits.get(i), attributes));
        }
        int pages = perPage == 0 ? 0 : (hits.size() + perPage - 1) / perPage;
        JsonObject res = o("hits", pageHits, "nbHits", hits.size(), "page", page, "nbPages", pages, "hitsPerPage", perPage,
            "exhaustiveNbHits", true, "processingTimeMS", (int) ((System.nanoTime() - start) / 1_000_000), "query", query,
            "params", params);
        if (facets != null) {
            res.add("facets", facets);
        }
        return res;
    }

    private static int intParam(Map<String, String> p, String key, int def) {
        try {
            return p.containsKey(key) ? Integer.parseInt(p.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            throw new AlgoliaError(400, "Invalid value for " + key);
        }
    }

    private static JsonArray parseArray(String text) {
        if (text == null || text.isBlank()) {
            return new JsonArray();
        }
        String t = text.trim();
        if (t.startsWith("[")) {
            try {
                return JsonParser.parseString(t).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new AlgoliaError(400, "facetFilters is not valid JSON");
            }
        }
        JsonArray a = new JsonArray();
        for (String s : t.split(",")) {
            a.add(s.trim());
        }
        return a;
    }

    private static List<String> attributeList(String text) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : parseArray(text)) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static JsonObject project(JsonObject r, List<String> attributes) {
        if (attributes.isEmpty() || attributes.contains("*")) {
            return r.deepCopy();
        }
        JsonObject out = new JsonObject();
        for (String a : attributes) {
            if (r.has(a)) {
                out.add(a, r.get(a).deepCopy());
            }
        }
        out.addProperty("objectID", str(r, "objectID"));
        return out;
    }

    private static boolean textMatches(List<String[]> terms, JsonObject r) {
        if (terms.isEmpty()) {
            return true;
        }
        StringBuilder text = new StringBuilder();
        for (String a : List.of("name", "label", "location", "tags", "categories", "subcategories", "description")) {
            JsonElement e = r.get(a);
            if (e != null && !e.isJsonNull()) {
                text.append(' ').append(e.isJsonArray() ? e.toString() : e.getAsString());
            }
        }
        String[] words = text.toString().toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (String[] t : terms) {
            boolean found = false;
            for (String w : words) {
                if (w.startsWith(t[0])) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static boolean facetFiltersMatch(JsonArray filters, JsonObject r) {
        for (JsonElement f : filters) {
            if (f.isJsonArray()) {
                boolean any = false;
                for (JsonElement g : f.getAsJsonArray()) {
                    any |= facetMatch(g.getAsString(), r);
                }
                if (!any) {
                    return false;
                }
            } else if (!facetMatch(f.getAsString(), r)) {
                return false;
            }
        }
        return true;
    }

    private static boolean facetMatch(String filter, JsonObject r) {
        int c = filter.indexOf(':');
        if (c < 0) {
            throw new AlgoliaError(400, "Invalid facet filter " + filter);
        }
        String attr = filter.substring(0, c).trim();
        String value = filter.substring(c + 1).trim();
        boolean negate = value.startsWith("-");
        if (negate) {
            value = value.substring(1);
        }
        boolean has = hasValue(r, attr, value);
        return negate != has;
    }

    /** True when the attribute (or one element of it, for a list) equals the value. */
    static boolean hasValue(JsonObject r, String attr, String value) {
        JsonElement e = r.get(attr);
        if (e == null || e.isJsonNull()) {
            return false;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && equalValue(x, value)) {
                    return true;
                }
            }
            return false;
        }
        return equalValue(e, value);
    }

    private static boolean equalValue(JsonElement e, String value) {
        if (!e.isJsonPrimitive()) {
            return false;
        }
        String s = e.getAsString();
        if (s.equalsIgnoreCase(value)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    private static JsonObject facets(String spec, List<JsonObject> hits) {
        List<String> names = attributeList(spec);
        if (names.isEmpty()) {
            return null;
        }
        if (names.contains("*")) {
            names = List.of("categories", "subcategories", "tags", "type");
        }
        JsonObject out = new JsonObject();
        for (String n : names) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject h : hits) {
                JsonElement e = h.get(n);
                if (e == null || e.isJsonNull()) {
                    continue;
                }
                if (e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) {
                        counts.merge(x.getAsString(), 1, Integer::sum);
                    }
                } else if (e.isJsonPrimitive()) {
                    counts.merge(e.getAsString(), 1, Integer::sum);
                }
            }
            JsonObject c = new JsonObject();
            counts.forEach(c::addProperty);
            out.add(n, c);
        }
        return out;
    }

    // ---------------------------------------------------------------- filters expression

    interface Node {
        boolean test(JsonObject r);
    }

    /** Recursive descent over: expr = and (OR and)*; and = unary (AND unary)*; unary = NOT unary | ( expr ) | term. */
    static final class Parser {
        private final List<String> tokens = new ArrayList<>();
        private int pos;

        Parser(String text) {
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '(' || c == ')' || c == ':') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if (c == '<' || c == '>' || c == '=' || c == '!') {
                    int j = i + 1;
                    if (j < text.length() && text.charAt(j) == '=') {
                        j++;
                    }
                    tokens.add(text.substring(i, j));
                    i = j;
                } else if (c == '\'' || c == '"') {
                    int j = text.indexOf(c, i + 1);
                    if (j < 0) {
                        throw new AlgoliaError(400, "filters: unclosed quote");
                    }
                    tokens.add("\u0000" + text.substring(i + 1, j));
                    i = j + 1;
                } else {
                    int j = i;
                    while (j < text.length() && !Character.isWhitespace(text.charAt(j)) && "():<>=!'\"".indexOf(text.charAt(j)) < 0) {
                        j++;
                    }
                    tokens.add(text.substring(i, j));
                    i = j;
                }
            }
        }

        Node parse() {
            Node n = or();
            if (pos != tokens.size()) {
                throw new AlgoliaError(400, "filters: unexpected " + tokens.get(pos));
            }
            return n;
        }

        private String peek() {
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        private String next() {
            if (pos >= tokens.size()) {
                throw new AlgoliaError(400, "filters: unexpected end");
            }
            return tokens.get(pos++);
        }

        private Node or() {
            Node left = and();
            while ("OR".equals(peek())) {
                pos++;
                Node a = left;
                Node b = and();
                left = r -> a.test(r) || b.test(r);
            }
            return left;
        }

        private Node and() {
            Node left = unary();
            while ("AND".equals(peek())) {
                pos++;
                Node a = left;
                Node b = unary();
                left = r -> a.test(r) && b.test(r);
            }
            return left;
        }

        private Node unary() {
            String t = peek();
            if ("NOT".equals(t)) {
                pos++;
                Node n = unary();
                return r -> !n.test(r);
            }
            if ("(".equals(t)) {
                pos++;
                Node n = or();
                if (!")".equals(next())) {
                    throw new AlgoliaError(400, "filters: missing )");
                }
                return n;
            }
            return term();
        }

        private static String unquote(String t) {
            return t.startsWith("\u0000") ? t.substring(1) : t;
        }

        private Node term() {
            String attr = unquote(next());
            String op = next();
            if (":".equals(op)) {
                String value = unquote(next());
                if ("TO".equals(peek())) {
                    pos++;
                    double lo = Double.parseDouble(value);
                    double hi = Double.parseDouble(unquote(next()));
                    return r -> numeric(r, attr, v -> v >= lo && v <= hi);
                }
                String a = "_tags".equals(attr) ? "tags" : attr;
                return r -> hasValue(r, a, value);
            }
            double n;
            try {
                n = Double.parseDouble(unquote(next()));
            } catch (NumberFormatException e) {
                throw new AlgoliaError(400, "filters: number expected after " + attr + " " + op);
            }
            switch (op) {
                case "<":
                    return r -> numeric(r, attr, v -> v < n);
                case "<=":
                    return r -> numeric(r, attr, v -> v <= n);
                case ">":
                    return r -> numeric(r, attr, v -> v > n);
                case ">=":
                    return r -> numeric(r, attr, v -> v >= n);
                case "=":
                    return r -> numeric(r, attr, v -> v == n);
                case "!=":
                    return r -> numeric(r, attr, v -> v != n);
                default:
                    throw new AlgoliaError(400, "filters: unknown operator " + op);
            }
        }

        private static boolean numeric(JsonObject r, String attr, java.util.function.DoublePredicate p) {
            JsonElement e = r.get(attr);
            if (e == null || e.isJsonNull()) {
                return false;
            }
            List<JsonElement> values = new ArrayList<>();
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(values::add);
            } else {
                values.add(e);
            }
            for (JsonElement v : values) {
                try {
                    if (p.test(v.getAsDouble())) {
                        return true;
                    }
                } catch (RuntimeException ignored) {
                    // not a number
                }
            }
            return false;
        }
    }
}
