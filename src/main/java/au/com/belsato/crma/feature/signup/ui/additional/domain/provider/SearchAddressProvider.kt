package au.com.belsato.crma.feature.signup.ui.additional.domain.provider

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import au.com.belsato.crma.feature.common.data.kleber.mapper.KleberProviderImpl
import au.com.belsato.crma.feature.signup.ui.additional.domain.awaitValue
import app.content.model2.ContentStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.signup.model2.ContactAddresses
import app.validation.DtResponseWrapper
import app.validation.ValidationResult

/**
 * Stateful provider for address search logic with debounce and callback-based loading.
 */
internal class SearchAddressProvider(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : ContentStatus {

    /** Live data emitting the current raw search result. */
    val resultAddressLiveData = MutableLiveData<DtResponseWrapper<ValidationResult.AddressResult>>()

    /** Last search term. */
    var searchText: String? = ""

    /** True while a search request is in flight; changes are posted to [loadingViewHandle]. */
    var isLoading: Boolean = false
        set(value) {
            // The value is captured per post, so the callback sees each state in the order it was
            // set, on the main thread.
            field = value
            handler.post { loadingViewHandle?.invoke(value) }
        }

    /**
     * The isLoading initializer sets its backing field without running the setter, so this handler
     * being declared later is not touched during construction.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var job: Job? = null
    private var loadingViewHandle: ((Boolean) -> Unit)? = null

    // ----------------------------------------------------------------------------------------
    //  Search logic
    // ----------------------------------------------------------------------------------------


    /**
     * Performs a debounced address search and updates [resultAddressLiveData]
     * when finished.
     *
     * @param s the search query text
     * @param progressBarCallback UI callback for loading state changes
     */
    fun searchAddress(s: String?, progressBarCallback: (Boolean) -> Unit) {
        // The callback is replaced on every call, even when no new search starts.
        loadingViewHandle = progressBarCallback
        if (shouldSearch(s)) {
            // Cancelling during the 500 ms delay drops the earlier query, so only the last text
            // typed within that window reaches the lookup.
            job?.cancel()
            isLoading = true
            job = GlobalScope.launch {
                delay(500)
                runCatching {
                    KleberProviderImpl.validateAddress(s.orEmpty(), 3).awaitValue()
                }.onSuccess {
                    resultAddressLiveData.postValue(it)
                    isLoading = false
                }.onFailure { error ->
                    if (error is CancellationException) {
                        Logger.d(error)
                    } else {
                        isLoading = false
                        ErrorAnalytics.reportErrorWithDefaults(error)
                    }
                }
            }
        }
    }

    /**
     * Determines if a new search should be triggered based on text length and change.
     */
    private fun shouldSearch(s: String?): Boolean {
        // A search needs at least four characters and a change from the last text. searchText is
        // updated even when no search runs, so "abcd", "abc", "abcd" searches twice.
        val shouldSearch = !s.isNullOrEmpty() && s.length > 3 && searchText != s
        searchText = s
        return shouldSearch
    }

    // ----------------------------------------------------------------------------------------
    //  ContentStatus implementation
    // ----------------------------------------------------------------------------------------

    private val ValidationResult.AddressResult.toItem: ContactAddresses.Address
        get() = ContactAddresses.Address(
            addressLine, city = locality, country = country, state = state, postal = postcode,
            validationStatus = KleberValidationStatus.Validated
        )

    /**
     * A missing wrapper or result gives an empty list rather than null.
     */
    private val DtResponseWrapper.DtResponse<ValidationResult.AddressResult>?.items: List<ContactAddresses.Address>
        get() = this?.result?.map { it.toItem } ?: emptyList()

    /** The first three address results, mapped for availability logic. */
    override fun getItems(): List<ContactAddresses.Address>
        = resultAddressLiveData.value?.dtResponse.items.take(3)

    /**
     * True only if a valid text search exists, no active load, and no matching address items yet.
     */
    override fun isAvailable(): Boolean
        = !searchText.isNullOrBlank() && !isLoading && items.isEmpty()
}
