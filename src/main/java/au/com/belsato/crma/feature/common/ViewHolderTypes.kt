/*
 * Enumerates the row kinds of the common list screens, one constant per kind, in declaration
 * order.
 */
package au.com.belsato.crma.feature.common

enum class ViewHolderTypes {
    H5hHeaderType,
    H6hHeaderType,
    Subtitle1mType,
    NewSubtitle1mType,
    PropertyImageType,
    DeclarationImageType,
    Body2mSpannedType,
    SpaceType,
    GamingLogoImageType,
    TappableWithChevron,
    TitleWithImageData,
    ButtonGoldData,
    Body1rData,
    Body2mType
}
