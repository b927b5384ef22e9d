package person

/**
 * The names and date of birth read from a re-verified ID.
 */
interface PersonNames {
    var firstName: String?
    var lastName: String?
    var dateOfBirth: String?
}
