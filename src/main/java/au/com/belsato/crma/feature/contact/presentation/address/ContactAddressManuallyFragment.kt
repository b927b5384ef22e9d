/*
 * Lets the user type a postal or residential contact address by hand, checking each field as it
 * changes and enabling the toolbar Update button only when all six local validity flags pass.
 * onCreate copies the stored address from the activity-scoped shared view model into plain fields
 * and registers result listeners for the country and state pickers. onViewCreated pushes those
 * fields into the views, sizes the postcode input for the selected country and attaches text
 * watchers. onResume runs every validator, seeded from validity flags kept in the shared view
 * model. On Update, a RegistrationAddress is built from the views, stored back into the shared
 * contact entity, and the router is asked to go back.
 */
package au.com.belsato.crma.feature.contact.presentation.address

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.contact.ContactScreenTracker
import app.config.CountryRegistry
import app.config.Resolver
import app.config.StateItem
import app.config.StateResolver
import app.contact2.ContactAddressManuallyFragmentArgs
import app.contact2.ContactErrorViewModel
import logging.Logger
import app.registration.validation.AddressErrorMessages.instance as AddressErrorMessages
import app.registration.validation.AddressValidity
import app.registration.validation.RegistrationAddress
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentContactAddressManuallyBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.common.data.AddressConst
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.common.data.PostcodeRules
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.utility.TextWatcherAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

class ContactAddressManuallyFragment : BaseViewBindingFragment<FragmentContactAddressManuallyBinding>(FragmentContactAddressManuallyBinding::inflate) {
    /**
     * Fragment-scoped; only its state error LiveData is used, which the observer at the end of
     * onViewCreated copies onto the state layout.
     */
    private val viewModel by viewModels<ContactErrorViewModel>()
    /**
     * Activity-scoped, so shared with the other contact detail screens; it supplies the address in
     * onCreate and receives the result on Update.
     */
    private val sharedViewModel by activityViewModels<SharedContactDetailViewModel>()
    /**
     * Built on first use, so the activity-scoped view model is only read once the fragment is
     * attached.
     */
    private val analyticsHelper by lazy { ContactScreenTracker(sharedViewModel) }

    private val addressConst = AddressConst

    /**
     * Local validity flags; isFormValid ANDs all six and drives the Update button. Street two
     * starts true because an empty second line passes its check; the others start false until
     * validated.
     */
    private var isStreetOneValid = false
    private var isStreetTwoValid = true
    private var isCityValid = false
    private var isCountryValid = false
    private var isStateValid = false
    private var isPostcodeValid = false

    /**
     * ISO3 code of the chosen country, empty until bindAddressModel or a country result sets it;
     * it picks the patterns, postcode length, keyboard type and whether a state is required.
     */
    private var selectedIso3Country = ""

    private val stateProvider: Resolver by lazy { StateResolver }

    /**
     * Snapshot of the stored address taken in onCreate and used to fill the views; state is a code
     * matched against StateItem.stateCode and is replaced by the state picker result.
     */
    private var streetOne = ""
    private var streetTwo = ""
    private var suburb = ""
    private var state = ""
    private var postCode = ""

    /**
     * Getters rather than stored values, so every check uses the rules of the country selected at
     * that moment without rebuilding anything after a country change.
     */
    private val streetPattern: Pattern get() = addressConst.addressPattern(selectedIso3Country)
    private val postcodePattern: Pattern get() = addressConst.patternPostcode(selectedIso3Country)
    private val residentialPattern: Pattern get() = addressConst.getDefaultPattern()
    private val cityPattern: Pattern get() = addressConst.getRegexLineNonAusPattern()
    private val postcodeMaxLength: Int get() = addressConst.postCodeLength(selectedIso3Country)

    /**
     * Matches the typeAddress argument against enum names exactly; missing arguments or an unknown
     * name fall back to Residential, so "Postal" gives Postal and anything unmatched gives
     * Residential.
     */
    private val addressType: AddressType
        get() = arguments?.let { ContactAddressManuallyFragmentArgs.fromBundle(it) }
            ?.let { args -> AddressType.values().firstOrNull { it.name == args.typeAddress } }
            ?: AddressType.Residential
    /**
     * Same derivation, used for the toolbar title and as the address type passed to the state
     * picker.
     */
    private val navigationAddressType: AddressType
        get() = arguments?.let { ContactAddressManuallyFragmentArgs.fromBundle(it) }
            ?.let { args -> AddressType.values().firstOrNull { it.name == args.typeAddress } }
            ?: AddressType.Residential
    /**
     * Per-type flags held in the shared view model and fetched again on each read; watchers set
     * them true on edit, and applyInitialErrors reads them to decide whether a field is checked or
     * forced invalid.
     */
    private val validationState: AddressValidity
        get() = sharedViewModel.getAddressDetails(addressType)

    /**
     * Destinations dispatched by handleNavigation.
     */
    enum class AddressManuallyNavigation { Back, Done, Country, State }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen(ContactDetailScreen.AddressManually)

        binding.contactManualToolbar.builder
            .setTitle(navigationAddressType.label)
            .setOnBackClick {
                analyticsHelper.trackEvent(AnalyticsInfo(it))
                handleNavigation(AddressManuallyNavigation.Back)
            }
            .setRightButtonText("Update")
            .setOnRightButtonClick {
                analyticsHelper.trackEvent(AnalyticsInfo(it.getTextOrEmpty()))
                // Null while any local flag is false, so a tap then stores nothing and does not
                // navigate.
                val addressModel = buildAddressModel()
                addressModel?.let { model ->
                    when (addressType) {
                        AddressType.Postal -> {
                            sharedViewModel.contactDetailEntity.addressPostal = model
                            // The reset is called on the model now held by the entity, right after
                            // the assignment.
                            sharedViewModel.contactDetailEntity.addressPostal.resetValidity()
                        }

                        AddressType.Residential -> {
                            sharedViewModel.contactDetailEntity.addressResidential = model
                            sharedViewModel.contactDetailEntity.addressResidential.resetValidity()
                        }
                        else -> {}
                    }
                    handleNavigation(AddressManuallyNavigation.Done)
                }
            }
            .setRightButtonVisible(true)
            .build()

        // Hints come from localized content keys rather than layout strings.
        binding.contactManualDetailsStreetOneLayout.hint = ContentKey.AddressEditAddressHintAddress1.localizedContent
        binding.contactManualDetailsStreetTwoLayout.hint = ContentKey.AddressEditAddressHintAddress2.localizedContent
        binding.contactManualDetailsCityLayout.hint = ContentKey.AddressEditAddressHintCity.localizedContent
        binding.contactManualDetailsCountryLayout.hint = ContentKey.AddressEditAddressHintCountry.localizedContent
        binding.contactManualDetailsStateLayout.hint = ContentKey.AddressEditAddressHintState.localizedContent
        binding.contactManualDetailsPostcodeLayout.hint = ContentKey.AddressEditAddressHintPostcode.localizedContent

        binding.streetOneText.setText(streetOne)
        binding.streetTwoText.setText(streetTwo)
        binding.cityText.setText(suburb)
        // Fills the country name, wires both picker buttons and runs updateStateVisibility, which
        // already writes or clears the state text.
        setupCountryField()

        // Populate the state field with the current state name
        showSelectedState()
        binding.postcodeText.setText(postCode)

        // Length limit and input type come from the country at view creation; the country result
        // listener reapplies them when a new country arrives.
        binding.postcodeText.filters = buildInputFilters()
        binding.postcodeText.inputType = getInputType()

        // Each watcher first marks the shared flag valid, so an edited field is judged on its
        // content rather than a stored failure, then revalidates that field; watchers only act
        // while resumed, so the setText calls above do not trigger them.
        binding.contactManualDetailsStreetOneLayout.addTextChangeListener {
            validationState.isStreetOneValid = true
            validateStreetOne()
        }
        binding.contactManualDetailsStreetTwoLayout.addTextChangeListener {
            validationState.isStreetTwoValid = true
            validateStreetTwo()
        }
        binding.contactManualDetailsCityLayout.addTextChangeListener {
            validationState.isCityValid = true
            validateCity()
        }
        binding.contactManualDetailsCountryLayout.addTextChangeListener {
            validationState.isCountryValid = true
            validateCountry()
        }
        binding.contactManualDetailsStateLayout.addTextChangeListener {
            validationState.isStateValid = true
            validateState()
        }
        binding.contactManualDetailsPostcodeLayout.addTextChangeListener {
            validationState.isPostcodeValid = true
            validatePostcode()
        }

        // Observed with the view lifecycle, so error updates stop when the view is destroyed.
        viewModel.errorTextStateLiveData.observe(viewLifecycleOwner) { newText -> binding.contactManualDetailsStateLayout.error = newText }
    }

    /**
     * Fails when empty, not matching the country street pattern, matching the residential-only
     * pattern, or shorter than three characters; for example "12" fails on length. Unlike street
     * two, the text is not trimmed.
     */
    private fun checkStreetOneField(streetOneLayout: TextInputLayout): Boolean {
        val text = streetOneLayout.editText?.text.toString()
        return if (text.isEmpty() || !streetPattern.matcher(text).matches() || matchesResidentialPattern(text) || text.length < 3) {
            streetOneLayout.error = AddressErrorMessages.errorAddress1
            false
        } else {
            streetOneLayout.error = null
            true
        }
    }

    /**
     * Trimmed and optional: empty passes, while non-empty text fails on a pattern mismatch, a
     * residential pattern match or a length of one or two; "  " trims to empty and passes, "4B"
     * fails.
     */
    private fun checkStreetTwoField(streetTwoLayout: TextInputLayout): Boolean {
        val text = streetTwoLayout.editText?.text.toString().trim()
        return if (text.isNotEmpty() && (!streetPattern.matcher(text).matches() || matchesResidentialPattern(text)) ||
            text.isNotEmpty() && (text.length in (1..2))
        ) {
            streetTwoLayout.error = AddressErrorMessages.errorAddress2
            false
        } else {
            streetTwoLayout.error = null
            true
        }
    }

    /**
     * For the four state-required countries the postcode must be non-empty and pass both the
     * pattern and isValidFor; elsewhere empty is accepted and non-empty text must still pass both.
     * The error text is set by validatePostcode, not here.
     */
    private fun checkPostcodeField(postcodeLayout: TextInputLayout): Boolean {
        val pc = (postcodeLayout.editText as TextInputEditText).text?.toString()
        return if (isStateRequired()) pc != null && pc.isNotEmpty() && matchesPostcode(pc) && isAddressValid(pc)
        else pc.isNullOrEmpty() || (pc.isNotEmpty() && matchesPostcode(pc) && isAddressValid(pc))
    }

    /**
     * City is mandatory and always checked against the non-Australian line pattern, whatever the
     * country.
     */
    private fun checkCityField(cityLayout: TextInputLayout): Boolean {
        val text = (cityLayout.editText as TextInputEditText).text?.toString()
        return text != null && text.isNotEmpty() && matchesCity(text)
    }

    /**
     * Numeric keyboard for state-required countries; otherwise a text keyboard with the
     * visible-password variation, so letters can be typed.
     */
    private fun getInputType(): Int {
        return if (isStateRequired()) InputType.TYPE_CLASS_NUMBER
        else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * Runs on every resume: a stored false flag forces that field invalid and shows its error
     * without checking content, a true flag runs the normal check. Street two is only checked when
     * the stored value is non-empty, otherwise its flag keeps its current value.
     */
    private fun applyInitialErrors() {
        validateStreetOne(validationState.isStreetOneValid)
        if (streetTwo.isNotEmpty()) validateStreetTwo(validationState.isStreetTwoValid)
        validateCity(validationState.isCityValid)
        validateCountry(validationState.isCountryValid)
        validateState(validationState.isStateValid)
        validatePostcode(validationState.isPostcodeValid)

        // Logs the shared flags' combined result, while the button itself follows the local flags
        // via isFormValid.
        Logger.debug("initialErrorSet -> checkButtonDone -> %s", validationState.isAllValid())
        updateToolbarDoneState()
    }

    /**
     * The only place the Update button's enabled state is set.
     */
    private fun updateToolbarDoneState() {
        val isValid = isFormValid()
        binding.contactManualToolbar.setRightButtonEnabled(isValid)
    }

    /**
     * A false argument short-circuits to invalid; the default true, used by watchers, runs the
     * field check. The error is then set from the result, overriding what the check wrote.
     */
    private fun validateStreetOne(isValid: Boolean = true) {
        with(binding) {
            isStreetOneValid = if (isValid) contactManualDetailsStreetOneLayout.checkStreetOneField() else false
            contactManualDetailsStreetOneLayout.error = if (isStreetOneValid) null else AddressErrorMessages.errorAddress1
            Logger.debug("checkStreetOne -> checkButtonDone -> %s", validationState.isAllValid())
            updateToolbarDoneState()
        }
    }

    private fun validateStreetTwo(isValid: Boolean = true) {
        with(binding) {
            isStreetTwoValid = if (isValid) contactManualDetailsStreetTwoLayout.checkStreetTwoField() else false
            contactManualDetailsStreetTwoLayout.error = if (isStreetTwoValid) null else AddressErrorMessages.errorAddress2
            Logger.debug("checkStreetTwo -> checkButtonDone -> %s", validationState.isAllValid())
            updateToolbarDoneState()
        }
    }

    private fun validateCity(isValid: Boolean = true) {
        with(binding) {
            isCityValid = if (isValid) contactManualDetailsCityLayout.checkCityField() else false
            contactManualDetailsCityLayout.error = if (isCityValid) null else AddressErrorMessages.errorCity
            Logger.debug("checkSuburb -> checkButtonDone -> %s", validationState.isAllValid())
            updateToolbarDoneState()
        }
    }

    /**
     * Country only needs non-empty text; that text is the registry name for the ISO3 code, so an
     * unknown code leaves it empty and invalid.
     */
    private fun validateCountry(isValid: Boolean = true) {
        with(binding) {
            isCountryValid = if (isValid) contactManualDetailsCountryLayout.hasText() else false
            contactManualDetailsCountryLayout.error = if (isCountryValid) null else AddressErrorMessages.errorCountry
            Logger.debug("checkCountry -> checkButtonDone -> %s", validationState.isAllValid())
            updateToolbarDoneState()
        }
    }

    /**
     * Countries without states pass whenever not forced invalid. The error goes through the view
     * model's LiveData, and the observer applies it to the layout.
     */
    private fun validateState(isValid: Boolean = true) {
        with(binding) {
            isStateValid = if (isValid) {
                if (isStateRequired()) contactManualDetailsStateLayout.hasText() else true
            } else false
            viewModel.errorTextStateLiveData.value = if (isStateValid) null else AddressErrorMessages.errorState
            Logger.debug("checkState -> checkButtonDone -> %s", "$isStateValid, error- ${contactManualDetailsStateLayout.error}")
            updateToolbarDoneState()
        }
    }

    private fun validatePostcode(isValid: Boolean = true) {
        with(binding) {
            isPostcodeValid = if (isValid) contactManualDetailsPostcodeLayout.checkPostcodeField() else false
            contactManualDetailsPostcodeLayout.error = if (isPostcodeValid) null else AddressErrorMessages.errorPostcode
            Logger.debug("checkPostcode -> checkButtonDone -> %s", isFormValid())
            updateToolbarDoneState()
        }
    }

    /**
     * Null when the code is empty, absent from the country's list, or the country has no list.
     */
    private fun findSelectedState(): StateItem? {
        val stateCode = state
        return stateProvider.queryList(selectedIso3Country).find { it.stateCode == stateCode }
    }

    private fun isAddressValid(address: String): Boolean = addressConst.isValidFor(address, selectedIso3Country)

    /**
     * Only Residential addresses are tested, and a match counts as a failure for the street lines.
     */
    private fun matchesResidentialPattern(address: String?): Boolean =
        address != null && addressType == AddressType.Residential && residentialPattern.matcher(address).matches()

    private fun matchesPostcode(postcode: String): Boolean = postcodePattern.matcher(postcode).matches()

    private fun matchesCity(city: String): Boolean = cityPattern.matcher(city).matches()

    private fun isFormValid(): Boolean =
        isStreetOneValid && isStreetTwoValid && isCountryValid && isCityValid && isStateValid && isPostcodeValid

    /**
     * False for null or empty text; the cast assumes the layout's child is a TextInputEditText.
     */
    private fun TextInputLayout.hasText(): Boolean {
        val text = (this.editText as TextInputEditText).text
        return !(text == null || text.isEmpty())
    }

    /**
     * Receiver-style wrappers used inside with(binding); JvmName gives them JVM names distinct
     * from the same-named one-argument functions, whose JVM signatures would otherwise clash.
     */
    @JvmName("checkStreetOneFieldOf") private fun TextInputLayout.checkStreetOneField() = checkStreetOneField(this)

    @JvmName("checkStreetTwoFieldOf") private fun TextInputLayout.checkStreetTwoField() = checkStreetTwoField(this)

    @JvmName("checkCityFieldOf") private fun TextInputLayout.checkCityField() = checkCityField(this)

    @JvmName("checkPostcodeFieldOf") private fun TextInputLayout.checkPostcodeField() = checkPostcodeField(this)

    /**
     * Same four codes that buildAddressModel resolves a state code for.
     */
    private fun isStateRequired(): Boolean = selectedIso3Country in listOf("AUS", "MYS", "USA", "CHN")

    /**
     * Replaces any existing filters with a single length limit taken from the selected country.
     */
    private fun buildInputFilters(): Array<InputFilter> = arrayOf(InputFilter.LengthFilter(postcodeMaxLength))

    /**
     * Runs at view creation and after every country result; the state picker does nothing until a
     * country is selected.
     */
    private fun setupCountryField() {
        binding.countryText.setText(CountryRegistry.findByIso3(selectedIso3Country)?.countryName ?: "")
        binding.contactManualDetailsCountryLayoutButton.setDebouncedClickListener {
            analyticsHelper.trackEvent(AnalyticsInfo("Choose_country"))
            handleNavigation(AddressManuallyNavigation.Country)
        }
        binding.contactManualDetailsStateLayoutButton.setDebouncedClickListener {
            if (selectedIso3Country.isNotEmpty()) {
                analyticsHelper.trackEvent(AnalyticsInfo("Choose_state"))
                handleNavigation(AddressManuallyNavigation.State)
            }
        }
        updateStateVisibility()
    }

    /**
     * Leaves the field untouched when no state is set; an unknown code writes empty text.
     */
    private fun showSelectedState() {
        if (state.isNotEmpty()) {
            binding.stateText.setText(findSelectedState()?.stateName ?: "")
        }
    }

    /**
     * Also sets isStateValid directly: for state-required countries it is true only when the
     * stored code is found, otherwise the state row is hidden and counts as valid. Clearing the
     * text fires the state watcher if resumed.
     */
    private fun updateStateVisibility() {
        isStateValid = if (isStateRequired()) {
            binding.contactManualDetailsStateLayout.show()
            val selectedState = findSelectedState()
            if (selectedState == null) {
                binding.stateText.text?.clear()
                false
            } else {
                binding.stateText.setText(selectedState.stateName)
                true
            }
        } else {
            binding.contactManualDetailsStateLayout.gone()
            true // No validation needed for non-required countries
        }

        Logger.debug("stateOfCountryChangeVisibility -> checkButtonDone -> %s", isFormValid())
        updateToolbarDoneState()
    }

    /**
     * Country ISO3 is derived back from the displayed name rather than selectedIso3Country, and
     * the state code from the displayed state name, only for the four listed countries; a name the
     * registry cannot resolve gives country "" and no state.
     */
    private fun buildAddressModel(): RegistrationAddress? {
        return if (isFormValid()) {
            val country = binding.countryText.text?.toString().orEmpty()
            val stateName = binding.stateText.text.toString()
            val iso3 = CountryRegistry.findIso3ByName(country)
            // Only countries with a state list resolve a state code
            val stateCode = when (iso3) {
                "AUS", "CHN", "MYS", "USA" -> stateProvider.resolve(iso3, stateName)
                else -> null
            }

            RegistrationAddress(
                streetOne = binding.streetOneText.text.toString(),
                streetTwo = binding.streetTwoText.text.toString(),
                suburb = binding.cityText.text.toString(),
                state = stateCode,
                postCode = binding.postcodeText.text?.toString().orEmpty(),
                country = iso3.orEmpty()
            )
        } else null
    }

    /**
     * Null state and street two become empty strings so the views and comparisons deal only with
     * non-null text.
     */
    private fun bindAddressModel(addressModel: RegistrationAddress) {
        selectedIso3Country = addressModel.country
        state = addressModel.state.orEmpty()
        streetOne = addressModel.streetOne
        streetTwo = addressModel.streetTwo.orEmpty()
        suburb = addressModel.suburb
        postCode = addressModel.postCode
    }

    /**
     * Back calls canNavigateBack once and Done calls it twice. Country passes the current
     * selection as a one-element list, which holds "" when none is chosen.
     */
    private fun handleNavigation(navigation: AddressManuallyNavigation) {
        when (navigation) {
            AddressManuallyNavigation.Back -> {
                getRouterEditDetails().canNavigateBack()
            }

            AddressManuallyNavigation.Done -> {
                getRouterEditDetails().canNavigateBack()
                getRouterEditDetails().canNavigateBack()
            }

            AddressManuallyNavigation.Country -> {
                getRouterEditDetails().navigateToCountries(listOf(selectedIso3Country))
            }

            AddressManuallyNavigation.State -> {
                getRouterEditDetails().navigateToContactStateOfCountry(navigationAddressType.name, selectedIso3Country)
            }
        }
    }

    /**
     * The address is loaded before any view exists, so the fields are ready when onViewCreated
     * sets the texts; result listeners are registered here so they are in place before returning
     * from a picker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAddressModel(sharedViewModel.getAddress(addressType))

        // A new country marks the shared country flag valid, refreshes the name and state row, and
        // reapplies the postcode limit and keyboard; the current postcode is rechecked when
        // applyInitialErrors runs on resume.
        setFragmentResultListener("REQUEST_KEY_COUNTRIES") { _, bundle ->
            val iso3 = bundle.getString("BUNDLE_KEY_ISO3")
            if (iso3 != null) {
                selectedIso3Country = iso3
                validationState.isCountryValid = true
                setupCountryField()
                binding.postcodeText.filters = buildInputFilters()
                binding.postcodeText.inputType = getInputType()
            }
        }

        // The picker result is stored as the state code that findSelectedState looks up.
        setFragmentResultListener("REQUEST_KEY_STATE") { _, bundle ->
            val name = bundle.getString("BUNDLE_KEY_STATE")
            if (name != null) {
                state = name
                validationState.isStateValid = true
                showSelectedState()
            }
        }
    }

    /**
     * Runs on every resume, including each return from a picker, so all fields are rechecked
     * against the current country.
     */
    override fun onResume() {
        super.onResume()
        applyInitialErrors()
    }

    /**
     * The isResumed guard keeps programmatic setText calls during view creation and result
     * handling from changing flags; applyInitialErrors covers those fields once resumed.
     */
    private fun TextInputLayout.addTextChangeListener(onChanged: (TextInputLayout) -> Unit) {
        val layout = this
        this.editText?.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                if (isResumed) onChanged(layout)
            }
        })
    }

}
