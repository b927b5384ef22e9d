/*
 * Handles the contact step of the additional-details signup flow, keeping phone and email input in
 * the view model's contact container. Each edit updates the container and, after a delay, shows
 * the returned message through that row's error delegate, which is remembered per field. Saving
 * sends one analytics event and checks both values with the Kleber provider. It then writes the
 * results back into the fields and advances the screen only when both pass.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.helpers

import analytics3.AnalyticsTracker
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.domain.DeferredRun
import au.com.belsato.crma.feature.signup.ui.additional.domain.provider.SignupKleberProvider
import au.com.belsato.crma.feature.signup.ui.additional.model.EntryFieldType
import app.contentlists.SignUpItemsBuilder
import app.signup.title.AdditionalDetailsViewModel
import app.signup.title.ContactContainer as ContactPreferenceContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.signup.model.AdditionalRow
import app.validation.ValidationResult
import signup.sections.HandlerHelper
import app.signup.validation.EntryFieldDelegate

internal class ContactScreenHelper(
    var manager: AdditionalDetailsViewModel,
    val analyticsHelper: AnalyticsTracker?,
    val screenType: SecondaryScreenType
) : HandlerHelper {

    private val delayRun = DeferredRun(500)
    private val kleberProvider = SignupKleberProvider(analyticsHelper?.currentScreen)

    val formState: ContactPreferenceContainer
        get() = manager.contactContainer

    /**
     * Set on the latest edit of each field so saveSelection can show errors later; if a field was
     * never edited, its delegate stays null and no message is shown for it.
     */
    private var errorDelegatePhone: EntryFieldDelegate? = null
    private var errorDelegateEmail: EntryFieldDelegate? = null

    /**
     * Sends analytics for which contact details (phone, email or both) were entered.
     */
    private fun sendAnalytics(hasPhone: Boolean, hasEmail: Boolean) {
        // At most one event is sent: for example, a non-blank phone with a blank email yields just
        // "mobile", and neither yields nothing.
        listOfNotNull(
            if (hasPhone && hasEmail) {
                //both email and phone
                AnalyticsInfo(itemName = "both_email_and_mobile")
            } else if (hasPhone) {
                //Only phone
                AnalyticsInfo(itemName = "mobile")
            } else if (hasEmail) {
                //Only email
                AnalyticsInfo(itemName = "email")
            } else null
        ).forEach {
            analyticsHelper?.trackContent(it)
        }
    }

    override fun getItems(): List<AdditionalRow> {
        return SignUpItemsBuilder.buildContactPreferenceItems(formState)
    }

    /**
     * A change has occurred in the row data
     */
    override fun onItemClick(item: AdditionalRow, makeSection: () -> Unit) {

        // The message returned by the update call is what the delegate later shows, and a delayed
        // run is started on every edit.
        val change = item as AdditionalRow.EntryValue
        val message = when (change.type) {
            EntryFieldType.MobilePhone -> {
                errorDelegatePhone = change.delegate
                formState.updatePhone(change.text)
            }
            EntryFieldType.Email -> {
                errorDelegateEmail = change.delegate
                formState.updateEmail(change.text)
            }
        }
        //We wait a bit to show any validation errors to the user
        delayRun.start {
            change.delegate?.showError(message)
        }
    }

    override fun isComplete(): Boolean {
        return formState.isContactValid
    }

    override suspend fun saveSelection(): Boolean {
        val number = formState.phoneContainer.phoneField.number
        val isoCode = formState.phoneContainer.countryIso3
        val email = formState.emailContainer.emailField.emailValue

        // Blank or null values count as absent for analytics, though they are still passed to the
        // check below.
        sendAnalytics(!number.isNullOrBlank(), !email.isNullOrBlank())

        //Validating
        val validation = kleberProvider.callToKleberCheckData(countryCode = isoCode, phone = number, email = email)

        // Results of an unexpected type become null through the safe casts before they are applied
        // to the fields.
        formState.phoneContainer.phoneField.applyKleberResponse(validation.phone.validationResult as? ValidationResult.PhoneResult)

        formState.emailContainer.emailField.applyKleberResponse(validation.email.validationResult as? ValidationResult.EmailResult)


        // Navigation requires both parts to pass on their own, while the return value relies on
        // validation.isValid().
        if (validation.phone.isValid() && validation.email.isValid()) {
            manager.setCurrentScreen(screenType)
        }

        // Marking containers invalid and showing error messages change what the user sees, so they
        // run on the main dispatcher.
        withContext(Dispatchers.Main) {
            if (!validation.phone.isValid()) {
                formState.phoneContainer.setValid(false)
                errorDelegatePhone?.showError("Please enter a valid Australian mobile phone number")
            }
            if (!validation.email.isValid()) {
                formState.emailContainer.setValid(false)
                errorDelegateEmail?.showError("Please enter a valid email address")
            }
        }

        return validation.isValid()
    }
}
