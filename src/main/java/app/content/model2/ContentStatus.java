package app.content.model2;

import java.util.List;

import app.signup.model2.ContactAddresses;

/**
 * Pairs an availability flag (manual entry offered) with the address suggestions found.
 */
public interface ContentStatus {

    boolean isAvailable();

    List<ContactAddresses.Address> getItems();

}
