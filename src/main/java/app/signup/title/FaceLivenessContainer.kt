/*
 * Reads and writes the face-liveness outcome in the shared ItemSelection's selectedItem, logging
 * each write.
 */
package app.signup.title

import app.images.FaceLivenessOutcome
import logging.Logger
import app.signup.model2.ItemSelection

class FaceLivenessContainer(private val model: ItemSelection): ItemHolder {
    override fun getSelection(): FaceLivenessOutcome? = model.selectedItem

    override fun setSelection(pflSessionResult: FaceLivenessOutcome) {
        Logger.tag("Prinovo_tag").info("setFaceLivenessResult: $pflSessionResult")
        model.selectedItem = pflSessionResult
    }

}
