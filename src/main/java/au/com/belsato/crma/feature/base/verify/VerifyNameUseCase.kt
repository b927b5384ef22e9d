/*
 * Checks a name. An empty name passes only when the old name is also empty. Otherwise it must
 * match the letter pattern, be 2 to 50 characters long, and contain none of the enum's names in
 * any case.
 */
package au.com.belsato.crma.feature.base.verify

import java.util.regex.Pattern

class VerifyNameUseCase {

    private val regex =
                                /*Start loop
                                  |end loop*/
        "(^([A-Za-z][ \\-']?)+[A-Za-z]$)|(^[A-Za-z]$)"
            //|Letters|space hypen and apostrophe*/
            /*Must end with letter || or single letter*/
    private val pattern = Pattern.compile(regex)

    private enum class VerifyPreferredNames {
        Husband,
        Wife,
        Partner
    }

    private val list = VerifyPreferredNames.values().map { it.name }

    private fun containsPreferredName(name: String?) =
        if (name.isNullOrEmpty()) {
            false
        } else {
            list.any { name.contains(it, ignoreCase = true) }
        }

    private fun isLengthValid(name: String?) = name?.length in 2..50

    fun isValidName(name: String?, oldName: String): Boolean =
        if (oldName.isEmpty() && name.orEmpty().isEmpty()) {
            true
        } else {
            // Example: "Mary-Ann" matches, has length 8 and passes, while "Wifeson" fails on
            // "Wife". A single letter matches the pattern but fails the length check.
            pattern.matcher(name.orEmpty())
                .matches() && isLengthValid(name)
                    && !containsPreferredName(name)
        }

}
