/*
 * Holds forgotten-password and log-in page addresses, each in a UAT and production variant.
 */
package au.com.belsato.crma.extensions

enum class ExternalLinks(val value: String) {
    RESET_UAT("https://uat.resort-club.example/members/forgotten-password"),
    RESET_PROD("https://www.resort-club.example/members/forgotten-password"),
    SET_UAT("https://uat.resort-club.example/members/log-in"),
    SET_PROD("https://www.resort-club.example/members/log-in")
}
