/*
 * Shows a locked-credential dialog for a password or PIN lockout, chosen by the state string given
 * at construction. showDialog builds a DataValue holding localized text, an analytics screen and
 * the listener method to call. showCredentialsDialog tracks that screen and then shows a
 * two-button dialog: the primary button runs the stored action, and the cancel button only logs.
 */
package au.com.belsato.crma.onboarding

import android.content.Context
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.utility.FullCustomDialog
import logging.Logger
import router.CredentialPopupCallback

class LockedCredentialPopup(private val state: String?) {

    /**
     * Holds everything one dialog variant needs; callBackNavTo runs only from the primary button.
     */
    data class DataValue(
        val header: String,
        val message: String,
        val cta: String,
        val screen: IScreenName,
        val callBackNavTo: () -> Unit
    )

    private fun showCredentialsDialog(
        context: Context,
        content: DataValue,
        itemName: String?
    ) {
        val info = AnalyticsInfo(itemName = itemName)
        val helper = AnalyticsHelperBase(content.screen)

        /**
         * The screen is tracked as soon as the dialog is built, before it is shown or the user
         * acts.
         */
        helper.trackScreen(info)

        FullCustomDialog.Builder()
            .title(content.header)
            .message(content.message)
            .primaryButtonText(content.cta.uppercase())
            .onPrimaryClick {
                // Each button tap records a content-popup event, with the item name replaced by
                // the text taken from the click argument.
                helper.trackContentPopUp(info.withItemName(it.getTextOrEmpty()))
                content.callBackNavTo()
            }
            .secondaryButtonText(context.getString(R.string.cancel).uppercase())
            .onSecondaryClick {
                helper.trackContentPopUp(info.withItemName(it.getTextOrEmpty()))
                Logger.log("Cancel pressed")
            }
            .build()
            .show(context)
    }

    fun showDialog(context: Context, itemName: String?, listener: CredentialPopupCallback) {
        // Matching is exact and case-sensitive: only "Password" and "Pin" produce content, and any
        // other state, null included, shows nothing and tracks nothing.
        val content = when (state) {
            "Password" -> DataValue(
                header = ContentKey.DetailsDialogLockedHeader.localizedContent,
                message = ContentKey.DetailsDialogLockedPasswordMessage.localizedContent,
                cta = ContentKey.DetailsDialogLockedPasswordCta.localizedContent,
                screen = ContactDetailScreen.ContactMemberNumberPass.withSuffixes("password_lockout_popup"),
                callBackNavTo = { listener.onPasswordCtaClicked() }
            )
            "Pin" -> DataValue(
                header = ContentKey.DetailsDialogLockedHeader.localizedContent,
                message = ContentKey.DetailsDialogLockedPinMessage.localizedContent,
                cta = ContentKey.DetailsDialogLockedPinCta.localizedContent,
                screen = ContactDetailScreen.ContactMemberNumberPass.withSuffixes("pin_lockout_popup"),
                callBackNavTo = { listener.onPinCtaClicked() }
            )
            else -> null
        }
        content?.let { showCredentialsDialog(context, it, itemName) }
    }
}
