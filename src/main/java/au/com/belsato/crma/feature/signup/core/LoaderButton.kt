package au.com.belsato.crma.feature.signup.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.ViewLoaderButtonBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show

class LoaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewLoaderButtonBinding

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_loader_button, this, true)
        binding = ViewLoaderButtonBinding.bind(v)
    }

    private var index = 0

    private val handler = Handler(Looper.getMainLooper())

    // Checks the dots one by one, then clears them all and starts over.
    private fun scheduleNextFrame() {
        // The chain stops on detach, and setText cancels any pending frame.
        if (!isAttachedToWindow) return
        // Steps 0–4 check one dot each and step 5 clears all five, so one cycle is 6 × 500 ms = 3
        // s.
        if (index > 5) {
            index = 0
        }

        handler.postDelayed({
            when (index) {
                0 -> binding.itemOne.isChecked = true
                1 -> binding.itemTwo.isChecked = true
                2 -> binding.itemThree.isChecked = true
                3 -> binding.itemFour.isChecked = true
                4 -> binding.itemFive.isChecked = true
                5 -> {
                    binding.itemOne.isChecked = false
                    binding.itemTwo.isChecked = false
                    binding.itemThree.isChecked = false
                    binding.itemFour.isChecked = false
                    binding.itemFive.isChecked = false
                }
            }
            index += 1
            scheduleNextFrame()
        }, 500)
    }

    /**
     * Index is not reset here, so a repeated start resumes mid-cycle. Any pending frame is
     * cancelled first, so only one posting chain runs.
     */
    fun startLoading() {
        binding.text.gone()
        binding.progressContainer.show()
        handler.removeCallbacksAndMessages(null)
        scheduleNextFrame()
    }

    fun setText(buttonText: String) {
        binding.text.apply {
            show()
            setText(buttonText)
        }
        handler.removeCallbacksAndMessages(null)
        binding.progressContainer.gone()
    }
}
