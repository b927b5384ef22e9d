/*
 * Gives typed access to the views of the refresh_id_confirm_fragment layout. Both inflate
 * overloads create the layout from resources and pass the new root to bind. bind looks up each
 * required child by ID in a fixed order and constructs the binding only after every lookup returns
 * a view. The first lookup that comes back null ends the search and raises a NullPointerException
 * naming that resource, so a binding never exists with a null field. After construction the object
 * holds only the references captured by bind and never changes them.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class RefreshIdConfirmFragmentBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a ConstraintLayout; bind's
     * cast is what guarantees that type.
     */
    private final ConstraintLayout rootView;

    public final CardView cardView;

    public final Button nextButton;

    public final Button retryButton;

    public final LinearLayout buttonsLayout;

    public final ImageView scanConfirmImage;

    public final NestedScrollView scrollView;

    public final CrownToolbarView toolbar;

    public final View greenBox;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Parameters follow the lookup order used in bind, not the order the fields are declared in.
     * bind is the only caller, so any change here must be matched at the constructor call there.
     */
    private RefreshIdConfirmFragmentBinding(ConstraintLayout rootView, CardView cardView, NestedScrollView scrollView,
            View greenBox, Button nextButton, Button retryButton, LinearLayout buttonsLayout,
            TextView subtitleText, TextView titleText, ImageView scanConfirmImage,
            CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.greenBox = greenBox;
        this.nextButton = nextButton;
        this.retryButton = retryButton;
        this.buttonsLayout = buttonsLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.scanConfirmImage = scanConfirmImage;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefreshIdConfirmFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true, parent must be non-null, since the root is added to it with
     * addView.
     */
    public static RefreshIdConfirmFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // The inflater is always told not to attach; parent is passed only so the root gets layout
        // params from it, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.refresh_id_confirm_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a required child is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    public static RefreshIdConfirmFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the reporting code after this block with id still set to
        // the ID that failed. For example, if the card and scroll view are found but the green box
        // is not, id equals R.id.refreshGreenBox and the message names that resource. Only the
        // first missing view in this order is reported, even when several are absent.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.idConfirmScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.refreshGreenBox;
            View greenBox = ViewBindings.findChildViewById(rootView, id);
            if (greenBox == null) {
                break missingId;
            }

            id = R.id.refreshIdConfirmButtonNext;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.refreshIdConfirmButtonRetry;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.refreshIdConfirmButtonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.refreshIdConfirmSubTitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.refreshIdConfirmTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.refreshScanConfirmImage;
            ImageView scanConfirmImage = ViewBindings.findChildViewById(rootView, id);
            if (scanConfirmImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new RefreshIdConfirmFragmentBinding((ConstraintLayout) rootView, cardView, scrollView,
                    greenBox, nextButton, retryButton, buttonsLayout, subtitleText, titleText,
                    scanConfirmImage, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
