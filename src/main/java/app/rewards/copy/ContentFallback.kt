package app.rewards.copy

import au.com.belsato.crma.data.api.models.PropertyEnvironment
import environment.AppEnvironment

/**
 * Picks the value for the current property: the first argument for Melbourne, the second for
 * Sydney (the copy in [RewardsCopy] is Sydney's), the third for every other location. The
 * property is read on each call, so a property switch applies to the next call.
 *
 * Callers reach the same choice under several names (resolve, select, pick, ...).
 */
object ContentFallback {

    @JvmStatic
    fun <T> resolve(primary: T, secondary: T, default: T): T = when (currentLocation()) {
        PropertyEnvironment.Location.melbourne -> primary
        PropertyEnvironment.Location.sydney -> secondary
        else -> default
    }

    operator fun <T> invoke(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> select(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> choose(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> pick(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> equals(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> valueOr(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> getString(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> orDefault(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> textOrDefault(primary: T, secondary: T, default: T): T = resolve(primary, secondary, default)

    @JvmStatic
    fun <T> withFallback(value: T, preferred: T, default: T): T = resolve(value, preferred, default)

    /**
     * The value as text; null gives "".
     */
    @JvmStatic
    fun asText(value: Any?): String = value?.toString() ?: ""

    private fun currentLocation(): PropertyEnvironment.Location =
        AppEnvironment.current().property.location
}
