/*
 * Supplies the six localized validation messages for address fields (two address lines, city,
 * country, state, postcode) through one shared instance. Each message is looked up from its
 * content key once, when the class is initialized, and the getters return those stored strings.
 */
package app.registration.validation;

import au.com.belsato.crma.data.api.ContentKey;

import org.jetbrains.annotations.NotNull;

public final class AddressErrorMessages {

    /**
     * The private constructor below makes this the only instance. It holds no state of its own, so
     * every getter reads the class-level strings.
     */
    public static final AddressErrorMessages instance = new AddressErrorMessages();

    private AddressErrorMessages(){}

    public final String getErrorAddress1() {
        return ERROR_VALID_ADDRESS1;
    }

    public final String getErrorAddress2() {
        return ERROR_VALID_ADDRESS2;
    }

    public final String getErrorCity() {
        return ERROR_VALID_CITY;
    }

    public final String getErrorCountry() {
        return ERROR_VALID_COUNTRY;
    }

    public final String getErrorPostcode() {
        return ERROR_VALID_POSTCODE;
    }

    public final String getErrorState() {
        return ERROR_VALID_STATE;
    }

    /**
     * These strings are assigned after the instance field above, but the getters read them only
     * when called, after class initialization has finished.
     */
    @NotNull
    private static final String ERROR_VALID_ADDRESS1 = ContentKey.AddressEditAddressErrorAddress1.getLocalizedContent();
    @NotNull
    private static final String ERROR_VALID_ADDRESS2 = ContentKey.AddressEditAddressErrorAddress2.getLocalizedContent();
    @NotNull
    private static final String ERROR_VALID_CITY = ContentKey.AddressEditAddressErrorCity.getLocalizedContent();
    @NotNull
    private static final String ERROR_VALID_COUNTRY = ContentKey.AddressEditAddressErrorCountry.getLocalizedContent();
    @NotNull
    private static final String ERROR_VALID_STATE = ContentKey.AddressEditAddressErrorState.getLocalizedContent();
    @NotNull
    private static final String ERROR_VALID_POSTCODE = ContentKey.AddressEditAddressErrorPostcode.getLocalizedContent();
}
