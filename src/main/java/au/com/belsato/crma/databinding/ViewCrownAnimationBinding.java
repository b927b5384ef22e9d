/*
 * Binds the view_crown_animation layout, a FrameLayout holding two image views: an animation icon
 * and a background icon. inflate creates the view unattached, optionally adds it to a parent, then
 * calls bind, which throws naming the ID of whichever image is missing first.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.belsato.crma.R;

public final class ViewCrownAnimationBinding implements ViewBinding {
    public final ImageView iconAnimation;
    public final ImageView backgroundIcon;
    private final FrameLayout rootView;


    /**
     * imageView is the animation icon and imageView2 the background, matching bind's lookup order.
     */
    private ViewCrownAnimationBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = frameLayout;
        this.iconAnimation = imageView;
        this.backgroundIcon = imageView2;
    }

    /**
     * Checks iconAnimation, then iconBackground; if both are absent only iconAnimation is
     * reported. The root must be a FrameLayout or the cast throws.
     */
    public static ViewCrownAnimationBinding bind(View view) {
        int id = R.id.iconAnimation;
        ImageView animationIcon = (ImageView) ViewBindings.findChildViewById(view, id);

        if (animationIcon != null) {
            id = R.id.iconBackground;
            ImageView backgroundIcon = (ImageView) ViewBindings.findChildViewById(view, id);

            if (backgroundIcon != null) {
                return new ViewCrownAnimationBinding((FrameLayout) view, animationIcon, backgroundIcon);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCrownAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to LayoutInflater keeps parent-derived layout params without attaching;
     * addView runs only when attachToParent is true.
     */
    public static ViewCrownAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_crown_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
