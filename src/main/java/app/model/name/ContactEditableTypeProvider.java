/*
 * Declares one accessor that reports a ContactEditableFields value for its implementer.
 */
package app.model.name;

import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields;

public interface ContactEditableTypeProvider {
    ContactEditableFields getType();
}
