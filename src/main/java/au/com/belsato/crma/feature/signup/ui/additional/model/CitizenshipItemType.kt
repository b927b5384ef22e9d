/*
 * Gives each citizenship item state an enabled flag and a drawable icon; Disable gets neither.
 */
package au.com.belsato.crma.feature.signup.ui.additional.model

import androidx.annotation.DrawableRes
import au.com.belsato.crma.R

enum class CitizenshipItemType {
    Disable,
    Clear,
    Navigate;

    /**
     * Clear and Navigate both count as enabled.
     */
    val isEnabled: Boolean
        get() = this != Disable

    // 0 means no icon is shown
    @get:DrawableRes
    val iconRes: Int
        get() = when (this) {
            Clear -> R.drawable.ic_close_round
            Navigate -> R.drawable.ic_chevron_right
            else -> 0
        }
}
