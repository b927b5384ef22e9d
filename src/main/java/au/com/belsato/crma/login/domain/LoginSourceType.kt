/*
 * Names the two login flows that LoginErrorHandler switches its analytics and dialogs between.
 */
package au.com.belsato.crma.login.domain

enum class LoginSourceType {
    LoginOnboarding,
    LoginRewards
}
