package table

/**
 * The gaming table read from its QR code: the site, pit and table (location) ids the buy-in is sent
 * for, the table number shown to the member, and the upn of the player the request is for. The
 * no-argument form is "no table scanned".
 */
data class TableValue(
    val siteId: Int = 0,
    val pitNumber: Int = 0,
    val tableId: Int = 0,
    val tableNo: String = "",
    val upn: String = ""
) {
    /**
     * The table number as shown on the chips screen; empty before a scan.
     */
    fun displayText(): String = tableNo
}
