/*
 * Shows the wallet home screen as a list of reward cells and turns cell clicks into navigation,
 * purchases, biometric settings or tab switches. `setupRecycler` fills the list first with
 * device-security items from the activity-scoped `WalletMainViewModel`. Each later `screenState`
 * emission replaces that list. Clicks come back through the callback built in `createAdapter`,
 * which dispatches on cell type and action and then records an analytics label when one exists.
 * Routes and purchases go through `getCardNavigation`; biometric enrolment uses an activity-result
 * launcher whose result is only logged.
 */
package au.com.belsato.crma.wallet.ui.main

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import au.com.belsato.crma.R
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.FragmentWalletBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.view.ToolbarStyle
import au.com.belsato.crma.wallet.domain.enums.WalletMainActions
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell
import app.links.IndexCallback
import logging.Logger
import routes.WalletRoutes
import app.wallet.WalletMainScreenState

class WalletMainFragment : WalletBaseFragment(FragmentWalletBinding::inflate) {

    private val viewModel: WalletMainViewModel by activityViewModels()

    private val analyticsHelper = AnalyticsHelperBase()

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started, as
     * the Activity Result API requires. Results are passed to `logActivityResult`.
     */
    private val biometricContract =
        registerForActivityResult(contract = ActivityResultContracts.StartActivityForResult(), ::logActivityResult)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.builder
            .title(title = getString(R.string.wallet))
            .style(ToolbarStyle.WithoutBack)
            .build()

        // The unchecked cast assumes every emitted `content` is a `WalletMainScreenState`; any
        // other type throws. Each emission rebuilds the adapter through `bindItems`.
        viewModel.screenState.observe(viewLifecycleOwner) {
            val data = it.content as WalletMainScreenState
            bindItems(data.items)
        }
    }

    override fun setupRecycler() {
        binding.recycler.show()
        binding.recycler.adapter = createAdapter().apply {
            // This initial list stays visible only until `screenState` emits, because `bindItems`
            // then installs a new adapter.
            submitList(viewModel.buildDeviceSecurityItems())
        }
    }

    private fun logActivityResult(results: ActivityResult) {
        val code = results.resultCode
        val data = results.data
        Logger.log("Results -> code: $code date: $data")
    }

    private fun createAdapter(): WalletRecyclerAdapter {
        // Each click first runs the matching action, then tracks a label for the same cell. Cell
        // types not matched by the branches below only reach the tracking step.
        return WalletRecyclerAdapter { item ->
            when (item) {
                is RewardsCell.ButtonFilled -> when (item.actions) {
                    WalletMainActions.WalletActionDashboard -> loadUrl(WalletRoutes.dashboard())
                    WalletMainActions.WalletActionSettings -> {
                        AppCoordinator.instance.tracker.trackNamedScreen(
                            WalletScreen.Biometrics(),
                            AnalyticsInfo(
                                getString(R.string.common_settings)
                            )
                        )
                        openBiometricSettings()
                    }

                    WalletMainActions.WalletActionRetryBio -> retryBiometricAuth()
                }

                is RewardsCell.ButtonOutline -> when (item.actions) {
                    WalletMainActions.WalletActionPlaySafe -> loadUrl(WalletRoutes.playSafe())
                    WalletMainActions.WalletActionExitBio -> openHomeTab()
                }

                is RewardsCell.MainButtons -> when (item.actions) {
                    WalletMainActions.WalletActionDeposit -> loadUrl(WalletRoutes.deposit())
                    WalletMainActions.WalletActionWithdraw -> loadUrl(WalletRoutes.withdraw())
                    WalletMainActions.WalletActionManageLimits -> loadUrl(WalletRoutes.manageLimits())
                    WalletMainActions.WalletActionTransaction -> loadUrl(WalletRoutes.transaction())
                    WalletMainActions.WalletActionPurchase -> startPurchase()
                }
                else -> Unit
            }

            // `getActionLabel` may return null, in which case no action event is sent.
            getActionLabel(item)?.also {
                analyticsHelper.trackAction(it)
            }
        }
    }

    /**
     * Called on every state emission. Each call tracks the home screen view again and replaces the
     * adapter rather than updating the existing one.
     */
    private fun bindItems(items: List<RewardsCell>) {
        // Track Screen.
        analyticsHelper.trackNamedScreen(WalletScreen.WalletHome())

        binding.recycler.show()

        val adapter = createAdapter()
        binding.recycler.adapter = adapter
        adapter.submitList(items)
    }

    /**
     * Guest-tier users go to the `CALLARO` tab and all other tiers to `REWARDS`. If the host
     * activity is not an `IndexCallback`, the safe cast yields null and nothing happens.
     */
    private fun openHomeTab() = if (AppCoordinator.instance.user.tier == Tier.guest) {
        (requireActivity() as? IndexCallback)?.onIndexSelected(Tabs.CALLARO.id)
    } else {
        (requireActivity() as? IndexCallback)?.onIndexSelected(Tabs.REWARDS.id)
    }

    private fun loadUrl(url: String) {
        getCardNavigation().openUrl(url)
    }

    private fun startPurchase() {
        getCardNavigation().startPurchase()
    }

    private fun openBiometricSettings() {
        // On API 30 (R) and above, this opens biometric enrolment limited to strong biometrics or
        // the device credential. Older versions fall back to the general security settings screen.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
            }
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }

        // Uses the launcher registered at construction, so the settings screen's result reaches
        // `logActivityResult`.
        biometricContract.launch(intent)
    }
}
