package details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.Resource;

/**
 * Loads an entertainment entry's detail and reports it as Resource values of its data source.
 */
public interface DetailsRepository {

    MutableLiveData<Resource<Object>> getDataSourceLiveData();

    void setDataSourceLiveData(MutableLiveData<Resource<Object>> dataSourceLiveData);

    /**
     * Without a detail URL the URL is built from the content type and the GUID.
     */
    LiveData<Resource<Object>> observeDetails(String guid, String detailUrl, String entertainmentModelType);
}
