/*
 * Binds the scan screen under a ConstraintLayout root, with the same fields, ids and lookup order
 * as RefreshFaseConfirmFragmentBinding but inflated from R.layout.refresh_fase_scan_fragment.
 * inflate creates the tree and hands it to bind. bind resolves the nine children one by one and
 * stops at the first id it cannot find, throwing with that resource name. Once it succeeds, every
 * field holds a non-null view, and getRoot returns the root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.domain.ViewFinderOverlay;
import au.com.belsato.crma.view.CrownToolbarView;

public final class RefreshFaseScanFragmentBinding implements ViewBinding {
    /**
     * This is the view given to bind; the cast to ConstraintLayout happens only after every child
     * lookup has passed.
     */
    private final ConstraintLayout rootView;

    public final Button faceConfirmButtonNext;

    public final Button faceConfirmButtonRetry;

    public final LinearLayout faceConfirmButtonsLayout;

    /**
     * The lookup result is generic and unchecked, so a view with this id but not of type
     * ViewFinderOverlay fails with ClassCastException during bind.
     */
    public final ViewFinderOverlay livenessFrameOverlay;

    public final TextView livenessInstructions;

    public final FrameLayout livenessPassableViewGroup;

    public final TextView livenessSubTitle;

    public final TextView livenessTitle;

    public final CrownToolbarView toolbar;

    /**
     * The parameter order matches both the field order and the call in bind; reordering one side
     * means changing the other.
     */
    private RefreshFaseScanFragmentBinding(final ConstraintLayout rootView,
                                           final Button faceConfirmButtonNext, final Button faceConfirmButtonRetry,
                                           final LinearLayout faceConfirmButtonsLayout,
                                           final ViewFinderOverlay livenessFrameOverlay,
                                           final TextView livenessInstructions,
                                           final FrameLayout livenessPassableViewGroup,
                                           final TextView livenessSubTitle, final TextView livenessTitle,
                                           final CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.faceConfirmButtonNext = faceConfirmButtonNext;
        this.faceConfirmButtonRetry = faceConfirmButtonRetry;
        this.faceConfirmButtonsLayout = faceConfirmButtonsLayout;
        this.livenessFrameOverlay = livenessFrameOverlay;
        this.livenessInstructions = livenessInstructions;
        this.livenessPassableViewGroup = livenessPassableViewGroup;
        this.livenessSubTitle = livenessSubTitle;
        this.livenessTitle = livenessTitle;
        this.toolbar = toolbar;
    }

    public static RefreshFaseScanFragmentBinding inflate(final LayoutInflater inflater) {
        // Passing no parent leaves the root without layout params derived from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    public static RefreshFaseScanFragmentBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; the parent only provides layout params, and the addView
        // below does the attaching.
        final View root = inflater.inflate(R.layout.refresh_fase_scan_fragment, parent, false);
        // A null parent with attachToParent set to true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshFaseScanFragmentBinding bind(@NonNull final View rootView) {
        // After a break, id names the first view that was not found. E.g. if only the toolbar is
        // absent, eight lookups succeed and the message names R.id.toolbar.
        int id;
        missingId: {
            id = R.id.faceConfirmButtonNext;
            final Button faceConfirmButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (faceConfirmButtonNext == null) {
                break missingId;
            }

            id = R.id.faceConfirmButtonRetry;
            final Button faceConfirmButtonRetry = ViewBindings.findChildViewById(rootView, id);
            if (faceConfirmButtonRetry == null) {
                break missingId;
            }

            id = R.id.faceConfirmButtonsLayout;
            final LinearLayout faceConfirmButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (faceConfirmButtonsLayout == null) {
                break missingId;
            }

            id = R.id.livenessFrameOverlay;
            final ViewFinderOverlay livenessFrameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (livenessFrameOverlay == null) {
                break missingId;
            }

            id = R.id.livenessInstructions;
            final TextView livenessInstructions = ViewBindings.findChildViewById(rootView, id);
            if (livenessInstructions == null) {
                break missingId;
            }

            id = R.id.livenessPassableViewGroup;
            final FrameLayout livenessPassableViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (livenessPassableViewGroup == null) {
                break missingId;
            }

            id = R.id.livenessSubTitle;
            final TextView livenessSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (livenessSubTitle == null) {
                break missingId;
            }

            id = R.id.livenessTitle;
            final TextView livenessTitle = ViewBindings.findChildViewById(rootView, id);
            if (livenessTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This line runs only when all nine lookups returned views; a root of another type
            // throws ClassCastException here.
            return new RefreshFaseScanFragmentBinding((ConstraintLayout) rootView, faceConfirmButtonNext,
                    faceConfirmButtonRetry, faceConfirmButtonsLayout, livenessFrameOverlay, livenessInstructions,
                    livenessPassableViewGroup, livenessSubTitle, livenessTitle, toolbar);
        }
        // getResourceName turns the missing int id into its full resource name for the exception
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
