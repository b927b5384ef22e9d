/*
 * Holds the privilege-categories content for the base CMSContentStorable as a seeded model that is
 * always set plus an optional in-memory one. The overridden and public setters both write these
 * two fields.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.PrivilegeCategoriesModel
import au.com.belsato.crma.cms.CMSContentStorable

class PrivilegeCategoriesStorable : CMSContentStorable() {
    private val assetName = "K13PrivilegeCategoriesContent"
    private var assetsModel: PrivilegeCategoriesModel = seededData as PrivilegeCategoriesModel
    private var memoryModel: PrivilegeCategoriesModel? = model as PrivilegeCategoriesModel?

    override fun getTag(): String = ApiUrls.privilegeCategoriesUrl

    override fun getModelClass(): Class<out HashedModel> = PrivilegeCategoriesModel::class.java

    override fun getFileName(): String = assetName

    /**
     * The cast requires a non-null PrivilegeCategoriesModel, so null or another HashedModel
     * subtype throws here.
     */
    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as PrivilegeCategoriesModel
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as PrivilegeCategoriesModel?
    }

    /**
     * This never returns null, while getFromMemory returns null whenever no in-memory model is
     * held.
     */
    override fun getDefaultModel(): PrivilegeCategoriesModel = assetsModel

    override fun getFromMemory(): PrivilegeCategoriesModel? = memoryModel

    fun setAssetsModel(assetsModel: PrivilegeCategoriesModel) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: PrivilegeCategoriesModel?) {
        this.memoryModel = model
    }
}
