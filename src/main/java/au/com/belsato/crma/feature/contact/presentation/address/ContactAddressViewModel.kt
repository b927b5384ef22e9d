/*
 * Runs a delayed address lookup and publishes its outcome through resultAddressLiveData as
 * LoadState values holding ContactAddressBase rows. searchAddress first cancels any pending or
 * running lookup, then either resets to a single empty row for short queries or posts
 * KleberProviderImpl.validateAddress to a main-thread Handler after 500 ms. The subscription
 * callbacks build rows through publishResults and post a Failure carrying the query when nothing
 * matched or the call failed. onCleared cancels the same runnable and subscription so nothing
 * fires after the ViewModel is gone.
 */
package au.com.belsato.crma.feature.contact.presentation.address

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contact.LoadState
import app.contact2.ContactAddressBase
import app.contact2.ContactAddressButtonModel
import app.contact2.ContactAddressModel
import app.contact2.EmptyChunk
import app.registration.validation.RegistrationAddress
import app.rx.RxSchedulers
import app.validation.DtResponseWrapper
import app.validation.ValidationResult.AddressResult
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.reportErrorWithDefaults as reportError
import au.com.belsato.crma.feature.common.data.kleber.mapper.KleberProviderImpl
import io.reactivex.rxjava3.disposables.Disposable

class ContactAddressViewModel : ViewModel() {
    var resultAddressLiveData = MutableLiveData<LoadState<List<ContactAddressBase>>>()
        private set

    private var searchDisposable: Disposable? = null
    private var searchRunnable: Runnable? = null
    private var handler = Handler(Looper.getMainLooper())

    private val kleberAddressList = mutableListOf<AddressResult>()

    private fun showError(query: String, error: Throwable? = null) {
        resultAddressLiveData.setValue(LoadState.Failure(error, query))
    }

    private fun AddressResult.toRegistrationAddress(): RegistrationAddress {
        return RegistrationAddress(
            streetOne = addressLine,
            suburb = locality,
            state = state,
            postCode = postcode,
            country = countryCode
        )
    }

    /**
     * Each result's row has addressLine as its title and locality, state and country joined by ",
     * " as its subtitle, for example "Sydney, NSW, AU". A non-empty set gets a manual-entry button
     * at the end, and an empty set becomes a single EmptyChunk.
     */
    private fun publishResults(results: List<AddressResult>) {
        val contactResults = mutableListOf<ContactAddressBase>()

        results.map { result ->
            val line2 = mutableListOf(
                result.locality,
                result.state,
                result.country
            ).joinToString(separator = ", ")

            contactResults.add(
                ContactAddressModel(
                    result.addressLine,
                    line2,
                    result.toRegistrationAddress(),
                ),
            )
        }

        if (contactResults.isNotEmpty()) {
            contactResults.add(
                ContactAddressButtonModel(
                    nameButton = ContentKey.AddressConfirmationEditAddressManually.localizedContent,
                ),
            )
        } else {
            contactResults.add(EmptyChunk.INSTANCE)
        }

        resultAddressLiveData.setValue(LoadState.Success(contactResults))
    }

    /**
     * Returns true when the response had no results; the caller then posts a Failure immediately
     * after the EmptyChunk Success.
     */
    private fun handleValidation(result: DtResponseWrapper<AddressResult>): Boolean {
        kleberAddressList.addAll(result.dtResponse.results)

        val addresses = result.dtResponse.results
            .map { it }

        publishResults(addresses)

        return addresses.isEmpty()
    }

    /**
     * Shows the same single empty row as a short query but leaves any pending or running search
     * alone, so its result can still replace this state.
     */
    fun refresh() {
        resultAddressLiveData.setValue(
            LoadState.Success(
                result = listOf(EmptyChunk.INSTANCE),
            ),
        )
    }

    /**
     * A query needs at least four characters: "abc" cancels work and resets the list, while "abcd"
     * schedules a lookup.
     */
    fun searchAddress(query: String?, screeName: IScreenName?) {
        if (query == null || query.length <= 3) {
            searchRunnable?.let { handler.removeCallbacks(it) }
            searchDisposable?.dispose()
            resultAddressLiveData.setValue(
                LoadState.Success(
                    result = listOf(EmptyChunk.INSTANCE),
                ),
            )
            return
        }
        // Cancelling both means each new call restarts the 500 ms wait, and a response to an older
        // query cannot overwrite a newer one.
        searchRunnable?.let { handler.removeCallbacks(it) }
        searchDisposable?.dispose()
        // Only the latest query is searched, after a short delay
        searchRunnable = Runnable {
            searchDisposable = KleberProviderImpl.validateAddress(query, 10)
                .compose(RxSchedulers.singleIoSchedulers())
                .doOnSubscribe {
                    resultAddressLiveData.setValue(LoadState.Loading(null))
                }
                .subscribe(
                    {
                        if (handleValidation(it)) {
                            showError(query)
                        }
                    },
                    {
                        reportError(it, screeName)
                        showError(query, it)
                    },
                )
        }
        handler.postDelayed(searchRunnable!!, 500)
    }

    override fun onCleared() {
        searchRunnable?.let { handler.removeCallbacks(it) }
        searchDisposable?.dispose()
        super.onCleared()
    }
}
