package copy

import app.rewards.copy.ContentFallback

/**
 * The text, or "" when there is none.
 */
fun String?.getNotNullOrDefault(): String = this ?: ""

/**
 * [primary] for Melbourne, [secondary] for Sydney, [default] elsewhere ([ContentFallback]).
 */
fun <T> valueOrDefault(primary: T, secondary: T, default: T): T = ContentFallback.resolve(primary, secondary, default)
