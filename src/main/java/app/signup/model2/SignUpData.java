/*
 * Exposes only getters, grouping marketing preferences, the ID document, item selection, a contact
 * AddressRecord and personal details.
 */
package app.signup.model2;

import app.marketing.MarketingPreferences;
import app.signup.model.AddressRecord;

public interface SignUpData
{
    public MarketingPreferences getMarketingPreferences();

    public IdDocument getIdDocument();

    public ItemSelection getSelection();

    public AddressRecord getContact();

    public PersonalDetails getPersonalDetails();

}
