/*
 * Declares address details: address line, suburb, postcode, state and country. It also holds a
 * Kleber reference, search id, validation status, lookup flag and verification listener. State,
 * search id, validation status and lookup status have getters only. Verified and the listener have
 * setters only.
 */
package app.signup.model2;

import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus;

public interface KleberInfo
{

    public void setAddressLine(String kleberAddress);

    public String getAddressLine();

    public String getSuburb();

    public void setSuburb(String kleberSuburb);

    public String getPostcode();

    public String getCountry();

    public String getKleberReference();

    public String getState();

    /**
     * The listener parameter is typed as ContactAddresses.Address.
     */
    public void setVerificationListener(ContactAddresses.Address mVerificationListener);

    public void setKleberReference(String kleberReference);

    public KleberValidationStatus getValidationStatus();

    public String getSearchId();

    public void setVerified(boolean isVerified);

    public void setPostcode(String postcode);

    public boolean isLookupDone();

    public void setCountry(String country);
}
