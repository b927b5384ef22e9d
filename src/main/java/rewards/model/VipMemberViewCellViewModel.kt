/*
 * Display text for a VIP cell, built by VipProgramEntity.toViewModel.
 */
package rewards.model

data class VipMemberViewCellViewModel(
    val title: String,
    val subtitle: String,
    val isProgram: Boolean
)
