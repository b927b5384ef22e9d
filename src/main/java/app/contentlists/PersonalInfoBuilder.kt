/*
 * Builds the rows for the screen where the user reviews their signup details: a header, a personal
 * section, a contact section with both addresses, an optional info row and the same-address
 * checkbox. Rows that depend on a flag are written as nullable entries in one fixed-order list,
 * and the nulls are dropped at the end. The order of the rows never changes; only which rows
 * appear does.
 */
package app.contentlists

import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.AddressSameHomeCheckbox
import app.signup.model.AdditionalRow.Header
import app.signup.model.AdditionalRow.InfoRow
import app.signup.model.AdditionalRow.MainRow
import app.signup.model.AdditionalRow.SectionName
import app.signup.model2.PersonalDetails
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.signup.ui.additional.base.MainContactPreference
import java.util.Locale

class PersonalInfoBuilder {

    /**
     * Each value shown is uppercased with Locale.ROOT, so the result doesn't depend on the device
     * locale. A null source value stays null on its row.
     */
    fun buildPersonalInfoItems(model: PersonalDetails, isPostalSameAsResidential: Boolean): List<AdditionalRow> {
        // There are thirteen slots. With isPostalSameAsResidential true and
        // kleberInfo.isLookupDone false, the postal row and the info row are both null, giving 11
        // rows. With the flag false and the lookup done, all 13 appear.
        val items: List<AdditionalRow?> = listOf(
            Header(
                title = ContentFallback.resolve(
                    "Please review and check your personal information.",
                    RewardsCopy.INSTANCE.reviewInfoPrompt(),
                    ""
                ),
                subtitle = "Please ensure that the information outlined below is correct before selecting Continue."
            ),
            SectionName("Personal information"),
            MainRow(
                "Title",
                model.title?.rawValue?.uppercase(Locale.ROOT),
                type = MainContactPreference.Title
            ),
            MainRow(
                "Gender",
                model.gender?.genderName?.uppercase(Locale.ROOT),
                type = MainContactPreference.Gender
            ),
            MainRow(
                "Citizenship",
                model.contactDetails.citizenshipNames.uppercase(Locale.ROOT),
                type = MainContactPreference.Citizenship
            ),
            MainRow(
                "Occupation",
                model.phone?.name?.uppercase(Locale.ROOT),
                type = MainContactPreference.Occupation
            ),
            SectionName("Contact information"),
            MainRow(
                "Mobile Phone Number",
                model.dateOfBirth.numberForMain?.uppercase(Locale.ROOT),
                type = MainContactPreference.Mobile
            ),
            MainRow(
                "Email",
                model.identity?.emailValue?.uppercase(Locale.ROOT),
                type = MainContactPreference.Email
            ),
            MainRow(
                "Residential Address",
                model.kleberInfo.postcode?.uppercase(Locale.ROOT),
                type = MainContactPreference.HomeAddress,
                isEnabled = model.kleberInfo.isLookupDone.not()
            ),
            if (isPostalSameAsResidential) null else MainRow(
                "Postal Address",
                model.kleberDetails.postcode?.uppercase(Locale.ROOT),
                type = MainContactPreference.PostalAddress
            ),
            if (model.kleberInfo.isLookupDone) InfoRow(
                iconResId = R.drawable.ic_info_new,
                text = "Your address can be updated at a Northwind Loyalty Desk.",
                colorResId = R.color.text_color_disable
            ) else null,
            AddressSameHomeCheckbox(
                text = "Postal address same as residential address",
                check = isPostalSameAsResidential
            )
        )

        // filterNotNull keeps the remaining rows in order. Once the lookup is done, the
        // residential row is disabled and the info row below it says where the address can be
        // updated.
        return items.filterNotNull()
    }
}
