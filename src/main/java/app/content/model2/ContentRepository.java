package app.content.model2;

import app.signup.model.SignupAmlDataModel;

import java.util.List;
import java.util.Map;

import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType;

/**
 * Offers the occupations grouped by list type and loads a SignupAmlDataModel by name.
 */
public interface ContentRepository {

    Map<AmlCountryListType, List<SignupAmlDataModel>> getCache();

    SignupAmlDataModel loadContent(String id);

}
