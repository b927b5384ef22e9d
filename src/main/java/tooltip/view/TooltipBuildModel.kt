/*
 * Holds tooltip settings with defaults: 85% width, an arrow on top, no left margin, a localized
 * intro message and no dismiss callback.
 */
package tooltip.view

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.view.tooltip.ArrowDirection

data class TooltipBuildModel(
    private var wightPercent: Float = 0.85f,
    private var direction: ArrowDirection = ArrowDirection.TOP,
    private var dependLeftMargin: Int = 0,
    private var message: String = ContentKey.AmlIntroTooltipText.localizedContent,
    private var dismissCallback: (() -> Unit)? = null
)
