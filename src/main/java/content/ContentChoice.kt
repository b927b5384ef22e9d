package content

import app.rewards.copy.ContentFallback

/**
 * This text for Melbourne, [secondary] for Sydney, [default] elsewhere ([ContentFallback]).
 */
fun <T> T.orDefault(secondary: T, default: T): T = ContentFallback.resolve(this, secondary, default)
