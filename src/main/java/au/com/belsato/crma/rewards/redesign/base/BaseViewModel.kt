package au.com.belsato.crma.rewards.redesign.base

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view models of the redesigned screens build on the plain view-model base. Rx work goes into
 * [disposables] and coroutines into the view-model scope; both end when the view model is cleared.
 */
abstract class BaseViewModel : viewmodel2.BaseViewModel() {

    val disposables = CompositeDisposable()

    /**
     * Runs [block] in the view-model scope on the main thread.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(block = block)

    /**
     * Same as [launch], for callers that need no job back (e.g. `override fun refresh() =
     * launchCoroutine { ... }`).
     */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block = block)
    }

    /**
     * Runs [block] in the view-model scope on the IO dispatcher, for network and storage work.
     */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
