package app.signup.model

/**
 * The member's name and date of birth, as read from the verified ID.
 */
interface AddressRecord {
    var first: String?
    var last: String?
    var birthOfDate: String?

    var firstName: String?
        get() = first
        set(value) {
            first = value
        }

    var lastName: String?
        get() = last
        set(value) {
            last = value
        }

    var dateOfBirth: String?
        get() = birthOfDate
        set(value) {
            birthOfDate = value
        }
}
