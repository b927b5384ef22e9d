/*
 * Resolves content-string keys against two copies of the strings model: a seeded one that is
 * always set and an optional in-memory one. The base CMSContentStorable supplies both starting
 * values and the overridden setters replace them; the public setters write the same two fields.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.ContentStringsModel
import app.content.model.HashedModel
import au.com.belsato.crma.cms.CMSContentStorable
import au.com.belsato.crma.data.api.ContentKey

class ContentStringsStorable : CMSContentStorable() {
    private val assetName = "K13ContentStrings"
    /**
     * The cast needs the base seededData to already be a non-null ContentStringsModel when this
     * object is built, or construction throws.
     */
    private var assetsModel: ContentStringsModel = seededData as ContentStringsModel
    private var memoryModel: ContentStringsModel? = model as ContentStringsModel?

    override fun getTag(): String = ApiUrls.contentStringsUrl

    override fun getModelClass(): Class<out HashedModel> = ContentStringsModel::class.java

    override fun getFileName(): String = assetName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as ContentStringsModel
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as ContentStringsModel?
    }

    override fun getDefaultModel(): ContentStringsModel = assetsModel

    override fun getFromMemory(): ContentStringsModel? = memoryModel

    fun setAssetsModel(assetsModel: ContentStringsModel) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: ContentStringsModel?) {
        this.memoryModel = model
    }

    //region String Lookup
    private fun defaultString(key: ContentKey): String =
        getDefaultModel().findValue(key) ?: "."

    /**
     * The in-memory model is tried first, then the seeded one. Example: a key missing in memory
     * but present in the seeded model gives the seeded text, and a key missing from both gives
     * ".".
     */
    fun lookupString(key: ContentKey): String = getFromMemory()?.findValue(key) ?: defaultString(key)
    //endregion
}
