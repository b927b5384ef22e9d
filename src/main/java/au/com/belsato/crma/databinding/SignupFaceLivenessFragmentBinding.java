/*
 * Binds the signup_face_liveness_fragment layout to typed fields. bind looks up nine required
 * children by ID in a fixed order (two buttons and their LinearLayout, a ViewFinderOverlay, a
 * FrameLayout, three TextViews and the toolbar) and throws NullPointerException naming the first
 * ID it cannot find. The inflate overloads build the tree from the layout, may attach it to a
 * parent, and then rely on bind for the same checks.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.domain.ViewFinderOverlay;
import au.com.belsato.crma.view.CrownToolbarView;

public final class SignupFaceLivenessFragmentBinding implements ViewBinding {
    /**
     * Field names and layout IDs differ in places: livenessTitle fills title, livenessSubTitle
     * fills subTitle and signupToolbar fills toolbar. The other IDs match their field names.
     */
    public final LinearLayout faceConfirmButtonsLayout;
    public final ViewFinderOverlay livenessFrameOverlay;
    public final TextView livenessInstructions;
    public final Button faceConfirmButtonNext;
    public final FrameLayout livenessPassableViewGroup;
    private final ConstraintLayout rootView;
    public final Button faceConfirmButtonRetry;
    public final TextView subTitle;
    public final TextView title;
    public final CrownToolbarView toolbar;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order above. To the
     * compiler the two Buttons are interchangeable, and so are the three TextViews, so a
     * reordering mistake shows only as wrong fields at runtime.
     */
    private SignupFaceLivenessFragmentBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, ViewFinderOverlay viewFinderOverlay, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3, CrownToolbarView crownToolbarView) {
        this.rootView = constraintLayout;
        this.faceConfirmButtonNext = button;
        this.faceConfirmButtonRetry = button2;
        this.faceConfirmButtonsLayout = linearLayout;
        this.livenessFrameOverlay = viewFinderOverlay;
        this.livenessInstructions = textView;
        this.livenessPassableViewGroup = frameLayout;
        this.subTitle = textView2;
        this.title = textView3;
        this.toolbar = crownToolbarView;
    }

    public static SignupFaceLivenessFragmentBinding bind(View view) {
        // Lookups run in this fixed order, and the first null stops the chain. id is updated before
        // each lookup, so the exception names exactly that ID.
        int id = R.id.faceConfirmButtonNext;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.faceConfirmButtonNext);
        if (button != null) {
            id = R.id.faceConfirmButtonRetry;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.faceConfirmButtonRetry);
            if (button2 != null) {
                id = R.id.faceConfirmButtonsLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.faceConfirmButtonsLayout);
                if (linearLayout != null) {
                    id = R.id.livenessFrameOverlay;
                    // The view under this ID must be declared in the layout as ViewFinderOverlay
                    // or a subclass, or this cast throws ClassCastException.
                    ViewFinderOverlay viewFinderOverlay = (ViewFinderOverlay) ViewBindings.findChildViewById(view, R.id.livenessFrameOverlay);
                    if (viewFinderOverlay != null) {
                        id = R.id.livenessInstructions;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.livenessInstructions);
                        if (textView != null) {
                            id = R.id.livenessPassableViewGroup;
                            // Any FrameLayout subclass declared under this ID also passes the
                            // cast.
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.livenessPassableViewGroup);
                            if (frameLayout != null) {
                                id = R.id.livenessSubTitle;
                                // subTitle is fetched before title, and the constructor call keeps
                                // that order as textView2 then textView3.
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.livenessSubTitle);
                                if (textView2 != null) {
                                    id = R.id.livenessTitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.livenessTitle);
                                    if (textView3 != null) {
                                        id = R.id.signupToolbar;
                                        CrownToolbarView crownToolbarView = (CrownToolbarView) ViewBindings.findChildViewById(view, R.id.signupToolbar);
                                        if (crownToolbarView != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine children are found.
                                            return new SignupFaceLivenessFragmentBinding((ConstraintLayout) view, button, button2, linearLayout, viewFinderOverlay, textView, frameLayout, textView2, textView3, crownToolbarView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name from getResourceName, in package:type/entry
        // form, rather than the integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SignupFaceLivenessFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Passing null and false means no parent layout params and no attaching. The caller adds
        // the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SignupFaceLivenessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the view is added to viewGroup after inflation, so viewGroup must not be
        // null then. Otherwise the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.signup_face_liveness_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
