/*
 * Stand-in back end, sign-up and identity verification of the member gateway: master data
 * (countries, occupations), the ID-SDK token (granting the SDK's document service, scope "fec",
 * see FecApi), ID verification (trigger, retry, result: the document is recognised among the
 * seeded identity documents by its number in the images, see CardReader, and checked for expiry,
 * age, blocked type, forgery, missing pages, face match), the duplicate check, profile creation
 * (a new member with a registration code, or the re-verification of an existing one), profile
 * images and the registration notice by e-mail or SMS.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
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

final class SignupApi {

    /** Error numbers sent with each verification error code. */
    static final Map<String, String> NUMBERS = new LinkedHashMap<>();

    static {
        String[] codes = {"ID_VERIFICATION_UNDERAGE", "ID_VERIFICATION_EXPIRED", "BLOCKED_ID_TYPE", "FACE_LIVENESS_FAILED",
            "ONBOARDING_SESSION_COMPLETED", "FACE_COMPARISON_FAILED", "ID_PAGE_MISSING", "LOW_QUALITY",
            "ID_VERIFICATION_INCONCLUSIVE", "ID_VERIFICATION_FORGERY", "ID_TYPE_NOT_RECOGNIZED", "VERIFICATION_FAILED",
            "ONBOARDING_SESSION_EXPIRED", "SYSTEM_ERROR"};
        for (int i = 0; i < codes.length; i++) {
            NUMBERS.put(codes[i], String.valueOf(31001 + i));
        }
    }

    private final Store store;
    private final Crypto crypto;
    private final MemberApi members;
    private final BackendServer server;

    SignupApi(Store store, Crypto crypto, MemberApi members, BackendServer server) {
        this.store = store;
        this.crypto = crypto;
        this.members = members;
        this.server = server;
    }

    void routes(Http.Router r) {
        r.on("GET", "/masterData/v1/countries", this::countries);
        r.on("GET", "/masterData/v1/occupation", this::occupations);
        r.on("GET", "/prinovo/v1/token", this::sdkToken);
        r.on("POST", "/identity-verification/v1/trigger", this::trigger);
        r.on("POST", "/identity-verification/v1/retry-trigger", this::retryTrigger);
        r.on("GET", "/identity-verification/v1/refresh-result", this::result);
        r.on("POST", "/member-registration/v1/duplicate-check", this::duplicateCheck);
        r.on("POST", "/member-registration/v1/create-profile", this::createProfile);
        r.on("POST", "/member-registration/v1/update-profile-images", this::profileImages);
        r.on("POST", "/member-registration/v1/notification/([^/]+)", this::notification);
    }

    private static Http.ApiError verificationError(int status, List<String> codes) {
        List<String[]> list = new ArrayList<>();
        for (String c : codes) {
            list.add(new String[]{NUMBERS.getOrDefault(c, "31999"), c, c.replace('_', ' ').toLowerCase(Locale.ROOT)});
        }
        return new Http.ApiError(status, list);
    }

    private static Http.ApiError verificationError(String code) {
        return verificationError(400, List.of(code));
    }

    // ================================================================ master data, SDK token

    private Http.Res countries(Http.Req req) {
        members.checkKey(req);
        JsonObject c = obj(store.seed, "countries");
        return Http.Res.ok(c == null ? new JsonObject() : c);
    }

    private Http.Res occupations(Http.Req req) {
        members.checkKey(req);
        return Http.Res.ok(o("Occupations", arr(store.seed, "occupations")));
    }

    private Http.Res sdkToken(Http.Req req) {
        members.checkKey(req);
        long seconds = store.cfgLong("sdkTokenSeconds", 1800);
        long now = System.currentTimeMillis() / 1000;
        String token = crypto.signJwt(o("sub", "crma-app", "typ", "idsdk", "iat", now, "exp", now + seconds,
            "jti", crypto.randomId(12), "globalApiUrl", server.baseUrl(), "scope", "fec"));
        return Http.Res.ok(o("Token", token, "Expiry", Store.isoUtc(new Date((now + seconds) * 1000))));
    }

    // ================================================================ identity verification

    private Http.Res trigger(Http.Req req) {
        members.checkKey(req);
        JsonObject body = req.json();
        JsonObject session = o("id", java.util.UUID.randomUUID().toString(), "created", System.currentTimeMillis(),
            "attempts", 0, "journey", str(body, "Journey", "crmanewmember"));
        verify(session, body);
        store.sessions.put(str(session, "id"), session);
        return Http.Res.ok(triggerResponse(session));
    }

    private Http.Res retryTrigger(Http.Req req) {
        members.checkKey(req);
        JsonObject session = openSession(req.q("sessionId"));
        if (num(session, "attempts", 0) >= store.cfgLong("maxVerificationAttempts", 2)) {
            throw verificationError("VERIFICATION_FAILED");
        }
        verify(session, req.json());
        return Http.Res.ok(triggerResponse(session));
    }

    /** A session that exists, is not completed and is not older than idvSessionMinutes. */
    private JsonObject openSession(String id) {
        JsonObject s = id == null ? null : store.sessions.get(id);
        if (s == null) {
            throw verificationError("ONBOARDING_SESSION_EXPIRED");
        }
        if (bool(s, "completed", false)) {
            throw verificationError("ONBOARDING_SESSION_COMPLETED");
        }
        long age = System.currentTimeMillis() - (long) num(s, "created", 0);
        if (age > store.cfgLong("idvSessionMinutes", 30) * 60_000L) {
            throw verificationError("ONBOARDING_SESSION_EXPIRED");
        }
        return s;
    }

    /** Runs the checks on the uploaded files and stores the outcome in the session. */
    private void verify(JsonObject session, JsonObject body) {
        byte[] front = null;
        byte[] back = null;
        byte[] selfie = null;
        String selfieStatus = null;
        List<String> requestErrors = new ArrayList<>();
        for (JsonElement e : arr(body, "Files")) {
            JsonObject f = e.getAsJsonObject();
            String type = str(f, "Type", "");
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(str(f, "Content", ""));
            } catch (IllegalArgumentException ex) {
                data = new byte[0];
            }
            boolean jpeg = data.length > 3 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8;
            if (!jpeg) {
                requestErrors.add("LOW_QUALITY");
                continue;
            }
            if ("idFront".equalsIgnoreCase(type)) {
                front = data;
            } else if ("idBack".equalsIgnoreCase(type)) {
                back = data;
            } else if ("selfie".equalsIgnoreCase(type)) {
                selfie = data;
                selfieStatus = str(f, "ValidationStatus");
            }
        }
        if (front == null) {
            requestErrors.add("ID_PAGE_MISSING");
        }
        if (selfie == null) {
            requestErrors.add("FACE_LIVENESS_FAILED");
        }
        if (!requestErrors.isEmpty()) {
            throw verificationError(400, requestErrors);
        }
        session.addProperty("attempts", (int) num(session, "attempts", 0) + 1);
        String upn = str(body, "UnifiedPatronNumber", str(body, "AlternatePatronId"));
        if (upn != null && !upn.isEmpty()) {
            session.addProperty("upn", upn);
        }
        JsonObject doc = recognise(front, back, str(session, "upn"));
        List<String> errors = new ArrayList<>();
        Date now = new Date();
        if (doc == null) {
            errors.add("ID_TYPE_NOT_RECOGNIZED");
        } else {
            Date expiry = Store.seedDate(str(doc, "expiry"));
            Date dob = Store.seedDate(str(doc, "dateOfBirth"));
            if (expiry != null && expiry.before(now)) {
                errors.add("ID_VERIFICATION_EXPIRED");
            }
            if (dob == null) {
                errors.add("ID_VERIFICATION_INCONCLUSIVE");
            } else if (age(dob) < 18) {
                errors.add("ID_VERIFICATION_UNDERAGE");
            }
            if (Store.stringList(store.seed, "blockedIdTypes").contains(str(doc, "type"))) {
                errors.add("BLOCKED_ID_TYPE");
            }
            if (bool(doc, "forged", false)) {
                errors.add("ID_VERIFICATION_FORGERY");
            }
            if (bool(doc, "hasBack", false) && back == null) {
                errors.add("ID_PAGE_MISSING");
            }
            if ("Failed".equalsIgnoreCase(selfieStatus)) {
                errors.add("FACE_LIVENESS_FAILED");
            } else if (!bool(doc, "faceMatch", true)) {
                errors.add("FACE_COMPARISON_FAILED");
            }
            String sessionUpn = str(session, "upn");
            if (sessionUpn != null) {
                JsonObject m = store.member(sessionUpn);
                if (m == null || !sameName(doc, m)) {
                    errors.add("VERIFICATION_FAILED");
                }
            }
        }
        session.add("document", doc);
        session.add("errors", Store.strings(errors));
        session.addProperty("status", errors.isEmpty() ? "Passed" : "Failed");
        session.addProperty("updated", System.currentTimeMillis());
    }

    /**
     * The seeded document whose number is written in the front or back image (in its bytes, for
     * example a JPEG comment, or printed on the card, see CardReader), else, for an existing
     * member's re-verification, the member's own document.
     */
    JsonObject recognise(byte[] front, byte[] back, String upn) {
        String text = CardReader.text(front) + (back == null ? "" : CardReader.text(back));
        JsonObject own = null;
        for (JsonElement e : arr(store.seed, "identityDocuments")) {
            JsonObject d = e.getAsJsonObject();
            String number = str(d, "number");
            if (number != null && !number.isEmpty() && text.contains(number)) {
                return d;
            }
            if (upn != null && upn.equals(str(d, "upn"))) {
                own = d;
            }
        }
        return own;
    }

    private static boolean sameName(JsonObject doc, JsonObject m) {
        return str(doc, "firstName", "").equalsIgnoreCase(str(m, "firstName", "-"))
            && str(doc, "lastName", "").equalsIgnoreCase(str(m, "lastName", "-"))
            && str(doc, "dateOfBirth", "").equals(str(m, "dateOfBirth", "-"));
    }

    private static int age(Date dob) {
        Calendar b = Calendar.getInstance();
        b.setTime(dob);
        Calendar n = Calendar.getInstance();
        int years = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        return years;
    }

    private JsonObject additionalData(JsonObject session, boolean full) {
        JsonObject doc = obj(session, "document");
        if (doc == null) {
            return null;
        }
        JsonObject a = obj(doc, "address");
        JsonObject address = full
            ? o("CountryCode", str(doc, "issuedCountryCode", "AUS"), "Line1", str(a, "line1"), "PostCode", str(a, "postcode"),
            "State", str(a, "state"), "Suburb", str(a, "suburb"), "ValidationStatus", a == null ? "Untried" : "Validated")
            : o("CountryCode", str(doc, "issuedCountryCode", "AUS"), "ValidationStatus", a == null ? "Untried" : "Validated");
        Date expiry = Store.seedDate(str(doc, "expiry"));
        Date dob = Store.seedDate(str(doc, "dateOfBirth"));
        JsonObject identification = o("Type", str(doc, "type"), "Number", str(doc, "number"),
            "Expiry", expiry == null ? null : Store.localDate(expiry), "IssuedCountryCode", str(doc, "issuedCountryCode", "AUS"));
        if (full) {
            identification.addProperty("IssuedState", str(doc, "issuedState"));
        }
        return o("Address", address, "Identification", identification,
            "PatronDetail", o("FirstName", str(doc, "firstName"), "LastName", str(doc, "lastName"),
                "DateOfBirth", dob == null ? null : Store.localDate(dob)));
    }

    private JsonObject triggerResponse(JsonObject s) {
        String id = str(s, "id");
        JsonObject extra = additionalData(s, false);
        return o("StatusUrl", server.baseUrl() + "/identity-verification/v1/refresh-result?sessionId=" + id,
            "UpdatedDate", Store.isoUtc(new Date((long) num(s, "updated", 0))), "SessionId", id,
            "CheckId", "CHK-" + id.substring(0, 8) + "-" + (int) num(s, "attempts", 0), "ChannelId", "CRMA",
            "JourneyId", str(s, "journey"), "CreatedDate", Store.isoUtc(new Date((long) num(s, "created", 0))),
            "CheckAdditionalData", extra == null ? o("PatronDetail", new JsonObject()) : extra, "Checks", new JsonArray());
    }

    /** 200 with the passed checks, or the check errors as a 400. */
    private Http.Res result(Http.Req req) {
        members.checkKey(req);
        JsonObject s = store.sessions.get(req.q("sessionId"));
        if (s == null) {
            throw verificationError("ONBOARDING_SESSION_EXPIRED");
        }
        if (bool(s, "completed", false)) {
            throw verificationError("ONBOARDING_SESSION_COMPLETED");
        }
        if (!"Passed".equals(str(s, "status"))) {
            throw verificationError(400, Store.stringList(s, "errors"));
        }
        String id = str(s, "id");
        String updated = Store.isoUtc(new Date((long) num(s, "updated", 0)));
        JsonObject doc = obj(s, "document");
        JsonArray checks = new JsonArray();
        for (String name : List.of("IdentityVerificationV2", "DocumentAuthenticity", "FaceLiveness", "FaceComparison")) {
            checks.add(o("CheckName", name, "Status", "Passed", "InitiatedDate", updated, "IsPepFlagged", bool(doc, "pepFlagged", false),
                "IsSanctionsFlagged", bool(doc, "sanctionsFlagged", false)));
        }
        return Http.Res.ok(o("Checks", checks, "CheckAdditionalData", additionalData(s, true),
            "StatusUrl", server.baseUrl() + "/identity-verification/v1/refresh-result?sessionId=" + id,
            "UpdatedDate", updated, "SessionId", id, "CheckId", "CHK-" + id.substring(0, 8) + "-" + (int) num(s, "attempts", 0),
            "ChannelId", "CRMA", "JourneyId", str(s, "journey"),
            "CreatedDate", Store.isoUtc(new Date((long) num(s, "created", 0)))));
    }

    /** A verified, open session. */
    private JsonObject passedSession(String id) {
        JsonObject s = openSession(id);
        if (!"Passed".equals(str(s, "status"))) {
            throw verificationError("VERIFICATION_FAILED");
        }
        return s;
    }

    // ================================================================ registration

    private Http.Res duplicateCheck(Http.Req req) {
        members.checkKey(req);
        JsonObject s = passedSession(req.q("sessionId"));
        JsonObject body = req.json();
        String first = str(body, "FirstName", "");
        String last = str(body, "LastName", "");
        String dob = str(body, "DateOfBirth", "");
        boolean duplicate = false;
        synchronized (store) {
            for (JsonObject m : store.members.values()) {
                if (first.equalsIgnoreCase(str(m, "firstName", "")) && last.equalsIgnoreCase(str(m, "lastName", ""))
                    && sameDay(dob, str(m, "dateOfBirth"))) {
                    duplicate = true;
                }
            }
            for (JsonElement e : arr(body, "Identifications")) {
                String number = str(e.getAsJsonObject(), "Number");
                for (JsonElement d : arr(store.seed, "identityDocuments")) {
                    JsonObject doc = d.getAsJsonObject();
                    if (number != null && number.equalsIgnoreCase(str(doc, "number")) && str(doc, "upn") != null
                        && store.member(str(doc, "upn")) != null) {
                        duplicate = true;
                    }
                }
            }
        }
        s.addProperty("duplicate", duplicate);
        return Http.Res.ok(o("SessionId", str(s, "id"), "Duplicate", duplicate));
    }

    private static boolean sameDay(String a, String b) {
        Date x = Store.seedDate(a);
        Date y = Store.seedDate(b);
        return x != null && y != null && Store.localDate(x).equals(Store.localDate(y));
    }

    private Http.Res createProfile(Http.Req req) {
        members.checkKey(req);
        JsonObject s = passedSession(req.q("sessionId"));
        if (bool(s, "duplicate", false)) {
            throw verificationError("ONBOARDING_SESSION_COMPLETED");
        }
        JsonObject body = req.json();
        if ("2".equals(req.q("dataType")) || str(s, "upn") != null) {
            return reverify(s);
        }
        JsonObject name = obj(body, "Name");
        JsonObject general = obj(body, "PatronGeneralInformation");
        String email = str(obj(obj(body, "Email"), "Personal"), "Address");
        JsonObject mobile = obj(obj(body, "Phone"), "Mobile");
        JsonObject residential = obj(obj(body, "Address"), "Residential");
        JsonObject postal = obj(obj(body, "Address"), "Postal");
        List<String[]> errors = new ArrayList<>();
        if (name == null || isBlank(str(name, "First"))) {
            errors.add(new String[]{"INVALID_REQUEST", "PATRON_FIRSTNAME_INVALID", "First name is required"});
        }
        if (email != null && !Kleber.EMAIL.matcher(email).matches()) {
            errors.add(new String[]{"INVALID_REQUEST", "PATRON_EMAIL_INVALID", "E-mail address is invalid"});
        }
        if (email == null && (mobile == null || isBlank(str(mobile, "Number")))) {
            errors.add(new String[]{"INVALID_REQUEST", "PATRON_MOBILEPHONE_INVALID", "A mobile number or an e-mail address is required"});
        }
        if (residential == null || isBlank(str(residential, "Line1"))) {
            errors.add(new String[]{"INVALID_REQUEST", "RESIDENTIAL_LINE1_INVALID", "Residential address is required"});
        }
        Date dob = Store.seedDate(str(general, "DateOfBirth", str(obj(s, "document"), "dateOfBirth")));
        if (dob == null || age(dob) < 18) {
            errors.add(new String[]{NUMBERS.get("ID_VERIFICATION_UNDERAGE"), "ID_VERIFICATION_UNDERAGE", "Members must be 18 or older"});
        }
        if (!bool(body, "PrivacyCollectionStatementFlag", false)) {
            errors.add(new String[]{"INVALID_REQUEST", "PRIVACY_NOT_ACCEPTED", "The privacy collection statement must be accepted"});
        }
        if (!errors.isEmpty()) {
            throw new Http.ApiError(400, errors);
        }
        synchronized (store) {
            String upn = store.nextMemberNumber();
            String code = crypto.randomId(4).toUpperCase(Locale.ROOT);
            Date registered = new Date();
            Date expires = new Date(registered.getTime() + store.cfgLong("registrationDays", 30) * Store.DAY);
            JsonObject doc = obj(s, "document");
            JsonObject m = o("upn", upn, "tier", "member", "loyaltyType", "Rewards",
                "title", str(name, "Title"), "firstName", str(name, "First"), "lastName", str(name, "Last"),
                "middleName", str(name, "Middle"), "suffix", str(name, "Suffix"),
                "gender", str(general, "Gender"), "dateOfBirth", Store.localDate(dob),
                "clubJoinDate", Store.localDateTime(registered), "homeProperty", str(s, "property", members.properties().get(0)),
                "email", email, "mobile", MemberApi.storedMobile(mobile),
                "residential", addressOf(residential), "postal", postal == null ? null : addressOf(postal),
                "occupation", str(general, "Occupation"), "countryOfBirth", str(general, "CountryOfBirth"),
                "citizenship", general == null ? new JsonArray() : arr(general, "Citizenship"),
                "accessToGaming", false, "showPas", false, "gfacStatus", "NotAcknowledged",
                "registrationCode", code, "registrationExpires", Store.isoUtc(expires), "status", "PendingCardCollection",
                "identification", doc == null ? null : o("type", str(doc, "type"), "number", str(doc, "number")),
                "pasOption", str(body, "PASOption"));
            store.members.put(upn, m);
            s.addProperty("completed", true);
            s.addProperty("upn", upn);
            s.addProperty("registrationCode", code);
            s.addProperty("registered", Store.localDateTime(registered));
            s.addProperty("registrationExpires", Store.localDateTime(expires));
            return Http.Res.ok(o("RegistrationCode", code, "SessionId", str(s, "id")));
        }
    }

    /**
     * ID refresh of an existing member: records the new document and the completed
     * re-verification; the registration code returned is the reference of this re-verification.
     */
    private Http.Res reverify(JsonObject s) {
        synchronized (store) {
            JsonObject m = store.member(str(s, "upn"));
            if (m == null) {
                throw verificationError("VERIFICATION_FAILED");
            }
            JsonObject doc = obj(s, "document");
            if (doc != null) {
                m.add("identification", o("type", str(doc, "type"), "number", str(doc, "number")));
            }
            JsonObject r = obj(m, "idReverification");
            if (r == null) {
                r = new JsonObject();
                m.add("idReverification", r);
            }
            String reference = "RV" + crypto.randomId(3).toUpperCase(Locale.ROOT);
            r.addProperty("completed", true);
            r.addProperty("completedOn", Store.localDateTime(new Date()));
            r.addProperty("reference", reference);
            s.addProperty("completed", true);
            s.addProperty("registrationCode", reference);
            return Http.Res.ok(o("RegistrationCode", reference, "SessionId", str(s, "id")));
        }
    }

    private static JsonObject addressOf(JsonObject a) {
        return o("line1", str(a, "Line1"), "line2", str(a, "Line2"), "suburb", str(a, "Suburb"), "state", str(a, "State"),
            "postcode", str(a, "Postcode"), "country", str(a, "CountryCode", str(a, "Country")),
            "validationStatus", str(a, "ValidationStatus", "Untried"));
    }

    private static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** Session whose profile was created (new member or re-verification). */
    private JsonObject registeredSession(String id) {
        JsonObject s = id == null ? null : store.sessions.get(id);
        if (s == null) {
            throw verificationError("ONBOARDING_SESSION_EXPIRED");
        }
        if (!bool(s, "completed", false)) {
            throw new Http.ApiError(400, "PROFILE_NOT_CREATED", "The profile of this session is not created yet");
        }
        return s;
    }

    private Http.Res profileImages(Http.Req req) {
        members.checkKey(req);
        JsonObject s = registeredSession(req.q("sessionId"));
        JsonArray images = arr(req.json(), "Images");
        if (images.size() == 0) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "No images");
        }
        JsonArray stored = new JsonArray();
        List<String> types = new ArrayList<>();
        for (JsonElement e : images) {
            JsonObject i = e.getAsJsonObject();
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(str(i, "Image", ""));
            } catch (IllegalArgumentException ex) {
                data = new byte[0];
            }
            if (data.length < 4 || (data[0] & 0xFF) != 0xFF || (data[1] & 0xFF) != 0xD8) {
                throw new Http.ApiError(400, "INVALID_IMAGE", "Image " + str(i, "Type") + " is not a JPEG");
            }
            types.add(str(i, "Type"));
            stored.add(o("type", str(i, "Type"), "sha256", Crypto.sha256Hex(data), "size", data.length));
        }
        s.add("images", stored);
        JsonObject m = store.member(str(s, "upn"));
        if (m != null) {
            m.add("images", stored);
        }
        return Http.Res.ok(o("ImageTypes", Store.strings(types), "SessionId", str(s, "id"), "TotalImages", types.size()));
    }

    /** typeId 1 sends the registration code by e-mail, 2 by SMS. */
    private Http.Res notification(Http.Req req) {
        members.checkKey(req);
        JsonObject s = registeredSession(req.param(0));
        JsonObject m = store.member(str(s, "upn"));
        if (m == null || str(m, "registrationCode") == null) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "No registration in this session");
        }
        int type;
        try {
            type = Integer.parseInt(req.q("typeId"));
        } catch (RuntimeException e) {
            throw new Http.ApiError(400, "INVALID_REQUEST", "typeId must be 1 (e-mail) or 2 (SMS)");
        }
        String code = str(m, "registrationCode");
        String property = req.q("property");
        String mobile = str(obj(m, "mobile"), "number");
        if (type == 1) {
            store.send("email", str(m, "email"), "Welcome to Rewards",
                "Your registration code is " + code + ". Collect your card at " + property + ".");
        } else if (type == 2) {
            store.send("sms", mobile, "Registration code", "Your registration code is " + code);
        } else {
            throw new Http.ApiError(400, "INVALID_REQUEST", "typeId must be 1 (e-mail) or 2 (SMS)");
        }
        return Http.Res.ok(o("SessionId", str(s, "id"), "Email", str(m, "email"), "Mobile", mobile,
            "FirstName", str(m, "firstName"), "NotificationType", type, "RegistrationCode", code,
            "RegistrationDate", str(s, "registered"), "RegistrationExpiryDate", str(s, "registrationExpires")));
    }
}
