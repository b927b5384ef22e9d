/*
 * Two states for a search field's trailing icon, each mapped to a drawable; fromSelected gives
 * CLEAR for true and MIC for false.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import androidx.annotation.DrawableRes
import au.com.belsato.crma.R

enum class SearchState {
    MIC, CLEAR;

    val iconRes: Int
        @DrawableRes get() = when(this) {
            MIC -> R.drawable.ic_mic_menu
            CLEAR -> R.drawable.ic_close_round
        }

    companion object {
        fun fromSelected(state: Boolean): SearchState = if (state) CLEAR else MIC
    }
}
