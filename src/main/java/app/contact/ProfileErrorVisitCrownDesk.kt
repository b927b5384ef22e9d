/*
 * Uses the 400 title and button but the 401 message text, and finishes rather than logging out
 * when dismissed.
 */
package app.contact

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

data class ProfileErrorVisitCrownDesk(
    override val title: String = ContentKey.DetailsErrorDialog400Title.localizedContent,
    override val text: String? = ContentKey.DetailsErrorDialog401Message.localizedContent,
    override val cta: String = ContentKey.DetailsErrorDialog400Ok.localizedContent,
    override val action: EditDetailsGetProfileErrorAction = EditDetailsGetProfileErrorAction.Finish
) : ProfileError()
