/*
 * Holds the regular expressions for address lines, suburbs, box-style entries and postcodes, and
 * serves them as lazily compiled, reused Patterns through the PostcodeRules overrides. The line
 * and postcode patterns follow isAus, which is fixed at construction, so their countryCode
 * arguments are ignored. isValidFor and postCodeLength instead switch on the countryCode passed
 * in.
 */
package au.com.belsato.crma.feature.signup.ui.additional.address

import au.com.belsato.crma.feature.common.data.PostcodeRules
import java.util.regex.Pattern

class AddressRegex(private val countryIso3: String?) : PostcodeRules {

    /**
     * True only when country equals countryIso3; the lazy line and postcode patterns compile from
     * whichever branch this picked.
     */
    private val isAus: Boolean = country == getDefaultCountry()

    /**
     * Alphanumeric characters or d/d tokens are joined by at most one separator, and the line must
     * end on one of them: "12/34 Smith St" matches, "Smith St." does not.
     */
    private val regexLineAus = "(^((\\d+/\\d+|[A-Za-z\\d])([ \\-\\.\\d]|\\. |, |')?)*(\\d+/\\d+|[A-Za-z\\d])\$)" + // Main regex
            "|(^\\d+/\\d+\$)" +                                                                                 // d/d format
            "|(^[A-Za-z\\d]\$)"                                                                                 // single char


    /**
     * This also allows #, & and ( at the start or inside, and one ) at the end, so "#5 (Rear)"
     * matches here but not in the Australian pattern.
     */
    private val regexLineNonAus = "(^[#&(]?((\\d+/\\d+|[A-Za-z\\d])([ \\-\\.\\d]|\\. |, |'|\\s?[#&(]|\\)\\s?)?)*(\\d+/\\d+|[A-Za-z\\d]\\)?)\$)" + //main regex
            "|(^\\d+/\\d+\$)" +                                                                                         // d/d format
            "|(^[A-Za-z\\d]\$)"                                                                                         // single char

    private val regexLinePatternLazy by lazy { Pattern.compile(if (isAus) regexLineAus else regexLineNonAus) }

    /**
     * At most one space, hyphen or apostrophe may sit between letters: "O'Connor" matches, while
     * "St  Kilda" and "Kilda 2" do not.
     */
    private val regexSuburb = "(^([A-Za-z][\\s\\-\']?)+[A-Za-z]\$)|(^[A-Za-z]\$)"
    private val regexSuburbPatternLazy by lazy { Pattern.compile(regexSuburb) }

    /**
     * This is compiled without flags, so "po box 12" matches and "PO Box 12" does not.
     */
    private val regexResidential =
        "RMB |(^ *((#\\d+)|((box|bin)[-. \\/\\\\]?\\d+)|(.*p[ \\.]? ?(o|0)[-. \\/\\\\]? *-?((box|bin)|b|(#|num)?\\d+))|(p(ost)? *(o(ff(ice)?)?)? *((box|bin)|b)? *\\d+)|(p *-?\\/?(o)? *-?box)|post office box|((box|bin)|b) *(number|num|#)? *\\d+|(num|number|#) *\\d+))"
    private val regexResidentialPatternLazy by lazy { Pattern.compile(regexResidential) }

    /**
     * Australia needs exactly four digits, while the other pattern passes any letters and digits,
     * including none.
     */
    private val regexPostcodeAus = "^\\d{4}$"
    private val regexPostcodeNonAus = "^[A-Za-z\\d]*\$"
    private val regexPostcodePatternLazy by lazy { Pattern.compile(if (isAus) regexPostcodeAus else regexPostcodeNonAus) }

    override fun getDefaultCountry(): String? {
        return countryIso3
    }

    override fun getPostcodePattern(): Pattern {
        return regexSuburbPatternLazy
    }

    override fun getDefaultPattern(): Pattern {
        return regexResidentialPatternLazy
    }



    /**
    Allowed postcode lengths for known countries; any other country accepts 0 to 10 characters.
     */
    override fun isValidFor(text: String, countryCode: String?): Boolean {
        // Only the length is checked; a null countryCode falls to else.
        val length = text.length
        return when (countryCode) {
            "AUS" -> length == 4
            "CHN" -> length == 6
            "MYS", "USA" -> length == 5
            else -> length in 0..10
        }
    }

    override fun addressPattern(countryCode: String?): Pattern {
        return regexLinePatternLazy
    }

    /**
     * This gives the same upper bounds isValidFor accepts.
     */
    override fun postCodeLength(countryCode: String?): Int {
        return when(countryCode) {
            "AUS" -> 4
            "CHN" -> 6
            "MYS","USA" -> 5
            else -> 10
        }
    }

    override fun patternPostcode(countryCode: String?): Pattern {
        return regexPostcodePatternLazy
    }

}
