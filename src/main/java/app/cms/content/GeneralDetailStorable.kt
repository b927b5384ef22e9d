/*
 * Keeps a seeded general-detail model and an optional in-memory one for the base
 * CMSContentStorable, with setters that replace each. Unlike the fixed-name storables, its file
 * name depends on the location.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.InfoGeneralDetailModel
import au.com.belsato.crma.cms.CMSContentStorable

class GeneralDetailStorable() : CMSContentStorable() {
    private var assetsModel: InfoGeneralDetailModel = seededData as InfoGeneralDetailModel
    private var memoryModel: InfoGeneralDetailModel? = model as InfoGeneralDetailModel?

    override fun getTag(): String = ApiUrls.generalDetailUrl

    override fun getModelClass(): Class<out HashedModel> = InfoGeneralDetailModel::class.java

    /**
     * The name is the fixed prefix followed by location.displayName, so each location gets a
     * separate file name.
     */
    override fun getFileName(): String = "K13GeneralDetail" + location.displayName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as InfoGeneralDetailModel
    }

    /**
     * Null is accepted and clears the in-memory copy, while setSeededData needs a non-null model
     * or its cast throws.
     */
    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as InfoGeneralDetailModel?
    }

    override fun getDefaultModel(): InfoGeneralDetailModel = assetsModel

    override fun getFromMemory(): InfoGeneralDetailModel? = memoryModel

    fun setAssetsModel(assetsModel: InfoGeneralDetailModel) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: InfoGeneralDetailModel?) {
        this.memoryModel = model
    }
}
