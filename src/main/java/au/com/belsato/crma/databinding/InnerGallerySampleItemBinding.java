/*
 * Binds the inner_gallery_sample_item layout, whose FrameLayout root holds an ImageView and a
 * ProgressBar. inflate produces the view tree and passes it to bind, which looks the two children
 * up by id and returns a binding only when both exist.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class InnerGallerySampleItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView innerGalleryImage;

    @NonNull
    public final ProgressBar imageLoadingProgress;

    private InnerGallerySampleItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
            @NonNull ProgressBar imageLoadingProgress) {
        this.rootView = rootView;
        this.innerGalleryImage = image;
        this.imageLoadingProgress = imageLoadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InnerGallerySampleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnerGallerySampleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a given parent contributes only layout params.
        // Attaching happens through addView only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.inner_gallery_sample_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnerGallerySampleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so that it names this view if the lookup fails.
            id = R.id.innerGalleryImage;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.progressImageLoading;
            ProgressBar imageLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (imageLoadingProgress == null) {
                break missingId;
            }

            return new InnerGallerySampleItemBinding((FrameLayout) rootView, image,
                imageLoadingProgress);
        }
        // Example: if the ImageView is present but progressImageLoading is not, the break happens
        // with id equal to R.id.progressImageLoading, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
