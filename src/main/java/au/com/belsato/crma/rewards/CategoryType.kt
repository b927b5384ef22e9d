/*
 * Lists reward categories and looks one up by name, ignoring case, returning null for a null or
 * unknown name.
 */
package au.com.belsato.crma.rewards

enum class CategoryType {
    PARKING,
    HOTEL,
    DINING;

    companion object {
        fun findByName(name: String?): CategoryType? {
            return values().firstOrNull { type ->
                type.name.equals(name, ignoreCase = true)
            }
        }
    }
}
