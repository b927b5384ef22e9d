/*
 * Shows the properties the user can switch to and handles a choice. Tapping a row shows a loading
 * dialog, asks the activity-scoped view model to select that property and starts a rewards data
 * fetch. The dialog closes when the view model reports that the content load has finished, or when
 * the fragment pauses.
 */
package au.com.belsato.crma.info.switchProperty

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentSwitchPropertyBinding
import au.com.belsato.crma.info.adapter.SwitchPropertyRecyclerViewAdapter
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.LoadingDialog
import logging.Logger
import app.navigation.AccountRouter

class SwitchPropertyFragment :
    BaseViewBindingFragment<FragmentSwitchPropertyBinding>(FragmentSwitchPropertyBinding::inflate) {

    private val switchPropertyViewModel: SwitchPropertyViewModelMVVM by activityViewModels()
    private var router: AccountRouter? = null
    private var loadingDialog: Dialog? = null

    private fun initRouter() {
        router = AccountRouter(
            findNavController()
        )
    }

    /**
     * position is the tapped adapter row and must be a valid index into the view model's property
     * list. The dialog is shown before the selection starts, so it stays visible for the whole
     * reload.
     */
    private fun onPropertyChanged(position: Int) {
        loadingDialog =
            LoadingDialog(requireContext(), ContentKey.DialogViewChangingResort.localizedContent)
        loadingDialog?.show()
        switchPropertyViewModel.selectProperty(position)
        Logger.debug("fetchData from ${SwitchPropertyFragment::class.java.simpleName}")
        AppCoordinator.getInstance().rewardsDataSource.fetchData()
    }

    /**
     * Dismissing and clearing the dialog here keeps it from staying open on a paused screen. A
     * cmsDataLoaded event that arrives later finds null and does nothing.
     */
    override fun onPause() {
        super.onPause()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRouter()
        requireBinding().toolbar.builder
            .title(ContentKey.SwitchProperty.localizedContent)
            .backAction { activity?.onBackPressed() }
            .build()
        val switchPropertyRecyclerViewAdapter =
            SwitchPropertyRecyclerViewAdapter(switchPropertyViewModel.switchHelper) {
                onPropertyChanged(it)
            }
        requireBinding().recyclerView.adapter = switchPropertyRecyclerViewAdapter

        // Observed with the view's lifecycle, so delivery stops when the view is destroyed. The
        // view model belongs to the activity, so a recreated view gets the last event straight
        // away. By then onPause has already cleared loadingDialog, so nothing is dismissed.
        with(switchPropertyViewModel.cmsDataLoaded) {
            observe(viewLifecycleOwner, Observer {
                loadingDialog?.dismiss()
                loadingDialog = null
            })
        }
    }
}
