/*
 * Base view model for list screens. It exposes LiveData for list items, loading state, title,
 * analytics events and navigation events. Subclasses supply fetchData and handleResult. At
 * construction it registers with the PatronUpdater singleton, so a successful patron update
 * reloads with fetchData(true). onCleared unregisters it. The reset methods replace the analytics
 * and navigation LiveData, so observers must attach to the returned instance.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.announcement.state.AnnouncementEvent
import app.announcement.state.NavigationEvent
import app.callbacks.DualCallback
import au.com.belsato.crma.data.api.PatronUpdater
import au.com.belsato.crma.whatsonnew.adapter.CallaRoItem

@Suppress("UNCHECKED_CAST")
abstract class BaseViewModel() : ViewModel() {
    val dataItemsLiveData = MutableLiveData<List<CallaRoItem>>()
    val loadingStateLiveData = MutableLiveData<Boolean>()
    var titleResultFragment = MutableLiveData<String?>()
    /**
     * Replaced by resetAnalyticsTrack. An observer still on the old instance gets no further
     * events.
     */
    protected var analyticsTrackLiveData: MutableLiveData<ScreenEvent> = MutableLiveData()
    protected var navigateToLiveData: MutableLiveData<NavigationEvent?> = MutableLiveData()

    // Reloads the data whenever the patron is updated
    private val listener = object : DualCallback {
        override fun onSuccess() {
           fetchData(true)
        }

        // A failed patron update leaves the current data as it is.
        override fun onFailure() {

        }

    }

    abstract fun fetchData(refresh : Boolean = false)

    /**
     * Property initialisers and init blocks run in declaration order. Because listener is declared
     * above this block, it is already built when it is registered.
     */
    init {
        PatronUpdater.getInstance().addObserver(listener)
    }

    /**
     * Each call creates a fresh LiveData with no value, so a new observer does not receive the
     * previous event again.
     */
    fun resetAnalyticsTrack(): LiveData<ScreenEvent> {
        analyticsTrackLiveData = MutableLiveData()
        return analyticsTrackLiveData
    }

    /**
     * Shows eight SpacerItem rows until real data replaces the list.
     */
    fun fillPlaceholders() {
        val placeholders = mutableListOf<CallaRoItem>()
        repeat(8) {
            placeholders.add(CallaRoItem.SpacerItem)
        }
        dataItemsLiveData.value = placeholders
    }

    abstract fun handleResult(result: AnnouncementEvent)

    /**
     * An empty collection gives null; otherwise the result is a new mutable copy, so listOf(1, 2)
     * gives a separate [1, 2].
     */
    protected fun <T> Collection<T>.copyIfNotEmpty(): MutableList<T>? {
        return when(isEmpty()){
            true -> null
            else -> toMutableList()
        }
    }

    /**
     * The callback runs only for a non-empty collection and receives a mutable copy, not the
     * original.
     */
    protected fun <T> Collection<T>.invokeIfNotEmpty(invoke:(MutableList<T>)->Unit){
        if(!isEmpty()) invoke(toMutableList())
    }

    protected fun <T> Map<String, List<T>>.invokeIfMapNotEmpty(doInvoke:(Map<String, List<T>>)->Unit){
        if(isNotEmpty()) doInvoke(this)
    }

    /**
     * takeFirst(3) on five items returns a subList view of the first three, backed by the original
     * list. On two items it returns the same list.
     */
    protected fun <T> List<T>.takeFirst(number:Int):List<T>{
        return if(size > number) subList(0,number) else this
    }

    fun resetNavigateTo(): LiveData<NavigationEvent?> {
        navigateToLiveData = MutableLiveData()
        return navigateToLiveData
    }

    /**
     * Matches the registration in init. Without it the PatronUpdater singleton would keep a
     * reference to this view model.
     */
    override fun onCleared() {
        super.onCleared()
        PatronUpdater.getInstance().removeObserver(listener)
    }

}

/**
 * Loads the screen's data, reusing what the view model already holds.
 */
fun BaseViewModel.loadData() = fetchData()
