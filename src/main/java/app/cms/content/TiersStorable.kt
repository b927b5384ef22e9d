/*
 * Holds tiers content for the base CMSContentStorable as a seeded model and an optional in-memory
 * one. Both kinds of setter replace these fields, and the file name is fixed.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.TiersContent
import au.com.belsato.crma.cms.CMSContentStorable

class TiersStorable : CMSContentStorable() {
    private val assetName = "K13TiersContent"
    private var assetsModel: TiersContent = seededData as TiersContent
    private var memoryModel: TiersContent? = model as TiersContent?

    override fun getTag(): String = ApiUrls.tiersUrl

    override fun getModelClass(): Class<out HashedModel> = TiersContent::class.java

    override fun getFileName(): String = assetName

    /**
     * The cast needs a non-null TiersContent, so a null argument throws here.
     */
    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as TiersContent
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as TiersContent?
    }

    override fun getDefaultModel(): TiersContent = assetsModel

    override fun getFromMemory(): TiersContent? = memoryModel

    fun setAssetsModel(assetsModel: TiersContent) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: TiersContent?) {
        this.memoryModel = model
    }
}
