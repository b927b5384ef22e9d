package kleber

/**
 * The outcome of one Kleber check in the sign-up contact step: [app.validation.FieldValidity].
 */
typealias KleberResult = app.validation.FieldValidity
