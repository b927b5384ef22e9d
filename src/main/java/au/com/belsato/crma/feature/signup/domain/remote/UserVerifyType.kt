/*
 * Defines the sign-up verification channels, each carrying a numeric type id.
 */
package au.com.belsato.crma.feature.signup.domain.remote

enum class UserVerifyType(val typeId: Int) {
    Email(1),
    SMS(2);
}
