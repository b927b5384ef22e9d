/*
 * Screen contract: PathHelper joins main, feature, screen name and end path into the analytics
 * path.
 */
package au.com.belsato.crma.analytics

import analytics3.joinNonBlank
import java.io.Serializable

sealed interface IScreenName : Serializable {
    val main: String?
    val featureName: String?
    val screenName: String?

    var endPath: String?

    object PathHelper {
        fun buildFullPath(name: IScreenName): String = joinNonBlank(
            name.main, name.featureName, name.screenName, name.endPath
        ).orEmpty()

        // Splits the current end path on "/" and appends the new parts, or uses the new parts
        // alone when the end path is null; e.g. "a/b" plus "c" gives "a/b/c". It returns the same
        // instance it mutated, so singleton screens keep the suffix for later callers.
        fun appendPath(name: IScreenName,vararg path: String) : IScreenName{
            val endPath = name.endPath?.split("/")?.toMutableList()?.apply {
                addAll(path.toList().filterNotNull())
            }.orEmpty().ifEmpty { path.toList() }

            name.endPath =  endPath.joinToString("/")

            return name
        }
    }

    fun filterItemName(itemName: String):String?

    fun path(): String = PathHelper.buildFullPath(this)

    /** Appends [paths] to this screen's end path (see PathHelper.appendPath). */
    fun withSuffixes(vararg paths: String): IScreenName = PathHelper.appendPath(this, *paths)
}
