/*
 * Three string levels, built per category for screen tracking.
 */
package app.di

data class Preferences(
    val level1: String,
    val level2: String,
    val level3: String
)
