/*
 * Fixed dialog texts for the reset-password flow, one object per dialog, each giving a title, a
 * text and a button label.
 */
package app.resetpassword

import au.com.belsato.crma.data.api.ContentKey

/**
 * Each object's arguments are evaluated when that object is first accessed, so the localized
 * strings are read then and kept afterwards.
 */
sealed class ResetPasswordDialogContent(
    val title: String,
    val text: String,
    val cta: String
) {
    object PasswordIncorrectDialog : ResetPasswordDialogContent(
        title = ContentKey.ResetPasswordInformationalDialogTitle.localizedContent,
        text = "The password you provided is incorrect. Please try again",
        cta = ContentKey.ResetPasswordCommonDialogButton.localizedContent
    )

    object MembershipResetDialog : ResetPasswordDialogContent(
        title = ContentKey.ResetPasswordMembershipDialogTitle.localizedContent,
        text = ContentKey.ResetPasswordMembershipDialogText.localizedContent,
        cta = ContentKey.ResetPasswordCommonDialogButton.localizedContent
    )

    object InformationalResetDialog : ResetPasswordDialogContent(
        title = ContentKey.ResetPasswordInformationalDialogTitle.localizedContent,
        text = ContentKey.ResetPasswordInformationalDialogText.localizedContent,
        cta = ContentKey.ResetPasswordCommonDialogButton.localizedContent
    )

    object DetailsErrorDialog : ResetPasswordDialogContent(
        title = ContentKey.DetailsErrorDialog400Title.localizedContent,
        text = ContentKey.DetailsErrorDialogPleaseTryAgainLater.localizedContent,
        cta = ContentKey.DetailsErrorDialog400Ok.localizedContent
    )
}
