/*
 * Three contact channel values; EnterCodeFragment builds its message only for EMAIL and PHONE.
 */
package au.com.belsato.crma.info.pinReset

enum class PinContactDetail {
    EMAIL,
    PHONE,
    ERROR
}
