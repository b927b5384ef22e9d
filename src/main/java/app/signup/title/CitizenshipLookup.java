/*
 * Maps a list position to a citizenship item type and display label.
 */
package app.signup.title;

import au.com.belsato.crma.feature.signup.ui.additional.model.CitizenshipItemType;

public interface CitizenshipLookup {
    CitizenshipItemType getItemType(int position);

    String getItemLabel(int position);
}
