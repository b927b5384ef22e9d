package signup

/**
 * The ID document fields of a re-verification, as plain strings.
 */
interface IdentityDocument {
    var checkId: String?
    var issuedCountryCode: String?
    var number: String?
    var status: String?
    var type: String?
    var issuedState: String?
    var expiry: String?
}
