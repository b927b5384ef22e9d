/*
 * Maps each title option to the display text held in rawValue, with MX shown as "Other".
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

enum class UserTitleDataType(val rawValue: String) {
    DR("Dr"),
    MR("Mr"),
    MISS("Miss"),
    MS("Ms"),
    MRS("Mrs"),
    MX("Other")

}
