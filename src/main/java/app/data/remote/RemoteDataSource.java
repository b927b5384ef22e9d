/*
 * Remote search API covering keyword, taxonomy, filter and collection searches plus casino and
 * common offer fetches. Each call resolves to one EntertainmentQuery, except
 * searchCallaRoCollection, which yields a MultiQueryResponse, and errors arrive through the Single
 * rather than as thrown exceptions.
 */
package app.data.remote;

import app.remoteconfig.CallaRoCollection;

import java.util.List;

import app.callbacks.EntertainmentQuery;
import io.reactivex.rxjava3.core.Single;
import search.MultiQueryResponse;

/**
 * Every operation, reads included, returns a Single instead of data directly.
 */
public interface RemoteDataSource {

    Single<EntertainmentQuery> casinoOffers();

    Single<EntertainmentQuery> searchByTaxonomies(List<String> collectionIds);

    Single<EntertainmentQuery> commonOffers();

    Single<EntertainmentQuery> searchByKeyword(String fieldValue, boolean isClientLocal);

    Single<MultiQueryResponse> searchCallaRoCollection(CallaRoCollection callaRoCollection);

    Single<EntertainmentQuery> query(List<SearchFilter> collectionIds);

}
