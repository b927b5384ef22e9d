/*
 * Stand-in back end, request plumbing: the route table, the request and response wrappers and the
 * error body that the member API gateway answers with ({"Errors":[{ErrorNumber, ErrorCode,
 * ErrorDescription}]}, read by the app's DefaultErrorModel).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {

    private Http() {
    }

    /** One incoming call: method, decoded path parameters and query, headers and body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final List<String> params = new ArrayList<>();
        final HttpExchange exchange;
        private final byte[] body;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(int i) {
            return params.get(i);
        }

        String q(String name) {
            return query.get(name);
        }

        byte[] bytes() {
            return body;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty or malformed body is a 400 INVALID_REQUEST. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // falls through to the error below
            }
            throw new ApiError(400, "INVALID_REQUEST", "The request body is not a JSON object");
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String h = header("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            String t = h.substring(7).trim();
            return t.isEmpty() ? null : t;
        }
    }

    /** A handler's answer. */
    static final class Res {
        final int status;
        final String contentType;
        final byte[] body;

        Res(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Res ok(JsonElement body) {
            return json(200, body);
        }

        static Res text(int status, String contentType, String body) {
            return new Res(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by handlers; turned into the gateway's error body. */
    static class ApiError extends RuntimeException {
        final int status;
        final List<String[]> errors = new ArrayList<>();

        ApiError(int status, String code, String description) {
            this(status, code, description, code);
        }

        ApiError(int status, String code, String description, String number) {
            super(code + ": " + description);
            this.status = status;
            errors.add(new String[]{number, code, description});
        }

        ApiError(int status, List<String[]> errors) {
            super(errors.isEmpty() ? "error" : errors.get(0)[1]);
            this.status = status;
            this.errors.addAll(errors);
        }

        JsonObject body() {
            JsonArray list = new JsonArray();
            for (String[] e : errors) {
                JsonObject o = new JsonObject();
                o.addProperty("ErrorNumber", e[0]);
                o.addProperty("ErrorCode", e[1]);
                o.addProperty("ErrorDescription", e[2]);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("Errors", list);
            return o;
        }
    }

    interface Handler {
        Res handle(Req req) throws Exception;
    }

    /** Method + path pattern routing; groups of the pattern become the request's params. */
    static final class Router implements HttpHandler {
        private final List<Object[]> routes = new ArrayList<>();
        private final Log log;

        Router(Log log) {
            this.log = log;
        }

        Router on(String method, String regex, Handler handler) {
            routes.add(new Object[]{method, Pattern.compile(regex), handler});
            return this;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Res res;
            String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            try {
                Req req = new Req(exchange);
                res = dispatch(req);
            } catch (ApiError e) {
                res = Res.json(e.status, e.body());
            } catch (Exception e) {
                res = Res.json(500, new ApiError(500, "SYSTEM_ERROR", String.valueOf(e)).body());
                log.add("  ! " + e);
            }
            log.add(line + " -> " + res.status);
            exchange.getResponseHeaders().set("Content-Type", res.contentType);
            long length = res.body.length == 0 ? -1 : res.body.length;
            exchange.sendResponseHeaders(res.status, length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        }

        private Res dispatch(Req req) throws Exception {
            boolean pathKnown = false;
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(req.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!r[0].equals(req.method)) {
                    continue;
                }
                for (int i = 1; i <= m.groupCount(); i++) {
                    String g = m.group(i);
                    req.params.add(g == null ? null : URLDecoder.decode(g, StandardCharsets.UTF_8));
                }
                return ((Handler) r[2]).handle(req);
            }
            if (pathKnown) {
                throw new ApiError(405, "METHOD_NOT_ALLOWED", req.method + " is not served on " + req.path);
            }
            throw new ApiError(404, "NOT_FOUND", "No resource at " + req.path);
        }
    }

    /** Lines of the calls served, for a test to read. */
    static final class Log {
        private final List<String> lines = new ArrayList<>();

        synchronized void add(String line) {
            lines.add(line);
        }

        synchronized List<String> lines() {
            return new ArrayList<>(lines);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
