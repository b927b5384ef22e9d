package util

import app.rewards.copy.ContentFallback

/**
 * This value for Melbourne, [secondary] for Sydney, [default] elsewhere ([ContentFallback]).
 */
fun <T> T.fallback(secondary: T, default: T): T = ContentFallback.resolve(this, secondary, default)
