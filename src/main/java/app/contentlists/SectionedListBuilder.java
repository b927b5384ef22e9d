/*
 * Appends titled sections of country rows to a caller's list, with the section titles supplied by
 * the caller. addSectionedItems delegates directly to the private builder. The Suggested group
 * gets groupedTitle and the Other group gets headerTitle, each followed by one selectable row per
 * country name. No country is disabled. Sections appear in the map's iteration order.
 */
package app.contentlists;

import au.com.belsato.crma.feature.signup.ui.additional.model.AmlCountryListType;

import app.signup.model.AdditionalRow;
import app.signup.model.SignupAmlDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class SectionedListBuilder {

    public static final void addSectionedItems(
            @NotNull List<AdditionalRow> result,
            Map<AmlCountryListType, ? extends List<SignupAmlDataModel>> groupedCountries,
            String groupedTitle,
            String headerTitle) {
        buildSectionedItems(result, groupedCountries, groupedTitle, headerTitle);
    }

    // ------------------------- Private Methods ---------------------------

    private static void buildSectionedItems(
            List<AdditionalRow> result,
            Map<AmlCountryListType, ? extends List<SignupAmlDataModel>> groupedCountries,
            String groupedTitle,
            String headerTitle) {

        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupedCountries.entrySet(), 10));
        for (Map.Entry<AmlCountryListType, ? extends List<SignupAmlDataModel>> next :
                groupedCountries.entrySet()) {

            AmlCountryListType listType = next.getKey();
            // Other list types are skipped entirely, adding neither a heading nor rows.
            switch (listType) {
                case Suggested:
                    // Example: Suggested with two countries and Other with three, iterated in that
                    // order, yields seven rows: a heading, two rows, a heading, then three rows.
                    result.add(new AdditionalRow.SectionName(groupedTitle));
                    for (SignupAmlDataModel country: next.getValue()) {
                        result.add(new AdditionalRow.SecondaryRow(country.getName(), true));
                    }
                    break;
                case Other:
                    result.add(new AdditionalRow.SectionName(headerTitle));
                    for (SignupAmlDataModel country: next.getValue()) {
                        result.add(new AdditionalRow.SecondaryRow(country.getName(), true));
                    }
                    break;
                default:
                    break;
            }
            results.add(Unit.INSTANCE);
        }
    }
}
