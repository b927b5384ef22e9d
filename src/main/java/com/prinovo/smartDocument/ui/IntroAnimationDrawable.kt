/*
 * Builds a repeating three-frame animation from drawable resources. The first two frames last 400
 * ms each and the last lasts 800 ms, so one cycle takes 1.6 seconds.
 */
package com.prinovo.smartDocument.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import androidx.core.content.res.ResourcesCompat
import com.prinovo.smartDocument_ui.R

class IntroAnimationDrawable(context: Context) : AnimationDrawable() {

    companion object {
        private const val FRAME_DURATION_MS = 400
    }

    init {

        val resources = context.resources
        // If a resource resolves to null, !! throws while the object is being constructed.
        addFrame(ResourcesCompat.getDrawable(resources, R.drawable.au10_sdc_intro_1, null)!!, FRAME_DURATION_MS)
        addFrame(ResourcesCompat.getDrawable(resources, R.drawable.au10_sdc_intro_2, null)!!, FRAME_DURATION_MS)
        addFrame(ResourcesCompat.getDrawable(resources, R.drawable.au10_sdc_intro_3, null)!!, 800)

        isOneShot = false
    }
}
