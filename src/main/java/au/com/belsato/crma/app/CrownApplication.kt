/*
 * Starts the app process. onCreate() stores the application in instance, initializes Firebase and
 * builds the AppCoordinator, then sets up push messaging, the night theme and a remote config
 * fetch through it. The order matters, because constructing AppCoordinator reads instance for its
 * shared preferences.
 */
package au.com.belsato.crma.app

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import au.com.belsato.crma.info.night.repo.DarkDefaultsImpl
import au.com.belsato.crma.info.night.repo.NightThemeRepository
import com.google.firebase.FirebaseApp
import app.di.InjectedApplicationBase
import timber.log.Timber

class CrownApplication : InjectedApplicationBase() {
    companion object AppContextHolder {
        lateinit var instance: CrownApplication

        //region The application under the names its callers use
        val holder: AppContextHolder get() = this
        /**
         * Reading this before onCreate() sets instance throws, as instance is lateinit.
         */
        val context: Context get() = instance.applicationContext
        val appContext: Context get() = instance.applicationContext
        fun appContext(): Context = instance.applicationContext
        fun instance(): CrownApplication = instance
        /**
         * Renamed because the lateinit instance already gives the JVM a getInstance() getter.
         */
        @JvmName("instanceOf")
        fun getInstance(): CrownApplication = instance
        //endregion
    }

    private fun applyNightMode(theme: DarkDefaultsImpl.ThemeType) {
        when (theme) {
            DarkDefaultsImpl.ThemeType.THEME_LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkDefaultsImpl.ThemeType.THEME_DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DarkDefaultsImpl.ThemeType.THEME_SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            else -> {}
        }
    }

    private fun applyDarkDefaults(darkDefaults: NightThemeRepository) {
        var type = darkDefaults.getThemeType()

        // An unset theme becomes follow-system on API 29 (Q) and above and light below it, and it
        // is saved, so later launches read it as set.
        if (type == DarkDefaultsImpl.ThemeType.THEME_UNDEFINED) {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DarkDefaultsImpl.ThemeType.THEME_SYSTEM
            } else {
                DarkDefaultsImpl.ThemeType.THEME_LIGHT
            }

            darkDefaults.setThemeType(type)
        }

        applyNightMode(type)
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        FirebaseApp.initializeApp(this)

        AppCoordinator.create()

        AppCoordinator.shared.sfmcManager.initialize(applicationContext)

        applyDarkDefaults(AppCoordinator.shared.darkDefaults)

        AppCoordinator.shared.remoteConfigProvider.fetch()

        // Timber is planted last, so no Timber call made during the steps above is printed by
        // DebugTree.
        Timber.plant(Timber.DebugTree())
    }
}
