/*
 * Holds the tuning constants of a drawer layout as private statics in an abstract ViewGroup whose
 * only constructor passes a null Context to the superclass.
 */
package app.drawer;

import android.os.Build;
import android.view.ViewGroup;

public abstract class DrawerLayoutBase extends ViewGroup {

        private static final String ACCESSIBILITY_CLASS_NAME = "androidx.drawerlayout.widget.DrawerLayout";

        private static final String TAG = "DrawerLayout";


        private static final boolean ALLOW_EDGE_LOCK = false;

        private static final boolean CHILDREN_DISALLOW_INTERCEPT = true;
        /**
         * Packed as ARGB: alpha 0x99 (153 of 255, about 60 percent) over black.
         */
        private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
        private static final int MIN_DRAWER_MARGIN = 64;
        private static final int MIN_FLING_VELOCITY = 400;
        private static final int PEEK_DELAY = 160;
        private static final float TOUCH_SLOP_SENSITIVITY = 1.f;

        private static final int[] THEME_ATTRS = new int[]{
            android.R.attr.colorPrimaryDark
        };
        static final int[] layoutGravityAttrs = new int[]{
            android.R.attr.layout_gravity
        };
        final static boolean elevationShadowSupported = true;
        /**
         * Takes its value from elevationShadowSupported, so both are true.
         */
        private static final boolean SET_DRAWER_SHADOW_FROM_ELEVATION =
                elevationShadowSupported;

        /**
         * Decided once at class load: true on Android Q (API 29) and later, false below.
         */
        private static boolean sEdgeSizeUsingSystemGestureInsets =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        protected DrawerLayoutBase() {
            super(null);
        }
}
