/*
 * Pairs each error name with a fixed string in rawValue. The first four and last two entries use
 * lowercase snake_case tokens, and the rest use sentence-like phrases.
 */
package au.com.belsato.crma.data.api.rx.errors

/**
 * The string lives in rawValue, not in the enum name, and the two differ: JwtParseProblem carries
 * "Can't parse JWT". A lookup by string must therefore match rawValue and not use valueOf.
 */
enum class ErrorNames(val rawValue: String) {
    Offline("offline"),
    NonHttp("non_http"),
    Http("http"),
    Algolia("algolia"),

    General("General error"),
    Validation("Validation error"),
    Unauthorized("Unauthorized error"),
    InvalidPassword("Invalid Password error"),
    InvalidPin("Invalid Pin error"),
    PinLockout("Pin lockout error"),
    PasswordLockout("Password lockout error"),
    TemporaryPassword("Temporary Password error"),
    BadRequest("Bad request error"),
    InternalServerError("Internal Server error"),
    MemberNumberFailure("Member number Failure to retrieve"),
    MemberTierFailure("Member tier Failure"),
    MemberNotLogged("Member not logged Failure"),
    MemberAuthenticationEncryptionKeyGeneral("Encryption key encoding error"),
    DigitalGatewayError("Digital gateway error"),
    JwtParseProblem("Can't parse JWT"),
    BirthdayParsing("Can't parse birthday date"),
    DeepLinkError("Deep link resource error"),
    DeepLinkMalformed("Deep link malformed"),
    DeepLinkOverruled("Deep link overruled"),
    StructuredMediaError("SContent media error"),
    StructuredContentUnavailable("SContent unavailable"),
    StructuredMalformedError("SContent malformed error"),

    /**
     * These two go back to the lowercase snake_case style of the first four entries.
     */
    FaceSDK("face_sdk"),
    DocumentSdk("document_sdk");
}
