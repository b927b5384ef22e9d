package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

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

/**
 * Binding for the face liveness screen. Every listed view is required by bind.
 */
public final class SignupFaceLivenessFragmentBinding implements a_2 {
    public final LinearLayout buttonsLayout;
    public final ViewFinderOverlay frameOverlay;
    public final TextView instructions;
    public final Button nextButton;
    public final FrameLayout passableViewGroup;
    private final ConstraintLayout rootView;
    public final Button retryButton;
    public final TextView subTitle;
    public final TextView title;
    public final CrownToolbarView toolbar;

    /**
     * Several parameters share types: two Buttons (next, then retry) and three TextViews
     * (instructions, subTitle, title). Swapping any of them compiles but wires the wrong view.
     */
    private SignupFaceLivenessFragmentBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, ViewFinderOverlay viewFinderOverlay, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3, CrownToolbarView crownToolbarView) {
        this.rootView = constraintLayout;
        this.nextButton = button;
        this.retryButton = button2;
        this.buttonsLayout = linearLayout;
        this.frameOverlay = viewFinderOverlay;
        this.instructions = textView;
        this.passableViewGroup = frameLayout;
        this.subTitle = textView2;
        this.title = textView3;
        this.toolbar = crownToolbarView;
    }

    public static SignupFaceLivenessFragmentBinding bind(View view) {
        // Lookups run in this fixed order, and the first null stops the chain. i is updated before
        // each lookup, so the exception names exactly that ID.
        int i = R.ViewIds.faceConfirmButtonNext;
        Button button = (Button) b_2.a(view, R.ViewIds.faceConfirmButtonNext);
        if (button != null) {
            i = R.ViewIds.faceConfirmButtonRetry;
            Button button2 = (Button) b_2.a(view, R.ViewIds.faceConfirmButtonRetry);
            if (button2 != null) {
                i = R.ViewIds.faceConfirmButtonsLayout;
                LinearLayout linearLayout = (LinearLayout) b_2.a(view, R.ViewIds.faceConfirmButtonsLayout);
                if (linearLayout != null) {
                    i = R.ViewIds.livenessFrameOverlay;
                    // A layout without livenessFrameOverlay fails bind. A view of another type
                    // under that ID throws ClassCastException.
                    ViewFinderOverlay viewFinderOverlay = (ViewFinderOverlay) b_2.a(view, R.ViewIds.livenessFrameOverlay);
                    if (viewFinderOverlay != null) {
                        i = R.ViewIds.livenessInstructions;
                        TextView textView = (TextView) b_2.a(view, R.ViewIds.livenessInstructions);
                        if (textView != null) {
                            i = R.ViewIds.livenessPassableViewGroup;
                            FrameLayout frameLayout = (FrameLayout) b_2.a(view, R.ViewIds.livenessPassableViewGroup);
                            if (frameLayout != null) {
                                i = R.ViewIds.livenessSubTitle;
                                TextView textView2 = (TextView) b_2.a(view, R.ViewIds.livenessSubTitle);
                                if (textView2 != null) {
                                    i = R.ViewIds.livenessTitle;
                                    TextView textView3 = (TextView) b_2.a(view, R.ViewIds.livenessTitle);
                                    if (textView3 != null) {
                                        i = R.ViewIds.signupToolbar;
                                        CrownToolbarView crownToolbarView = (CrownToolbarView) b_2.a(view, R.ViewIds.signupToolbar);
                                        if (crownToolbarView != null) {
                                            // The ConstraintLayout root cast happens only here,
                                            // after all nine children are found.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SignupFaceLivenessFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout a() {
        return this.rootView;
    }

    public static SignupFaceLivenessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z7) {
        // With z7 true, the view is added to viewGroup after inflation, so viewGroup must not be
        // null then. Otherwise the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.signup_face_liveness_fragment, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
