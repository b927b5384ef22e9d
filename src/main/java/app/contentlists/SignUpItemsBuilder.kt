/*
 * Builds the row lists for the signup picker screens: citizenship, contact preferences, gender,
 * title, address and occupation. Each builder starts with a Header or HeaderWithDivider, most of
 * them titled through ContentFallback.resolve with a literal prompt, a RewardsCopy prompt and an
 * empty string. It then appends rows taken from its input or from an enum's entries. The builders
 * share no state, so they can be called in any order. The address header is chosen by type in
 * addressHeaderItem, and the occupation groups reuse addSectionedItems.
 */
package app.contentlists

import app.content.model2.ContentStatus
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.AddressKleberRow
import app.signup.model.AdditionalRow.EntryValue
import app.signup.model.AdditionalRow.Header
import app.signup.model.AdditionalRow.HeaderWithDivider
import app.signup.model.AdditionalRow.ManuallyRow
import app.signup.model.AdditionalRow.SearchItem
import app.signup.model.AdditionalRow.SecondaryRow
import app.signup.model.AdditionalRow.SectionName
import app.signup.title.CitizenshipLookup
import app.signup.title.ContactContainer
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.CitizenshipScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.UserGenderDataType
import au.com.belsato.crma.feature.signup.ui.additional.base.UserTitleDataType
import au.com.belsato.crma.feature.signup.ui.additional.model.EntryFieldType
import au.com.belsato.crma.feature.signup.ui.additional.model.SearchFieldType

object SignUpItemsBuilder {

    fun buildCitizenshipItems(verify: CitizenshipLookup): List<AdditionalRow> {
        val header = Header(
            ContentFallback.resolve(
                "Please select your citizenship.",
                RewardsCopy.INSTANCE.citizenshipPrompt(),
                ""
            ),
            subtitle = "If you are a citizen of more than one country please use the optional fields below."
        )
        val items = mutableListOf<AdditionalRow>(header)

        // Adds one CitizenshipItem per CitizenshipScreenType entry, in declaration order, each
        // looked up in verify by the entry's index. A null label becomes "", and the state comes
        // from getItemType for the same index.
        CitizenshipScreenType.entries.forEach { type ->
            items.add(
                AdditionalRow.CitizenshipItem(
                    nameField = type.fieldName,
                    value = verify.getItemLabel(type.index) ?: "",
                    type = type,
                    itemState = verify.getItemType(type.index)
                )
            )
        }
        return items
    }

    /**
     * The subtitle asks for both fields when isVerificationRequired is set, and for at least one
     * otherwise. The mobile row shows the country's dialing code as its prefix.
     */
    fun buildContactPreferenceItems(container: ContactContainer): List<AdditionalRow> {
        // Always three rows: the header, then the email entry, then the mobile entry.
        return listOf(
            Header(
                title = ContentFallback.resolve(
                    "Please select your contact preferences.",
                    RewardsCopy.INSTANCE.enterContactDetailsPrompt(),
                    ""
                ),
                subtitle = if (container.isVerificationRequired)
                    ContentFallback.resolve(
                        "Both fields are required",
                        RewardsCopy.INSTANCE.twoContactMethodsPrompt(),
                        ""
                    )
                else
                    ContentFallback.resolve(
                        "We require a minimum of one contact method.",
                        RewardsCopy.INSTANCE.oneContactMethodPrompt(),
                        ""
                    ),
            ),
            EntryValue(
                type = EntryFieldType.Email,
                text = container.emailContainer.emailField.emailValue,
            ),
            EntryValue(
                type = EntryFieldType.MobilePhone,
                text = container.phoneContainer.phoneField.phone,
                prefix = container.phoneContainer.phoneField.dialingCode
            ),
        )
    }

    fun buildGenderItems(): List<AdditionalRow> {
        val items = mutableListOf<AdditionalRow>(
            HeaderWithDivider(
                title = ContentFallback.resolve(
                    "Please select your gender.",
                    RewardsCopy.INSTANCE.genderPrompt(),
                    ""
                ),
                subtitle = "Choose from the options below."
            ),
        )

        // Adds one SecondaryRow per UserGenderDataType entry, in declaration order, labelled by
        // genderName.
        UserGenderDataType.entries.forEach { value ->
            items.add(
                SecondaryRow(
                    value.genderName
                )
            )
        }
        return items
    }

    fun buildTitleItems(): List<AdditionalRow> {
        val items = mutableListOf<AdditionalRow>(
            HeaderWithDivider(
                title = ContentFallback.resolve(
                    "Please select your title.",
                    RewardsCopy.INSTANCE.titlePrompt(),
                    ""
                ),
                subtitle = "Choose from the options below."
            ),
        )
        // Same shape as the gender list, but each row is labelled by the UserTitleDataType's
        // rawValue.
        UserTitleDataType.entries.forEach { value ->
            items.add(
                SecondaryRow(
                    value.rawValue
                )
            )
        }
        return items
    }

    /**
     * After the typed header and the address search row comes one of three endings. If
     * helper.items has entries, the suggestions and then the manual row are added. If it is null
     * or empty but helper.isAvailable is true, only the manual row is added. Otherwise nothing
     * more is added.
     */
    fun buildAddressItems(
        helper: ContentStatus,
        type: AddressManuallyType
    ): List<AdditionalRow> {
        val items = mutableListOf<AdditionalRow>()
        items.add(
            addressHeaderItem(
                type = type,
            )
        )
        items.add(
            SearchItem(SearchFieldType.Address)
        )
        // Comparing with false makes a null list take the same path as an empty one:
        // null?.isEmpty() is null, and null == false is false.
        if (helper.items?.isEmpty() == false) {
            items.add(
                SectionName("Suggested")
            )
            // Each AddressKleberRow keeps the whole address and the screen type, with addressLine
            // as its street text.
            helper.items?.forEach { address ->
                items.add(
                    AddressKleberRow(
                        street = address.addressLine,
                        address = address,
                        type = type
                    )
                )
            }
            // The manual row follows the suggestions whatever the value of helper.isAvailable.
            items.add(ManuallyRow("Enter address manually"))
        } else if (helper.isAvailable) {
            items.add(ManuallyRow("Enter address manually"))
        }
        return items
    }

    /**
     * The rows are a header, the Occupations search row, then either the grouped list or a "No
     * results found" header.
     */
    fun buildOccupationItems(occupations: GroupedOccupations): List<AdditionalRow> {
        val itemsList = mutableListOf<AdditionalRow>()
        itemsList.apply {
            add(
                Header(
                    title = ContentFallback.resolve(
                        "Please select your occupation.",
                        RewardsCopy.INSTANCE.occupationPrompt(),
                        ""
                    ),
                    subtitle = "Search your occupation title. Otherwise choose from the suggested titles below, " +
                            "ensuring your selection is the closest match to your current occupation."
                )
            )
            // The search row sits between the header and any results, so it stays visible even
            // when nothing matches.
            add(
                SearchItem(SearchFieldType.Occupations)
            )

            // An empty map or an empty first group means no results.
            val countyListIsNotEmpty =
                occupations.isNotEmpty() && occupations[occupations.keys.first()].isNullOrEmpty().not()
            if (countyListIsNotEmpty) {
                // The Suggested list goes under "Occupations" and the Other list under "Other". No
                // predicate is passed, so every row is enabled.
                addSectionedItems(itemsList, occupations, "Occupations", "Other")
            } else {
                add(
                    Header(
                        title = "No results found",
                        subtitle = ""
                    )
                )
            }
        }
        return itemsList
    }


    /***********************************
     *            Helpers               *
     ***********************************/

    private fun addressHeaderItem(type: AddressManuallyType): Header {
        // The when covers both AddressManuallyType values and returns directly. Only the
        // residential title goes through ContentFallback.resolve; the postal title is a fixed
        // string.
        return when (type) {
            AddressManuallyType.Residential -> {
                Header(
                    title = ContentFallback.resolve(
                        "Please select your residential address.",
                        RewardsCopy.INSTANCE.residentialAddressPrompt(),
                        ""
                    ),
                    subtitle = "Search for your current place of residence. Choose from the suggested addresses below. " +
                            "Otherwise enter your address manually."
                )
            }
            AddressManuallyType.Postal -> {
                Header(
                    title = "Please select your postal address.",
                    subtitle = "Search for your current place of postal. Choose from the suggested addresses below. " +
                            "Otherwise enter your address manually."
                )
            }
        }
    }
}
