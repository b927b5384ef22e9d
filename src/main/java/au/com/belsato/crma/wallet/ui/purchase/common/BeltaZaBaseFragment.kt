/*
 * Shared screen logic for the chip purchase flow. On view creation it observes the subclass's view
 * model, mirrors its loading flag onto the host activity and hands the cell list to the recycler
 * adapter. It then builds the toolbar, attaches the adapter and asks the view model to refresh.
 * Subclasses supply the view model, the analytics helper and the cell tap callback.
 */
package au.com.belsato.crma.wallet.ui.purchase.common

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.databinding.FragmentBeltaZaBinding
import au.com.belsato.crma.wallet.ui.WalletLifecycleFragment
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell
import app.refresh.Refreshable
import app.refresh.BeltaZaCommonScreenData
import app.ui.buttons.forActivity

/**
 * Base fragment for the chip purchase screens.
 */
abstract class BeltaZaBaseFragment() : WalletLifecycleFragment<FragmentBeltaZaBinding>(FragmentBeltaZaBinding::inflate) {
    abstract val viewModel: Refreshable
    abstract val analyticsHelper: AnalyticsHelperBase
    open val isBackButton: Boolean = true

    /**
     * Lazy creation delays reading callbackAdapter until onViewCreated, after subclass
     * initialisers have run. Building the adapter eagerly during base construction would capture a
     * still-null callback.
     */
    protected val adapter: WalletRecyclerAdapter by lazy {
        WalletRecyclerAdapter(callbackAdapter)
    }

    protected fun setupToolbar() {
        au.com.belsato.crma.view.ToolbarBuilder().apply {
            setTitle(getString(R.string.wallet_purchase_toolbar_header))
            // A back action is added only when isBackButton is true, and the click is tracked as
            // "back" before navigating up.
            if (isBackButton) {
                setBackAction {
                    analyticsHelper.trackClick("back")
                    findNavController().navigateUp()
                }
            }
            setStyle(forActivity(requireActivity()))
        }.build()
    }

    abstract val callbackAdapter: (RewardsCell) -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States that are not BeltaZaCommonScreenData are ignored. Binding to viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.observeState().observe(viewLifecycleOwner) { state ->
            (state as? BeltaZaCommonScreenData)?.let {
                //slight hack. Get access to the rootTabBarActivity's loading view
                (requireActivity() as? RootTabBarActivity)?.setLoading(it.isLoading)
                adapter.submitList(it.itemsLiveData)
            }
        }
        setupToolbar()
        binding.recyclerView.adapter = adapter
        // The observer is already registered at this point, so the state produced by this refresh
        // updates both the list and the loading view.
        viewModel.refresh()
    }
}
