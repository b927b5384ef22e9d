/*
 * Drives the address search step of sign-up for the postal or home address screen. getItems builds
 * the rows from a SearchAddressProvider for the address type that matches the screen. Clicking a
 * search row runs a lookup with its text. Clicking a result row normalizes the chosen address into
 * the view model's home or postal address, switches to this screen and reports the search text and
 * selection to analytics.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.helpers

import analytics3.AnalyticsTracker
import app.contentlists.SignUpItemsBuilder
import app.signup.model.AdditionalRow
import app.signup.title.AdditionalDetailsViewModel
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.feature.signup.ui.additional.domain.provider.SearchAddressProvider
import signup.sections.HandlerHelper
import logging.Logger

class AddressScreenHelper(
    val manager: AdditionalDetailsViewModel,
    val analyticsHelper: AnalyticsTracker?,
    val screenType: SecondaryScreenType
) : HandlerHelper {

    /**
     * Created on first use and then shared by getItems and every search.
     */
    private val searchAddressProvider by lazy { SearchAddressProvider() }

    /**
     * The last searched text, kept so a later selection can report it; it stays null if a result
     * is picked before any search.
     */
    private var searchText : String? = null


    /**
     * Evaluated on each access, and any other screen type throws NotImplementedError, so getItems
     * fails for such screens.
     */
    private val addressType
        get() = when (screenType) {

            SecondaryScreenType.PostalAddress -> AddressManuallyType.Postal
            SecondaryScreenType.HomeAddress -> AddressManuallyType.Residential

            else -> throw NotImplementedError()
        }

    override fun getItems(): List<AdditionalRow> {
        return SignUpItemsBuilder.
            buildAddressItems(searchAddressProvider, type = addressType)
    }

    override fun onItemClick(item: AdditionalRow, makeSection: () -> Unit) {
        when (item) {
            is AdditionalRow.SearchItem -> {


                searchText = item.text
                Logger.log("search run:" + item.text)
                // The callback's Boolean goes to the row delegate's onPrimary; when it is false,
                // makeSection is also called.
                searchAddressProvider.searchAddress(item.text) {
                    item.delegate?.onPrimary?.invoke(it)
                    if (!it) {
                        makeSection()
                    }
                }
            }
            is AdditionalRow.AddressKleberRow -> {

                // Chooses by the row's own type rather than addressType; other types store
                // nothing, but the screen switch and tracking below still run.
                when (item.type) {
                    AddressManuallyType.Residential -> manager.homeAddress.normalizeAddress(
                        item.address
                    )
                    AddressManuallyType.Postal -> manager.postalAddress.normalizeAddress(item.address)
                    else -> Unit
                }
                manager.setCurrentScreen(screenType)
                analyticsHelper?.trackContent(AnalyticsInfo(itemName = searchText, contentType = "search"))
                analyticsHelper?.trackContentSelection(item.address?.kleberReference)
            }
            else -> TODO("An operation is not implemented: ${item.javaClass.simpleName}")
        }
    }

    /**
     * Always true; this helper has no required input of its own.
     */
    override fun isComplete(): Boolean {
        return true
    }

    /**
     * Nothing is saved here, and it always reports success.
     */
    override suspend fun saveSelection(): Boolean {
        return true
    }



}
