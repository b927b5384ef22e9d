package bookmark

import android.content.Context
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import bookmarks.keyFor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The entries the member saved from their detail screens, shown as "Your saved items" in What's
 * On. Kept in memory in the order they were saved, read from the app's storage on first use and
 * written back by save().
 */
class BookmarkManager {

    private val preferences by lazy {
        CrownApplication.instance.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    private val bookmarks: MutableMap<String, DetailedEntertainmentModel> by lazy { load() }

    private fun load(): MutableMap<String, DetailedEntertainmentModel> {
        val saved = LinkedHashMap<String, DetailedEntertainmentModel>()
        preferences.getString(KEY_BOOKMARKS, null)?.let { json ->
            val type = object : TypeToken<List<DetailedEntertainmentModel>>() {}.type
            Gson().fromJson<List<DetailedEntertainmentModel>>(json, type)?.forEach { model ->
                saved[keyFor(model.data)] = model
            }
        }
        return saved
    }

    fun isBookmarked(key: String): Boolean = bookmarks.containsKey(key)

    fun isFavourite(guid: String): Boolean = isBookmarked(guid)

    fun addBookmark(model: DetailedEntertainmentModel) {
        bookmarks[keyFor(model.data)] = model
    }

    /**
     * Replaces the saved copy with the newer model, keeping the date it was first saved.
     */
    fun updateBookmark(model: DetailedEntertainmentModel) {
        val key = keyFor(model.data)
        bookmarks[key]?.bookmarkedDate?.let { model.bookmarkedDate = it }
        bookmarks[key] = model
    }

    /**
     * Drops the saved copy of an entry the content no longer offers.
     */
    fun removeBookmark(guid: String) {
        bookmarks.remove(guid)
    }

    fun savedModels(): List<DetailedEntertainmentModel> = bookmarks.values.toList()

    fun save() {
        preferences.edit().putString(KEY_BOOKMARKS, Gson().toJson(bookmarks.values.toList())).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "crown_bookmarks"
        const val KEY_BOOKMARKS = "bookmarks"
    }
}
