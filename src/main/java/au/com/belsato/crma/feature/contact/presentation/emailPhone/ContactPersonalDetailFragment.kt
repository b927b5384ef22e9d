/*
 * Edits a contact's country code, phone number and email, seeding the fields from the shared
 * contact detail view model and writing back only after a check run by the local view model. The
 * working code, number and email live in this fragment's own fields, and text watchers update them
 * as the user types, normalised through a ContactValidator chosen from which values already
 * existed. Update hands the raw field text to that validator. Each validator is given this
 * fragment as its ContactPersonalDetailContract, whose methods here set field errors, enable
 * Update, or call updateValue to start the check. The success LiveData then feeds
 * handleValidationResults, which saves both values and navigates back, or marks each failing
 * field.
 */
package au.com.belsato.crma.feature.contact.presentation.emailPhone

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentContactPhoneEmailBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.utility.TextWatcherAdapter
import app.validation.FieldValidity
import contactinput.PhoneFormatWatcher
import contactinput.TextFormatter
import app.navargs.BasicValidator
import app.navargs.CombinedValidator
import app.navargs.ContactPersonalDetailContract
import app.navargs.ContactPersonalDetailFragmentArgs
import app.navargs.ContactValidator
import app.navargs.StrictEmailValidator
import app.navargs.StrictPhoneValidator
import app.config.CountryItem
import countries.CountryProvider
import app.config.CountryRegistry
import logging.Logger
import app.profile.PersonalDetailsState
import app.contact.ContactScreenTracker
import app.validation.ValidationResult

class ContactPersonalDetailFragment :
    BaseViewBindingFragment<FragmentContactPhoneEmailBinding>(
        FragmentContactPhoneEmailBinding::inflate
    ),
    ContactPersonalDetailContract {

    /**
     * Working copies of the edited values; the entity is changed only in handleValidationResults.
     * A null code means no country has been picked, which contactType turns into "AUS".
     */
    private var selectedCode: String? = null
    private var selectedNumber: String = ""
    private var selectedEmail: String = ""
    /**
     * Stays null until onViewCreated builds it, so watchers firing before then store an empty
     * string.
     */
    private var verityStrategy: ContactValidator? = null

    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    private val localViewModel: ContactEmailPhoneViewModel by activityViewModels()
    private val analyticsHelper by lazy { ContactScreenTracker(sharedViewModel) }
    private val countryProvider: CountryProvider = CountryRegistry
    private val defaultCountryCode = "AUS"

    /**
     * Country code passed to setPhone, to the view model check and to the phone error message
     * choice, falling back to "AUS" when nothing is selected.
     */
    override fun getContactType(): String =
        selectedCode ?: defaultCountryCode


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contactDetails = sharedViewModel.contactDetailEntity
        selectedCode = contactDetails.phone?.countryCode
        selectedNumber = contactDetails.phone?.bodyNumber.orEmpty()
        selectedEmail = contactDetails.patronEmail.email.orEmpty()

        // A country code delivered under this key replaces selectedCode and reruns setupViews, so
        // the area label shows the new country.
        setFragmentResultListener(
            "REQUEST_KEY_PHONE"
        ) { _,
            bundle ->
            bundle.getString("BUNDLE_KEY_ISO3")
                ?.let { code ->
                    selectedCode = code
                    setupViews()
                }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen(ContactDetailScreen.PersonalDetails)

        // Update starts disabled, and only setEmailEditable turns it back on.
        binding.emailPhoneToolbarView.builder
            .title(ContentKey.DetailsEditDetailsPersonalDetails.localizedContent)
            .onBackClick {
                analyticsHelper.trackEvent(
                    AnalyticsInfo(ContentKey.DetailsEditDetailsToolbarBack.localizedContent)
                )
                getRouterEditDetails().canNavigateBack()
            }.rightButtonText("Update")
            .onRightButtonClick {
                analyticsHelper.trackEvent(AnalyticsInfo(it.getTextOrEmpty()))
                validateInputs()
            }.rightButtonEnabled(false)
            .build()

        setupViews()

        // Built after setupViews, then seeded with the validity flags already stored on the
        // entity.
        verityStrategy = createVerityStrategy(sharedViewModel.contactDetailEntity)
        verityStrategy?.setEmailState(sharedViewModel.contactDetailEntity.isEmailValid)
        verityStrategy?.setPhoneState(sharedViewModel.contactDetailEntity.isPhoneValid)

        observeViewModel()
    }

    private fun setupViews() {
        val typeField =
            arguments?.let {
                ContactPersonalDetailFragmentArgs.fromBundle(
                    it
                ).typeField
            }
        // A missing or unrecognised typeField falls back to Email. For example, "Phone" focuses
        // the phone field, while "Foo" makes valueOf throw and the email field gets focus.
        val action = typeField?.let {
            try {
                ScanDetailsAction.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ScanDetailsAction.Email
            }
        } ?: ScanDetailsAction.Email

        // An unknown or null code shows the provider's first entry, though selectedCode itself is
        // left unchanged.
        val selectedCountry =
            countryProvider.findEntry(selectedCode)
                ?: countryProvider.items[0]

        binding.areaTemplateText.setText(
            CountryItem.formatLabel(selectedCountry),
            TextView.BufferType.EDITABLE
        )
        // Text is set before the watchers are attached, so filling the fields here does not
        // trigger them on the first pass.
        binding.phoneText.setText(TextFormatter.format(selectedNumber), TextView.BufferType.EDITABLE)
        binding.emailText.setText(selectedEmail, TextView.BufferType.EDITABLE)

        binding.phoneText.addTextChangedListener(
            PhoneFormatWatcher()
        )
        binding.phoneText.addTextChangedListener(phoneWatcher)
        binding.emailText.addTextChangedListener(emailWatcher)

        // Any other action value leaves focus where it is.
        when (action) {
            ScanDetailsAction.Phone -> binding.phoneText.requestFocus()
            ScanDetailsAction.Email -> {
                binding.emailText.requestFocus()
                binding.emailText.selectionEnd
            }

            else -> {}
        }

        binding.emailPhoneEditDetailsAreaButton.setDebouncedClickListener {
            analyticsHelper.trackEvent(
                AnalyticsInfo("Choose_phone_code")
            )
            // The current code is sent to the country picker, and a code that comes back is
            // applied by the listener registered in onCreate.
            getRouterEditDetails().navigateToEditDetailsCountry(listOf(contactType))
        }

        binding.areaTemplateLayout.hint =
            ContentKey.AddressConfirmationEditHintArea.localizedContent
        binding.phoneLayout.hint =
            ContentKey.AddressConfirmationEditHintPhone.localizedContent
        binding.emailLayout.hint =
            ContentKey.AddressConfirmationEditHintEmail.localizedContent
    }

    private val phoneWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Every edit overwrites the stored number with the validator's normalised form and
                // marks the entity's phone as valid again until a failed check clears it.
                selectedNumber = verityStrategy?.normalizePhone(s.toString()) ?: ""
                sharedViewModel.contactDetailEntity.isPhoneValid = true
            }
        }

    private val emailWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Same as the phone watcher, for the email value and its validity flag.
                selectedEmail = verityStrategy?.normalizeEmail(s.toString()) ?: ""
                sharedViewModel.contactDetailEntity.isEmailValid = true
            }
        }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed while
        // the fragment itself lives on.
        localViewModel.resetProgressState().observe(
            viewLifecycleOwner
        ) { isDataLoading: Boolean ->
            binding.emailPhoneloader.setVisibleOrGone(isDataLoading)
        }

        localViewModel.resetSuccessKleberLiveData().observe(
            viewLifecycleOwner
        ) { pair ->
            pair?.let {
                handleValidationResults(it.phone, it.email)
            }
        }

        localViewModel.resetErrorKleberLiveData().observe(
            viewLifecycleOwner
        ) {
            // A failed check is only logged, and the field errors are left as they were.
            Logger.fatal(it.message)
        }
    }

    private fun handleValidationResults(
        phone: FieldValidity,
        email: FieldValidity
    ) {
        // Both values are saved together, so a valid phone alone is not stored. The safe casts
        // pass null when a result is not of the expected type.
        if (phone.isValid() && email.isValid()) {
            // Both checks passed: store the new phone and email, then leave the screen
            sharedViewModel.contactDetailEntity.setPhone(
                contactType,
                selectedNumber,
                phone.result as? ValidationResult.PhoneResult
            )

            sharedViewModel.contactDetailEntity.setEmail(
                selectedEmail,
                email.result as? ValidationResult.EmailResult
            )

            getRouterEditDetails().canNavigateBack()
        } else {
            // Each failing field gets its own message and validator state, so both can be flagged
            // at once.
            if (!phone.isValid()) {
                showPhoneError(ContentKey.AddressConfirmationErrorCallValidPhone.localizedContent)
                verityStrategy?.setPhoneState(false)
            }
            if (!email.isValid()) {
                showEmailError(ContentKey.AddressConfirmationErrorCallValidEmail.localizedContent)
                verityStrategy?.setEmailState(false)
            }
        }
    }

    private fun validateInputs() {
        // The raw text, including any spaces the phone formatter added, goes to the validator,
        // which decides what to report back.
        KeyboardUtils.hideKeyboard(view)

        verityStrategy?.onInputChanged(
            binding.phoneText.text.toString(),
            binding.emailText.text.toString()
        )
    }

    override fun setAddressEditable(isError: Boolean) {
        // True shows the email error and false clears it by passing null.
        showEmailError(
            if (isError) {
                ContentKey.AddressConfirmationErrorValidEmail.localizedContent
            } else {
                null
            }
        )
    }

    override fun setPhoneEditable(isError: Boolean) {
        showPhoneError(
            if (isError) {
                // The message depends on the selected country: "AUS" and "NZL" each have their own
                // text, and every other code shares one.
                when (contactType) {
                    "AUS" ->
                        ContentKey.AddressConfirmationErrorValidPhoneAus.localizedContent

                    "NZL" ->
                        ContentKey.AddressConfirmationErrorValidPhoneNZ.localizedContent

                    else ->
                        ContentKey.AddressConfirmationErrorValidPhoneOther.localizedContent
                }
            } else {
                null
            }
        )
    }

    override fun showError(
        selectedEmail: String,
        selectedNumber: String
    ) {
        // Only stores the given values in the working fields; it sets no field error.
        this.selectedNumber = selectedNumber
        this.selectedEmail = selectedEmail
    }

    override fun updateValue(
        phone: String?,
        email: String?
    ) {
        // Starts the view model check, whose results come back through the observers set up in
        // observeViewModel.
        localViewModel.callToKleberCheckData(
            contactType,
            phone,
            email,
            analyticsHelper.iScreenName
        )
        analyticsHelper.trackScreen(
            ContactDetailScreen.KleberValidation
        )
    }

    override fun setEmailEditable(isValid: Boolean) {
        // Update is enabled only when the validator reports the input valid and the form differs
        // from the stored entity.
        binding.emailPhoneToolbarView.enableRightButton(
            (isValid && isFormChanged())
        )
    }

    private fun showPhoneError(message: String?) {
        binding.phoneLayout.error = message
    }

    private fun showEmailError(message: String?) {
        binding.emailLayout.error = message
    }

    private fun isFormChanged(): Boolean {
        val entity = sharedViewModel.contactDetailEntity

        val originalPhoneCode = entity.phone?.countryCode
        val originalNumber = entity.phone?.bodyNumber.orEmpty()
        val originalEmail = entity.patronEmail.email.orEmpty()

        // The phone comparison ignores spaces and the email comparison is exact. For example,
        // stored "0412345678" against field text "0412 345 678" counts as unchanged, but a
        // trailing space in the email counts as a change.
        return if (originalPhoneCode != selectedCode ||
            originalNumber != binding.phoneText.text.toString().replace(" ", "") ||
            originalEmail != binding.emailText.text.toString()
        ) {
            true
        } else {
            false
        }
    }

    // Picks the validator from which of phone and email are already filled in
    private fun createVerityStrategy(
        entity: PersonalDetailsState?
    ): ContactValidator {
        val hasPhone = !entity?.phone?.bodyNumber.isNullOrEmpty()
        val hasEmail = !entity?.patronEmail?.email.isNullOrEmpty()
        // For example, a stored email without a phone gives StrictPhoneValidator, and both present
        // give BasicValidator.
        return when {
            !hasPhone && hasEmail -> StrictPhoneValidator(this)
            hasPhone && !hasEmail -> StrictEmailValidator(this)
            !hasPhone && !hasEmail -> CombinedValidator(this)
            else -> BasicValidator(this)
        }
    }
}
