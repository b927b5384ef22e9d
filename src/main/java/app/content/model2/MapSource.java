package app.content.model2;

import java.util.List;
import java.util.Map;

import app.signup.model.SignupAmlDataModel;
import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType;

/**
 * Exposes the AML lists (countries or occupations) grouped by list type.
 */
public interface MapSource {

    Map<AmlCountryListType, List<SignupAmlDataModel>> getEntries();

}
