/*
 * Holds your-reward content using the same PrivilegesContentModel type as PrivilegesStorable, but
 * with its own endpoint tag and file name. It keeps a seeded model and an optional in-memory one.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.PrivilegesContentModel
import au.com.belsato.crma.cms.CMSContentStorable

class YourRewardStorable : CMSContentStorable() {
    private val assetName = "K13YourRewardContent"
    private var assetsModel: PrivilegesContentModel = seededData as PrivilegesContentModel
    private var memoryModel: PrivilegesContentModel? = model as PrivilegesContentModel?

    override fun getTag(): String = ApiUrls.yourRewardUrl

    override fun getModelClass(): Class<out HashedModel> = PrivilegesContentModel::class.java

    override fun getFileName(): String = assetName

    /**
     * A non-null PrivilegesContentModel is required, so null throws at the cast.
     */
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
