/*
 * Text, button label and follow-up action for an error dialog shown when loading the profile
 * fails.
 */
package app.contact

import au.com.belsato.crma.feature.contact.base.EditDetailsGetProfileErrorAction

sealed class ProfileError {
    abstract val title: String
    abstract val text: String?
    abstract val cta: String
    abstract val action: EditDetailsGetProfileErrorAction
}
