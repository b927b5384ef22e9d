/*
 * Title joins the 500 title and 500 message with one space, so the text is left null. The button
 * reuses the 400 Ok key, and the action is Finish.
 */
package app.contact

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

data class ProfileErrorSomethingWentWrong(
    override val title: String = "${ContentKey.DetailsErrorDialog500Title.localizedContent} ${ContentKey.DetailsErrorDialog500Message.localizedContent}",
    override val text: String? = null,
    override val cta: String = ContentKey.DetailsErrorDialog400Ok.localizedContent,
    override val action: EditDetailsGetProfileErrorAction = EditDetailsGetProfileErrorAction.Finish
) : ProfileError()
