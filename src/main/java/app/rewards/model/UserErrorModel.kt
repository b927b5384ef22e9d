/*
 * Pairs an error description with the errorCtaButton text, both non-null.
 */
package app.rewards.model

data class UserErrorModel(val errorDescription: String, val errorCtaButton: String)
