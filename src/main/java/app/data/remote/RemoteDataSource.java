package app.data.remote;

import app.remoteconfig.CallaRoCollection;

import java.util.List;

import async.AsyncOperation;

/**
 * Every operation, reads included, returns an AsyncOperation instead of data directly.
 */
public interface RemoteDataSource {

    AsyncOperation loadAll();

    AsyncOperation loadByIds(List collectionIds);

    AsyncOperation clearAll();

    AsyncOperation updateFlag(String fieldValue, boolean isClientLocal);

    AsyncOperation save(CallaRoCollection callaRoCollection);

    AsyncOperation delete(List collectionIds);

}
