/*
 * Configures a BlurView to blur the given container, clearing frames with the container's
 * background, with radius 3 and auto-update turned on.
 */
package app.image

import android.view.ViewGroup
import au.com.belsato.crma.view.blur.BlurView

fun BlurView.applyBlurBackground(viewGroup: ViewGroup) {
    setupWith(viewGroup)
        .setFrameClearDrawable(viewGroup.background)
        .setBlurRenderer(BlurRenderer(viewGroup.context))
        .setBlurRadius(3f) // Blur radius
        .setBlurAutoUpdate(true)
        .setBlurEnabled(true)
}
