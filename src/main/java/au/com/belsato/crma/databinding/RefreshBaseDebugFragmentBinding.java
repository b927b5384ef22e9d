/*
 * Binds a debug screen of eleven buttons inside a LinearLayout root. inflate builds the tree from
 * R.layout.refresh_base_debug_fragment and hands it to bind. bind casts the root first, then
 * resolves each button by id in a fixed order, throwing with the resource name of the first one
 * absent. The root is stored twice, as rootView and as layout, and getRoot returns it.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import au.com.belsato.crma.R;

public final class RefreshBaseDebugFragmentBinding implements ViewBinding {
    /**
     * This is the same LinearLayout that is also exposed as layout.
     */
    private final LinearLayout rootView;

    public final Button debugButtonChecks;

    public final Button debugButtonErrorIdvCheck;

    public final Button debugButtonIdIntro;

    public final Button debugButtonPrivacy;

    public final Button debugButtonSelfieIntro;

    public final Button debugButtonStepOne;

    public final Button debugButtonSteps;

    public final Button debugButtonSubmit;

    public final Button debugButtonSubmitError;

    public final Button debugButtonSubmitStepTwo;

    /**
     * bind sets this from the root itself rather than from a child lookup.
     */
    public final LinearLayout layout;

    public final Button debugButtonTimeOut;

    /**
     * layout is the second argument even though it is declared near the end of the fields; the
     * call in bind follows this parameter order.
     */
    private RefreshBaseDebugFragmentBinding(final LinearLayout rootView,
                                            final LinearLayout layout, final Button debugButtonChecks,
                                            final Button debugButtonErrorIdvCheck, final Button debugButtonIdIntro,
                                            final Button debugButtonPrivacy, final Button debugButtonSelfieIntro,
                                            final Button debugButtonStepOne, final Button debugButtonSteps,
                                            final Button debugButtonSubmit, final Button debugButtonSubmitError,
                                            final Button debugButtonSubmitStepTwo, final Button debugButtonTimeOut) {
        this.rootView = rootView;
        this.debugButtonChecks = debugButtonChecks;
        this.debugButtonErrorIdvCheck = debugButtonErrorIdvCheck;
        this.debugButtonIdIntro = debugButtonIdIntro;
        this.debugButtonPrivacy = debugButtonPrivacy;
        this.debugButtonSelfieIntro = debugButtonSelfieIntro;
        this.debugButtonStepOne = debugButtonStepOne;
        this.debugButtonSteps = debugButtonSteps;
        this.debugButtonSubmit = debugButtonSubmit;
        this.debugButtonSubmitError = debugButtonSubmitError;
        this.debugButtonSubmitStepTwo = debugButtonSubmitStepTwo;
        this.layout = layout;
        this.debugButtonTimeOut = debugButtonTimeOut;
    }

    public static RefreshBaseDebugFragmentBinding inflate(final LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static RefreshBaseDebugFragmentBinding inflate(final LayoutInflater inflater,
                                                          final ViewGroup parent, final boolean attachToParent) {
        // The view is always inflated unattached, so the parent only supplies layout params and
        // attaching happens in the step below.
        final View root = inflater.inflate(R.layout.refresh_base_debug_fragment, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshBaseDebugFragmentBinding bind(@NonNull final View rootView) {
        // After a break, id is whichever button lookup came back null. E.g. if debugButtonChecks
        // and debugButtonErrorIdvCheck resolve but debugButtonIdIntro does not, the message names
        // debugButtonIdIntro and the eight lookups after it never run.
        int id;
        missingId: {
            // Unlike in the sibling bindings, this cast runs before any lookup. A root that is not
            // a LinearLayout therefore throws ClassCastException here, and the missing-id path is
            // never reached.
            final LinearLayout layout = (LinearLayout) rootView;

            id = R.id.debugButtonChecks;
            final Button debugButtonChecks = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonChecks == null) {
                break missingId;
            }

            id = R.id.debugButtonErrorIdvCheck;
            final Button debugButtonErrorIdvCheck = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonErrorIdvCheck == null) {
                break missingId;
            }

            id = R.id.debugButtonIdIntro;
            final Button debugButtonIdIntro = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonIdIntro == null) {
                break missingId;
            }

            id = R.id.debugButtonPrivacy;
            final Button debugButtonPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonPrivacy == null) {
                break missingId;
            }

            id = R.id.debugButtonSelfieIntro;
            final Button debugButtonSelfieIntro = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonSelfieIntro == null) {
                break missingId;
            }

            id = R.id.debugButtonStepOne;
            final Button debugButtonStepOne = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonStepOne == null) {
                break missingId;
            }

            id = R.id.debugButtonSteps;
            final Button debugButtonSteps = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonSteps == null) {
                break missingId;
            }

            id = R.id.debugButtonSubmit;
            final Button debugButtonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonSubmit == null) {
                break missingId;
            }

            id = R.id.debugButtonSubmitError;
            final Button debugButtonSubmitError = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonSubmitError == null) {
                break missingId;
            }

            id = R.id.debugButtonSubmitStepTwo;
            final Button debugButtonSubmitStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonSubmitStepTwo == null) {
                break missingId;
            }

            id = R.id.debugButtonTimeOut;
            final Button debugButtonTimeOut = ViewBindings.findChildViewById(rootView, id);
            if (debugButtonTimeOut == null) {
                break missingId;
            }

            // This cast repeats the earlier one on the same object, so it cannot fail once
            // execution gets here.
            return new RefreshBaseDebugFragmentBinding((LinearLayout) rootView, layout,
                    debugButtonChecks, debugButtonErrorIdvCheck, debugButtonIdIntro, debugButtonPrivacy,
                    debugButtonSelfieIntro, debugButtonStepOne, debugButtonSteps, debugButtonSubmit,
                    debugButtonSubmitError, debugButtonSubmitStepTwo, debugButtonTimeOut);
        }
        // getResourceName expands the int id to its full resource name for the exception text;
        // only a break reaches this line.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
