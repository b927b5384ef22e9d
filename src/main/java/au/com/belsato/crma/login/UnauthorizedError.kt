/*
 * Kinds of unauthorized login failure carried by LoginErrorUnauthorized, which defaults to
 * GENERAL_UNAUTHORIZED_ERROR.
 */
package au.com.belsato.crma.login

enum class UnauthorizedError {
    GENERAL_UNAUTHORIZED_ERROR,
    TEMPORARY_PASSWORD,
    MEMBER_LOCKOUT_PIN,
    MEMBER_LOCKOUT_PASSWORD,
    UNAUTHORISED_MEMBER
}
