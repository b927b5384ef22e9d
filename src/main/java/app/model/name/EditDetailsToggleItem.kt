/*
 * Checked-state row whose type defaults to PostalAsHomeField; its getter is renamed so it does not
 * clash with getType().
 */
package app.model.name

import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields

data class EditDetailsToggleItem(
    val title: String,
    val isChecked: Boolean,
    @get:JvmName("typeValue") val type: ContactEditableFields = ContactEditableFields.PostalAsHomeField
): ContactEditableTypeProvider { override fun getType() = type }
