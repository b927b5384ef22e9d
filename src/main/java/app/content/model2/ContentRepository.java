package app.content.model2;

import app.signup.model.SignupAmlDataModel;

import java.util.Map;

/**
 * Offers a raw map cache and loads a SignupAmlDataModel by id.
 */
public interface ContentRepository {

    Map getCache();

    SignupAmlDataModel loadContent(String id);

}
