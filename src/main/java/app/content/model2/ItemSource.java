package app.content.model2;

import java.util.List;

import app.config.StateItem;

/**
 * Exposes the states of a state picker.
 */
public interface ItemSource {

    List<StateItem> getItems();

}
