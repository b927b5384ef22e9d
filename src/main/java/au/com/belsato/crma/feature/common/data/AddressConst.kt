/*
 * Holds the address and postcode validation rules for the address forms in a companion object that
 * implements PostcodeRules. A country code passed in chooses between home-country and
 * other-country rules: addressPattern and patternPostcode compare it against country, while
 * postCodeLength and isValidFor switch on ISO-3 codes. The two address-line patterns are compiled
 * once, lazily, and then reused. The suburb, post-office-box and postcode patterns are compiled
 * again on every call.
 */
package au.com.belsato.crma.feature.common.data

import java.util.regex.Pattern

abstract class AddressConst {

    companion object : PostcodeRules {
        override fun getPostcodePattern(): Pattern {
            return Pattern.compile(regexSuburb)
        }

        /**
         * Any input not equal to country, including null when country is set, gets the
         * letters-and-digits rule, which also accepts an empty string.
         */
        override fun patternPostcode(input: String?): Pattern =
            if (country == input) postcodeAusPattern else postcodeNonAusPattern

        /**
         * Expected postcode length by ISO-3 code; for example "MYS" gives 5, and null or any
         * unlisted code falls through to 10.
         */
        override fun postCodeLength(input: String?): Int = when (input) {
            "AUS" -> 4
            "MYS" -> 5
            "USA" -> 5
            "CHN" -> 6
            else -> 10
        }

        override fun getDefaultPattern(): Pattern {
            return Pattern.compile(postOfficeBoxRegex)
        }

        override fun addressPattern(input: String?): Pattern =
            if (country == input) lineAusPattern else lineNonAusPattern

        /** The address-line rule of countries other than the home country. */
        fun getRegexLineNonAusPattern(): Pattern = lineNonAusPattern

        /**
         * Only the character count is checked, not which characters: for "AUS" the text "12ab"
         * passes with 4 characters, and null or unlisted types accept anything from empty up to 10
         * characters.
         */
        override fun isValidFor(text: String, type: String?): Boolean {
            val length = text.count()
            return when (type) {
                "AUS" -> length == 4
                "MYS" -> length == 5
                "USA" -> length == 5
                "CHN" -> length == 6
                else -> length in 0..10
            }
        }

        override fun getDefaultCountry(): String?
            = countryIso3 ?: country

        private val regexSuburb = "(^([A-Za-z][\\s\\-']?)+[A-Za-z]$)|(^[A-Za-z]$)"
        private val regexLineAus =
            "(^((\\d+/\\d+|[A-Za-z\\d])([ \\-\\.\\d]|\\. |, |')?)*(\\d+/\\d+|[A-Za-z\\d])$)|(^\\d+/\\d+$)|(^[A-Za-z\\d]$)"
        private val regexLineNonAus =
            "(^[#&(]?((\\d+/\\d+|[A-Za-z\\d])([ \\-\\.\\d]|\\. |, |'|\\s?[#&(]|\\)\\s?)?)*(\\d+/\\d+|[A-Za-z\\d]\\)?)$)|(^\\d+/\\d+$)|(^[A-Za-z\\d]$)"
        /**
         * These getters read the lazy holders, so each regex is compiled on first use and the same
         * Pattern is returned afterwards.
         */
        private val lineAusPattern: Pattern get() = regexLineAusPattern.value
        private val lineNonAusPattern: Pattern get() = regexLineNonAusPattern.value
        private val postcodeAusRegex = "^\\d{4}$"
        private val postcodeNonAusRegex = "^[A-Za-z\\d]*$"
        /**
         * Unlike the line patterns, these getters compile a fresh Pattern on every access.
         */
        private val postcodeAusPattern: Pattern get() = Pattern.compile(postcodeAusRegex)
        private val postcodeNonAusPattern: Pattern get() = Pattern.compile(postcodeNonAusRegex)
        private val postOfficeBoxRegex =
            "RMB |(^ *((#\\d+)|((box|bin)[-. \\/\\\\]?\\d+)|(.*p[ \\.]? ?(o|0)[-. \\/\\\\]? *-?((box|bin)|b|(#|num)?\\d+))|(p(ost)? *(o(ff(ice)?)?)? *((box|bin)|b)? *\\d+)|(p *-?\\/?(o)? *-?box)|post office box|((box|bin)|b) *(number|num|#)? *\\d+|(num|number|#) *\\d+))"

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still compile this
         * pattern only once.
         */
        private val regexLineAusPattern = lazy { Pattern.compile(AddressConst.regexLineAus) }

        private val regexLineNonAusPattern =
            lazy { Pattern.compile(AddressConst.regexLineNonAus) }

        /**
         * Starts null, so defaultCountry is the home country until this is assigned.
         */
        private var countryIso3: String? = null
    }
}
