/*
 * Outcomes that PinChecker.checkPin can return for a candidate PIN.
 */
package au.com.belsato.crma.info.pinReset.helper

enum class PinState {
    PIN_VALID,
    PIN_ERROR,
    PIN_SEQUENTIAL,
    PIN_SIMPLE
}
