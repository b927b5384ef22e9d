/*
 * Names nine distinct actions as constants, with no data or behaviour attached.
 */
package au.com.belsato.crma.feature.contact.presentation.emailPhone

enum class ScanDetailsAction{
    RescanId,
    Address,
    Phone,
    Email,
    Confirm,
    Residential ,
    Postal,
    ExpiryDate,
    PostalSameAddressAction
}
