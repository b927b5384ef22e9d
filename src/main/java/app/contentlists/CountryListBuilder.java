/*
 * Appends country rows to a caller's list, grouped into titled sections. For each map entry, the
 * Suggested group gets a "Suggested" heading and the Other group a "Countries" heading, followed
 * by one row per country. Countries whose code is already selected get a disabled row instead of a
 * selectable one. Section order follows the map's iteration order.
 */
package app.contentlists;

import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType;

import app.signup.model.AdditionalRow;
import app.signup.model.SignupAmlDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class CountryListBuilder {

    static final void addGroupedCountries(@NotNull List<AdditionalRow> result, Map<AmlCountryListType,
            ? extends List<SignupAmlDataModel>> groupedCountries,
                                          List<String> selectedCountryCodes,
                                          String featureType) {

        Set<? extends Map.Entry<AmlCountryListType, ? extends List<SignupAmlDataModel>>> entrySet = groupedCountries.entrySet();
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry<AmlCountryListType, ? extends List<SignupAmlDataModel>> next :
                entrySet) {
            AmlCountryListType listType = next.getKey();
            // Any other list type adds nothing, not even a heading.
            switch (listType) {
                case Suggested:
                    result.add(new AdditionalRow.SectionName("Suggested"));
                    addItems(result, next.getValue(), selectedCountryCodes);
                    break;
                case Other:
                    result.add(new AdditionalRow.SectionName("Countries"));
                    addItems(result, next.getValue(), selectedCountryCodes);
                    break;
                default:
                    break;
            }
            results.add(Unit.INSTANCE);
        }
    }

    /**
     * Mutates result in place, adding one row per country in list order; contains compares the
     * code strings with equals.
     */
    private static void addItems(List<AdditionalRow> result, List<SignupAmlDataModel> countryList, List<String> selectedCode) {
        for (SignupAmlDataModel country : countryList) {
            // Example: with selected codes ["AU"], a country with code "AU" becomes a disabled row
            // and one with "NZ" a selectable row.
            result.add(selectedCode.contains(country.getCode())
                    ? new AdditionalRow.SecondaryDisableRow(country.getName())
                    : new AdditionalRow.SecondaryRow(country.getName(), true));

        }
    }

}
