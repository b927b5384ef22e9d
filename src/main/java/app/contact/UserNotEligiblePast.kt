/*
 * A ProfileError value whose title defaults to an empty string, with text and cta taken from the
 * Past localized content keys and action set to Finish.
 */
package app.contact

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

data class UserNotEligiblePast(
    override val title: String = "",
    override val text: String? = ContentKey.DetailsErrorDialogPastMessage.getLocalizedContent(),
    override val cta: String = ContentKey.DetailsErrorDialogPastOk.getLocalizedContent(),
    override val action: EditDetailsGetProfileErrorAction = EditDetailsGetProfileErrorAction.Finish
) : ProfileError()
