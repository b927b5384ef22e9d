/*
 * A ProfileError value whose title defaults to an empty string, with text and cta taken from the
 * Cpp localized content keys and action set to Finish.
 */
package app.contact

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

data class UserNotEligibleCpp(
    override val title: String = "",
    override val text: String? = ContentKey.DetailsErrorDialogCppMessage.getLocalizedContent(),
    override val cta: String = ContentKey.DetailsErrorDialogCppOk.getLocalizedContent(),
    override val action: EditDetailsGetProfileErrorAction = EditDetailsGetProfileErrorAction.Finish
) : ProfileError()
