package app.cms.content

import app.annotation.ApiUrls
import app.content.model.CachedDataResponse
import app.content.model.HashedModel
import au.com.belsato.crma.cms.CMSContentStorable

class PointCategoriesStorable : CMSContentStorable() {
    private val assetName = "K13PointCategories"
    /**
     * Construction throws if seededData is null or of another type.
     */
    private var assetsModel: CachedDataResponse = seededData as CachedDataResponse
    private var memoryModel: CachedDataResponse? = model as CachedDataResponse?

    override fun getTag(): String = ApiUrls.pointCategoriesUrl

    override fun getModelClass(): Class<out HashedModel> = CachedDataResponse::class.java

    override fun getFileName(): String = assetName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as CachedDataResponse
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as CachedDataResponse?
    }

    override fun getDefaultModel(): CachedDataResponse = assetsModel

    override fun getFromMemory(): CachedDataResponse? = memoryModel

    //region Access
    fun findByName(name: String?): CachedDataResponse.Data? {
        // Only the memory model is searched (the cached or bundled content from the start). A null
        // name never matches. Otherwise the first code containing name, ignoring case, wins: "din"
        // matches "Dining".
        return getFromMemory()?.data?.firstOrNull { name != null && it.code.contains(name, ignoreCase = true) }
    }
    //endregion

    fun setAssetsModel(assetsModel: CachedDataResponse) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: CachedDataResponse?) {
        this.memoryModel = model
    }
}
