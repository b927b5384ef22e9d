/*
 * Action to take after confirming a profile error dialog.
 */
package au.com.belsato.crma.feature.contact.base

enum class EditDetailsGetProfileErrorAction {
    Finish, Logout, Back
}
