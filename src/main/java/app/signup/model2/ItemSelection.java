/*
 * Holds a list of items and a selected FaceLivenessOutcome; nothing in this interface requires the
 * selection to be in the list.
 */
package app.signup.model2;

import app.images.FaceLivenessOutcome;

import java.util.List;

public interface ItemSelection
{

    public FaceLivenessOutcome getSelectedItem();

    public List getItems();

    public void setSelectedItem(FaceLivenessOutcome item);

    public void setItems(List items);
}
