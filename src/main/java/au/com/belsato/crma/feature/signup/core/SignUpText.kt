/*
 * Supplies sign-up text: hints for manual address fields read through ContentKey localization, two
 * sub-header values fixed at null, and hard-coded English strings for the ID capture check and the
 * final submit steps.
 */
package au.com.belsato.crma.feature.signup.core

import au.com.belsato.crma.data.api.ContentKey

//Manual additional address

internal val additionalAddressManuallyCountryListSubHeader: String? = null

/**
 * Like the country sub-header, this is always null, so readers must handle the absent case.
 */
internal val additionalAddressManuallyStateListSubHeader: String? = null

/**
 * The lazy delegate resolves the content on first read and returns that same string on later
 * reads; the hints below follow the same pattern.
 */
internal val addressManualStreetOneLayoutHint: String
        by lazy { ContentKey.AddressEditAddressHintAddress1.getLocalizedContent() }

internal val addressManualStreetTwoLayoutHint: String
        by lazy { ContentKey.AddressEditAddressHintAddress2.getLocalizedContent() }

internal val addressManualCityLayoutHint: String
        by lazy { ContentKey.AddressEditAddressHintCity.getLocalizedContent() }

internal val addressManualCountryLayoutHint: String
        by lazy { ContentKey.AddressEditAddressHintCountry.getLocalizedContent() }

internal val addressManualStateLayoutHint: String
        by lazy { ContentKey.AddressEditAddressHintState.getLocalizedContent() }

internal val addressManualPostcodeLayoutHint: String
        by lazy { ContentKey.AddressEditAddressHintPostcode.getLocalizedContent() }



/**
 * Unlike the address hints, this and the functions below return hard-coded English rather than
 * ContentKey lookups.
 */
fun getIdCaptureTitle(): String {
    return "Check your ID capture."
}

fun getIdCaptureInstructions(): String {
    // The double newline splits the text into two paragraphs.
    return "Ensure your ID is free from shadows or reflections, including " +
            "those from your fingers. All text should be clearly visible.\n\n" +
            "For best results, hold the ID in the palm of your hand or " +
            "place it on a flat, clear surface. If everything looks good, click the " +
            "continue button to proceed."
}

fun getGoodNewsTitle(): String {
    return "Good news."
}

fun getSubmitCompleteMessage(): String {
    return "We've got all the information we need. Select Submit to complete."
}

fun getContinueReminderMessage(): String {
    return "Almost there - please select Continue to proceed."
}
