/*
 * Shows a member's contact and AML details as an editable list when the member is verified;
 * otherwise it shows a not-eligible dialog. Edits are held in an activity-scoped shared view
 * model. Picker screens send their results back through fragment-result listeners, which write
 * into that model's entity and call postDetailsList. List taps track an analytics event and then
 * open the matching edit screen. The confirm button stops the model's timer and moves on to
 * confirmation, and onDestroy resets the entity unless the activity is only changing
 * configuration.
 */
package au.com.belsato.crma.feature.contact.presentation.main

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import app.contact.ContactScreenTracker
import app.contact.UserNotEligibleCpp as UserNotEligibleCppDialog
import app.contact.UserNotEligiblePast as UserNotEligiblePastDialog
import app.image.applyBlurBackground
import app.model.name.EditDetailsToggleItem
import app.model.name.ContactEditAdapter
import app.model.name.EditDetailsItem
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentContactDetailsMainBinding
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.contact.base.ContactActivity
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.feature.contact.base.showDialogWithAction
import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.cancelDialog as showCancelDialog
import au.com.belsato.crma.utility.showPageErrorDialogWithDefaults
import au.com.belsato.crma.view.tooltip.balloon.createTooltipBalloon
import com.skydoves.balloon.Balloon

class ContactMainFragment : BaseViewBindingFragment<FragmentContactDetailsMainBinding>(FragmentContactDetailsMainBinding::inflate) {

    /**
     * Activity-scoped, so the edit screens opened from here read and write the same contact
     * entity, and it outlives this fragment.
     */
    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    /**
     * Lazy because an activityViewModels delegate can only be resolved once the fragment is
     * attached to its activity.
     */
    private val analyticsHelper by lazy { ContactScreenTracker(sharedViewModel) }
    /**
     * Null until onViewCreated creates it, so a tooltip tap before then does nothing.
     */
    private var balloon: Balloon? = null
    /**
     * Read once when the fragment is constructed; isVerified and isOptedIn decide which flow runs.
     */
    private val userRepo = AppCoordinator.appComponent.memberProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listeners are registered in onCreate, so they are in place when a picker screen pops
        // back and delivers its result.
        super.onCreate(savedInstanceState)
        // Citizenship
        setFragmentResultListener("AML_CITIZENSHIP_BUNDLE_KEY") { _, result ->
            result.getStringArrayList("AML_COUNTRY_LIST_BUNDLE_KEY")?.takeIf { it.isNotEmpty() }?.let {
                sharedViewModel.contactDetailEntity.apply { amlEntityProvider.setCitizenshipList(it.toList()) }
                // Runs only after a value has actually been stored.
                sharedViewModel.postDetailsList()
            }
        }
        // Occupation
        setFragmentResultListener("AML_OCCUPATION_BUNDLE_KEY") { _, bundle ->
            val key = bundle.getString("AML_OCCUPATION_KEY")
            // The value is checked for presence but is not stored.
            val value = bundle.getString("AML_OCCUPATION_VALUE")
            // Both key and value must be non-empty; the occupation is stored by its key.
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                sharedViewModel.contactDetailEntity.apply { amlEntityProvider.setOccupation(key) }
                sharedViewModel.postDetailsList()
            }
        }
        // Country of Birth
        setFragmentResultListener("Birth") { _, bundle ->
            val country = bundle.getString("AML_COUNTRY_BUNDLE_KEY")
            // A null or empty country leaves the stored country of birth unchanged.
            if (!country.isNullOrEmpty()) {
                sharedViewModel.contactDetailEntity.apply { amlEntityProvider.setCountryOfBirth(country) }
                sharedViewModel.postDetailsList()
            }
        }
    }

    /**
     * Builds the adapter from three callbacks: item taps route to edit screens, edited items go to
     * saveField, and the tooltip callback anchors the balloon to the tapped view.
     */
    private fun initAdapter(): ContactEditAdapter {
        val binding = requireBinding()
        binding.contactMineRecyclerView.adapter = ContactEditAdapter(
            { item ->
                when (item.type) {
                    ContactEditableFields.Residential -> {
                        // Each navigating branch records the field type's value as an analytics
                        // event before it opens the screen.
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        getRouterEditDetails().navigateToContactAddress(AddressType.Residential)
                    }
                    ContactEditableFields.Postal -> {
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        getRouterEditDetails().navigateToContactAddress(AddressType.Postal)
                    }
                    ContactEditableFields.Phone -> {
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        getRouterEditDetails().navigateToContactEmailPhone(ContactEditableFields.Phone)
                    }
                    ContactEditableFields.Email -> {
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        getRouterEditDetails().navigateToContactEmailPhone(ContactEditableFields.Email)
                    }
                    ContactEditableFields.Citizenship -> {
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        // Passes the current citizenship names, or an empty list if there are
                        // none, so the picker can pre-select them.
                        getRouterEditDetails().navigateToCitizenship(sharedViewModel.contactDetailEntity.amlEntityProvider.getCitizenshipNames().orEmpty())
                    }
                    ContactEditableFields.CountryOfBirth -> {
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        // A single country-of-birth name is wrapped in a list; a null name gives
                        // an empty list.
                        getRouterEditDetails().navigateToCountryCob(
                            source = AmlCountrySelectionSource.Birth,
                            sharedViewModel.contactDetailEntity.amlEntityProvider.getCountryOfBirthName()?.let { listOf(it) }.orEmpty()
                        )
                    }
                    ContactEditableFields.Occupation -> {
                        analyticsHelper.trackEvent(AnalyticsInfo(item.type.value))
                        getRouterEditDetails().navigateToOccupation()
                    }
                    // Any field type not listed above reaches the else branch, which throws, so a
                    // new editable field needs a branch here. If the item is not an EditDetailsToggleItem, the
                    // cast passes null.
                    ContactEditableFields.PostalAsHomeField -> sharedViewModel.onPreferenceChanged(item as? EditDetailsToggleItem)
                    else -> throw Throwable()
                }
            },
            { item ->
                sharedViewModel.saveField(item)
            },
            { view ->
                analyticsHelper.trackEvent(AnalyticsInfo("tool_tip"))
                // Shows nothing if the balloon has not been created yet.
                balloon?.showAlignBottom(view)
            }
        )
        // Reads back the adapter just assigned so the caller can submit lists to it.
        return (binding.contactMineRecyclerView.adapter as ContactEditAdapter)
    }

    /**
     * Wires the observers to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again on the next onViewCreated.
     */
    private fun userEligibleForEditDetails() {
        val adapter = initAdapter()
        sharedViewModel.apply {
            getContactItems().observe(viewLifecycleOwner) {
                // A failed result is skipped, so the list keeps its previous contents.
                it.getOrNull()?.let { list ->
                    adapter.submitList(list as List<EditDetailsItem>)
                }
            }
            doneContactDetailLiveData.observe(viewLifecycleOwner) {
                // A failed or null result disables the confirm button.
                requireBinding().confirmDataFooterButton.isEnabled = it.getOrNull() ?: false
            }
            notAvailableDialogLiveData.observe(viewLifecycleOwner) {
                // The dialog is shown only for an explicit true; false, null and failures do
                // nothing.
                if (it.getOrNull() == true) {
                    showPageErrorDialogWithDefaults(
                        requireContext(),
                        errorMessage = "Some  features are not available"
                    )
                }
            }
        }
        requireBinding().apply {
            contactDetailToolbarView.getBuilder()
                .setTitle(ContentKey.DetailsEditDetailsToolbarTitle.getLocalizedContent())
                .setOnBackClick { dialogNotifyFinishWithAnalytics() }
                .build().also { contactDetailToolbarView.show() }

            contactMineRecyclerView.apply {
                visibility = View.VISIBLE
                // With no item animator, resubmitted lists update rows without change animations.
                itemAnimator = null
            }

            confirmDataFooterButton.apply {
                text = ContentKey.DetailsEditDetailsPageConfirmChanges.getLocalizedContent()
                // Debounced so rapid taps do not navigate to confirmation twice.
                setDebouncedClickListener {
                    analyticsHelper.trackEvent(AnalyticsInfo("confirm_changes"))
                    // The timer is stopped before the confirmation screen opens.
                    sharedViewModel.stopTimer()
                    getRouterEditDetails().navigateToConfirmation()
                }
            }
            blurLayout.applyBlurBackground(rootLayout)
        }
    }

    private fun dialogNotifyFinishWithAnalytics() {
        // Records the cancel tap and the popup view. The dialog callback then records which button
        // was chosen.
        analyticsHelper.trackEvent(AnalyticsInfo("Cancel"))
        val popUpInfo = analyticsHelper.trackPopUp("cancel_popup")
        (showCancelDialog(cancelDialogMessage) { isComfirm, message ->
            analyticsHelper.trackEvent(popUpInfo.withItemName(message))
            // Only an explicit true closes; a null or false answer keeps the user on the page. The
            // host must be a ContactActivity, or the cast throws.
            if (isComfirm == true) {
                (context as ContactActivity).closePressed(null, null, false)
            }
        })
    }

    /**
     * A getter, so the localized text is looked up each time the dialog opens.
     */
    private val cancelDialogMessage: String
        get() = ContentKey.DetailsCancelDialogMessage.getLocalizedContent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen(ContactDetailScreen.ContactMain)
        // Verified members get the editable list; everyone else gets the not-eligible flow with no
        // adapter or observers.
        if (userRepo.isVerified) {
            userEligibleForEditDetails()
        } else {
            launchEditFlow()
        }
        // Created after either branch, so unverified members also get a balloon, though nothing in
        // their flow shows it.
        balloon = createTooltipBalloon(
            message = ContentKey.AmlIntroTooltipText.getLocalizedContent(),
        ) {
            analyticsHelper.trackEvent(AnalyticsInfo("tool_tip_dismissed"))
        }
    }

    private fun launchEditFlow() {
        with(requireBinding()) {
            // Replaces the blurred list background with a plain colour and the upload logo.
            rootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_maud))
            contactMainUploadLogo.isVisible = true
            blurLayout.isVisible = false
            // Opted-in members see the past-eligibility dialog; the rest see the other
            // not-eligible dialog.
            if (userRepo.isOptedIn)
                showDialogWithAction(UserNotEligiblePastDialog(), analyticsHelper)
            else
                showDialogWithAction(UserNotEligibleCppDialog(), analyticsHelper)
        }
    }

    override fun onDestroy() {
        // On rotation or another configuration change the entity is kept so edits survive.
        // Otherwise the shared entity is reset when this fragment is destroyed for good.
        if (activity?.isChangingConfigurations != true) {
            sharedViewModel.resetContactDetailEntity()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Dismissed so the tooltip does not stay attached while the fragment is in the background.
        balloon?.dismiss()
    }
}
