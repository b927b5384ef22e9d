/*
 * Forwards typeAddress to ContactNavDirections to build its GoToContactAddressManuallyAction,
 * adding no logic.
 */
package app.contact2;

import app.links.ContactNavDirections;

public abstract class ContactNavigation {

    public static ContactNavDirections.GoToContactAddressManuallyAction toContactAddressDirections(String typeAddress) {
        return ContactNavDirections.goToContactAddressManually(typeAddress);
    }
}
