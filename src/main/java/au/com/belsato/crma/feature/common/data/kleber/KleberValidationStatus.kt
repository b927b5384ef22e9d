/*
 * A two-state Kleber validation flag, Untried or Validated, with an empty companion that extension
 * functions can target.
 */
package au.com.belsato.crma.feature.common.data.kleber

enum class KleberValidationStatus {
    Untried,
    Validated;

    companion object
}
