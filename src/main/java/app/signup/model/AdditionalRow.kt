/*
 * Defines the closed set of row models for the signup screens that collect additional details,
 * with each variant a data class holding the text, resource ids and field types one row needs.
 * Because the interface is sealed, a `when` over AdditionalRow can be exhaustive, so a new variant
 * must be handled wherever rows are matched. EntryValue and SearchItem keep their text in `var`
 * fields and hold an optional delegate, so their content can change after the row is built.
 */
package app.signup.model

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.StringRes
import app.signup.model2.ContactAddresses
import app.signup.validation.ClickHandlers
import app.signup.validation.EntryFieldDelegate
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.CitizenshipScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.MainContactPreference
import au.com.belsato.crma.feature.signup.ui.additional.model.CitizenshipItemType
import au.com.belsato.crma.feature.signup.ui.additional.model.EntryFieldType
import au.com.belsato.crma.feature.signup.ui.additional.model.SearchFieldType

sealed interface AdditionalRow {

    data class BlueIconItem(val text: String, val subText: String?, val iconResId: Int) :
        AdditionalRow

    data class BodyNormalWithHtml(val text: String, val isHtml: Boolean = false) : AdditionalRow

    /**
     * The hyperlink colour falls back to R.color.hyperlink when no other colour resource is
     * passed.
     */
    data class CaptionBold(
        val text: String,
        val isHtml: Boolean = false,
        @ColorRes val colorHyperlink: Int = R.color.hyperlink
    ) : AdditionalRow

    /**
     * Since `text` and `prefix` are mutable and part of the generated equals and hashCode,
     * changing them alters how this row compares to other rows.
     */
    data class EntryValue(
        val type: EntryFieldType,
        var text: String?,
        val delegate: EntryFieldDelegate? = null,
        var prefix: String? = null
    ) : AdditionalRow

    data class ErrorTextItem(
        val number: String?,
        val text: String? = null,
        val spanText: String? = null
    ) : AdditionalRow

    data class Headline(val title: String, val text: String) : AdditionalRow
    data class Headline2(val title: String, val text: String) : AdditionalRow
    data class Header(val title: String, val subtitle: String? = null, val spanText: String? = null) :
        AdditionalRow

    data class HeaderWithDivider(val title: String, val subtitle: String, val spanText: String? = null) : AdditionalRow

    /**
     * `marginTop` defaults to 0 and `urlToOpen` to null.
     */
    data class Image(val image: Int, @Dimension val marginTop: Int = 0, val urlToOpen: String? = null) :
        AdditionalRow

    data class InfoRow(val iconResId: Int, val text: String, @ColorRes val colorResId: Int) :
        AdditionalRow

    /**
     * Without an explicit icon, the row uses the blue tick-mark drawable.
     */
    data class ListItemText(
        val text: String,
        val subText: String? = null,
        val iconResId: Int = R.drawable.ic_blue_tick_mark
    ) :
        AdditionalRow

    data class StepH4(val stepText: String?, val h4Text: String?) : AdditionalRow
    data class TextStyleItem(val text: String, val setting: Int) : AdditionalRow
    data class SectionName(val name: String) : AdditionalRow

    /**
     * Rows are enabled unless `isEnabled` is passed as false.
     */
    data class MainRow(
        val nameField: String,
        val value: String?,
        val type: MainContactPreference,
        val isEnabled: Boolean = true
    ) : AdditionalRow

    data class AddressKleberRow(
        val street: String?,
        val address: ContactAddresses.Address?,
        val type: AddressManuallyType
    ) : AdditionalRow

    data class ManuallyRow(val value: String) :
        AdditionalRow                                                 // Manually address row

    /**
     * SecondaryRow carries its own enabled flag, while SecondaryDisableRow has no flag at all.
     */
    data class SecondaryRow(val value: String, val isEnabled: Boolean = true) : AdditionalRow
    data class SecondaryDisableRow(val value: String) :
        AdditionalRow

    data class AddressSameHomeCheckbox(val text: String, val check: Boolean) : AdditionalRow

    data class CheckItem(@StringRes val titleTextRes: Int) : AdditionalRow

    /**
     * `isMicrophone` fulfils MicrophoneSupport and defaults to false, and `delegate` is a `var`,
     * so click handlers can be attached after the row is built.
     */
    data class SearchItem(
        val type: SearchFieldType,
        var text: String? = null,
        override val isMicrophone: Boolean = false,
        var delegate: ClickHandlers? = null
    ) : AdditionalRow, MicrophoneSupport

    /**
     * Every field here is required, so each row must be given its state explicitly.
     */
    data class CitizenshipItem(
        val nameField: String,
        val value: String,
        val type: CitizenshipScreenType,
        val itemState: CitizenshipItemType,
    ) : AdditionalRow

}
