/*
 * Builds the ordered list of rows for the edit-details screen from one PersonalDetailsState. Rows
 * come in this order: one error row for each invalid field, the personal-details card, an optional
 * AML card, the address card, an optional hint and a trailing filler. The ConfigStore both formats
 * addresses and turns the phone country code into a label. A remote flag decides whether the
 * preferred name appears. Any missing value falls back to one lazily loaded "must provide" text.
 */
package au.com.belsato.crma.feature.contact.base

import address.formatAddress
import android.text.SpannableStringBuilder
import aml.AmlEntityProvider as AmlProfile
import aml.country.AmlCountryStore
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields
import app.config.ConfigStore
import app.model.name.ContactEditableTypeProvider
import app.model.name.EditDetailsItem
import app.model.name.EditDetailsOneItem
import app.model.name.EditDetailsToggleItem
import app.model.name.EditDetailsTwoItem
import app.model.name.PreferredNameModel
import app.model.name.SectionNameModel
import app.profile.PersonalDetailsState
import app.welreno.FeatureFlags
import textformat.insertEvery
import textformat.limitLength

class CreateEditDetailsListUseCases(
    private val provider: ConfigStore,
    private val remoteConfigProvider: FeatureFlags,
    private val amlProvider: AmlCountryStore = AmlCountryStore
) {

    /**
     * The text is loaded on first use and then shared by every fallback in this instance, so the
     * lookup runs at most once.
     */
    private val mustProvideText by lazy { ContentKey.CommonMustProvide.localizedContent }

    /**
     * The error checks run in a fixed order: preferred name, phone, email, postal, residential.
     * For example, an invalid phone and an invalid postal address give two error rows, phone
     * first, ahead of the personal card.
     */
    fun buildDetailsList(entity: PersonalDetailsState): List<EditDetailsItem> {
        val list: MutableList<EditDetailsItem> = mutableListOf()

        if (!entity.isPreferredNameValid) {
            list.add(EditDetailsItem.ErrorItemData(ContentKey.DetailsErrorPreferredName.localizedContent))
        }
        if (!entity.isPhoneValid) {
            list.add(EditDetailsItem.ErrorItemData(ContentKey.DetailsErrorPhone.localizedContent))
        }
        if (!entity.isEmailValid) {
            list.add(EditDetailsItem.ErrorItemData(ContentKey.DetailsErrorEmail.localizedContent))
        }
        if (!entity.addressPostal.validStatus.isAllValid()) {
            list.add(EditDetailsItem.ErrorItemData(ContentKey.DetailsErrorAddressPostal.localizedContent))
        }
        if (!entity.addressResidential.validStatus.isAllValid()) {
            list.add(EditDetailsItem.ErrorItemData(ContentKey.DetailsErrorAddressHome.localizedContent))
        }

        // With the flag off, the card gets a null preferred name. The preferred-name error row
        // above is still added if that name is invalid.
        val spouseAlias = if (remoteConfigProvider.isShowEditDetailsPreferredName)
            PreferredNameModel(entity.preferredName, entity.isPreferredNameValid)
        else
            null

        val sectionHeader = SectionNameModel(title = ContentKey.DetailsEditDetailsPersonalDetails.localizedContent.uppercase())
        val items = buildContactItems(entity)
        list.add(
            EditDetailsItem.EditDetailsCardModel(
                sectionName = sectionHeader,
                items = items,
                preferredName = spouseAlias
            )
        )

        // The AML card sits between the personal and address cards, and only when buildAmlSection
        // returns non-null.
        buildAmlSection(entity.amlEntityProvider)?.let(list::add)

        val addressHeader = SectionNameModel(
            title = ContentKey.DetailsEditDetailsAddressDetails.localizedContent.uppercase()
        )

        val addressItems = buildAddressItems(entity, provider)

        list.add(
            EditDetailsItem.EditDetailsCardModel(
                sectionName = addressHeader,
                items = addressItems
            ))

        // The hint appears only when the home address is hidden, which is exactly when the address
        // card holds just the postal row.
        if (!entity.showEditDetailsHomeAddress) {
            list.add(EditDetailsItem.HomeAddressInfoModel(ContentKey.DetailsEditDetailsPageBottomHint.localizedContent))
        }

        // The filler is added unconditionally, so it is always the last row.
        list.add(EditDetailsItem.BottomFiller)

        return list
    }

    /**
     * With the home address shown, the rows are residential, tick box, then postal unless
     * mustBeSameAddress is true (three rows, or two). listOfNotNull drops the null postal slot.
     * Without the home address there is one postal row.
     */
    private fun buildAddressItems(entity: PersonalDetailsState, provider: ConfigStore): List<ContactEditableTypeProvider> {
        return if (entity.showEditDetailsHomeAddress) {
            listOfNotNull(
                buildResidentialItem(entity, provider),
                addressTickBox(entity.mustBeSameAddress),
                when (entity.mustBeSameAddress) {
                    true -> null
                    else -> buildPostalItem(entity, provider)
                },
            )
        } else {
            listOf(
                buildPostalItem(entity, provider),
            )
        }
    }

    private fun buildResidentialItem(entity: PersonalDetailsState, provider: ConfigStore): EditDetailsTwoItem {
        // The Elvis fallback applies only when formatAddress returns null. Validity comes from
        // isAddressValid, not from whether formatting succeeded.
        val addressFormatted = formatAddress(entity.addressResidential, provider) ?: mustProvideText
        return EditDetailsTwoItem(
            ContentKey.DetailsEditDetailsTitleHome.localizedContent,
            addressFormatted,
            ContactEditableFields.Residential,
            entity.addressResidential.isAddressValid()
        )
    }

    private fun buildPostalItem(entity: PersonalDetailsState, provider: ConfigStore): EditDetailsTwoItem {
        val addressFormatted = formatAddress(entity.addressPostal, provider) ?: mustProvideText
        return EditDetailsTwoItem(
            ContentKey.DetailsEditDetailsTitlePostal.localizedContent,
            addressFormatted,
            ContactEditableFields.Postal,
            entity.addressPostal.isAddressValid()
        )
    }

    /**
     * The toggle mirrors mustBeSameAddress, which also decides above whether the postal row is
     * omitted.
     */
    private fun addressTickBox(selected: Boolean) =
        EditDetailsToggleItem(
            ContentKey.AddressMainLabelTickBox.localizedContent,
            selected
        )

    private fun buildContactItems(entity: PersonalDetailsState): List<EditDetailsOneItem> {
        val phone = entity.phone
        // A null phone passes a null code here and an empty body below. The row is still built
        // from those values.
        val countryName = resolveCountryName(provider, phone?.countryCode)
        val formattedPhone = joinLabelAndValue(countryName, phone?.bodyNumber ?: "")

        return listOf(
            EditDetailsOneItem(
                ContentKey.DetailsEditDetailsTitleMobile.localizedContent,
                formattedPhone,
                ContactEditableFields.Phone,
                entity.isPhoneValid
            ),
            EditDetailsOneItem(
                ContentKey.DetailsEditDetailsTitleEmail.localizedContent,
                entity.patronEmail.email,
                ContactEditableFields.Email,
                entity.isEmailValid
            )
        )
    }

    /**
     * An empty label results both when findEntry gives no entry and when the entry's name is null.
     */
    private fun resolveCountryName(c: ConfigStore, code: String?): String =
        c.findEntry(code)?.name ?: ""

    /**
     * The body is cut with limitLength(15) and spaced with insertEvery(3, ' ') before being
     * appended after one space. An empty label therefore leaves a leading space.
     */
    private fun joinLabelAndValue(label: String, value: String): String =
        label + " " + SpannableStringBuilder(value).limitLength(15).insertEvery(3, ' ')

    /**
     * When a card is returned, its header has the tooltip flag set.
     */
    private fun buildAmlSection(amlProfile: AmlProfile): EditDetailsItem.EditDetailsCardModel? {

        // if aml hidden no reason to show section
        if (amlProfile.isReadOnly()) {
            return null
        }

        val amlItems = buildAmlItems(amlProfile)

        val amlHeader = SectionNameModel(
            title = ContentKey.AmlIntroHeader.localizedContent.uppercase(),
            tooltip = true
        )

        return EditDetailsItem.EditDetailsCardModel(
            sectionName = amlHeader,
            items = amlItems
        )
    }


    /**
     * Occupation and citizenship rows are always present, and country of birth only when it is not
     * already defined. Each row's value and isValid are computed separately. For example, an empty
     * citizenship list joins to "", shows the must-provide text and is invalid. A null list gives
     * the same result.
     */
    private fun buildAmlItems(amlProfile: AmlProfile): List<EditDetailsTwoItem> = listOfNotNull(

        EditDetailsTwoItem(
            title = ContentKey.AmlIntroOccupation.localizedContent,
            value = amlProfile.getOccupationValue().valueOrDefault(mustProvideText),
            type = ContactEditableFields.Occupation,
            isValid = amlProfile.getOccupationValue() != null
        ),

        EditDetailsTwoItem(
            title = ContentKey.AmlIntroCitizenship.localizedContent,
            value = amlProfile.getCitizenshipNames()?.joinToString(", ").valueOrDefault(mustProvideText),
            type = ContactEditableFields.Citizenship,
            isValid = amlProfile.getCitizenshipNames()?.isNotEmpty() == true
        ),

        when (amlProfile.isCountryOfBirthDefined()) {
            // When country of birth is defined, this null is dropped by listOfNotNull, leaving two
            // AML rows.
            true -> null
            else -> EditDetailsTwoItem(
                title = ContentKey.AmlIntroCountryOfBirth.localizedContent,
                value = amlProfile.getCountryOfBirthName().valueOrDefault(mustProvideText),
                type = ContactEditableFields.CountryOfBirth,
                isValid = amlProfile.getCountryOfBirthName() != null
            )
        }
    )

    /**
     * Both null and "" return the default. Any other string, even blank spaces, is returned as is.
     */
    private fun String?.valueOrDefault(default: String) = if (isNullOrEmpty()) {
        default
    } else {
        this
    }
}
