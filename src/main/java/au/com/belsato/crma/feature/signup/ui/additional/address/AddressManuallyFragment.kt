/*
 * Shows an editable address form for sign-up, filled from each item the view model emits after
 * attaching to the shared container. Each emission runs fillField, which binds four text layouts
 * to form fields, opens country and state pickers through the router, and drives the add button's
 * enabled state. Submitting calls onNextClicked, then leaves through goBack twice. Back presses
 * and the toolbar's left button use goBack once.
 */
package au.com.belsato.crma.feature.signup.ui.additional.address

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupAddressManuallyFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.signup.core.addressManualCityLayoutHint
import au.com.belsato.crma.feature.signup.core.addressManualCountryLayoutHint
import au.com.belsato.crma.feature.signup.core.addressManualPostcodeLayoutHint
import au.com.belsato.crma.feature.signup.core.addressManualStateLayoutHint
import au.com.belsato.crma.feature.signup.core.addressManualStreetOneLayoutHint
import au.com.belsato.crma.feature.signup.core.addressManualStreetTwoLayoutHint
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressSecondaryType
import au.com.belsato.crma.feature.signup.ui.additional.domain.entity.SignUpAdditionalDetails as IVerifyAddressManually
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.view.ToolbarStyle
import app.ui.buttons.RightButtonControl
import com.google.android.material.textfield.TextInputLayout
import app.config.StateRegistry
import feature.address.manual.AddressManuallyViewModel

open class AddressManuallyFragment : SignUpBaseFragment<SignupAddressManuallyFragmentBinding>(SignupAddressManuallyFragmentBinding::inflate) {

    /**
     * Scoped to this fragment; protected so subclasses can call onNextClicked on it.
     */
    protected val viewModel: AddressManuallyViewModel by viewModels()

    private var toolbar: RightButtonControl? = null

    /**
     * Runs on every emission observed in onViewCreated; the errors value is cast to Boolean and
     * used directly as the add button's enabled flag.
     */
    private fun fillField(helper: IVerifyAddressManually) {
        helper.errors.observe(viewLifecycleOwner) {
            requireBinding().addAddressButton.isEnabled = it as Boolean
        }
        helper.reset()
        requireBinding().apply {
            bindLayoutField(addressManualStreetOneLayout, helper.title)
            bindLayoutField(addressManualStreetTwoLayout, helper.country)
            bindLayoutField(addressManualCityLayout, helper.gender)
            bindLayoutField(addressManualPostcodeLayout, helper.suburb)
            addressManualCountryText.setText(helper.mobile)
            addressManualCountryText.setOnClickListener {
                router.showSecondary(AddressSecondaryType.Country)
            }
            // When isComplete is false, the state row and its section header are hidden, so the
            // state picker cannot be opened.
            if (helper.isComplete) {
                // The stored state value is turned into a display name through StateRegistry
                // before it is shown.
                addressManualStateText.setText(StateRegistry.findStateName(helper.state))
                addressManualStateText.setOnClickListener {
                    router.showSecondary(AddressSecondaryType.State)
                }
            } else {
                addressManualStateLayout.gone()
                addressManualSectionNameState.gone()
            }

            // Replaces any existing filters on the postcode field with one max-length filter; a
            // stepCount of 4 stops input at four characters.
            addressManualPostcodeText.filters = arrayOf(InputFilter.LengthFilter(helper.stepCount))

            sectionNameStreetOne.setText(addressManualStreetOneLayoutHint)
            sectionNameStreetTwo.setText(addressManualStreetTwoLayoutHint)
            sectionNameCity.setText(addressManualCityLayoutHint)
            sectionNameCountry.setText(addressManualCountryLayoutHint)
            sectionNameState.setText(addressManualStateLayoutHint)
            sectionNamePostcode.setText(addressManualPostcodeLayoutHint)
        }
    }

    /**
     * Shows the field's current value, then checks every edit: the text, or an empty string if it
     * is null, goes to delegate.format, and the result becomes the layout's error; a null result
     * or a null delegate clears the error.
     */
    private fun bindLayoutField(layout: TextInputLayout, delegate: IVerifyAddressManually.FormField?) {
        layout.editText?.setText(delegate?.value)
        layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editableText: Editable?) {
                val text = editableText?.toString() ?: ""
                layout.error = delegate?.format(text)
            }
        })
    }

    /**
     * Tells the view model first, then pops this screen.
     */
    private fun goBack() {
        viewModel.goBack()
        navigateBack()
    }

    /**
     * Open so subclasses can change where the user lands after submitting; onNextClicked runs
     * before any navigation.
     */
    open fun submitAddress() {
        viewModel.onNextClicked()
        // Navigates back twice
        goBack()
        goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.currentScreen = null
        super.onViewCreated(view, savedInstanceState)
        // Refills the form on each value the attached container emits while the view is alive;
        // each value is cast to the form entity type.
        viewModel.attachContainer(sharedViewModel.container).observe(viewLifecycleOwner) {
            fillField(it as IVerifyAddressManually)
        }
        // Routes system back through goBack so the view model is told as well.
        registerBackCallback { goBack() }
        requireBinding().apply {
            addAddressButton.show()
            addAddressButton.text = "Add address"
            addAddressButton.setDebouncedClickListener {
                // Records the country field's current text as the selected content before
                // submitting.
                analyticsHelper.trackContentSelection(addressManualCountryText.text.toString())
                submitAddress()
            }
        }
        // Picks the analytics screen from the view model's type, either Residential or Postal.
        val registrationScreen = when (viewModel.screenType) {
            AddressManuallyType.Residential -> RegistrationScreen.ResidentialManualAddress()
            AddressManuallyType.Postal -> RegistrationScreen.PostalManualAddress()
        }
        analyticsHelper.trackNamedScreen(registrationScreen)
    }

    /**
     * The left tap leaves as back does; the right "Cancel" opens the cancel dialog instead of
     * navigating.
     */
    override fun setupToolbar() {
        val toolbarView = requireBinding().signupToolbar

        toolbar = toolbarView.Builder()
            .style(ToolbarStyle.SignUp)
            .onLeftClick { goBack() }
            .rightText("Cancel")
            .onRightClick { showCancelDialog() }
            .build()
    }
}
