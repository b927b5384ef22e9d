/*
 * Selects, looks up and maps privilege content: filtering by segment and property, finding by
 * code, keeping eligible or teaser items, converting to tier benefit items, and dropping the call
 * to action when two values differ.
 */
package app.rewards.offers

import app.content.model.PrivilegesContentModel.PrivilegeContent
import app.rollout.isSegmentEnabled
import au.com.belsato.crma.data.api.models.PrivilegeModel
import au.com.belsato.crma.rewards.redesign.tier.BenefitsItem

/**
 * Keeps items enabled for the segment whose property contains the given text or "All", ignoring
 * case, so "Hotel All" matches every property.
 */
fun List<PrivilegeContent>.filterByProperty(segmentBitString: Int, property: String) =
    filter { content ->
        content.tiers.isSegmentEnabled(segmentBitString) &&
                (content.property.contains(property, true) ||
                        content.property.contains("All", true))
    }

fun List<PrivilegeContent>.findByCode(code: String): PrivilegeContent? =
    firstOrNull { it.privilegeCode.equals(code, true) }

fun retainEligible(
    eligible: List<PrivilegeModel>?,
    content: List<PrivilegeContent>?
): List<PrivilegeContent> {
    // With no eligible list, all content comes back unfiltered, or empty when content is null.
    if (eligible.isNullOrEmpty()) return content ?: emptyList()

    return buildList {
        content?.forEach { item ->
            val match = eligible.find { it.privilegeCode == item.privilegeCode }
            when {
                match != null -> add(item)
                // Items that are not eligible still appear when flagged as tier teasers.
                item.showInTierTeaser == true -> add(item)
            }
        }
    }
}

fun toTierItem(item: PrivilegeContent): BenefitsItem.BenefitsItemModel =
    BenefitsItem.BenefitsItemModel(
        item.privilegeCode,
        item.mobileAppIcon,
        item.name,
        item.privilegeCategoryGUID,
        item.sequence
    )

fun List<PrivilegeContent>.filterActive(): List<PrivilegeContent> =
    filter { it.showInTierTeaser == true }

/**
 * Viewed for another tier than the member's own, the privilege loses its call to action.
 */
fun copyIfChanged(model: PrivilegeContent, oldVal: Int, newVal: Int): PrivilegeContent =
    if (oldVal == newVal) model else model.copy(cta = null)
