/*
 * Holds search categories as a seeded model and an optional in-memory one, and hands out whichever
 * is current through fetchCategories. The file name changes with the location.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.SearchCategories
import au.com.belsato.crma.cms.CMSContentStorable

class SearchCategoriesStorable : CMSContentStorable() {
    private var assetsModel: SearchCategories = seededData as SearchCategories
    private var memoryModel: SearchCategories? = model as SearchCategories?

    override fun getTag(): String = ApiUrls.searchCategoriesUrl

    override fun getModelClass(): Class<out HashedModel> = SearchCategories::class.java

    /**
     * The fixed prefix is followed by location.displayName, so each location gets its own file
     * name.
     */
    override fun getFileName(): String = "K13SearchCategories" + location.displayName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as SearchCategories
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as SearchCategories?
    }

    /**
     * This type is non-null, so fetchCategories always returns a model even though its return type
     * is nullable.
     */
    override fun getDefaultModel(): SearchCategories = assetsModel

    override fun getFromMemory(): SearchCategories? = memoryModel

    fun setAssetsModel(assetsModel: SearchCategories) {
        this.assetsModel = assetsModel
    }

    /**
     * The categories loaded from the CMS, or the seeded ones while nothing was loaded.
     */
    fun fetchCategories(): SearchCategories? = getFromMemory() ?: getDefaultModel()

    fun setModel(model: SearchCategories?) {
        this.memoryModel = model
    }
}
