/*
 * Declares the rows a tier benefits list can show, either a title row or a single privilege entry.
 */
package au.com.belsato.crma.rewards.redesign.tier

sealed class BenefitsItem {
    data class BenefitsTitleModel(val title: String):BenefitsItem()
    data class BenefitsItemModel(
        val code: String,
        val iconUrl: String,
        val privilegeName: String,
        val categoryGUID: String,
        val sequence: Int,
    ):BenefitsItem()
}
