/*
 * Declares personal sign-up details: title, gender, date of birth, identity, an agreement flag,
 * address, phone, contact details and two KleberInfo getters. Types follow the declarations: date
 * of birth is a PhoneField, identity an EmailField, address and phone SignupAmlDataModel, and
 * contact details Citizenship. Address has only a setter, while phone and contact details have
 * only getters. Nothing here says whether getKleberInfo and getKleberDetails return the same
 * object.
 */
package app.signup.model2;

import au.com.belsato.crma.feature.signup.ui.additional.base.UserGenderDataType;
import au.com.belsato.crma.feature.signup.ui.additional.base.UserTitleDataType;

import app.signup.model.Citizenship;
import app.signup.model.EmailField;
import app.signup.model.PhoneField;
import app.signup.model.SignupAmlDataModel;

public interface PersonalDetails
{
    public void setTitle(UserTitleDataType title);

    public PhoneField getDateOfBirth();

    public boolean isAgreed();

    public void setDateOfBirth(PhoneField dateOfBirth);

    public void setAddress(SignupAmlDataModel address);

    public Citizenship getContactDetails();

    public KleberInfo getKleberInfo();

    public UserTitleDataType getTitle();

    public void setIdentity(EmailField identity);

    public SignupAmlDataModel getPhone();

    public void setGender(UserGenderDataType gender);

    public EmailField getIdentity();

    public KleberInfo getKleberDetails();

    public void setAgreed(boolean isAgreed);

    public UserGenderDataType getGender();


}
