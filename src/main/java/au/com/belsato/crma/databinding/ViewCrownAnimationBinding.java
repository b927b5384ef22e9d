package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.belsato.crma.R;

/**
 * Binding for view_crown_animation. Both icons are required, and the root must be a FrameLayout.
 */
public final class ViewCrownAnimationBinding implements a_2 {
    public final ImageView animationIcon;
    public final ImageView backgroundIcon;
    private final FrameLayout rootView;


    private ViewCrownAnimationBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = frameLayout;
        this.animationIcon = imageView;
        this.backgroundIcon = imageView2;
    }

    /**
     * iconAnimation is checked first. If it is missing, iconBackground is never looked up and the
     * error names iconAnimation.
     */
    public static ViewCrownAnimationBinding bind(View view) {
        int id = R.ViewIds.iconAnimation;
        ImageView animationIcon = (ImageView) b_2.a(view, id);

        if (animationIcon != null) {
            id = R.ViewIds.iconBackground;
            ImageView backgroundIcon = (ImageView) b_2.a(view, id);

            if (backgroundIcon != null) {
                // Arguments run animation icon then background icon, matching the field
                // assignments.
                return new ViewCrownAnimationBinding((FrameLayout) view, animationIcon, backgroundIcon);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCrownAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCrownAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_crown_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout a() {
        return this.rootView;
    }
}
