/*
 * Holds the privileges content for the base CMSContentStorable as a seeded PrivilegesContentModel
 * plus an optional in-memory one. It exposes the endpoint tag, the model class and a fixed file
 * name.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.PrivilegesContentModel
import au.com.belsato.crma.cms.CMSContentStorable

class PrivilegesStorable : CMSContentStorable() {
    private val assetName = "K13PrivilegesContent"
    private var assetsModel: PrivilegesContentModel = seededData as PrivilegesContentModel
    private var memoryModel: PrivilegesContentModel? = model as PrivilegesContentModel?

    override fun getTag(): String = ApiUrls.privilegesUrl

    /**
     * This class has to match the casts in the field initializers and setters, because any other
     * type makes those casts throw.
     */
    override fun getModelClass(): Class<out HashedModel> = PrivilegesContentModel::class.java

    override fun getFileName(): String = assetName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as PrivilegesContentModel
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as PrivilegesContentModel?
    }

    override fun getDefaultModel(): PrivilegesContentModel = assetsModel

    override fun getFromMemory(): PrivilegesContentModel? = memoryModel

    fun setAssetsModel(assetsModel: PrivilegesContentModel) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: PrivilegesContentModel?) {
        this.memoryModel = model
    }
}
