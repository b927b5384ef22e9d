/*
 * Binds the inner_gallery_count_item layout, whose FrameLayout root holds a background view, a
 * count TextView, an ImageView and a ProgressBar. Both inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the four children in order and either builds the binding or
 * throws, naming the first id it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class InnerGalleryCountItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so its lookup does no cast and any view class with that id is
     * accepted.
     */
    @NonNull
    public final View background;

    @NonNull
    public final TextView innerGalleryCount;

    @NonNull
    public final ImageView innerGalleryImage;

    @NonNull
    public final ProgressBar imageLoadingProgress;

    private InnerGalleryCountItemBinding(@NonNull FrameLayout rootView, @NonNull View background,
            @NonNull TextView count, @NonNull ImageView image,
            @NonNull ProgressBar imageLoadingProgress) {
        this.rootView = rootView;
        this.background = background;
        // The constructor parameters count and image land in the fields innerGalleryCount and
        // innerGalleryImage.
        this.innerGalleryCount = count;
        this.innerGalleryImage = image;
        this.imageLoadingProgress = imageLoadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InnerGalleryCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnerGalleryCountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Whether the view is attached depends on
        // attachToParent below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.inner_gallery_count_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnerGalleryCountItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block with break, which skips the constructor; id then
        // names the view that was not found.
        missingId: {
            id = R.id.innerGalleryBackground;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.innerGalleryCount;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.innerGalleryImage;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The progress bar is looked up under R.id.progressImageLoading, a name that differs
            // from its field, imageLoadingProgress.
            id = R.id.progressImageLoading;
            ProgressBar imageLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (imageLoadingProgress == null) {
                break missingId;
            }

            return new InnerGalleryCountItemBinding((FrameLayout) rootView, background, count, image,
                imageLoadingProgress);
        }
        // Example: a layout lacking only innerGalleryImage passes the first two checks and breaks
        // on the third, and the exception text names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
