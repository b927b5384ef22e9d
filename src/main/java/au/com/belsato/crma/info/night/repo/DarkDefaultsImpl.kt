/*
 * Stores the chosen theme as its enum name in shared preferences and reads it back, falling back
 * to THEME_DARK.
 */
package au.com.belsato.crma.info.night.repo

import android.content.SharedPreferences

class DarkDefaultsImpl(private val sharedPrefs: SharedPreferences) : NightThemeRepository {

    companion object {
        private const val THEME_KEY = "prefs.theme.ten.version"
    }

    enum class ThemeType {
        THEME_UNDEFINED,
        THEME_LIGHT,
        THEME_DARK,
        THEME_SYSTEM;

        companion object {
            fun fromName(name: String?): ThemeType? {
                return entries.find { it.name == name }
            }
        }
    }

    override fun setThemeType(theme: ThemeType) {
        sharedPrefs.edit().putString(THEME_KEY, theme.name).apply()
    }
    /**
     * A missing key yields the dark name as the default, and an unrecognised stored string makes
     * fromName return null, so both cases end as THEME_DARK.
     */
    override fun getThemeType(): ThemeType {
        return ThemeType.fromName(sharedPrefs.getString(THEME_KEY, ThemeType.THEME_DARK.name))
            ?: ThemeType.THEME_DARK

    }
}
