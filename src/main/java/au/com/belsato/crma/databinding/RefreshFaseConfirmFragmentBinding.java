/*
 * Binds a screen under a ConstraintLayout root: a toolbar, title, subtitle and instruction texts,
 * a ViewFinderOverlay, a FrameLayout, next and retry buttons, and a LinearLayout for the buttons.
 * inflate builds the tree from R.layout.refresh_fase_confirm_fragment and gives it to bind. bind
 * resolves nine children by id in declaration order and throws, naming the first id it cannot
 * find. The fields and ids are the same as in RefreshFaseScanFragmentBinding; only the layout
 * resource differs.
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

public final class RefreshFaseConfirmFragmentBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout only once all lookups succeed.
     */
    private final ConstraintLayout rootView;

    public final Button faceConfirmButtonNext;

    public final Button faceConfirmButtonRetry;

    public final LinearLayout faceConfirmButtonsLayout;

    /**
     * findChildViewById returns an unchecked generic result, so a view with this id but another
     * class throws ClassCastException when it is assigned in bind.
     */
    public final ViewFinderOverlay livenessFrameOverlay;

    public final TextView livenessInstructions;

    public final FrameLayout livenessPassableViewGroup;

    public final TextView livenessSubTitle;

    public final TextView livenessTitle;

    public final CrownToolbarView toolbar;

    /**
     * The arguments follow the field order, and bind passes them in the same sequence.
     */
    private RefreshFaseConfirmFragmentBinding(final ConstraintLayout rootView,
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

    public static RefreshFaseConfirmFragmentBinding inflate(final LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    public static RefreshFaseConfirmFragmentBinding inflate(final LayoutInflater inflater,
                                                            final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching, so the parent is used only for layout params.
        final View root = inflater.inflate(R.layout.refresh_fase_confirm_fragment, parent, false);
        // This throws NullPointerException when attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshFaseConfirmFragmentBinding bind(@NonNull final View rootView) {
        // id tracks the lookup in progress. E.g. in a layout without livenessInstructions, four
        // lookups succeed, id is left at R.id.livenessInstructions, and the remaining four lookups
        // are skipped.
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

            // The root cast comes after all nine lookups, so a wrong root type throws
            // ClassCastException here instead of the missing-id error.
            return new RefreshFaseConfirmFragmentBinding((ConstraintLayout) rootView, faceConfirmButtonNext,
                    faceConfirmButtonRetry, faceConfirmButtonsLayout, livenessFrameOverlay, livenessInstructions,
                    livenessPassableViewGroup, livenessSubTitle, livenessTitle, toolbar);
        }
        // This line is reached only via break; getResourceName converts the failing id to its full
        // resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
