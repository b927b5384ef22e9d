/*
 * Holds the signup_capture_preview_fragment layout: a ConstraintLayout root with a BlurView, a
 * continue Button, a RecyclerView and a CrownToolbarView. bind resolves these by id in a fixed
 * order and throws a NullPointerException naming the first absent one. The root is exposed both
 * through getRoot and as the public rootLayout field. inflate builds the layout and delegates to
 * bind, so every instance has all five views in place.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;
import au.com.belsato.crma.view.blur.BlurView;

public final class SignupCapturePreviewFragmentBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;


    @androidx.annotation.NonNull
    public final BlurView blurLayout;
    @androidx.annotation.NonNull
    public final Button capturePreviewContinue;
    @androidx.annotation.NonNull
    public final RecyclerView capturePreviewRV;
    /**
     * Same object as rootView; bind assigns the cast root rather than searching for it, because
     * the lookups only look below the root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final CrownToolbarView signupToolbar;

    /**
     * Argument order mirrors the order in which bind resolves the views, with the root cast placed
     * before the toolbar.
     */
    private SignupCapturePreviewFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull BlurView blurLayout,
            @androidx.annotation.NonNull Button capturePreviewContinue,
            @androidx.annotation.NonNull RecyclerView capturePreviewRV,
            @androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull CrownToolbarView signupToolbar) {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.capturePreviewContinue = capturePreviewContinue;
        this.capturePreviewRV = capturePreviewRV;
        this.rootLayout = rootLayout;
        this.signupToolbar = signupToolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupCapturePreviewFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupCapturePreviewFragmentBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only gives layout parameters; the optional attach
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.signup_capture_preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupCapturePreviewFragmentBinding bind(
            @androidx.annotation.NonNull View rootView) {
        int id;
    // The order is blur_layout, capturePreviewContinue, capturePreviewRV, the root cast, then
    // signupToolbar. A layout lacking both the RecyclerView and the toolbar therefore reports
    // capturePreviewRV.
    missingId:
        {
            id = R.id.blur_layout;
            BlurView blurLayout = ViewBindings.findChildViewById(rootView, R.id.blur_layout);
            if (blurLayout == null) {
                break missingId;
            }

            id = R.id.capturePreviewContinue;
            Button capturePreviewContinue = ViewBindings.findChildViewById(rootView, R.id.capturePreviewContinue);
            if (capturePreviewContinue == null) {
                break missingId;
            }

            id = R.id.capturePreviewRV;
            RecyclerView capturePreviewRV = ViewBindings.findChildViewById(rootView, R.id.capturePreviewRV);
            if (capturePreviewRV == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException before signupToolbar is searched, even if the toolbar is also
            // missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.signupToolbar;
            CrownToolbarView signupToolbar = ViewBindings.findChildViewById(rootView, R.id.signupToolbar);
            if (signupToolbar == null) {
                break missingId;
            }

            // The root is cast again here for rootView; both fields end up referring to the same
            // view.
            return new SignupCapturePreviewFragmentBinding((ConstraintLayout) rootView, blurLayout,
                    capturePreviewContinue, capturePreviewRV, rootLayout, signupToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
