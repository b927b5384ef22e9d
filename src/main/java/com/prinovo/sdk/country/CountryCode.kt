/*
 * Pairs a three-letter country code with the Locale it belongs to.
 */
package com.prinovo.sdk.country

import java.util.Locale

data class CountryCode(val iso3CountryCode: String, val locale: Locale)
