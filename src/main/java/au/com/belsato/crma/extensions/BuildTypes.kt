/*
 * Maps each build type to its lowercase name string.
 */
package au.com.belsato.crma.extensions

enum class BuildTypes(val value: String) {
    PROD("production"),
    UAT("uat"),
    DEBUG("debug")
}
