/*
 * Holds a member-ID entry form's state as LiveData for a bound view. The typed text decides
 * whether the Next button is enabled. A Next click records an analytics action, then checks the
 * ID. A valid ID is published through memberStates. An invalid one turns the field to its error
 * colour and shows the error, which clearError undoes.
 */
package au.com.belsato.crma.info.pinReset.unauth.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import java.util.regex.Pattern

class EnterMemberIdViewModel : BaseViewModel() {

    val enterMemberIdText = MutableLiveData<String>()
    val errorVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val enterMemberIdTextColor = MutableLiveData<Int>().apply { value = R.color.text_color }

    val memberStates = MutableLiveData<MemberState>()
    val analyticsActionLiveData = MutableLiveData<PinResetAction>()

    /**
     * Enabled only for text longer than seven characters that are all digits: "12345678" enables
     * it, while "1234567" and "1234567a" do not.
     */
    val isNextButtonEnabled: LiveData<Boolean> =
        enterMemberIdText.map {
        it.length > 7 && TextUtils.isDigitsOnly(it)
    }

    private fun setErrorState(enabled: Boolean) {
        if (enabled) {
            enterMemberIdTextColor.value = R.color.error_color
            errorVisibility.value = View.VISIBLE
        } else {
            enterMemberIdTextColor.value = R.color.text_color
            errorVisibility.value = View.GONE
        }
    }

    /**
     * Accepts an optional leading minus sign and an optional decimal part, so "-12.5" and "42"
     * pass, while "12a" and "" fail.
     */
    private fun isNumeric(string: String): Boolean {
        val pattern = "-?\\d+(\\.\\d+)?"
        val p = Pattern.compile(pattern)
        val m = p.matcher(string)
        return m.matches()
    }

    fun clearError() {
        setErrorState(false)
    }

    /**
     * The value of member must already be set, or the !! throws. The analytics action is set
     * before the check, so it is recorded whether the ID passes or not.
     */
    fun onNextClicked(member: MutableLiveData<String>) {
        analyticsActionLiveData.value = PinResetAction.ButtonNext
        val memberText = member.value!!
        if (isNumeric(memberText)) {
            memberStates.value = MemberState.SuccessMember(memberText)

        } else {
            setErrorState(true)
        }
    }
}
