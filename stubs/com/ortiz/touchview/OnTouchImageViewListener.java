/*
 * Stand-in for com.github.MikeOrtiz:TouchImageView, which the registry does not serve (JitPack only).
 * Only the members the app calls are here.
 */
package com.ortiz.touchview;

/** Told each time the zoom or the visible part of the image changes. */
public interface OnTouchImageViewListener {
    void onMove();
}
