/*
 * Defines the membership tiers, each with the raw string it is stored as and a numeric rank where
 * guest is 0 and member through black run 1 to 5, plus case-insensitive and exact lookups from raw
 * strings.
 */
package au.com.belsato.crma.rewards

import java.util.Locale

enum class Tier(val rawValue: String, val index: Int) {
    member(
        rawValue = "member",
        index = 1
    ),
    silver(
        rawValue = "silver",
        index = 2
    ),
    gold(
        rawValue = "gold",
        index = 3
    ),
    platinum(
        rawValue = "platinum",
        index = 4
    ),
    black(
        rawValue = "black",
        index = 5
    ),

    guest(
        rawValue = "guest_of_member",
        index = 0
    );

    /**
     * Capitalises only the first character in the default locale, so "gold" gives "Gold" and
     * "guest_of_member" gives "Guest_of_member".
     */
    fun getDisplayName(): String {
        val value = this.rawValue
        return if (value.isNotEmpty()) {
            value.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        } else {
            value
        }
    }

    /**
     * The JVM name keeps this getter from clashing with getDisplayName.
     */
    @get:JvmName("displayNameValue")
    val displayName: String
        get() = getDisplayName()

    companion object Lookup {
        // Lowercases the input first, so "GOLD" finds gold; null or unknown strings give null.
        fun fromRawValue(rawValue: String?): Tier? {
            val value = rawValue?.lowercase(Locale.getDefault())
            return entries.find { it.rawValue == value }
        }

        /**
         * Same as [fromRawValue], under the names its callers use.
         */
        fun find(rawValue: String?): Tier? = fromRawValue(rawValue)

        fun lookup(rawValue: String?): Tier? = fromRawValue(rawValue)

        /**
         * The tiers by raw value, for `Tier.lookup[name]`; unlike [fromRawValue] the key must
         * match exactly.
         */
        val lookup: Map<String, Tier>
            get() = entries.associateBy { it.rawValue }
    }
}
