/*
 * Wraps the dialog_loading layout: a progress bar and a text view inside a LinearLayout root. bind
 * resolves the two children and builds the instance, and the inflate overloads inflate the layout
 * and delegate to bind. Only missing children produce the missing-view exception; a root of the
 * wrong class fails on a cast instead.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * Binds R.layout.dialog_loading. The root LinearLayout is exposed both through getRoot() and as layout.
 */
public final class DialogLoadingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ProgressBar loadingBar;

    public final LinearLayout layout;

    public final TextView loadingText;

    private DialogLoadingBinding(LinearLayout rootView, ProgressBar loadingBar,
            LinearLayout layout, TextView loadingText) {
        this.rootView = rootView;
        this.loadingBar = loadingBar;
        this.layout = layout;
        this.loadingText = loadingText;
    }

    /**
     * The bar is looked up first and the text view second. If the bar is missing, id still holds
     * dialog_loading_bar when control reaches the throw; if only the text is missing, it holds
     * loadingDialogTextView.
     */
    public static DialogLoadingBinding bind(View rootView) {
        int id;
        id = R.id.dialog_loading_bar;

        ProgressBar dialogLoadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

        if (dialogLoadingBar != null) {
            // This cast involves no id lookup, so it cannot take the null path; a non-LinearLayout
            // root throws ClassCastException here once the bar has been found.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.loadingDialogTextView;

            TextView loadingDialogTextView = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (loadingDialogTextView != null) {
                return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingBar, layout,
                        loadingDialogTextView);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is added to parent only on request, and parent must be non-null in that case; bind
     * always receives the inflated root, never parent.
     */
    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
