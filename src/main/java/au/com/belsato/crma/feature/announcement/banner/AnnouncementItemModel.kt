/*
 * Holds one banner's texts and type name, plus a collapse flag that the banner holder reads during
 * bind. Because stateCollapse is declared in the class body, it is left out of equals, hashCode
 * and copy, so a copied model starts expanded.
 */
package au.com.belsato.crma.feature.announcement.banner

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import au.com.belsato.crma.R

data class AnnouncementItemModel(
    val header: String?,
    val summary: String,
    val readMore: String?,
    val linkText: String?,
    val link: String?,
    private val type: String?,
) {
    private var stateCollapse = false

    /**
     * Matches the type name to an enum case, ignoring case; for example, "high" gives High. A null
     * or unknown name gives Standard.
     */
    fun getType() =
        Type.values().find { it.name.equals(type, ignoreCase = true) } ?: Type.Standard

    fun isStateCollapse(): Boolean {
        return stateCollapse
    }

    /**
     * Returns the same instance so the call can be chained.
     */
    fun setStateCollapse(isCollapsed: Boolean): AnnouncementItemModel {
        this.stateCollapse = isCollapsed
        return this
    }

    enum class Type(
        val isCollapse: Boolean,
        val isInfoIcon: Boolean,
        @DrawableRes val bgColorId: Int,
        @ColorRes val headerColorId: Int
    ) {
        Critical(
            false,
            true,
            R.color.background_badge,
            R.color.white,
        ),
        High(
            true,
            true,
            R.color.maud_primary,
            R.color.background_charcoal
        ),
        Standard(
            true,
            false,
            R.color.banner_header_background,
            R.color.text_color,
        )
    }

}
