/*
 * Hosts the contact flow by inflating the contact navigation graph into the fragment container.
 * Back presses and dialog dismissal both go through handleBack, and a progress overlay is shown or
 * hidden on request. Routing events from the shared view model are observed in onCreate and turned
 * into router calls.
 */
package au.com.belsato.crma.feature.contact.base

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.contact.ContactNavigator
import app.navigation6.ProgressDialogView
import app.navigation6.ScreenMessage
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.utility.FontScaleUtils
import logging.Logger

class ContactActivity : AppCompatActivity(), ProgressDialogView {

    private val graphId = R.navigation.nav_contact
    /**
     * Lazy because navController is assigned only in onCreate, so the first use must come after
     * that.
     */
    private val router by lazy { ContactNavigator(navController) }
    private val sharedViewModel: SharedContactDetailViewModel by viewModels()
    private var isProgressShow = false
    private lateinit var navHost: NavHostFragment
    private lateinit var navController: NavController
    override fun attachBaseContext(base: Context) {
        // Caps the font scale before the base context attaches, so resources read later use the
        // capped value.
        val override = FontScaleUtils.limitFontScale(base)
        super.attachBaseContext(override)
    }

    /**
     * The arguments are ignored; finishing is followed by the pop transition animations.
     */
    override fun closePressed(customMessage: String?, screen: IScreenName?, force: Boolean) {
        super.finish()
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun onDismiss() {
        handleBack()
    }

    override fun showOrHideProgress(isShow: Boolean, message: ScreenMessage?) {
        val view = findViewById<LinearLayout>(R.id.activityProgressBarParent)
        if (isShow) {
            view.show2()
            val txtTitle = findViewById<TextView>(R.id.activityProgressBarTitle)
            val txtSubtitle = findViewById<TextView>(R.id.activityProgressBarText)
            // Title and subtitle are blanked every time the overlay is shown.
            txtTitle.text = null
            txtSubtitle.text = null
        } else {
            view.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment_container)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })


        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // The graph is inflated from graphId and assigned here, so its start destination decides
        // the first screen.
        navHost.navController.graph = navHost.navController.navInflater.inflate(graphId)
        navController = navHost.navController

        // Only TooLong is handled; any other value just logs.
        sharedViewModel.routing.observe(this) {
            when (it) {
                ContactActivityNavigation.TooLong -> {
                    router.navigateToMemberNumberWithTimer()
                }

                else -> Logger.log("Impossible!")
            }

        }
    }

    /**
     * On the main contact screen, back finishes the activity. Elsewhere navigateUp pops one
     * destination; it returns false when nothing can be popped, which also finishes.
     */
    fun handleBack() {
        val curr = navController.currentDestination?.id
        if (curr == R.id.contactMainFragment) {
            closePressed(null, null, false)
        } else {
            val isStackEmpty = !navController.navigateUp()
            if (isStackEmpty) closePressed(null, null, false)
        }
    }

}
