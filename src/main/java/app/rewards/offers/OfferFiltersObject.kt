package app.rewards.offers

import app.content.model.PrivilegesContentModel.PrivilegeContent
import au.com.belsato.crma.data.api.models.PrivilegeModel

/**
 * The privilege filters of OfferFilters.kt in the call form the benefit detail uses
 * (`OfferFilters.findByCode(privileges = list, code = code)`).
 */
object OfferFilters {

    fun retainEligible(eligible: List<PrivilegeModel>?, content: List<PrivilegeContent>?): List<PrivilegeContent> =
        app.rewards.offers.retainEligible(eligible, content)

    fun filterByProperty(privileges: List<PrivilegeContent>, tierId: Int, property: String): List<PrivilegeContent> =
        privileges.filterByProperty(tierId, property)

    /**
     * Null when there is no list or no privilege with the code.
     */
    fun findByCode(privileges: List<PrivilegeContent>?, code: String): PrivilegeContent? =
        privileges?.findByCode(code)

    fun copyIfChanged(model: PrivilegeContent, oldVal: Int, newVal: Int): PrivilegeContent =
        app.rewards.offers.copyIfChanged(model, oldVal, newVal)
}
