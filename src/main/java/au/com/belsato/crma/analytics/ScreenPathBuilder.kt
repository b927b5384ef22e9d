package au.com.belsato.crma.analytics

import analytics3.joinNonBlank

/**
 * Builds a screen's analytics path: the non-blank parts joined by "/" (see
 * IScreenName.PathHelper.buildFullPath).
 */
object ScreenPathBuilder {
    fun build(vararg parts: String?): String = joinNonBlank(*parts).orEmpty()
}

/** The same builder under the name the re-verification screens use. */
typealias AnalyticsPath = ScreenPathBuilder
