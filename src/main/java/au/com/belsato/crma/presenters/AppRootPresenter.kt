package au.com.belsato.crma.presenters

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.RootTabBarViewModel
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.utility.isRootTabBarInTasks
import au.com.belsato.crma.utility.showUpdateVersionDialog
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import java.lang.ref.WeakReference

/**
 * Puts the app's root screen in place: onboarding, the main tabs or the forced-update dialog. The
 * screens are started as the root of a new task, so the launcher (or whatever was shown before)
 * goes away. Results may arrive on any thread; the screens are shown on the main thread.
 */
class AppRootPresenter {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The activity in front, for the update dialog, which needs an activity window. */
    private var currentActivity: WeakReference<Activity>? = null

    init {
        CrownApplication.instance.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity?.get() === activity) {
                    currentActivity = null
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private val context: Context get() = CrownApplication.instance.applicationContext

    /**
     * Onboarding is shown until it has been finished (logging in, or choosing property and age as
     * a guest); logging out clears the flag again.
     */
    fun shouldShowOnBoarding(): Boolean = !AppPreferences.getBoolean(PreferenceKeys.hasOnboardingFinished)

    private fun startAsRoot(activityClass: Class<out Activity>, uri: Uri?) {
        val intent = Intent(context, activityClass).apply {
            // The main tabs follow their link themselves (RootTabBarViewModel): as the data, their
            // navigation host would follow it as well, and a linked screen would open twice.
            if (activityClass == RootTabBarActivity::class.java) putExtra(RootTabBarViewModel.EXTRA_LINK, uri) else data = uri
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(intent)
    }

    /** The main tabs; a deep link travels with them and opens its tab and screen. */
    fun showRoot(uri: Uri?) {
        mainHandler.post { startAsRoot(RootTabBarActivity::class.java, uri) }
    }

    /** The onboarding carousel; a pending deep link travels with it as the intent's data. */
    fun showOnBoarding(uri: Uri?) {
        mainHandler.post { startAsRoot(NewOnBoardingActivity::class.java, uri) }
    }

    /**
     * The forced-update dialog over the screen in front. Update opens the store listing; the app
     * cannot be used until it is updated, so cancelling closes it.
     */
    fun showUpdate() {
        mainHandler.post {
            val activity = currentActivity?.get()
            showUpdateVersionDialog(activity, {
                openStoreListing()
            }, {
                activity?.finishAffinity()
            })
        }
    }

    private fun openStoreListing() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Shows the main tabs: started anew when [forcePush] is set or they are not running yet, else
     * the running ones are kept. [postAction] runs afterwards.
     */
    fun show(forcePush: Boolean = false, postAction: (() -> Unit)? = null) {
        mainHandler.post {
            if (forcePush || !isRootTabBarInTasks()) {
                startAsRoot(RootTabBarActivity::class.java, null)
            }
            postAction?.invoke()
        }
    }

    /** After a logout the app starts over at onboarding. */
    fun onLogout() {
        showOnBoarding(null)
    }

    /** Closes the flow in front and returns to the main tabs. */
    fun dismiss() {
        mainHandler.post {
            currentActivity?.get()?.takeUnless { it is RootTabBarActivity }?.finish()
            if (!isRootTabBarInTasks()) {
                startAsRoot(RootTabBarActivity::class.java, null)
            }
        }
    }
}
