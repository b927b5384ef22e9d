/*
 * Binds the view_wallet_item_carousel_item layout, whose root is a Material carousel
 * MaskableFrameLayout with three required children: a shadow ImageView, a main ImageView and a
 * TextView. bind searches for them in that order and throws a NullPointerException naming the
 * first missing ID. The root is exposed twice, through getRoot and as maskableLayout. Both inflate
 * overloads go through bind.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.belsato.crma.R;

import com.google.android.material.carousel.MaskableFrameLayout;

public final class ViewWalletItemCarouselItemBinding implements ViewBinding {
    public final ImageView imageView;
    /**
     * Same instance as rootView; unlike rootView, it is a public field.
     */
    public final MaskableFrameLayout maskableLayout;
    private final MaskableFrameLayout rootView;
    public final ImageView shadowImageView;
    public final TextView textView;

    /**
     * Parameters follow the lookup order, and the root is passed both first and again as
     * maskableLayout.
     */
    private ViewWalletItemCarouselItemBinding(MaskableFrameLayout rootView, ImageView shadowImageView, ImageView imageView, MaskableFrameLayout maskableLayout, TextView textView) {
        this.rootView = rootView;
        this.shadowImageView = shadowImageView;
        this.imageView = imageView;
        this.maskableLayout = maskableLayout;
        this.textView = textView;
    }

    public static ViewWalletItemCarouselItemBinding bind(View view) {
        // id holds the current ID so the exception names the first missing view: shadow, then
        // image, then text.
        int id = R.id.carousel_image_shadow;
        ImageView shadowImageView = (ImageView) ViewFinder.findChildViewById(view, id);
        if (shadowImageView != null) {
            id = R.id.carousel_image_view;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageView != null) {
                // The root is cast before the text lookup, so a root that is not a
                // MaskableFrameLayout throws ClassCastException even when the text view would also
                // be missing.
                MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) view;
                id = R.id.carousel_text_view;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                if (textView != null) {
                    return new ViewWalletItemCarouselItemBinding(maskableFrameLayout, shadowImageView, imageView, maskableFrameLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewWalletItemCarouselItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent the returned item is detached, and its root layout attributes have no
        // parent to build layout params from.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public MaskableFrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewWalletItemCarouselItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the item root; a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_wallet_item_carousel_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
