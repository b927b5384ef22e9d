/*
 * Immutable title and body pair; either may be null.
 */
package app.details

data class BottomTextItem(val title: String?, val body: String?)
