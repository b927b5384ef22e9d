/*
 * Editable field row with an optional value; the JvmName keeps its type getter from clashing with
 * getType().
 */
package app.model.name

import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields

data class EditDetailsTwoItem(
    val title: String,
    val value: String?,
    @get:JvmName("typeValue") val type: ContactEditableFields,
    val isValid: Boolean
): ContactEditableTypeProvider { override fun getType() = type }
