/*
 * Hosts the PIN reset flow in a navigation host and picks its first screen from the login state.
 * onCreate inflates the layout, registers back handling, gets the activity-scoped
 * PinResetViewModel that the fragments share, and reads the intent arguments. On a fresh start
 * only, it routes to contact selection or to the unauthenticated member screen and passes the deep
 * link flag as a string. On back, the current fragment decides through AvailabilityCheck whether
 * the activity closes at once or only after pinBackDialog confirms. The font scale is limited when
 * the base context is attached.
 */
package au.com.belsato.crma.info.pinReset

import android.content.Context
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.R
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.utility.limitFontScale
import au.com.belsato.crma.utility.pinBackDialog
import app.auth.AuthNavigator
import app.auth.AvailabilityCheck
import app.auth.PinResetActivityArgs
import app.auth.PinResetViewModel

class PinResetActivity : AppCompatActivity() {

    /**
     * Lazy, so it must not be read before setContentView has inflated the NavHostFragment it looks
     * up.
     */
    val router: AuthNavigator by lazy { createRouter() }
    private lateinit var dataModel: PinResetViewModel
    private fun createRouter(): AuthNavigator {
        val navigationFragment =
            supportFragmentManager.findFragmentById(R.id.resetActivityNavigationFragment) as NavHostFragment
        return AuthNavigator(navigationFragment.navController)
    }

    /**
     * Holds "true" or "false" from the helper and stays "false" until onCreate sets it.
     */
    private var isDeepLink = "false"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_reset)
        onBackPressedDispatcher.addCallback(this) { handleBackPress() }
        dataModel = ViewModelProvider(this)[PinResetViewModel::class.java]
        val args = intent.extras?.let { PinResetActivityArgs.fromBundle(it) }
        val helper = DeepLinkQueryHelper(args?.queries)
        isDeepLink = helper.isLink().toString()

        // On recreation the nav controller restores its own back stack, so navigating again would
        // push a second start screen.
        if (savedInstanceState == null) when{
            (AppCoordinator.instance.sessionManager.isLoggedIn) ->{
                router.navigateToSelectContact(isDeepLink)
            }else ->{
                router.navigateToMemberUnauthenticated(isDeepLink)
             }
        }
        // Null when the intent carries no extras.
        dataModel.mainScreen = args?.mainScreenName
    }

    // Fragments that allow leaving directly skip the exit confirmation dialog.
    private fun handleBackPress() {
        val navigationFragment =
            supportFragmentManager.findFragmentById(R.id.resetActivityNavigationFragment) as NavHostFragment
        val currentFragment = navigationFragment.childFragmentManager.primaryNavigationFragment

        // A null fragment, or one that does not implement AvailabilityCheck, counts as false and
        // so gets the dialog.
        val backEnabled = (currentFragment as? AvailabilityCheck)?.showsBackButton() == true
        if (backEnabled) {
            exitAfterConfirm()
        } else {
            pinBackDialog(this) { confirmedAnswer ->
                if (confirmedAnswer == true) {
                    exitAfterConfirm()
                }
            }
        }
    }

    private fun exitAfterConfirm() {
        finish()
        // Runs after finish so the closing transition uses the navigation pop animations.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(limitFontScale(base))
    }

}
