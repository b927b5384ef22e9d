/*
 * Stand-in back end, the ID-verification vendor's document service that the ID SDK calls at
 * {globalApiUrl}/fec/v1 with the session's JWT (the token of /prinovo/v1/token, which grants the
 * scope "fec"): classification of a document image (which seeded identity document it shows, its
 * type and issuing country, whether its back is needed too) and OCR of its pages (the document's
 * fields). Images come as multipart parts (image; page0 and page1); the document is recognised as
 * in identity verification, by its number found in the image (SignupApi.recognise, CardReader).
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.bool;
import static server.Store.num;
import static server.Store.o;
import static server.Store.obj;
import static server.Store.str;

final class FecApi {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");

    private final Crypto crypto;
    private final SignupApi signup;

    FecApi(Crypto crypto, SignupApi signup) {
        this.crypto = crypto;
        this.signup = signup;
    }

    void routes(Http.Router r) {
        r.on("POST", "/fec/v1/classification", this::classification);
        r.on("POST", "/fec/v1/ocr", this::ocr);
    }

    /** The SDK token of the request, which must grant "fec". */
    private void authorise(Http.Req req) {
        JsonObject c = crypto.verifyJwt(req.bearer());
        if (c == null || !"idsdk".equals(str(c, "typ")) || num(c, "exp", 0) * 1000 < System.currentTimeMillis()) {
            throw new Http.ApiError(401, "INVALID_TOKEN", "The SDK token is invalid or has expired");
        }
        if (!(" " + str(c, "scope", "") + " ").contains(" fec ")) {
            throw new Http.ApiError(403, "MISSING_SCOPE", "The SDK token does not grant fec");
        }
    }

    private Http.Res classification(Http.Req req) {
        authorise(req);
        byte[] image = parts(req).get("image");
        if (image == null) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "The part image is required");
        }
        JsonObject doc = signup.recognise(image, null, null);
        return Http.Res.ok(doc == null ? o("result", "UNRECOGNIZED_DOCUMENT") : classificationOf(doc));
    }

    private static JsonObject classificationOf(JsonObject doc) {
        return o("result", bool(doc, "hasBack", false) ? "REQUIRED_BOTH_SIDES" : "NOT_REQUIRED_BOTH_SIDES",
            "countryIso3", str(doc, "issuedCountryCode", "AUS"), "documentType", str(doc, "type"));
    }

    /** The fields of the document on page0 (and page1), each as {"Value": ...}; dates as yyyy-MM-ddT00:00:00. */
    private Http.Res ocr(Http.Req req) {
        authorise(req);
        Map<String, byte[]> parts = parts(req);
        byte[] front = parts.get("page0");
        if (front == null) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "The part page0 is required");
        }
        JsonObject doc = signup.recognise(front, parts.get("page1"), null);
        if (doc == null) {
            return Http.Res.ok(o("result", "DATA_NOT_EXTRACTED"));
        }
        JsonObject fields = new JsonObject();
        field(fields, "FirstName", str(doc, "firstName"));
        field(fields, "LastName", str(doc, "lastName"));
        field(fields, "DocumentNumber", str(doc, "number"));
        field(fields, "DateOfBirth", date(str(doc, "dateOfBirth")));
        field(fields, "DateOfExpiry", date(str(doc, "expiry")));
        JsonObject a = obj(doc, "address");
        if (a != null) {
            field(fields, "Address", String.join(" ", str(a, "line1", "") + ",", str(a, "suburb", ""), str(a, "state", ""),
                str(a, "postcode", "")).trim());
        }
        JsonObject body = o("result", "DATA_EXTRACTED", "ocr", fields);
        if ("true".equalsIgnoreCase(req.q("classification"))) {
            body.add("classification", classificationOf(doc));
        }
        return Http.Res.ok(body);
    }

    private static void field(JsonObject fields, String name, String value) {
        if (value != null) {
            fields.add(name, o("Value", value));
        }
    }

    private static String date(String seed) {
        Date d = Store.seedDate(seed);
        return d == null ? null : Store.localDate(d) + "T00:00:00";
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> parts(Http.Req req) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = req.header("Content-Type");
        Matcher b = BOUNDARY.matcher(type == null ? "" : type);
        if (!b.find()) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "The body must be multipart/form-data");
        }
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the body
        String body = new String(req.bytes(), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int headStart = at + delimiter.length();
            if (body.startsWith("--", headStart)) {
                break;
            }
            int headEnd = body.indexOf("\r\n\r\n", headStart);
            int next = body.indexOf("\r\n" + delimiter, headEnd < 0 ? headStart : headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            Matcher name = PART_NAME.matcher(body.substring(headStart, headEnd));
            if (name.find()) {
                parts.put(name.group(1), body.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            at = next + 2;
        }
        return parts;
    }
}
