/*
 * A ProfileError value whose title and cta default to localized content from the success keys,
 * with text null and action Finish, each default resolved at construction.
 */
package app.contact

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

data class UpdateSuccess(
    override val title: String = ContentKey.DetailsSuccessDialogMessage.getLocalizedContent(),
    override val text: String? = null,
    override val cta: String = ContentKey.DetailsSuccessDialogOk.getLocalizedContent(),
    override val action: EditDetailsGetProfileErrorAction = EditDetailsGetProfileErrorAction.Finish
) : ProfileError()
