/*
 * Stand-in back end, member API gateway: log-in with RSA-encrypted PIN or password digest,
 * lockout, JWT access/refresh tokens, profile read/update, patron updates, ID re-verification
 * status, points and status credits, rewards and privileges availability, car park status,
 * password reset/update, PIN reset by OTP, player activity statements (list, signed PDF link,
 * collected flag) and the cashless wallet (accounts, balance, session, buy-in).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Store.arr;
import static server.Store.bool;
import static server.Store.num;
import static server.Store.o;
import static server.Store.obj;
import static server.Store.str;

final class MemberApi {

    static final String GUEST_TIER = "guest_of_member";

    private final Store store;
    private final Crypto crypto;
    private final BackendServer server;

    MemberApi(Store store, Crypto crypto, BackendServer server) {
        this.store = store;
        this.crypto = crypto;
        this.server = server;
        // Passwords are kept as the upper-case SHA-1 hex the app sends.
        for (JsonObject m : store.members.values()) {
            if (!m.has("passwordSha1") && m.has("password")) {
                m.addProperty("passwordSha1", Crypto.sha1Hex(str(m, "password")));
            }
        }
    }

    void routes(Http.Router r) {
        String id = "(\\d+)";
        r.on("GET", "/member-authentication/v1/encryption-key", this::encryptionKey);
        r.on("POST", "/member-authentication/v4/login/" + id, this::login);
        r.on("POST", "/token/v2/refresh", this::refresh);
        r.on("GET", "/profiles/(v1|v3)/details/" + id, this::getProfile);
        r.on("POST", "/profiles/(v1|v3)/details/" + id, this::updateProfile);
        r.on("GET", "/member-details/v4/updates/" + id, this::patronUpdates);
        r.on("GET", "/member-details/v2/id-reverification/" + id, this::idReverification);
        r.on("GET", "/member-privileges/v1/current-availability/" + id, this::privileges);
        r.on("GET", "/member-rewards/v3/current-availability/" + id, this::rewards);
        r.on("GET", "/member-points-status-credits/v2/" + id, this::points);
        r.on("GET", "/carpark/v1/status/" + id, this::carpark);
        r.on("POST", "/passwords/v1/update/" + id, this::passwordUpdate);
        r.on("POST", "/passwords/v1/reset/" + id, this::passwordReset);
        r.on("GET", "/pin/v1/eligibility/" + id, this::pinEligibility);
        r.on("POST", "/pin/v1/otp/generate/" + id, this::otpGenerate);
        r.on("POST", "/pin/v1/otp/validate/" + id, this::otpValidate);
        r.on("POST", "/pin/v1/update/" + id, this::pinUpdate);
        r.on("GET", "/member-details/v1/member-pas-list/" + id, this::statementList);
        r.on("POST", "/member-details/v1/member-pas-list/" + id, this::statementList);
        r.on("GET", "/member-details/v1/member-pas-url/" + id + "/([^/]+)", this::statementUrl);
        r.on("PUT", "/member-details/v1/member-pas-collected-status/" + id + "/([^/]+)", this::statementCollected);
        r.on("GET", "/statements/v1/document/" + id + "/([^/]+)", this::statementDocument);
        r.on("GET", "/cashless/v1/account-list/" + id, this::accountList);
        r.on("GET", "/cashless/v1/balance/" + id, this::balance);
        r.on("POST", "/cashless/v1/session-retrieval/" + id, this::walletSession);
        r.on("POST", "/cashless/v1/buyin/" + id, this::buyIn);
    }

    // ================================================================ gateway checks

    /** The APIM subscription key must be sent; when the seed names one, it must match. */
    void checkKey(Http.Req req) {
        String key = req.header("Ocp-Apim-Subscription-Key");
        if (key == null || key.isEmpty()) {
            throw new Http.ApiError(401, "MISSING_SUBSCRIPTION_KEY", "Ocp-Apim-Subscription-Key header is required");
        }
        String expected = store.cfgStr("apiSubscriptionKey", null);
        if (expected != null && !expected.equals(key)) {
            throw new Http.ApiError(401, "INVALID_SUBSCRIPTION_KEY", "Unknown subscription key");
        }
    }

    /** Claims of a valid token of the given type, or null. */
    JsonObject validToken(String token, String type) {
        JsonObject c = crypto.verifyJwt(token);
        if (c == null || !type.equals(str(c, "typ"))) {
            return null;
        }
        if (num(c, "exp", 0) * 1000 < System.currentTimeMillis()) {
            return null;
        }
        if (store.revokedTokens.contains(str(c, "jti"))) {
            return null;
        }
        return c;
    }

    /** Key + bearer access token of this member; returns the member. */
    JsonObject auth(Http.Req req, String upn) {
        checkKey(req);
        String token = req.bearer();
        if (token == null) {
            throw new Http.ApiError(401, "UNAUTHORIZED", "Bearer token is required");
        }
        JsonObject c = validToken(token, "access");
        if (c == null) {
            throw new Http.ApiError(401, "INVALID_TOKEN", "The access token is invalid or has expired");
        }
        if (!upn.equals(str(c, "patronId"))) {
            throw new Http.ApiError(403, "UNAUTHORISED_MEMBER", "The token belongs to another member");
        }
        JsonObject m = store.member(upn);
        if (m == null) {
            throw new Http.ApiError(401, "INVALID_TOKEN", "The member of this token no longer exists");
        }
        return m;
    }

    /** True when the request carries a valid access token for this member. */
    boolean hasAuth(Http.Req req, String upn) {
        String token = req.bearer();
        if (token == null) {
            return false;
        }
        JsonObject c = validToken(token, "access");
        if (c == null || !upn.equals(str(c, "patronId"))) {
            throw new Http.ApiError(401, "INVALID_TOKEN", "The access token is invalid or has expired");
        }
        return true;
    }

    String token(String upn, String type, long seconds) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = o("sub", upn, "patronId", upn, "typ", type, "iat", now, "exp", now + seconds,
            "jti", crypto.randomId(12));
        return crypto.signJwt(claims);
    }

    /** A new access and refresh token pair. */
    String[] issueTokens(String upn) {
        return new String[]{
            token(upn, "access", store.cfgLong("accessTokenSeconds", 900)),
            token(upn, "refresh", store.cfgLong("refreshTokenSeconds", 86_400))};
    }

    // ================================================================ auth

    private Http.Res encryptionKey(Http.Req req) {
        checkKey(req);
        return Http.Res.text(200, "text/plain; charset=utf-8", crypto.publicKeyPem());
    }

    private Http.Res login(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        JsonObject body = req.json();
        String type = str(body, "type", "");
        String secret = crypto.decrypt(str(body, "value"));
        if (secret == null) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "The credential is not encrypted with the current key");
        }
        boolean allowGuest = "true".equalsIgnoreCase(req.q("allowGuestLogin"));
        int max = (int) store.cfgLong("maxFailedAttempts", 3);
        synchronized (store) {
            JsonObject m = store.member(upn);
            if (m == null) {
                throw new Http.ApiError(401, "UNAUTHORISED_MEMBER", "Member number or credential is incorrect");
            }
            String passwordUpdateToken = null;
            if ("PIN".equalsIgnoreCase(type)) {
                if (num(m, "failedPin", 0) >= max) {
                    throw new Http.ApiError(401, "MEMBER_LOCKOUT_PIN", "The PIN is locked after too many attempts");
                }
                if (!secret.equals(str(m, "pin"))) {
                    int failed = (int) num(m, "failedPin", 0) + 1;
                    m.addProperty("failedPin", failed);
                    if (failed >= max) {
                        throw new Http.ApiError(401, "MEMBER_LOCKOUT_PIN", "The PIN is locked after too many attempts");
                    }
                    throw new Http.ApiError(401, "UNAUTHORISED_MEMBER", "Member number or PIN is incorrect");
                }
                m.addProperty("failedPin", 0);
            } else if ("Password".equalsIgnoreCase(type)) {
                if (num(m, "failedPassword", 0) >= max) {
                    throw new Http.ApiError(401, "MEMBER_LOCKOUT_PASSWORD", "The password is locked after too many attempts");
                }
                boolean temp = secret.equalsIgnoreCase(str(m, "tempPasswordSha1", "-"));
                if (temp) {
                    Date expires = Store.seedDate(str(m, "tempPasswordExpires"));
                    if (expires == null || expires.before(new Date())) {
                        throw new Http.ApiError(401, "TEMPORARY_PASSWORD", "The temporary password has expired");
                    }
                    passwordUpdateToken = token(upn, "pwdupdate", store.cfgLong("passwordUpdateTokenSeconds", 1800));
                } else if (!secret.equalsIgnoreCase(str(m, "passwordSha1", "-"))) {
                    int failed = (int) num(m, "failedPassword", 0) + 1;
                    m.addProperty("failedPassword", failed);
                    if (failed >= max) {
                        throw new Http.ApiError(401, "MEMBER_LOCKOUT_PASSWORD", "The password is locked after too many attempts");
                    }
                    throw new Http.ApiError(401, "UNAUTHORISED_MEMBER", "Member number or password is incorrect");
                }
                m.addProperty("failedPassword", 0);
            } else {
                throw new Http.ApiError(400, "INVALID_REQUEST", "type must be PIN or Password");
            }
            if (GUEST_TIER.equals(str(m, "tier")) && !allowGuest) {
                throw new Http.ApiError(401, "UNAUTHORISED_MEMBER", "Guest members cannot log in here");
            }
            String[] tokens = issueTokens(upn);
            JsonObject crown = userCrown(m);
            crown.addProperty("AccessToken", tokens[0]);
            crown.addProperty("RefreshToken", tokens[1]);
            crown.addProperty("PasswordUpdateToken", passwordUpdateToken);
            return Http.Res.ok(crown);
        }
    }

    private Http.Res refresh(Http.Req req) {
        checkKey(req);
        JsonObject body = req.json();
        String refresh = str(body, "RefreshToken");
        JsonObject c = validToken(refresh, "refresh");
        if (c == null) {
            throw new Http.ApiError(401, "INVALID_REFRESH_TOKEN", "The refresh token is invalid, used or expired");
        }
        String upn = str(c, "patronId");
        if (store.member(upn) == null) {
            throw new Http.ApiError(401, "INVALID_REFRESH_TOKEN", "Unknown member");
        }
        store.revokedTokens.add(str(c, "jti"));
        String[] tokens = issueTokens(upn);
        return Http.Res.ok(o("AccessToken", tokens[0], "RefreshToken", tokens[1]));
    }

    // ================================================================ profile

    /** The log-in / patron-update body (the app's UserCrown). */
    JsonObject userCrown(JsonObject m) {
        String upn = str(m, "upn");
        JsonArray programs = new JsonArray();
        List<String> open = Store.stringList(m, "openPrograms");
        for (String p : properties()) {
            programs.add(o("HasOpenProgram", open.contains(p), "Property", p));
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement a : arr(obj(m, "cashless"), "accounts")) {
            JsonObject acc = a.getAsJsonObject();
            accounts.add(o("CardNo", str(acc, "cardNo"), "LocationCode", str(acc, "locationCode")));
        }
        return o(
            "UnifiedPatronNumber", upn,
            "DateOfBirth", str(m, "dateOfBirth"),
            "ClubJoinDateTime", str(m, "clubJoinDate"),
            "HomeProperty", str(m, "homeProperty"),
            "Class", str(m, "class", "Standard"),
            "CurrentTier", str(m, "tier"),
            "LoyaltyType", str(m, "loyaltyType", "Rewards"),
            "ProgramStatus", programs,
            "MemberName", o("FirstName", str(m, "firstName"), "PreferredFirstName", str(m, "preferredFirstName", str(m, "firstName")),
                "LastName", str(m, "lastName"), "Title", str(m, "title")),
            "AccessToGaming", bool(m, "accessToGaming", false),
            "ShowPAS", bool(m, "showPas", false),
            "UpdateInterval", (int) store.cfgLong("patronUpdateIntervalMinutes", 30),
            "GFACAcknowledgementStatus", str(m, "gfacStatus", "Acknowledged"),
            "CoolingOffStatus", str(m, "coolingOffStatus", "None"),
            "CustomerStatusCode", str(m, "customerStatusCode", "A"),
            "AccountList", accounts);
    }

    List<String> properties() {
        List<String> list = Store.stringList(store.seed, "properties");
        return list.isEmpty() ? List.of("Acme Melbourne", "Acme Perth", "Acme Sydney") : list;
    }

    private Http.Res patronUpdates(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        boolean allowGuest = "true".equalsIgnoreCase(req.q("allowGuestLogin"));
        if (GUEST_TIER.equals(str(m, "tier")) && !allowGuest) {
            throw new Http.ApiError(401, "UNAUTHORISED_MEMBER", "Guest members are not served here");
        }
        synchronized (store) {
            return Http.Res.ok(userCrown(m));
        }
    }

    private Http.Res getProfile(Http.Req req) {
        JsonObject m = auth(req, req.param(1));
        if ("v1".equals(req.param(0)) && GUEST_TIER.equals(str(m, "tier"))) {
            throw new Http.ApiError(400, "INVALID_MEMBER", "Guest members have their details on v3 only");
        }
        synchronized (store) {
            return Http.Res.ok(memberProfile(m));
        }
    }

    JsonObject memberProfile(JsonObject m) {
        JsonObject primary = personName(str(m, "title"), str(m, "firstName"), str(m, "lastName"), str(m, "middleName"), str(m, "suffix"));
        JsonObject preferred = personName(str(m, "title"), str(m, "preferredFirstName", str(m, "firstName")),
            str(m, "preferredLastName", str(m, "lastName")), "", "");
        JsonObject res = obj(m, "residential");
        JsonObject post = obj(m, "postal");
        JsonObject address = o("Residential", res == null ? null : address(res, true), "Postal", post == null ? null : address(post, false));
        String email = str(m, "email");
        JsonObject emailObj = null;
        if (email != null) {
            JsonObject check = Kleber.emailCheck(store, email);
            emailObj = o("Personal", o("Address", email, "ValidationStatus", "0".equals(str(check, "StatusCode")) ? "Validated" : "Invalid",
                "ValidationStatusCode", Integer.parseInt(str(check, "StatusCode")),
                "Domain", str(check, "EmailDomain"), "Connected", "true".equals(str(check, "Connected")),
                "Disposable", "true".equals(str(check, "Disposable")), "RoleAddress", "true".equals(str(check, "RoleAddress"))));
        }
        JsonObject mobile = obj(m, "mobile");
        JsonObject phone = null;
        if (mobile != null) {
            String number = str(mobile, "number", "");
            String cc = str(mobile, "countryCode", "AUS");
            JsonObject check = Kleber.phoneCheck(store, Kleber.international(cc, number));
            phone = o("Mobile", o("Number", number, "CountryCode", cc, "AreaCode", str(mobile, "areaCode", ""),
                "BodyNumber", str(mobile, "bodyNumber", number.replaceFirst("^0", "")),
                "ValidationStatus", "0".equals(str(check, "StatusCode")) ? "Validated" : "Invalid",
                "PhoneStatusCode", Integer.parseInt(str(check, "StatusCode")), "KleberResponse", str(check, "Response"),
                "RidNumber", str(check, "RidNumber")));
        }
        List<String> open = Store.stringList(m, "openPrograms");
        JsonArray programs = new JsonArray();
        for (String p : properties()) {
            programs.add(o("HasOpenProgram", open.contains(p), "Property", p));
        }
        return o(
            "Name", o("Primary", primary, "PreferredName", preferred, "PreferredNameFlag", m.has("preferredFirstName")),
            "PrimaryUnifiedPatronNumber", str(m, "upn"),
            "LoyaltyProgram", str(m, "loyaltyType", "Rewards"),
            "ProgramStatus", programs,
            "HomeProperty", str(m, "homeProperty", ""),
            "Gender", str(m, "gender", ""),
            "Address", address,
            "Email", emailObj,
            "Phone", phone,
            "GFACAcknowledgementStatus", str(m, "gfacStatus", "Acknowledged"),
            "CoolingOffStatus", str(m, "coolingOffStatus", "None"),
            "Occupation", str(m, "occupation"),
            "CountryOfBirth", str(m, "countryOfBirth"),
            "Citizenship", arr(m, "citizenship"));
    }

    /**
     * A mobile as the app sends it (sign-up and profile update alike: CountryCode the ISO3 code
     * "AUS", Number the dial code and number "61412345678", BodyNumber "412345678"), kept in that
     * form: the profile answers with the same parts, which the app's contact screens read back.
     */
    static JsonObject storedMobile(JsonObject mobile) {
        return o("countryCode", str(mobile, "CountryCode", "AUS"), "number", str(mobile, "Number"),
            "bodyNumber", str(mobile, "BodyNumber"), "areaCode", str(mobile, "AreaCode", ""));
    }

    private static JsonObject personName(String title, String first, String last, String middle, String suffix) {
        return o("IsSingleName", last == null || last.isEmpty(), "Title", title == null ? "" : title,
            "First", first == null ? "" : first, "Last", last == null ? "" : last,
            "Suffix", suffix == null ? "" : suffix, "Middle", middle == null ? "" : middle);
    }

    private static JsonObject address(JsonObject a, boolean residential) {
        JsonObject out = o("Line1", str(a, "line1"), "Line2", str(a, "line2"), "Suburb", str(a, "suburb"),
            "State", str(a, "state"), "Postcode", str(a, "postcode"), "Country", str(a, "country"),
            "ValidationStatus", str(a, "validationStatus", "Validated"));
        if (residential) {
            out.addProperty("DPID", str(a, "dpid"));
            out.addProperty("DPIDMatchComment", str(a, "dpidMatchComment"));
        }
        return out;
    }

    private Http.Res updateProfile(Http.Req req) {
        String upn = req.param(1);
        JsonObject m = auth(req, upn);
        JsonObject body = req.json();
        List<String[]> errors = new ArrayList<>();
        JsonObject name = obj(body, "Name");
        JsonObject preferred = obj(name, "Preferred");
        if (preferred != null) {
            String first = str(preferred, "First");
            if (first == null || !first.matches("[\\p{L}' -]{1,40}")) {
                errors.add(err("PATRON_PREFERREDFIRSTNAME_INVALID", "Preferred first name is invalid"));
            }
            String last = str(preferred, "Last");
            if (last != null && !last.isEmpty() && !last.matches("[\\p{L}' -]{1,40}")) {
                errors.add(err("PATRON_PREFERREDLASTNAME_INVALID", "Preferred last name is invalid"));
            }
        }
        JsonObject email = obj(obj(body, "Email"), "Personal");
        String emailAddress = str(email, "Address");
        if (email != null && (emailAddress == null || !Kleber.EMAIL.matcher(emailAddress).matches())) {
            errors.add(err("PATRON_EMAIL_INVALID", "E-mail address is invalid"));
        }
        JsonObject mobile = obj(obj(body, "Phone"), "Mobile");
        String mobileNumber = str(mobile, "Number");
        String mobileCc = str(mobile, "CountryCode", "AUS");
        if (mobile != null && (mobileNumber == null || !Kleber.phoneFormatOk(Kleber.international(mobileCc, mobileNumber)))) {
            errors.add(err("PATRON_MOBILEPHONE_INVALID", "Mobile number is invalid"));
        }
        JsonObject addresses = obj(body, "Address");
        JsonObject res = obj(addresses, "Residential");
        JsonObject post = obj(addresses, "Postal");
        checkAddress(res, "RESIDENTIAL", errors);
        checkAddress(post, "POSTAL", errors);
        List<String> citizenship = body.has("Citizenship") && body.get("Citizenship").isJsonArray()
            ? Store.stringList(body, "Citizenship") : null;
        if (citizenship != null && (citizenship.isEmpty() || citizenship.size() > 3)) {
            errors.add(err("INVALID_REQUEST", "Between one and three citizenships are allowed"));
        }
        if (!errors.isEmpty()) {
            throw new Http.ApiError(400, errors);
        }
        synchronized (store) {
            if (preferred != null) {
                m.addProperty("preferredFirstName", str(preferred, "First"));
                if (str(preferred, "Last") != null) {
                    m.addProperty("preferredLastName", str(preferred, "Last"));
                }
                if (str(preferred, "Title") != null) {
                    m.addProperty("title", str(preferred, "Title"));
                }
            }
            if (email != null) {
                m.addProperty("email", emailAddress);
            }
            if (mobile != null) {
                m.add("mobile", storedMobile(mobile));
            }
            if (res != null) {
                m.add("residential", storedAddress(res));
            }
            if (post != null) {
                m.add("postal", storedAddress(post));
            }
            if (body.has("Occupation") && !body.get("Occupation").isJsonNull()) {
                m.addProperty("occupation", str(body, "Occupation"));
            }
            if (body.has("CountryOfBirth") && !body.get("CountryOfBirth").isJsonNull()) {
                m.addProperty("countryOfBirth", str(body, "CountryOfBirth"));
            }
            if (citizenship != null) {
                m.add("citizenship", Store.strings(citizenship));
            }
        }
        return Http.Res.ok(o("UnifiedPatronNumber", upn, "Errors", new JsonArray()));
    }

    private static void checkAddress(JsonObject a, String prefix, List<String[]> errors) {
        if (a == null) {
            return;
        }
        if (isBlank(str(a, "Line1"))) {
            errors.add(err(prefix + "_LINE1_INVALID", "Address line 1 is required"));
        }
        if (isBlank(str(a, "Suburb"))) {
            errors.add(err(prefix + "_SUBURB_INVALID", "Suburb is required"));
        }
        String country = str(a, "CountryCode", str(a, "Country"));
        if (isBlank(country)) {
            errors.add(err(prefix + "_COUNTRY_INVALID", "Country is required"));
        }
        String postcode = str(a, "Postcode");
        if ("AUS".equalsIgnoreCase(country) && (postcode == null || !postcode.matches("\\d{4}"))) {
            errors.add(err(prefix + "_POSTCODE_INVALID", "Australian postcodes have four digits"));
        }
        if ("AUS".equalsIgnoreCase(country) && (str(a, "State") == null
            || !str(a, "State").toUpperCase(Locale.ROOT).matches("ACT|NSW|NT|QLD|SA|TAS|VIC|WA"))) {
            errors.add(err(prefix + "_STATE_INVALID", "Unknown Australian state"));
        }
    }

    private static JsonObject storedAddress(JsonObject a) {
        return o("line1", str(a, "Line1"), "line2", str(a, "Line2"), "suburb", str(a, "Suburb"), "state", str(a, "State"),
            "postcode", str(a, "Postcode"), "country", str(a, "CountryCode", str(a, "Country")),
            "validationStatus", str(a, "ValidationStatus", "Untried"));
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String[] err(String code, String description) {
        return new String[]{code, code, description};
    }

    /** Re-verification status from the member's due date and whether it was completed. */
    private Http.Res idReverification(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        JsonObject r = obj(m, "idReverification");
        if (r == null) {
            throw new Http.ApiError(404, "NO_REVERIFICATION", "No re-verification is due for this member");
        }
        Date due = Store.seedDate(str(r, "due"));
        boolean completed = bool(r, "completed", false);
        long daysLeft = due == null ? Long.MAX_VALUE : (due.getTime() - System.currentTimeMillis()) / Store.DAY;
        boolean critical = daysLeft <= store.cfgLong("reverificationCriticalDays", 14);
        String status = (critical ? "CRITICAL_" : "NORMAL_") + (completed ? "COMPLETED" : "NOT_COMPLETED");
        String dueText = due == null ? null : new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(due);
        return Http.Res.ok(o("Status", status, "DueDate", dueText));
    }

    // ================================================================ points, rewards, privileges

    private static final class Tally {
        int balance;
        int redeemable;
        int earnedToday;
        int redeemedToday;
    }

    private Http.Res points(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        synchronized (store) {
            Date now = new Date();
            Map<String, Map<String, Tally>> byProperty = new LinkedHashMap<>();
            Map<String, Date> lastUpdate = new LinkedHashMap<>();
            Map<String, Tally> byTypeToday = new LinkedHashMap<>();
            for (JsonElement e : arr(m, "points")) {
                JsonObject p = e.getAsJsonObject();
                String property = str(p, "property");
                String type = str(p, "type", "Gaming");
                int pts = (int) num(p, "points", 0);
                Date when = Store.seedDate(str(p, "date", "-1"));
                Tally t = byProperty.computeIfAbsent(property, k -> new LinkedHashMap<>()).computeIfAbsent(type, k -> new Tally());
                t.balance += pts;
                if (bool(p, "redeemable", true)) {
                    t.redeemable += pts;
                }
                if (when != null && Store.sameDay(when, now)) {
                    Tally d = byTypeToday.computeIfAbsent(type, k -> new Tally());
                    if (pts >= 0) {
                        t.earnedToday += pts;
                        d.earnedToday += pts;
                    } else {
                        t.redeemedToday -= pts;
                        d.redeemedToday -= pts;
                    }
                    d.balance += pts;
                    if (bool(p, "redeemable", true)) {
                        d.redeemable += pts;
                    }
                }
                if (when != null && (lastUpdate.get(property) == null || when.after(lastUpdate.get(property)))) {
                    lastUpdate.put(property, when);
                }
            }
            JsonArray perProperty = new JsonArray();
            Tally total = new Tally();
            for (Map.Entry<String, Map<String, Tally>> pe : byProperty.entrySet()) {
                Tally pt = new Tally();
                JsonArray summary = new JsonArray();
                for (Map.Entry<String, Tally> te : pe.getValue().entrySet()) {
                    Tally t = te.getValue();
                    summary.add(o("PointType", te.getKey(), "PointsEarnedToday", t.earnedToday, "PointsRedeemedToday",
                        t.redeemedToday, "TotalPointBalance", t.balance, "RedeemableBalance", t.redeemable));
                    pt.balance += t.balance;
                    pt.redeemable += t.redeemable;
                    pt.earnedToday += t.earnedToday;
                    pt.redeemedToday += t.redeemedToday;
                }
                perProperty.add(o("Property", pe.getKey(), "TotalPropertyPointBalance", pt.balance,
                    "TotalPropertyPointsEarnedToday", pt.earnedToday, "TotalPropertyRedeemableBalance", pt.redeemable,
                    "TotalPropertyPointsRedeemedToday", pt.redeemedToday,
                    "LastUpdated", Store.localDateTime(lastUpdate.getOrDefault(pe.getKey(), now)), "PointSummary", summary));
                total.balance += pt.balance;
                total.redeemable += pt.redeemable;
                total.earnedToday += pt.earnedToday;
                total.redeemedToday += pt.redeemedToday;
            }
            JsonArray breakdown = new JsonArray();
            for (Map.Entry<String, Tally> te : byTypeToday.entrySet()) {
                breakdown.add(o("Type", te.getKey(), "TotalPointsBalance", te.getValue().balance,
                    "RedeemableBalance", te.getValue().redeemable, "PointsType", te.getKey()));
            }
            double pointValue = num(store.config, "pointDollarValue", 0.01);
            double value = Math.round(total.redeemable * pointValue * 100) / 100.0;
            JsonObject pointsObj = o("TotalPointBalance", total.balance, "TotalPointsEarnedToday", total.earnedToday,
                "TotalRedeemableBalance", total.redeemable, "TotalPointsRedeemedToday", total.redeemedToday,
                "TotalPointsValue", value, "TotalPointsAbsoluteValue", (int) Math.floor(Math.abs(value)),
                "TotalPointsBreakdownToday", breakdown, "PointsPerProperty", perProperty);
            return Http.Res.ok(o("Points", pointsObj, "StatusCredit", statusCredit(m)));
        }
    }

    /** Tier progress from the member's status credits and the seeded tier thresholds. */
    private JsonObject statusCredit(JsonObject m) {
        String tier = str(m, "tier");
        JsonArray tiers = arr(store.seed, "tiers");
        int index = -1;
        for (int i = 0; i < tiers.size(); i++) {
            if (str(tiers.get(i).getAsJsonObject(), "code", "").equals(tier)) {
                index = i;
            }
        }
        if (index < 0 || GUEST_TIER.equals(tier)) {
            return null;
        }
        JsonObject current = tiers.get(index).getAsJsonObject();
        JsonObject next = index + 1 < tiers.size() ? tiers.get(index + 1).getAsJsonObject() : null;
        int credits = (int) num(m, "statusCredits", 0);
        int currentThreshold = (int) num(current, "creditThreshold", 0);
        int nextThreshold = next == null ? currentThreshold : (int) num(next, "creditThreshold", 0);
        JsonArray toNext = new JsonArray();
        for (JsonElement e : arr(store.seed, "pointsToNextCredit")) {
            JsonObject r = e.getAsJsonObject();
            String type = str(r, "PointType");
            int ratio = (int) num(r, "PointsRatio", 1);
            // The point types counted towards this one ("Lifestyle": the seed's "sources"), else the type itself.
            List<String> sources = r.has("sources") ? Store.stringList(r, "sources") : List.of(type);
            int earned = 0;
            for (JsonElement p : arr(m, "points")) {
                JsonObject po = p.getAsJsonObject();
                if (sources.contains(str(po, "type", "Gaming")) && num(po, "points", 0) > 0) {
                    earned += (int) num(po, "points", 0);
                }
            }
            toNext.add(o("PointType", type, "RequiredPoints", ratio - (earned % ratio), "PointsRatio", ratio));
        }
        Date cycleEnd = Store.seedDate(str(m, "membershipCycleEnd", "+180"));
        return o("CurrentTier", tier, "NextTier", next == null ? null : str(next, "code"),
            "CurrentCreditBalance", credits,
            "CreditsToRetainCurrentTier", Math.max(0, currentThreshold - credits),
            "CreditsToAttainNextTier", next == null ? 0 : Math.max(0, nextThreshold - credits),
            "CurrentTierCreditThreshold", currentThreshold, "NextTierCreditThreshold", nextThreshold,
            "NextTierLocked", next != null && bool(next, "locked", false),
            "NextTierHidden", next == null || bool(next, "hidden", false),
            "PendingTierUpgrade", next != null && !bool(next, "locked", false) && credits >= nextThreshold,
            "MembershipCycleEndDate", Store.localDate(cycleEnd),
            "PointsToNextCredit", toNext);
    }

    private int redeemable(JsonObject m, String property, String pointSource) {
        int sum = 0;
        for (JsonElement e : arr(m, "points")) {
            JsonObject p = e.getAsJsonObject();
            if (property.equals(str(p, "property")) && bool(p, "redeemable", true)
                && (pointSource == null || pointSource.equals(str(p, "type", "Gaming")))) {
                sum += (int) num(p, "points", 0);
            }
        }
        return sum;
    }

    private Http.Res rewards(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        synchronized (store) {
            String home = str(m, "homeProperty", properties().get(0));
            JsonArray others = new JsonArray();
            for (String p : properties()) {
                if (!p.equals(home)) {
                    others.add(propertyRewards(m, p));
                }
            }
            JsonObject memberRewards = o("UnifiedPatronNumber", str(m, "upn"), "CurrentTier", str(m, "tier"), "Properties", others);
            JsonArray privileges = new JsonArray();
            for (JsonElement e : arr(store.seed, "privileges")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.stringList(p, "tiers").contains(str(m, "tier")) && appliesTo(p, home)) {
                    privileges.add(str(p, "code"));
                }
            }
            JsonObject inquiry = o("CurrentTier", str(m, "tier"), "PrivilegesCategory", privileges, "Property", home,
                "Errors", new JsonArray());
            return Http.Res.ok(o("MemberRewards", memberRewards, "MemberRewardsInquiry", propertyRewards(m, home),
                "MemberPrivilegesInquiry", inquiry));
        }
    }

    private JsonObject propertyRewards(JsonObject m, String property) {
        Date now = new Date();
        double pointValue = num(store.config, "pointDollarValue", 0.01);
        JsonArray categories = new JsonArray();
        for (String category : List.of("DINING", "PARKING", "HOTEL")) {
            JsonArray eligible = new JsonArray();
            boolean gamingRequired = false;
            boolean tierAllowed = true;
            for (JsonElement e : arr(store.seed, "rewardDefinitions")) {
                JsonObject d = e.getAsJsonObject();
                if (!category.equals(str(d, "category")) || !appliesTo(d, property)) {
                    continue;
                }
                List<String> tiers = Store.stringList(d, "tiers");
                if (!tiers.isEmpty() && !tiers.contains(str(m, "tier"))) {
                    tierAllowed = false;
                    continue;
                }
                String source = str(d, "pointSource", "Gaming");
                int target = (int) num(d, "targetPoints", 0);
                int remaining = Math.max(0, target - redeemable(m, property, source));
                double dollars = num(d, "dollarValue", 0);
                boolean requireGaming = bool(d, "requireAccessToGaming", false);
                gamingRequired |= requireGaming;
                eligible.add(o("RewardCode", str(d, "code"), "RewardAmount", dollars, "TargetPoints", target,
                    "RemainingPoints", remaining, "InitialDollarValue", (int) dollars, "TargetDollarValue", target * pointValue,
                    "RemainingDollarValue", Math.round(remaining * pointValue * 100) / 100.0, "IsUpgrade", bool(d, "isUpgrade", false),
                    "PointSource", source, "RequireAccessToGaming", requireGaming));
            }
            JsonArray available = new JsonArray();
            int issuedToday = 0;
            for (JsonElement e : arr(m, "issuedRewards")) {
                JsonObject r = e.getAsJsonObject();
                if (!category.equals(str(r, "category")) || !property.equals(str(r, "property"))) {
                    continue;
                }
                Date expiry = Store.seedDate(str(r, "expiry"));
                Date issued = Store.seedDate(str(r, "issued"));
                if (issued != null && Store.sameDay(issued, now)) {
                    issuedToday++;
                }
                if (expiry != null && expiry.before(now) || num(r, "balance", 0) <= 0) {
                    continue;
                }
                available.add(o("RewardId", (int) num(r, "id", 0), "InitialDollarValue", num(r, "initialValue", 0),
                    "RewardCode", str(r, "code"), "AvailableBalance", String.format(Locale.ROOT, "%.2f", num(r, "balance", 0)),
                    "ExpiryDate", expiry == null ? null : Store.localDateTime(expiry),
                    "IssuedDate", issued == null ? null : Store.localDateTime(issued)));
            }
            String status;
            if (Store.stringList(m, "openPrograms").contains(property)) {
                status = "PATRON_HAS_OPEN_PROGRAM";
            } else if (gamingRequired && !"Acknowledged".equalsIgnoreCase(str(m, "gfacStatus", "Acknowledged"))) {
                status = "CUSTOMER_HAS_NO_GFAC";
            } else if (!tierAllowed && eligible.size() == 0 && "DINING".equals(category)) {
                status = "TIER_DISABLED_FOR_EARNING_DINING_REWARD";
            } else {
                status = "ELIGIBLE";
            }
            int dailyLimit = (int) num(obj(store.config, "dailyEarnLimit"), category, 0);
            categories.add(o("RewardCategory", category,
                "EarningLimitReached", dailyLimit > 0 && issuedToday >= dailyLimit,
                "MaxConcurrentLimit", (int) num(obj(store.config, "maxConcurrentRewards"), category, 3),
                "EligibilityStatus", status, "EligibleRewards", eligible, "AvailableRewards", available));
        }
        return o("Property", property, "RewardCategories", categories);
    }

    private static boolean appliesTo(JsonObject def, String property) {
        List<String> props = Store.stringList(def, "properties");
        return props.isEmpty() || props.contains("All") || props.contains(property);
    }

    private Http.Res privileges(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        synchronized (store) {
            JsonArray list = new JsonArray();
            JsonObject usage = obj(m, "privilegeUsage");
            for (JsonElement e : arr(store.seed, "privileges")) {
                JsonObject p = e.getAsJsonObject();
                String code = str(p, "code");
                boolean eligible = Store.stringList(p, "tiers").contains(str(m, "tier"));
                Integer nights = null;
                Boolean available = eligible;
                if (p.has("nightsPerYear")) {
                    nights = Math.max(0, (int) num(p, "nightsPerYear", 0) - (int) num(usage, code, 0));
                    available = eligible && nights > 0;
                }
                JsonObject out = o("PrivilegeCode", code, "PrivilegeName", str(p, "name"),
                    "EarnAndRedeemProperty", arr(p, "properties"), "IsEligible", eligible, "IsAvailable", available,
                    "AvailableNights", nights, "MembershipCodeList", arr(p, "membershipCodes"), "Coupons", arr(p, "coupons"));
                list.add(out);
            }
            return Http.Res.ok(o("Privileges", list));
        }
    }

    private Http.Res carpark(Http.Req req) {
        String upn = req.param(0);
        JsonObject m = auth(req, upn);
        String property = req.q("property");
        synchronized (store) {
            String type = "None";
            for (JsonElement e : arr(store.seed, "tiers")) {
                if (str(e.getAsJsonObject(), "code", "").equals(str(m, "tier"))) {
                    type = str(e.getAsJsonObject(), "carParkType", "None");
                }
            }
            JsonObject latest = null;
            Date latestEntry = null;
            for (JsonElement e : arr(m, "carpark")) {
                JsonObject c = e.getAsJsonObject();
                if (property != null && !property.equals(str(c, "property"))) {
                    continue;
                }
                Date entry = Store.seedDate(str(c, "entry"));
                if (entry != null && (latestEntry == null || entry.after(latestEntry))) {
                    latest = c;
                    latestEntry = entry;
                }
            }
            if (latest == null) {
                return Http.Res.ok(o("EntryDateTime", null, "ValidUntilDateTime", null, "CarParkType", type,
                    "IsValid", false, "UnifiedPatronNumber", upn));
            }
            Date until = Store.seedDate(str(latest, "validUntil"));
            return Http.Res.ok(o("EntryDateTime", Store.localDateTime(latestEntry),
                "ValidUntilDateTime", until == null ? null : Store.localDateTime(until),
                "CarParkType", str(latest, "type", type), "IsValid", until != null && until.after(new Date()),
                "UnifiedPatronNumber", upn));
        }
    }

    // ================================================================ passwords

    private Http.Res passwordUpdate(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        String token = req.bearer();
        JsonObject access = validToken(token, "access");
        JsonObject update = validToken(token, "pwdupdate");
        JsonObject claims = access != null ? access : update;
        if (claims == null) {
            throw new Http.ApiError(401, "INVALID_TOKEN", "An access or password-update token is required");
        }
        if (!upn.equals(str(claims, "patronId"))) {
            throw new Http.ApiError(403, "UNAUTHORISED_MEMBER", "The token belongs to another member");
        }
        JsonObject body = req.json();
        String newSha = crypto.decrypt(str(body, "NewPassword"));
        if (newSha == null || !newSha.matches("[0-9A-Fa-f]{40}")) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "NewPassword must be the encrypted SHA-1 of the password");
        }
        synchronized (store) {
            JsonObject m = store.requireMember(upn);
            if (access != null) {
                String oldSha = crypto.decrypt(str(body, "OldPassword"));
                if (oldSha == null || !oldSha.equalsIgnoreCase(str(m, "passwordSha1", "-"))) {
                    throw new Http.ApiError(400, "INCORRECT_OLD_PASSWORD", "The current password is incorrect");
                }
            }
            m.addProperty("passwordSha1", newSha.toUpperCase(Locale.ROOT));
            m.remove("password");
            m.remove("tempPasswordSha1");
            m.remove("tempPasswordExpires");
            m.addProperty("failedPassword", 0);
            if (update != null) {
                store.revokedTokens.add(str(update, "jti"));
            }
            String[] tokens = issueTokens(upn);
            return Http.Res.ok(o("UnifiedProfileNumber", upn, "RefreshToken", tokens[1], "AccessToken", tokens[0]));
        }
    }

    private Http.Res passwordReset(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        String email = str(req.json(), "Email");
        synchronized (store) {
            JsonObject m = store.member(upn);
            if (m == null || GUEST_TIER.equals(str(m, "tier"))) {
                throw new Http.ApiError(400, "NON_CROWN_REWARDS_MEMBER", "No rewards member with this number");
            }
            if (email == null || !email.equalsIgnoreCase(str(m, "email", ""))) {
                throw new Http.ApiError(400, "UNAUTHORISED_MEMBER", "The e-mail does not match the member's");
            }
            String temp = tempPassword();
            m.addProperty("tempPasswordSha1", Crypto.sha1Hex(temp));
            long hours = store.cfgLong("tempPasswordHours", 24);
            m.addProperty("tempPasswordExpires", Store.isoUtc(new Date(System.currentTimeMillis() + hours * 3_600_000L)));
            m.addProperty("failedPassword", 0);
            store.send("email", str(m, "email"), "Your temporary password",
                "Your temporary password for " + req.q("property") + " is " + temp);
            JsonObject res = o("UnifiedProfileNumber", upn);
            res.add("Errors", new JsonArray());
            return Http.Res.ok(res);
        }
    }

    private String tempPassword() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        String hex = crypto.randomId(8);
        for (int i = 0; i < 8; i++) {
            b.append(letters.charAt(Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16) % letters.length()));
        }
        return b.toString();
    }

    // ================================================================ PIN reset

    private static String maskEmail(String email) {
        int at = email.indexOf('@');
        if (at <= 0) {
            return email;
        }
        String local = email.substring(0, at);
        String shown = local.substring(0, Math.min(2, local.length()));
        return shown + "*".repeat(Math.max(1, local.length() - shown.length())) + email.substring(at);
    }

    private static String maskPhone(String number) {
        String digits = number.replaceAll("\\D", "");
        if (digits.length() <= 3) {
            return digits;
        }
        return "*".repeat(digits.length() - 3) + digits.substring(digits.length() - 3);
    }

    private Http.Res pinEligibility(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        boolean authed = hasAuth(req, upn);
        synchronized (store) {
            JsonObject m = store.requireMember(upn);
            JsonArray methods = new JsonArray();
            if (str(m, "email") != null) {
                methods.add(o("Method", "Email", "Value", maskEmail(str(m, "email"))));
            }
            JsonObject mobile = obj(m, "mobile");
            if (mobile != null && str(mobile, "number") != null) {
                methods.add(o("Method", "MobileNumber", "Value", maskPhone(str(mobile, "number"))));
            }
            return Http.Res.ok(o("EligibleOTPMethods", methods, "ChallengeRequired", !authed));
        }
    }

    private Http.Res otpGenerate(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        boolean authed = hasAuth(req, upn);
        JsonObject body = req.json();
        String method = str(body, "deliveryMethod");
        String challenge = str(body, "challenge");
        synchronized (store) {
            JsonObject m = store.requireMember(upn);
            String email = str(m, "email");
            JsonObject mobile = obj(m, "mobile");
            String phone = mobile == null ? null : str(mobile, "number");
            String to;
            String masked;
            if ("Email".equalsIgnoreCase(method) && email != null) {
                to = email;
                masked = maskEmail(email);
                if (!authed) {
                    String local = email.substring(0, Math.max(0, email.indexOf('@')));
                    if (challenge == null || !challenge.trim().equalsIgnoreCase(local) && !challenge.trim().equalsIgnoreCase(email)) {
                        throw new Http.ApiError(400, "INVALID_CHALLENGE", "The e-mail does not match");
                    }
                }
            } else if ("MobileNumber".equalsIgnoreCase(method) && phone != null) {
                to = phone;
                masked = maskPhone(phone);
                if (!authed) {
                    String digits = phone.replaceAll("\\D", "");
                    String hidden = digits.substring(0, Math.max(0, digits.length() - 3));
                    String given = challenge == null ? "" : challenge.replaceAll("\\D", "");
                    if (given.length() < 4 || !(given.equals(hidden) || given.equals(digits))) {
                        throw new Http.ApiError(400, "INVALID_CHALLENGE", "The mobile number does not match");
                    }
                }
            } else {
                throw new Http.ApiError(400, "INVALID_DELIVERY_METHOD", "The member has no " + method);
            }
            String otp = String.valueOf(crypto.randomDigits(6));
            long seconds = store.cfgLong("otpSeconds", 300);
            m.add("pinOtp", o("code", otp, "expires", System.currentTimeMillis() + seconds * 1000, "attempts", 0));
            store.send("Email".equalsIgnoreCase(method) ? "email" : "sms", to, "Your PIN reset code",
                "Your code is " + otp + " (property " + req.q("property") + ")");
            return Http.Res.ok(o("UnifiedPatronNumber", upn, "Method", o("Method", method, "Value", masked)));
        }
    }

    private Http.Res otpValidate(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        hasAuth(req, upn);
        String otp = str(req.json(), "otp");
        synchronized (store) {
            JsonObject m = store.requireMember(upn);
            JsonObject pending = obj(m, "pinOtp");
            if (pending == null || num(pending, "expires", 0) < System.currentTimeMillis()) {
                m.remove("pinOtp");
                throw new Http.ApiError(400, "PIN_OTP_IS_EXPIRED", "The code has expired");
            }
            if (otp == null || !otp.trim().equals(str(pending, "code"))) {
                int attempts = (int) num(pending, "attempts", 0) + 1;
                pending.addProperty("attempts", attempts);
                if (attempts >= store.cfgLong("maxFailedAttempts", 3)) {
                    m.remove("pinOtp");
                }
                throw new Http.ApiError(400, "PIN_OTP_IS_INVALID", "The code is incorrect");
            }
            m.remove("pinOtp");
            String pinToken = token(upn, "pinupdate", store.cfgLong("pinUpdateTokenSeconds", 600));
            return Http.Res.ok(o("UnifiedPatronNumber", upn, "PinUpdateToken", pinToken));
        }
    }

    private Http.Res pinUpdate(Http.Req req) {
        checkKey(req);
        String upn = req.param(0);
        JsonObject body = req.json();
        JsonObject claims = validToken(str(body, "pinUpdateToken"), "pinupdate");
        if (claims == null || !upn.equals(str(claims, "patronId"))) {
            throw new Http.ApiError(400, "PIN_UPDATE_TOKEN_INVALID", "The PIN update token is invalid, used or expired");
        }
        String pin = crypto.decrypt(str(body, "newPIN"));
        if (pin == null || !pin.matches("\\d{4,8}")) {
            throw new Http.ApiError(400, "PIN_INVALID", "The PIN must be 4 to 8 digits");
        }
        synchronized (store) {
            JsonObject m = store.requireMember(upn);
            m.addProperty("pin", pin);
            m.addProperty("failedPin", 0);
            store.revokedTokens.add(str(claims, "jti"));
            store.send("email", str(m, "email"), "Your PIN was changed", "The PIN of member " + upn + " was changed.");
            String[] tokens = issueTokens(upn);
            return Http.Res.ok(o("accessToken", tokens[0], "refreshToken", tokens[1], "unifiedPatronId", upn));
        }
    }

    // ================================================================ statements

    private JsonObject findStatement(JsonObject m, String id) {
        for (JsonElement e : arr(m, "statements")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Http.ApiError(404, "STATEMENT_NOT_FOUND", "No statement " + id);
    }

    private Http.Res statementList(Http.Req req) {
        String upn = req.param(0);
        JsonObject m = auth(req, upn);
        String property = req.q("property");
        synchronized (store) {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(m, "statements")) {
                JsonObject s = e.getAsJsonObject();
                if (property != null && !property.equals(str(s, "property"))) {
                    continue;
                }
                list.add(statementJson(s));
            }
            int pageSize = Math.max(1, list.size());
            Date expiry = Store.seedDate(str(m, "pasExpiry", "+365"));
            return Http.Res.ok(o("UnifiedPatronNumber", upn, "PasExpiryDate", Store.localDate(expiry),
                "ShowStatements", bool(m, "showPas", false), "TotalStatements", list.size(), "TotalPages", 1,
                "PageNumber", 1, "PageSize", pageSize, "Statements", list));
        }
    }

    private static JsonObject statementJson(JsonObject s) {
        JsonObject summary = o("Spent", num(s, "spent", 0), "Won", (int) num(s, "won", 0), "Lost", num(s, "lost", 0),
            "SpentTime", (int) num(s, "spentTime", 0), "Spins", (int) num(s, "spins", 0), "Net", num(s, "won", 0) - num(s, "spent", 0),
            "Net6Months", (int) num(s, "net6Months", 0), "LoyaltyCredit", num(s, "loyaltyCredit", 0));
        return o("StatementId", str(s, "id"),
            "StatementCollection", o("IsCollected", bool(s, "collected", false), "CollectedTime", str(s, "collectedTime"),
                "CollectedChannel", str(s, "collectedChannel")),
            "StatementPeriod", o("Name", str(s, "period"), "StartDate", str(s, "start"), "EndDate", str(s, "end")),
            "StatementSummary", summary, "StatementProperty", str(s, "property"),
            "StatementMerged", bool(s, "merged", false), "MergedFrom", str(s, "mergedFrom"));
    }

    private Http.Res statementUrl(Http.Req req) {
        String upn = req.param(0);
        JsonObject m = auth(req, upn);
        String id = req.param(1);
        synchronized (store) {
            JsonObject s = findStatement(m, id);
            String property = req.q("property");
            if (property != null && !property.equals(str(s, "property"))) {
                throw new Http.ApiError(404, "STATEMENT_NOT_FOUND", "No statement " + id + " at " + property);
            }
            long expires = System.currentTimeMillis() + store.cfgLong("statementLinkSeconds", 600) * 1000;
            String path = "/statements/v1/document/" + upn + "/" + id;
            String url = server.baseUrl() + path + "?expires=" + expires + "&signature=" + crypto.sign(path + "|" + expires);
            return Http.Res.ok(o("StatementId", id, "StatementUrl", url, "StatementExpiry", Store.isoUtc(new Date(expires))));
        }
    }

    private Http.Res statementCollected(Http.Req req) {
        String upn = req.param(0);
        JsonObject m = auth(req, upn);
        synchronized (store) {
            JsonObject s = findStatement(m, req.param(1));
            String period = req.q("periodname");
            if (period == null || !period.equals(str(s, "period"))) {
                throw new Http.ApiError(400, "INVALID_PERIOD", "The period name does not match the statement");
            }
            if (!bool(s, "collected", false)) {
                s.addProperty("collected", true);
                s.addProperty("collectedTime", Store.localDateTime(new Date()));
                s.addProperty("collectedChannel", "App");
            }
            return Http.Res.ok(o("UnifiedPatronNumber", upn, "StatementId", str(s, "id"),
                "Channel", str(s, "collectedChannel"), "CollectedOn", str(s, "collectedTime")));
        }
    }

    /** The signed link of member-pas-url: a PDF made from the statement's figures. */
    private Http.Res statementDocument(Http.Req req) {
        String upn = req.param(0);
        String id = req.param(1);
        String path = "/statements/v1/document/" + upn + "/" + id;
        String expires = req.q("expires");
        String signature = req.q("signature");
        if (expires == null || signature == null || !crypto.sign(path + "|" + expires).equals(signature)) {
            throw new Http.ApiError(403, "INVALID_SIGNATURE", "The link is not valid");
        }
        if (Long.parseLong(expires) < System.currentTimeMillis()) {
            throw new Http.ApiError(403, "LINK_EXPIRED", "The link has expired");
        }
        synchronized (store) {
            JsonObject m = store.requireMember(upn);
            JsonObject s = findStatement(m, id);
            List<String> lines = new ArrayList<>();
            lines.add("Player Activity Statement");
            lines.add(str(s, "property") + " - " + str(s, "period"));
            lines.add("Member " + upn + ": " + str(m, "firstName") + " " + str(m, "lastName"));
            lines.add("Period " + str(s, "start") + " to " + str(s, "end"));
            lines.add(String.format(Locale.ROOT, "Spent: $%.2f", num(s, "spent", 0)));
            lines.add(String.format(Locale.ROOT, "Won: $%.2f", num(s, "won", 0)));
            lines.add(String.format(Locale.ROOT, "Lost: $%.2f", num(s, "lost", 0)));
            lines.add(String.format(Locale.ROOT, "Net: $%.2f", num(s, "won", 0) - num(s, "spent", 0)));
            lines.add("Time played: " + (int) num(s, "spentTime", 0) + " minutes, spins: " + (int) num(s, "spins", 0));
            lines.add(String.format(Locale.ROOT, "Loyalty credit: $%.2f", num(s, "loyaltyCredit", 0)));
            return new Http.Res(200, "application/pdf", Pdf.page(lines));
        }
    }

    // ================================================================ cashless

    private Http.Res accountList(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        synchronized (store) {
            return Http.Res.ok(userCrown(m).getAsJsonArray("AccountList"));
        }
    }

    private Http.Res balance(Http.Req req) {
        JsonObject m = auth(req, req.param(0));
        synchronized (store) {
            JsonArray accounts = new JsonArray();
            for (JsonElement e : arr(obj(m, "cashless"), "accounts")) {
                JsonObject a = e.getAsJsonObject();
                Date exp = Store.seedDate(str(a, "expires"));
                accounts.add(o("AccountId", str(a, "accountId"), "Balance", num(a, "balance", 0),
                    "ExpirationDate", exp == null ? null : Store.localDateTime(exp)));
            }
            return Http.Res.ok(o("Accounts", accounts));
        }
    }

    private Http.Res walletSession(Http.Req req) {
        String upn = req.param(0);
        auth(req, upn);
        JsonObject body = req.text().isBlank() ? new JsonObject() : req.json();
        String given = str(body, "RefreshToken", str(body, "Token"));
        synchronized (store) {
            // a known refresh token renews the access token and stays valid (the app keeps it)
            if (given != null && !given.isEmpty()) {
                String owner = store.walletSessions.get(given);
                if (!upn.equals(owner)) {
                    throw new Http.ApiError(401, "INVALID_SESSION", "Unknown wallet session");
                }
            }
            String access = crypto.randomId(24);
            String refresh = given != null && !given.isEmpty() ? given : crypto.randomId(24);
            store.walletSessions.put(refresh, upn);
            return Http.Res.ok(o("AccessToken", access, "RefreshToken", refresh));
        }
    }

    /**
     * Buys chips on the member's first cashless account: the table must exist and be open (1156),
     * the member must have no program play at that site (1157), the amount must be a non-zero
     * multiple of 5 and at most the balance (1158). The balance is lowered on success.
     */
    private Http.Res buyIn(Http.Req req) {
        String upn = req.param(0);
        JsonObject m = auth(req, upn);
        JsonObject body = req.json();
        int siteId = (int) num(body, "SiteId", -1);
        int locationId = (int) num(body, "LocationId", -1);
        int pit = (int) num(body, "PitNumber", -1);
        double amount = num(body, "Amount", Double.NaN);
        synchronized (store) {
            JsonObject table = null;
            for (JsonElement e : arr(store.seed, "tables")) {
                JsonObject t = e.getAsJsonObject();
                if ((int) num(t, "siteId", -2) == siteId && (int) num(t, "locationId", -2) == locationId
                    && (int) num(t, "pitNumber", -2) == pit) {
                    table = t;
                }
            }
            if (table == null || !bool(table, "open", false)) {
                throw new Http.ApiError(400, "1156", "The table is closed", "1156");
            }
            String property = str(table, "property");
            if (property != null && Store.stringList(m, "openPrograms").contains(property)) {
                throw new Http.ApiError(400, "1157", "The member has a program play open at this property", "1157");
            }
            JsonArray accounts = arr(obj(m, "cashless"), "accounts");
            if (accounts.size() == 0) {
                throw new Http.ApiError(400, "NO_CASHLESS_ACCOUNT", "The member has no cashless account");
            }
            if (Double.isNaN(amount) || amount <= 0 || amount % 5 != 0) {
                throw new Http.ApiError(400, "INVALID_AMOUNT", "The amount must be a non-zero multiple of 5");
            }
            JsonObject account = accounts.get(0).getAsJsonObject();
            double balance = num(account, "balance", 0);
            if (amount > balance) {
                throw new Http.ApiError(400, "1158", "The balance is not sufficient", "1158");
            }
            account.addProperty("balance", Math.round((balance - amount) * 100) / 100.0);
            String requestId = "BI-" + crypto.randomId(6).toUpperCase(Locale.ROOT);
            String now = Store.isoUtc(new Date());
            JsonObject record = o("RequestId", requestId, "TimeStamp", now, "upn", upn, "accountId", str(account, "accountId"),
                "amount", amount, "siteId", siteId, "locationId", locationId, "pitNumber", pit,
                "tableNo", str(table, "tableNo"), "memberName", obj(body, "MemberName"));
            store.buyIns.add(record);
            return Http.Res.ok(o("RequestId", requestId, "TimeStamp", now));
        }
    }
}
