package offers;

import java.util.List;

import app.model2.EntertainmentItem;

/**
 * The lifestyle offers last fetched, split by the "Gaming" tag. Both lists are null until a fetch
 * has succeeded.
 */
public interface LifestyleOffersDataSource {

    List<EntertainmentItem> getNonGamingOffers();

    List<EntertainmentItem> getGamingOffers();
}
