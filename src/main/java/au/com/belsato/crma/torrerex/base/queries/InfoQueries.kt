/*
 * Lazily wraps the deep link's "guid" query in a QrCodeState.
 */
package au.com.belsato.crma.torrerex.base.queries

import state.QrCodeState

class InfoQueries(link: String?): DeepLinkQueries(link) {

    val infoPageItemGuid by lazy { QrCodeState(helper.getQuery("guid")) }
}
