/*
 * Enumerates the row kinds in the registration base UI adapter package; the constants carry no
 * data or behaviour of their own.
 */
package au.com.belsato.crma.feature.registration.baseui.adapter

enum class BaseHolderType {
    Header, Image, SectionName, MainRow, SecondaryRow, SearchItem, EntryValue, AddressSameHomeCheckbox, AddressKleberRow, ManuallyRow, Loading, Headline, Headline2, CaptionBold, BodyNormal, ListItem, ListItemText, CitizenshipItem, StepH4, InfoRow, HeaderWithDivider, TextStyleItem, SecondaryDisableRow, ErrorTextItem, BlueIcon
}
