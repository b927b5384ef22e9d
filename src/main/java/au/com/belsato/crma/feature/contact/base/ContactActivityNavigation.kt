/*
 * Routing events that the shared view model sends to ContactActivity.
 */
package au.com.belsato.crma.feature.contact.base

enum class ContactActivityNavigation {
    TooLong
}
