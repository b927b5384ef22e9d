/*
 * Stand-in for the ID-verification SDK's camera overlay view (com.prinovo vendor SDK, not served
 * by any registry). There is no camera preview to draw over, so it is a plain view.
 */
package com.prinovo.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
