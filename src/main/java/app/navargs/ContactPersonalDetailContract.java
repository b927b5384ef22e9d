/*
 * Callbacks a contact personal-detail screen provides for toggling field editability, reading the
 * contact type, updating values and showing errors.
 */
package app.navargs;

public interface ContactPersonalDetailContract {

    void setEmailEditable(boolean isEmailEditable);

    void setPhoneEditable(boolean isPhoneEditable);

    void setAddressEditable(boolean isAddressEditable);

    String getContactType();

    void updateValue(String key, String value);

    void showError(String errorText, String errorCtaText);

}
