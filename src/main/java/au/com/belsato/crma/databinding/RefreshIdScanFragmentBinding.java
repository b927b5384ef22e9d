/*
 * Gives typed access to the views of the refresh_id_scan_fragment layout, including the
 * ViewFinderOverlay and the FrameLayout children named in bind. inflate creates the layout and
 * hands its root to bind, which resolves seven required children by ID. It throws a
 * NullPointerException naming the first one it cannot find, so only a complete set of views
 * produces a binding.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.domain.ViewFinderOverlay;

public final class RefreshIdScanFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button rightButton;

    public final FrameLayout finderFrame;

    public final ViewFinderOverlay sdcFrameOverlay;

    public final TextView detailsText;

    public final FrameLayout passableViewGroup;

    public final Toolbar signupToolbar;

    public final TextView titleText;

    private RefreshIdScanFragmentBinding(ConstraintLayout rootView, Button rightButton,
            FrameLayout finderFrame, TextView detailsText, ViewFinderOverlay frameOverlay,
            FrameLayout passableViewGroup, TextView titleText, Toolbar signupToolbar) {
        this.rootView = rootView;
        this.rightButton = rightButton;
        this.finderFrame = finderFrame;
        this.detailsText = detailsText;
        // The overlay is stored under the name of its layout ID, sdcFrameOverlay, while the
        // constructor takes it as frameOverlay in fourth position, matching the lookup order in
        // bind.
        this.sdcFrameOverlay = frameOverlay;
        this.passableViewGroup = passableViewGroup;
        this.titleText = titleText;
        this.signupToolbar = signupToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefreshIdScanFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshIdScanFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Never asks the inflater to attach; parent only supplies layout params here, and
        // attachment, which needs a non-null parent, is done by addView below.
        View root = inflater.inflate(R.layout.refresh_id_scan_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. The lookups run first, so a root of another type with
     * all children present fails with ClassCastException rather than the missing-view error.
     */
    public static RefreshIdScanFragmentBinding bind(View rootView) {
        // Each ID is stored before its lookup so a missing view can be reported by name.
        int id;
        // A null from any lookup jumps past the return to the error path, leaving id at the failed
        // ID. With the finder frame absent, for example, the message names R.id.finder even if
        // later views such as the toolbar are also missing.
        missingId: {
            id = R.id.crownToolbarButtonRight;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.finder;
            FrameLayout finderFrame = ViewBindings.findChildViewById(rootView, id);
            if (finderFrame == null) {
                break missingId;
            }

            id = R.id.sdcDetails;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.sdcFrameOverlay;
            ViewFinderOverlay frameOverlay = ViewBindings.findChildViewById(rootView, id);
            if (frameOverlay == null) {
                break missingId;
            }

            id = R.id.sdcPassableViewGroup;
            FrameLayout passableViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (passableViewGroup == null) {
                break missingId;
            }

            id = R.id.sdcTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.signupToolbar;
            Toolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
            if (signupToolbar == null) {
                break missingId;
            }

            return new RefreshIdScanFragmentBinding((ConstraintLayout) rootView, rightButton,
                    finderFrame, detailsText, frameOverlay, passableViewGroup, titleText,
                    signupToolbar);
        }
        // getResourceName returns the package:type/entry form of the ID, so the message points at
        // the exact layout child that must be present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
