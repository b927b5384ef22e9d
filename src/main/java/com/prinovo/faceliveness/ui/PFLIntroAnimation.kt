/*
 * A frame animation that loads three drawable resources and loops through them forever, showing
 * the first two for 400 ms each and holding the third for 800 ms (twice the frame duration) before
 * starting over.
 */
package com.prinovo.faceliveness.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import androidx.core.content.res.ResourcesCompat

class PFLIntroAnimation(context: Context) : AnimationDrawable() {
    
    companion object {
        private const val frameDurationMs = 400
    }

    init {
        val resources = context.resources
        
        // First frame
        val drawable1 = ResourcesCompat.getDrawable(resources, R.drawable.au10_pfl_intro_1, null)
        // Each !! makes construction throw if ResourcesCompat returns null for that drawable.
        addFrame(drawable1!!, PFLIntroAnimation.frameDurationMs)
        
        // Second frame
        val drawable2 = ResourcesCompat.getDrawable(resources, R.drawable.au10_pfl_intro_2, null)
        addFrame(drawable2!!, PFLIntroAnimation.frameDurationMs)
        
        // Third frame (longer duration)
        val drawable3 = ResourcesCompat.getDrawable(resources, R.drawable.au10_pfl_intro_3, null)
        addFrame(drawable3!!, PFLIntroAnimation.frameDurationMs * 2)
        
        // Loop animation
        isOneShot = false
    }
}
