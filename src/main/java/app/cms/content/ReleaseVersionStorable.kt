/*
 * Holds release-version content as a seeded model and an optional in-memory one, and looks up a
 * matching Android release entry. The file name is fixed and does not change with location.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.ReleaseVersionModel
import au.com.belsato.crma.cms.CMSContentStorable

class ReleaseVersionStorable : CMSContentStorable() {
    private val assetName = "K13ReleaseVersion"
    private var assetsModel: ReleaseVersionModel = seededData as ReleaseVersionModel
    private var memoryModel: ReleaseVersionModel? = model as ReleaseVersionModel?

    override fun getTag(): String = ApiUrls.releaseVersionUrl

    override fun getModelClass(): Class<out HashedModel> = ReleaseVersionModel::class.java

    override fun getFileName(): String = assetName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as ReleaseVersionModel
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as ReleaseVersionModel?
    }

    override fun getDefaultModel(): ReleaseVersionModel = assetsModel

    override fun getFromMemory(): ReleaseVersionModel? = memoryModel

    //region Access
    fun findByVersion(version: String): ReleaseVersionModel.ReleaseVersionData? {
        // Only the in-memory model is searched, never the seeded one, so this returns null when no
        // in-memory model is held. Entries are checked in the order getAndroidVersions returns
        // them, and the first that passes both isOlderThan(version) and isEffective wins.
        return getFromMemory()?.getAndroidVersions()?.firstOrNull { it.isOlderThan(version) && it.isEffective() }
    }
    //endregion

    fun setAssetsModel(assetsModel: ReleaseVersionModel) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: ReleaseVersionModel?) {
        this.memoryModel = model
    }
}
