package au.com.belsato.crma.databinding;

import a5.a_2;
import a5.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import au.com.belsato.crma.R;

/**
 * Binds R.layout.dialog_loading. The root LinearLayout is exposed both through a() and as layout.
 */
public final class DialogLoadingBinding implements a_2 {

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

    public static DialogLoadingBinding bind(View rootView) {
        int id;
        id = R.id.dialog_loading_bar;

        ProgressBar dialogLoadingBar = (ProgressBar) b_2.a(rootView, id);

        if (dialogLoadingBar != null) {
            // layout is the root cast, not a lookup, so it cannot be missing. The cast throws
            // ClassCastException if the root is another type.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.loadingDialogTextView;

            TextView loadingDialogTextView = (TextView) b_2.a(rootView, id);

            if (loadingDialogTextView != null) {
                return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingBar, layout,
                        loadingDialogTextView);
            }
        }

        // At this point id is the loading bar id or the text view id, whichever lookup returned
        // null first.
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
