/*
 * Hosts the app's bottom-tab navigation, where each BottomNavigationView item id is also a
 * destination id of the NavHostFragment's NavController. onCreate picks the menu, wires the item
 * listener, and then observes the inbox, notification and patron-status streams to keep the tab
 * badges current. It also observes the view model's deep-link events, which switch the tab and
 * hand the intent to the NavController. A global layout listener hides the bar while the keyboard
 * seems open; it is added at the end of onCreate and removed in onDestroy. Other screens use the
 * implemented callbacks to resize the bar, pick a tab, show loading or restart.
 */
package au.com.belsato.crma

import android.app.SearchManager
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.DualCallback
import app.links.IndexCallback
import app.links.LoadingListener
import app.links.Refreshable
import links.RestartCallback
import app.util.AppPreferences
import util.clearText
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.PatronUpdater
import au.com.belsato.crma.databinding.ActivityRootTabBarBinding
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.inbox.MyInboxViewModel
import au.com.belsato.crma.primer.PrimerPeriodShowManager
import au.com.belsato.crma.utility.DisplayUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import logging.Logger
import rewards.model.RewardsAccessGate

class RootTabBarActivity : HiltBaseActivity<ActivityRootTabBarBinding>(ActivityRootTabBarBinding::inflate),
    DualCallback, Refreshable,
    LoadingListener, IndexCallback,
    RestartCallback {
    /**
     * Supplies the unread message count for the notification tab badge, and refresh() forwards to
     * it.
     */
    private val inboxViewModel: MyInboxViewModel by viewModels()

    private val viewModel: RootTabBarViewModel by viewModels()

    /**
     * Assigned in onCreate from the NavHostFragment, so the item listener and onDeepLinkHandled
     * must not run before that.
     */
    private lateinit var navController: NavController

    // Same instance is registered and later removed
    private val globalLayoutListener = createGlobalLayoutListener()

    /**
     * Compares the height of the window's root view with the height of the content root; a gap
     * larger than the dpToPx(200f) threshold counts as an open keyboard. For example, heights of
     * 2400 and 1500 give 900, which is above a 525 threshold, so the bar is hidden. The visibility
     * change is posted to the bar, so it runs after the current layout callback.
     */
    private fun handleKeyboardVisibility(activity: RootTabBarActivity) {
        val rootView = activity.binding.root.rootView

        // Check if the keyboard is shown by comparing root view height
        val heightDiff = rootView.height - activity.binding.root.height
        val keyboardThreshold = DisplayUtils.dpToPx(200f, activity) // 200dp threshold

        if (heightDiff > keyboardThreshold) {
            // Keyboard is open
            activity.binding.bottomNavigationView.post {
                activity.hideTabBar()
            }
        } else {
            // Keyboard is closed
            activity.binding.bottomNavigationView.post {
                activity.showTabBar()
            }
        }
    }

    private fun hideTabBar() {
        binding.bottomNavigationView.visibility = View.GONE
    }

    private fun showTabBar() {
        binding.bottomNavigationView.visibility = View.VISIBLE
    }

    /**
     * Matching is exact and case-sensitive, and null or any unlisted host falls back to CALLARO.
     * For example, "rewards" gives Tabs.REWARDS.id and "events" gives Tabs.CALLARO.id.
     */
    private fun findTabForDeepLink(deepLinkHost: String?): Int {
        val deepLinkHosts: String? = deepLinkHost ?: return Tabs.CALLARO.id

        return when (deepLinkHosts) {
            "wallet" -> return Tabs.WALLET.id
            "info" -> return Tabs.INFO.id
            "notification" -> return Tabs.NOTIFICATION.id
            "rewards" -> return Tabs.REWARDS.id
            else -> return Tabs.CALLARO.id
        }
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the fragment now shown;
     * the result is null if the host is not found.
     */
    private fun getCurrentFragment():Fragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment)
        return navHostFragment?.childFragmentManager?.primaryNavigationFragment
    }

    /**
     * Built once so that the add and remove calls get the same instance; it runs on every layout
     * pass of the view tree.
     */
    private fun createGlobalLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener {

        val activity = this
        return ViewTreeObserver.OnGlobalLayoutListener {
            handleKeyboardVisibility(activity)
        }

    }

    private val inbox: MyInboxViewModel
        get() = inboxViewModel

    private val rootTabBarViewModel : RootTabBarViewModel
        get() = viewModel

    /**
     * A positive value shows a count badge, and zero or a negative value removes it.
     * getOrCreateBadge reuses an existing badge, so repeated calls only update the number, and a
     * null view does nothing.
     */
    private fun applyBadge(view: BottomNavigationView?, tab: Int, value: Int) {
        view ?: return
        if (value > 0) {
            val bb = view.getOrCreateBadge(tab)
            bb.backgroundColor = ContextCompat.getColor(this, R.color.background_badge)
            bb.badgeTextColor = ContextCompat.getColor(this, R.color.white)
            bb.number = value
        } else {
            view.removeBadge(tab)
        }
    }

    /**
     * Each selection navigates to the destination whose id equals the menu item id, so the menu
     * ids must match the navigation graph ids. Returning true keeps the item shown as selected.
     */
    private fun setupNavigationListener() {
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            Logger.d("Clicked  menu item -> ${menuItem.title}, ${menuItem.itemId}")
            if (menuItem.itemId == Tabs.WALLET.id) {
                // Only the wallet item is tracked, and the event is recorded before navigating.
                AppCoordinator.appComponent.analyticsTracker.trackEvent(
                    mainNavigationItem = WalletScreen.TabMain(),
                    name = EventName.selectContent,
                    analyticsInfo = AnalyticsInfo(
                        contentType = "wallet",
                    ),
                )
            }
            navController.navigate(menuItem.itemId)
            true
        }
    }

    private fun registerGlobalLayoutListener() {
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun setNotificationBadge(value:Int) {
        applyBadge(binding.bottomNavigationView, Tabs.NOTIFICATION.id, value)
    }

    private fun setRewardsBadge(value:Int) {
        applyBadge(binding.bottomNavigationView, Tabs.REWARDS.id, value)
    }

    /**
     * Resizes the bar to 72dp or 1px instead of changing its visibility, unlike hideTabBar.
     */
    override fun setTabBarVisible(isShow: Boolean) {

        val params = binding.bottomNavigationView.layoutParams
                as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

        if (isShow) {
            params.height = DisplayUtils.dpToPx(72F, this).toInt()
        } else {
            params.height = 1 // Set a minimal positive height instead of 0
        }

        binding.bottomNavigationView.layoutParams = params
    }

    override fun onIndexSelected(id: Int) {
        // Setting selectedItemId triggers the item listener, which does the navigation.
        binding.bottomNavigationView.selectedItemId = id
    }

    /**
     * The loading title and subtitle are cleared on every call, both when showing and when hiding.
     */
    override fun setLoading(isShow: Boolean) {
        binding.mainActivityProgressBar.setVisibleOrGone(isShow)
        binding.dialogLoadingTitle.clearText()
        binding.dialogLoadingSubTitle.clearText()
    }

    /**
     * Listed tab, rewards or wallet destinations, or no destination, lead to selecting CALLARO.
     * Otherwise, the contact screen is left as it is, the callaro screen finishes the whole task,
     * and any other screen navigates up. Loading is switched off on every path except the contact
     * screen.
     */
    fun onDeepLinkHandled() {

        var curId = navController.currentDestination?.id

        // Tab roots (or no destination) go back to What's On; other screens are left or popped
        curId =
            if ((curId != R.id.rewards_join_screen) && (curId != R.id.rewards_content_screen_new) && (curId != Tabs.REWARDS.id) && (curId != Tabs.NOTIFICATION.id) && (curId != Tabs.INFO.id) && (curId != Tabs.WALLET.id) && (curId != R.id.wallet_screen_main) && (curId != null)) {
                if(curId != R.id.callaro_screen) {
                    if(curId != R.id.contactMainFragment) {
                        navController.navigateUp()
                        setLoading(false)
                        return
                    }
                    else {
                        return
                    }
                }
                else {
                    finishAffinity()
                    setLoading(false)
                    return
                }
            } else {
                Tabs.CALLARO.id
            }

        // Selecting the tab navigates to it through the item listener.
        binding.bottomNavigationView.selectedItemId = curId
        setLoading(false)
    }

    override fun refresh() {
        inboxViewModel.refresh()
    }

    override fun onRelaunch() {

    }

    fun setupNavigationBar(isWalletAvailable: Boolean) {
        val menuRes = if (isWalletAvailable) R.menu.navigation_wallet else R.menu.navigation
        binding.bottomNavigationView.apply {
            // Clearing first keeps items of the earlier menu from staying beside the new ones.
            menu.clear()
            inflateMenu(menuRes)
        }
    }

    /**
     * Order matters here: navController is set before the listener or the deep-link observer can
     * use it, and the menu is inflated before badges target its items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        return with(AppCoordinator.appComponent) {

            // The wallet menu is used only when the patron is a rewards member and the wallet flag
            // is set.
            setupNavigationBar((session.patron.isRewardsMember())&&userSession.isWalletEnabled)

            // Removed again in onDestroy.
            PatronUpdater.getInstance().addObserver(this@RootTabBarActivity)

            val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment
            navController = navHostFragment.navController

            setupNavigationListener()

            inbox.unreadMessagesCount().observe(this@RootTabBarActivity) {
                // A null count becomes 0, which removes the badge.
                setNotificationBadge(it ?: 0)
            }
            scheduleInboxRefresh(this@RootTabBarActivity)

            notifications.getUnreadCount().observe(this@RootTabBarActivity) {
                // Null counts are skipped, so the current badge stays as it is.
                it?.let {
                    applyBadge(binding.bottomNavigationView, Tabs.INFO.id, it)
                }
            }

            patronStatus.observe(this@RootTabBarActivity) {
                // The rewards badge is refreshed on patron status changes only for rewards
                // members; for others it is left unchanged.
                RewardsAccessGate(userSession).ifRewardsMember({
                    setRewardsBadge(rewards.getBadgeCount())
                }, {})
            }

            rootTabBarViewModel.navigateToTarget.asLiveData().observe(this@RootTabBarActivity) { intent ->
                val intentNew = intent.getContentIfNotHandled() ?: return@observe
                val deepLinkHost = intentNew.data?.host
                val tab = findTabForDeepLink(deepLinkHost)
                // Making the chosen tab the start destination first means the back stack that
                // handleDeepLink builds starts from that tab.
                navController.graph.setStartDestination(tab)
                binding.bottomNavigationView.selectedItemId = tab
                AppPreferences.putString("deepLinkCurrent", null)

                try {
                    // A missing resource is logged instead of thrown, and the tab selected above
                    // stays.
                    navController.handleDeepLink(intentNew)
                } catch (e: Resources.NotFoundException) {
                    Logger.e(e, "navController.handleDeepLink(intentNew)")
                }
            }

            // The primer is offered only when the launch intent is handled with a true result.
            if (rootTabBarViewModel.handleIntent(this@RootTabBarActivity, intent)) {
                PrimerPeriodShowManager().maybeShow(this@RootTabBarActivity)
            }

            registerGlobalLayoutListener()
        }
    }

    override fun onDestroy() {
        // Removes the same listener instance added in onCreate, and the patron observer, before
        // the base teardown.
        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        PatronUpdater.getInstance().removeObserver(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Search intents are kept out of the view model, and every other new intent takes the same
        // handleIntent path as the launch intent.
        if (Intent.ACTION_SEARCH == intent.action) {
            intent.getStringExtra(SearchManager.QUERY)?.also {
                getCurrentFragment()
            }
        } else {
            rootTabBarViewModel.handleIntent(this, intent)
        }
    }

    override fun restartActivity() {
        val restartIntent = Intent(this@RootTabBarActivity, RootTabBarActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task and starts a fresh instance of this
        // activity as its root.
        restartIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(restartIntent)
    }

}
