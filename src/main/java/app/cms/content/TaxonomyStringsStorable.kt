/*
 * Holds taxonomy strings as a seeded model and an optional in-memory one. It resolves StringKey
 * lookups and finds entries by guid for the current property.
 */
package app.cms.content

import app.annotation.ApiUrls
import app.content.model.HashedModel
import app.content.model.TaxonomyStrings
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.cms.CMSContentStorable

class TaxonomyStringsStorable : CMSContentStorable() {
    private var assetsModel: TaxonomyStrings = seededData as TaxonomyStrings
    private var memoryModel: TaxonomyStrings? = model as TaxonomyStrings?

    override fun getTag(): String = ApiUrls.taxonomyStringsUrl

    override fun getModelClass(): Class<out HashedModel> = TaxonomyStrings::class.java

    override fun getFileName(): String = "K13TaxonomyStrings" + location.displayName

    override fun setSeededData(d: HashedModel?) {
        assetsModel = d as TaxonomyStrings
    }

    override fun setMemoryModel(d: HashedModel?) {
        memoryModel = d as TaxonomyStrings?
    }

    override fun getDefaultModel(): TaxonomyStrings = assetsModel

    override fun getFromMemory(): TaxonomyStrings? = memoryModel

    //region Access
    fun findEntry(s: String?): TaxonomyStrings.TaxonomyString? {
        // The location comes from the stored property environment, not from the location used by
        // getFileName. With no stored environment, loc is null.
        val environment = AppPreferences.getPropertyEnvironment(PreferenceKeys.propertyEnvironment)
        val loc = environment?.location?.displayName

        // An entry matches only when its guid equals s exactly and its property equals loc
        // ignoring case. Only the in-memory list is searched, and the first match wins.
        return getFromMemory()?.data?.firstOrNull { it.guid == s && it.property.equals(loc, ignoreCase = true) }
    }

    private fun getFallbackString(key: StringKey): String = getDefaultModel().findData(key) ?: "SEEDED STRING MISSING"

    fun setAssetsModel(assetsModel: TaxonomyStrings) {
        this.assetsModel = assetsModel
    }

    fun setModel(model: TaxonomyStrings?) {
        this.memoryModel = model
    }
    //endregion

    //region String Lookup
    fun lookupString(key: StringKey): String {
        // Example: a key missing in memory but present in the seeded model gives the seeded text,
        // and a key missing from both gives the placeholder from getFallbackString.
        return getFromMemory()?.findData(key) ?: getFallbackString(key)
    }
    //endregion
}
