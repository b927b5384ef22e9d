/*
 * Binds the signup_debug_screens_fragment layout, a NestedScrollView holding fourteen Buttons that
 * are each exposed as a public field. inflate creates the tree from the layout, optionally adds it
 * to a given parent, then calls bind; bind may also be called on a view inflated elsewhere. bind
 * resolves the buttons one at a time in a fixed sequence and calls the private constructor only
 * when every lookup succeeds; any miss ends in a NullPointerException. The binding keeps no other
 * state, so each call builds a new, independent instance.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import au.com.belsato.crma.R;

public final class SignupDebugScreensFragmentBinding implements ViewBinding {
    /**
     * Each field takes the button whose ID is debug followed by the field name without Button,
     * capitalised. For example, debugScan fills scanButton and debugUserDetailsSuccess fills
     * userDetailsSuccessButton.
     */
    public final Button agreementButton;
    public final Button captureButton;
    public final Button confirmationButton;
    public final Button confirmationResultButton;
    public final Button contactPersonalButton;
    public final Button finalScreenButton;
    public final Button livenessButton;
    public final Button manuallyAddressButton;
    public final Button onboardFragmentButton;
    public final Button privacyFragmentButton;
    /**
     * Returned by getRoot as a NestedScrollView, so callers get the scroll container without a
     * cast.
     */
    private final NestedScrollView rootView;
    public final Button scanButton;
    public final Button timeoutScreenButton;
    public final Button userDetailsButton;
    public final Button userDetailsSuccessButton;

    /**
     * The fourteen Button parameters are positional and share one type: the fourth argument
     * becomes confirmationResultButton, the eleventh becomes scanButton, and so on. Reordering
     * them in either the signature or the call in bind still compiles but assigns buttons to the
     * wrong fields.
     */
    private SignupDebugScreensFragmentBinding(NestedScrollView nestedScrollView, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, Button button11, Button button12, Button button13, Button button14) {
        this.rootView = nestedScrollView;
        this.agreementButton = button;
        this.captureButton = button2;
        this.confirmationButton = button3;
        this.confirmationResultButton = button4;
        this.contactPersonalButton = button5;
        this.finalScreenButton = button6;
        this.livenessButton = button7;
        this.manuallyAddressButton = button8;
        this.onboardFragmentButton = button9;
        this.privacyFragmentButton = button10;
        this.scanButton = button11;
        this.timeoutScreenButton = button12;
        this.userDetailsButton = button13;
        this.userDetailsSuccessButton = button14;
    }

    /**
     * Each ID is looked up under the given view, which is expected to be the layout root. The root
     * itself is cast to NestedScrollView only at the very end.
     */
    public static SignupDebugScreensFragmentBinding bind(View view) {
        // Each step sets id before its lookup. If, say, debugScan is absent, the chain stops there
        // and the exception names debugScan, even when later buttons are also missing.
        int id = R.id.debugAgreement;
        // Each cast expects a Button. A view with the right ID but a different class throws
        // ClassCastException rather than the message at the end.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.debugAgreement);
        if (button != null) {
            id = R.id.debugCapture;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.debugCapture);
            if (button2 != null) {
                id = R.id.debugConfirmation;
                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.debugConfirmation);
                if (button3 != null) {
                    id = R.id.debugConfirmationResult;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.debugConfirmationResult);
                    if (button4 != null) {
                        id = R.id.debugContactPersonal;
                        Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.debugContactPersonal);
                        if (button5 != null) {
                            id = R.id.debugFinalScreen;
                            Button button6 = (Button) ViewBindings.findChildViewById(view, R.id.debugFinalScreen);
                            if (button6 != null) {
                                id = R.id.debugLiveness;
                                Button button7 = (Button) ViewBindings.findChildViewById(view, R.id.debugLiveness);
                                if (button7 != null) {
                                    id = R.id.debugManuallyAddress;
                                    Button button8 = (Button) ViewBindings.findChildViewById(view, R.id.debugManuallyAddress);
                                    if (button8 != null) {
                                        id = R.id.debugOnboardFragment;
                                        Button button9 = (Button) ViewBindings.findChildViewById(view, R.id.debugOnboardFragment);
                                        if (button9 != null) {
                                            id = R.id.debugPrivacyFragment;
                                            Button button10 = (Button) ViewBindings.findChildViewById(view, R.id.debugPrivacyFragment);
                                            if (button10 != null) {
                                                id = R.id.debugScan;
                                                Button button11 = (Button) ViewBindings.findChildViewById(view, R.id.debugScan);
                                                if (button11 != null) {
                                                    id = R.id.debugTimeoutScreen;
                                                    Button button12 = (Button) ViewBindings.findChildViewById(view, R.id.debugTimeoutScreen);
                                                    if (button12 != null) {
                                                        id = R.id.debugUserDetails;
                                                        Button button13 = (Button) ViewBindings.findChildViewById(view, R.id.debugUserDetails);
                                                        if (button13 != null) {
                                                            id = R.id.debugUserDetailsSuccess;
                                                            Button button14 = (Button) ViewBindings.findChildViewById(view, R.id.debugUserDetailsSuccess);
                                                            if (button14 != null) {
                                                                // Arguments follow the lookup order, which matches
                                                                // the constructor parameter order. The root cast is
                                                                // the last check, so a root of another class fails
                                                                // only after every button has been found.
                                                                return new SignupDebugScreensFragmentBinding((NestedScrollView) view, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, button14);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // ID in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent, the inflater has no parent to build layout params for the root, and
     * nothing is attached. The caller must add the returned root itself.
     */
    public static SignupDebugScreensFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static SignupDebugScreensFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater only takes the parent's layout params. The
        // addView below does the attaching and needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.signup_debug_screens_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a child is missing, the view may already be inside
        // viewGroup when the exception is thrown.
        return bind(inflate);
    }
}
