/*
 * Stand-in back end, Kleber / DataTools data checks: the temporary request key of the member
 * gateway (/v1/kleber-request-key) and ProcessQueryStringRequest with its three methods the app
 * calls: predictive address search over the seeded address book, e-mail verification (format,
 * disposable and role addresses, undeliverable domains) and phone verification (AU/NZ format,
 * numbers listed as disconnected). Answers use the DtResponse envelope.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import static server.Store.arr;
import static server.Store.o;
import static server.Store.str;

final class Kleber {

    static final Pattern EMAIL = Pattern.compile(
        "^[A-Za-z0-9]+(?:[_\\-.'+][A-Za-z0-9]+)*@(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}$");
    static final String PATH = "/KleberWebService/DtKleberService.svc/ProcessQueryStringRequest";

    private final Store store;
    private final Crypto crypto;

    Kleber(Store store, Crypto crypto) {
        this.store = store;
        this.crypto = crypto;
    }

    void routes(Http.Router r) {
        r.on("GET", "/v1/kleber-request-key", this::requestKey);
        r.on("GET", PATH, this::process);
    }

    /** A temporary key; the caller sends its environment name as the subscription key. */
    private Http.Res requestKey(Http.Req req) {
        String key = req.header("Ocp-Apim-Subscription-Key");
        if (key == null || key.isEmpty()) {
            throw new Http.ApiError(401, "MISSING_SUBSCRIPTION_KEY", "Ocp-Apim-Subscription-Key header is required");
        }
        String token = "RK-" + crypto.randomId(16);
        long expires = System.currentTimeMillis() + store.cfgLong("kleberKeyMinutes", 30) * 60_000L;
        store.kleberKeys.put(token, expires);
        return Http.Res.ok(o("KleberTemporaryToken", token, "Expiry", Store.isoUtc(new Date(expires))));
    }

    private Http.Res process(Http.Req req) {
        String method = req.q("Method");
        String key = req.q("RequestKey");
        Long expires = key == null ? null : store.kleberKeys.get(key);
        String requestId = crypto.randomId(8);
        if (expires == null || expires < System.currentTimeMillis()) {
            return Http.Res.ok(envelope(requestId, new JsonArray(), "The RequestKey is invalid or has expired"));
        }
        JsonArray results = new JsonArray();
        if ("DataTools.Capture.Address.Predictive.AuNzPaf.SearchAddress".equals(method)) {
            int limit = 10;
            try {
                limit = Integer.parseInt(req.q("ResultLimit"));
            } catch (RuntimeException ignored) {
                // keeps the default
            }
            for (JsonObject a : searchAddress(req.q("AddressLine"), limit)) {
                results.add(a);
            }
        } else if ("DataTools.Verify.Email.BriteVerify.VerifyEmail".equals(method)) {
            String email = req.q("EmailAddress");
            if (email == null) {
                return Http.Res.ok(envelope(requestId, results, "EmailAddress is required"));
            }
            results.add(emailCheck(store, email));
        } else if ("DataTools.Verify.PhoneNumber.Equifax.VerifyPhoneNumberIsConnected".equals(method)) {
            String phone = req.q("PhoneNumber");
            if (phone == null) {
                return Http.Res.ok(envelope(requestId, results, "PhoneNumber is required"));
            }
            results.add(phoneCheck(store, phone));
        } else {
            return Http.Res.ok(envelope(requestId, results, "Unknown method " + method));
        }
        return Http.Res.ok(envelope(requestId, results, ""));
    }

    private static JsonObject envelope(String requestId, JsonArray results, String error) {
        return o("DtResponse", o("RequestId", requestId, "ResultCount", String.valueOf(results.size()),
            "ErrorMessage", error, "Result", results));
    }

    /** Address-book entries whose words start with every word typed, best (fewest extra words) first. */
    List<JsonObject> searchAddress(String text, int limit) {
        List<JsonObject> found = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return found;
        }
        String[] typed = text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+");
        JsonArray book = arr(store.seed, "addresses");
        for (int i = 0; i < book.size(); i++) {
            JsonObject a = book.get(i).getAsJsonObject();
            String all = (str(a, "line", "") + " " + str(a, "locality", "") + " " + str(a, "state", "") + " "
                + str(a, "postcode", "")).toLowerCase(Locale.ROOT);
            String[] words = all.split("[^a-z0-9]+");
            boolean match = true;
            for (String t : typed) {
                if (t.isEmpty()) {
                    continue;
                }
                boolean any = false;
                for (String w : words) {
                    if (w.startsWith(t)) {
                        any = true;
                        break;
                    }
                }
                if (!any) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add(o("RecordId", str(a, "id", String.valueOf(100000 + i)), "AddressLine", str(a, "line"),
                    "Locality", str(a, "locality"), "State", str(a, "state"), "Postcode", str(a, "postcode"),
                    "Country", str(a, "country", "Australia"), "CountryCode", str(a, "countryCode", "AUS")));
            }
            if (found.size() >= limit) {
                break;
            }
        }
        return found;
    }

    /** StatusCode 0 valid, 1 invalid format, 2 undeliverable domain, 3 disposable address. */
    static JsonObject emailCheck(Store store, String email) {
        String e = email.trim();
        int at = e.lastIndexOf('@');
        String account = at > 0 ? e.substring(0, at) : e;
        String domain = at > 0 ? e.substring(at + 1).toLowerCase(Locale.ROOT) : "";
        boolean format = EMAIL.matcher(e).matches();
        boolean disposable = contains(Store.stringList(store.seed, "disposableEmailDomains"), domain);
        boolean undeliverable = contains(Store.stringList(store.seed, "undeliverableEmailDomains"), domain);
        List<String> roles = Store.stringList(store.seed, "roleEmailAccounts");
        if (roles.isEmpty()) {
            roles = List.of("admin", "info", "support", "sales", "noreply", "no-reply", "postmaster", "webmaster", "contact");
        }
        boolean role = contains(roles, account.toLowerCase(Locale.ROOT));
        String code;
        String description;
        if (!format) {
            code = "1";
            description = "Invalid e-mail address format";
        } else if (undeliverable) {
            code = "2";
            description = "The domain does not accept mail";
        } else if (disposable) {
            code = "3";
            description = "Disposable e-mail address";
        } else {
            code = "0";
            description = "Valid e-mail address";
        }
        return o("StatusCode", code, "StatusDescription", description, "EmailAccount", account, "EmailDomain", domain,
            "Connected", String.valueOf(format && !undeliverable), "Disposable", String.valueOf(disposable),
            "RoleAddress", String.valueOf(role));
    }

    /** "+61 412 345 678", "61412345678" or "0412345678" -> "+61412345678" (countryCode "61" or "AUS"); other input kept as digits. */
    static String international(String countryCode, String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9+]", "");
        if (digits.startsWith("+")) {
            return digits;
        }
        String cc = countryCode == null || "AUS".equalsIgnoreCase(countryCode) ? "61"
            : "NZL".equalsIgnoreCase(countryCode) ? "64" : countryCode.replaceAll("\\D", "");
        if (digits.startsWith(cc) && digits.length() > 9) {
            return "+" + digits;
        }
        return "+" + cc + digits.replaceFirst("^0", "");
    }

    static boolean phoneFormatOk(String international) {
        String d = international.replaceAll("\\D", "");
        if (d.startsWith("61")) {
            return d.matches("614\\d{8}");
        }
        if (d.startsWith("64")) {
            return d.matches("642\\d{7,9}");
        }
        return d.matches("\\d{11,16}");
    }

    /** StatusCode 0 connected, 1 invalid number, 2 disconnected. */
    static JsonObject phoneCheck(Store store, String phone) {
        String intl = phone.trim().startsWith("+") ? phone.replaceAll("[^0-9+]", "") : international("61", phone);
        boolean format = phoneFormatOk(intl);
        boolean disconnected = false;
        for (String n : Store.stringList(store.seed, "disconnectedPhoneNumbers")) {
            if (international("61", n).equals(intl)) {
                disconnected = true;
            }
        }
        String code = !format ? "1" : disconnected ? "2" : "0";
        String response = !format ? "Invalid" : disconnected ? "Disconnected" : "Connected";
        String rid = format ? "RID" + Crypto.sha256Hex(intl.getBytes(java.nio.charset.StandardCharsets.UTF_8)).substring(0, 10) : "";
        return o("StatusCode", code, "StatusDescription", !format ? "The number is not a valid AU/NZ mobile number"
                : disconnected ? "The number is not connected" : "The number is connected",
            "Response", response, "RidNumber", rid);
    }

    private static boolean contains(List<String> list, String value) {
        for (String s : list) {
            if (s.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
