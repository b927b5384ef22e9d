/*
 * Editable field row; the type getter is renamed on the JVM so it does not clash with getType().
 */
package app.model.name

import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields

data class EditDetailsOneItem(
    val title: String,
    val value: String?,
    @get:JvmName("typeValue") val type: ContactEditableFields,
    val isValid: Boolean
): ContactEditableTypeProvider { override fun getType() = type }
