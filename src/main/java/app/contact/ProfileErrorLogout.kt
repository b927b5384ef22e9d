/*
 * Dialog for the 401 case: the title, message and button read the 401 content keys each time the
 * class is built with defaults, and the action logs out.
 */
package app.contact

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

data class ProfileErrorLogout(
    override val title: String = ContentKey.DetailsErrorDialog401Title.localizedContent,
    override val text: String? = ContentKey.DetailsErrorDialog401Message.localizedContent,
    override val cta: String = ContentKey.DetailsErrorDialog401Ok.localizedContent,
    override val action: EditDetailsGetProfileErrorAction = EditDetailsGetProfileErrorAction.Logout
) : ProfileError()
