/*
 * Animates a crown icon by stepping one image view through a fixed sequence of frames on the main
 * thread. A chain of delayed posts on one handler drives it: each posted block draws the frame for
 * the current index, advances the index and posts the next frame. The index field is the only
 * state carried between frames. The chain starts once the view is attached and ends when it finds
 * the view detached.
 */
package au.com.belsato.crma.feature.signup.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.ViewCrownAnimationBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show

class CrownAnimatedLogo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCrownAnimationBinding
    /**
     * Posts to the main looper, so every frame touches the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_crown_animation, this, true)
        binding = ViewCrownAnimationBinding.bind(v)
        // During construction the view is not yet attached, so this call returns at the attach
        // check and the animation actually starts from onAttachedToWindow.
        scheduleNextFrame()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleNextFrame()
    }

    /**
     * Frame position within the cycle, 0 to 13; it is not reset on attach, so a reattached view
     * resumes from the stored frame.
     */
    private var index = 0

    // Plays the frames forward and back, then hides the icon before the cycle restarts.
    fun scheduleNextFrame() {
        if (!isAttachedToWindow) return
        // Fourteen frames of 200 ms each make one 2.8 s cycle; after frame 13 the index reaches 14
        // and wraps back to 0 here.
        if (index > 13) {
            index = 0
        }

        // Any pending frame is cancelled first, so a call while a chain runs (on attach and from
        // the screen) still leaves one chain.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            when (index) {
                // Frame 0 shows the view again, since frame 13 hid it.
                0 -> binding.iconAnimation.apply {
                    show()
                    setImageResource(R.drawable.ic_crown_anim_1)
                }
                1 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_2)
                2 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_3)
                3 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_4)
                4 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_5)
                5 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_6)
                6 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_7)
                // Frames 7 to 12 replay images 6 down to 1, so image 7 appears only once, at the
                // turn.
                7 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_6)
                8 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_5)
                9 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_4)
                10 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_3)
                11 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_2)
                12 -> binding.iconAnimation.setImageResource(R.drawable.ic_crown_anim_1)
                13 -> binding.iconAnimation.gone()
            }
            index += 1
            // Rescheduling from inside the posted block chains frames through the message queue
            // rather than the call stack.
            scheduleNextFrame()
        }, 200)
    }
}
