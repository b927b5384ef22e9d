/*
 * Uploads the shared contact details through ContactUploadViewModel once the view is created, then
 * turns the state stream into UI. A loading state shows a progress bar and a loading dialog.
 * Success hides both and shows a success dialog. Errors go through UpdateErrorMapper and become
 * one of two things: field validity flags written back to the shared entity before routing to
 * editing, or a fatal dialog chosen by error kind.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.contact.ContactScreenTracker
import app.contact.ProfileError
import app.contact.ProfileErrorLogout
import app.contact.ProfileErrorSomethingWentWrong
import app.contact.ProfileErrorVisitCrownDesk
import app.contact.UpdateSuccess as UpdateSuccessDialog
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentContactUploadBinding
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.feature.contact.base.showDialogWithAction
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.showLoadingDialog
import au.com.belsato.crma.whatsonnew.repository.Status
import logging.Logger

class ContactUploadFragment : BaseViewBindingFragment<FragmentContactUploadBinding>(
    FragmentContactUploadBinding::inflate
) {

    /**
     * Activity-scoped, so the validity flags written here reach the other contact screens in the
     * same activity.
     */
    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    private val localViewModel: ContactUploadViewModel by viewModels()

    /**
     * Loading dialog from showLoading, kept so hideLoading can dismiss it; null until the first
     * LOADING state or if none was created.
     */
    private var dialog: Dialog? = null

    /**
     * Lazy, so the activity-scoped view model is first read when tracking starts, not at
     * construction.
     */
    private val analyticsHelper by lazy {
        ContactScreenTracker(sharedViewModel)
    }

    /**
     * The trailing lambda is the dialog's action and logs the error verification screen.
     */
    private fun showFatalDialog(action: UpdateDetailsState.FatalError) {
        showDialogWithAction(
            uiData = transformErrorToDialog(action.errorState),
            analyticsHelper = analyticsHelper
        ) {
            AppCoordinator.getInstance().analyticsTracker
                .logScreen(ContactDetailScreen.ErrorVerificationScreen)
        }
    }

    /**
     * Exhaustive over FatalErrorState, so a new case will not compile until it gets a dialog here.
     */
    private fun transformErrorToDialog(action: FatalErrorState): ProfileError {
        return when (action) {
            FatalErrorState.Logout ->
                ProfileErrorLogout()

            FatalErrorState.GoToDesk -> ProfileErrorVisitCrownDesk()
            FatalErrorState.TrySomeTime -> ProfileErrorSomethingWentWrong()
        }

    }


    /**
     * Loading is hidden first so neither outcome appears on top of the spinner.
     */
    private fun handleError(error: Throwable) {
        hideLoading()
        when (val action = UpdateErrorMapper.fromThrowable(error)) {
            is UpdateDetailsState.DetailsError -> {
                applySuccessAction(action)
            }

            is UpdateDetailsState.FatalError -> {
                showFatalDialog(action)
            }
        }
    }

    private fun handleSuccess(status: String) {
        Logger.info("Update status %s", status)
        hideLoading()
        showDialogWithAction(
            UpdateSuccessDialog(),
            analyticsHelper = analyticsHelper
        )
        {
            analyticsHelper.trackScreen(ContactDetailScreen.SuccessScreen)
        }
    }

    /**
     * Each flag is copied onto the shared entity so the edit screens can see which fields failed,
     * before the router call.
     */
    private fun applySuccessAction(action: UpdateDetailsState.DetailsError) {
        sharedViewModel.contactDetailEntity.isPreferredNameValid = action.isPreferredNameValid
        sharedViewModel.contactDetailEntity.isEmailValid = action.isEmailValid
        sharedViewModel.contactDetailEntity.isPhoneValid = action.isPhoneValid
        sharedViewModel.contactDetailEntity.addressPostal.validStatus = action.isAddressPostalValid
        sharedViewModel.contactDetailEntity.addressResidential.validStatus =
            action.isAddressResidentialValid

        analyticsHelper.trackUploadError(action)

        getRouterEditDetails().canNavigateBack()
    }

    /**
     * Safe before any showLoading: a null dialog is skipped and a dismissed one is not dismissed
     * again.
     */
    private fun hideLoading() {
        binding.contactUploadProgress.visibility = View.GONE
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun showLoading() {
        binding.contactUploadProgress.visibility = View.VISIBLE
        // showLoadingDialog may return null; dialog then becomes null and nothing is shown.
        showLoadingDialog().also {
            dialog = it
            it?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen(ContactDetailScreen.PreparingChangeContact)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards. SUCCESS casts data to String and ERROR expects a non-null
        // error; any other status is ignored.
        localViewModel.state.observe(viewLifecycleOwner){ stageResult ->
            when (stageResult.status){
                Status.SUCCESS -> handleSuccess(stageResult.data as String)
                Status.ERROR -> handleError(stageResult.error!!)
                Status.LOADING -> showLoading()
                else -> {}
            }
        }

        with(binding){
            contactUploadTitle.text = ContentKey.DetailsLoadingPageTitle.getLocalizedContent()
            contactUploadText.text = ContentKey.DetailsLoadingPageMessage.getLocalizedContent()
        }
        // Runs on every view creation, sending the current shared entity and the tracker's screen
        // name.
        localViewModel.uploadMemberDetails(sharedViewModel.contactDetailEntity,analyticsHelper.iScreenName)
    }
}
