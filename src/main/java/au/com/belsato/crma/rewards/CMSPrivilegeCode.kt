/*
 * Normalises reward privilege codes onto two meal offer codes and passes any other code through
 * unchanged.
 */
package au.com.belsato.crma.rewards

enum class CMSPrivilegeCode(val rawValue: String) {
    mealOffer750("750MEALOFFER"),
    mealOffer1750("1750MEALOFFER");

    companion object {
        /**
         * The 750 check runs first and uses substring matching, so "750MEALOFFERGM" maps to
         * "750MEALOFFER". "1750MEALOFFERGM" is not a substring of it, so it falls through to
         * "1750MEALOFFER".
         */
        fun resolveCode(code: String): String {
            return when {
                "750MEALOFFERGM".contains(code) || code == "750MEALOFFERCB" -> mealOffer750.rawValue
                "1750MEALOFFERGM".contains(code) || code == "1750MEALOFFERTG" || code == "1750MEALOFFERCB" -> mealOffer1750.rawValue
                else -> code
            }
        }
    }
}
