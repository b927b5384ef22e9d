/*
 * A compound view that inflates its own tiers layout into itself and shows a title taken from a
 * UserTiersModel.
 */
package au.com.belsato.crma.rewards.redesign.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import app.rewards.model.UserTiersModel
import au.com.belsato.crma.databinding.TempRewardsMainTiesViewBinding
import au.com.belsato.crma.extensions.inflateBindingAttached

class UserTiersView : LinearLayoutCompat {
    /**
     * The layout is inflated when the property is initialised, so it exists before any constructor
     * overload returns.
     */
    private val binding = inflateBindingAttached(context, TempRewardsMainTiesViewBinding::inflate)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each call replaces only the title text.
     */
    fun setData(model: UserTiersModel) {
        binding.rewardsTiersTitle.text = model.titleText
    }

}
