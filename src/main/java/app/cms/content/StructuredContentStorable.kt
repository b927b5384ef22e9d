/*
 * Holds structured API content for the base CMSContentStorable as a seeded model and an optional
 * in-memory one. The public setters write the same fields as the overridden ones.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.StructuredApiModel
import au.com.belsato.crma.cms.CMSContentStorable

class StructuredContentStorable : CMSContentStorable() {
    private var assetsModel: StructuredApiModel = seededData as StructuredApiModel
    private var memoryModel: StructuredApiModel? = model as StructuredApiModel?

    override fun getTag(): String = ApiUrls.structuredContentUrl

    override fun getModelClass(): Class<out HashedModel> = StructuredApiModel::class.java

    /**
     * The fixed prefix is followed by location.displayName, so the name differs per location.
     */
    override fun getFileName(): String = "K13StructuredContent" + location.displayName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as StructuredApiModel
    }

    /**
     * Null is allowed and clears the in-memory copy.
     */
    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as StructuredApiModel?
    }

    override fun getDefaultModel(): StructuredApiModel = assetsModel

    override fun getFromMemory(): StructuredApiModel? = memoryModel

    fun setAssetsModel(assetsModel: StructuredApiModel) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: StructuredApiModel?) {
        this.memoryModel = model
    }
}
