package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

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

/**
 * Holds the views of refresh_id_confirm_fragment. Every field is resolved once in bind and is
 * non-null after construction.
 */
public final class RefreshIdConfirmFragmentBinding implements a_2 {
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
     * The parameter order differs from the field order, and subtitleText and titleText are both
     * TextView. A swapped argument in bind still compiles but binds the two texts the wrong way
     * round.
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

    /**
     * Returns the same root view that was inflated or passed to bind.
     */
    @Override
    public ConstraintLayout a() {
        return rootView;
    }

    /**
     * With a null parent, the layout root's layout_* attributes are not turned into layout params,
     * so the caller supplies them when adding the view.
     */
    public static RefreshIdConfirmFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshIdConfirmFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // This always inflates unattached, so the call returns the layout root rather than the
        // parent, which is what bind needs. Attaching is then done by hand, and parent must be
        // non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.refresh_id_confirm_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshIdConfirmFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // Lookups run in this order and stop at the first null. Only the first missing view is
        // reported, and later ones are never checked.
        missingId: {
            id = R.ViewIds.card_view;
            CardView cardView = b_2.a(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.ViewIds.idConfirmScrollView;
            NestedScrollView scrollView = b_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.ViewIds.refreshGreenBox;
            View greenBox = b_2.a(rootView, id);
            if (greenBox == null) {
                break missingId;
            }

            id = R.ViewIds.refreshIdConfirmButtonNext;
            Button nextButton = b_2.a(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.ViewIds.refreshIdConfirmButtonRetry;
            Button retryButton = b_2.a(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.ViewIds.refreshIdConfirmButtonsLayout;
            LinearLayout buttonsLayout = b_2.a(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.ViewIds.refreshIdConfirmSubTitle;
            TextView subtitleText = b_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.ViewIds.refreshIdConfirmTitle;
            TextView titleText = b_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.ViewIds.refreshScanConfirmImage;
            ImageView scanConfirmImage = b_2.a(rootView, id);
            if (scanConfirmImage == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar;
            CrownToolbarView toolbar = b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root throws
            // ClassCastException, and only after every child was found.
            return new RefreshIdConfirmFragmentBinding((ConstraintLayout) rootView, cardView, scrollView,
                    greenBox, nextButton, retryButton, buttonsLayout, subtitleText, titleText,
                    scanConfirmImage, toolbar);
        }
        // The name comes back as package:type/entry, so a missing card_view is reported with its
        // id/card_view entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
