package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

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

/**
 * Binds inner_gallery_count_item, which has a FrameLayout root. background, count, image and
 * imageLoadingProgress are all required.
 */
public final class InnerGalleryCountItemBinding implements a_2 {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar imageLoadingProgress;

    private InnerGalleryCountItemBinding(@NonNull FrameLayout rootView, @NonNull View background,
            @NonNull TextView count, @NonNull ImageView image,
            @NonNull ProgressBar imageLoadingProgress) {
        this.rootView = rootView;
        this.background = background;
        this.count = count;
        this.image = image;
        this.imageLoadingProgress = imageLoadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout a() {
        return rootView;
    }

    @NonNull
    public static InnerGalleryCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnerGalleryCountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, so attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.inner_gallery_count_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnerGalleryCountItemBinding bind(@NonNull View rootView) {
        // The view reported as missing is the one whose ID is in id at the break. For example, if
        // background and count are present but image is absent, the message carries the resource
        // name of innerGalleryImage.
        int id;
        missingId: {
            id = R.id.innerGalleryBackground;
            View background = b_2.a(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.innerGalleryCount;
            TextView count = (TextView) b_2.a(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.innerGalleryImage;
            ImageView image = (ImageView) b_2.a(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The same ID is looked up by InnerGallerySampleItemBinding, together with
            // innerGalleryImage.
            id = R.id.progressImageLoading;
            ProgressBar imageLoadingProgress = (ProgressBar) b_2.a(rootView, id);
            if (imageLoadingProgress == null) {
                break missingId;
            }

            return new InnerGalleryCountItemBinding((FrameLayout) rootView, background, count, image,
                imageLoadingProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
