package person

/**
 * The names and date of birth read from a re-verified ID: primary is the first name, secondary the
 * last name, tertiary the date of birth.
 */
interface PersonNames {
    var primary: String?
    var secondary: String?
    var tertiary: String?
}
