package aml.country;

import java.util.List;

/**
 * Exposes the country-of-birth list (summaries) and the citizenship list (details) as code-name
 * pairs; a pair with an empty name is a section header.
 */
public interface ItemListSource {

    List<kotlin.Pair<String, String>> getSummaries();

    List<kotlin.Pair<String, String>> getDetails();

}
