/*
 * A MutableLiveData of nullable lists whose asLiveData returns the same object, typed as read-only
 * LiveData.
 */
package au.com.belsato.crma.utility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MutableLiveDataList<T> : MutableLiveData<List<T>?>() {
    val asLiveData: LiveData<List<T>?>
        get() = this
}
