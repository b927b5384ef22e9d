/*
 * Stores a document-scan result list in the shared ItemSelection, replacing the previous one and
 * logging it.
 */
package app.signup.title

import logging.Logger
import app.signup.model2.ItemSelection

class SmartDocumentContainer(private val model: ItemSelection) : ListConsumer{
    override fun setItems(sessionResult: List<*>) {
        Logger.tag("Prinovo_tag").info("setSmartDocumentResult: $sessionResult")
        model.items = sessionResult
    }

}
