/*
 * Contact address item for a button, holding only its optional label.
 */
package app.contact2

data class ContactAddressButtonModel(
        val nameButton: String?
): ContactAddressBase()
