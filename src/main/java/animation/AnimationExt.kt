package animation

import android.view.animation.Animation

/**
 * Runs [onEnd] when the animation ends; start and repeat are ignored.
 */
fun Animation.setAnimationEndListener(onEnd: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) = onEnd()

        override fun onAnimationRepeat(animation: Animation?) = Unit
    })
}
