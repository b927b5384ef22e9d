/*
 * Wraps the description row layout, whose ConstraintLayout root holds a WebView and a
 * LinearLayout, and exposes both as fields. Every inflate path ends in bind, which looks up the
 * WebView first and then the LinearLayout. It builds the wrapper only when both are present. The
 * first lookup that returns null ends the search, and that id becomes the resource name in the
 * thrown exception's message.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewDetailsDescriptionRecyclerItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout fragmentDetailsDescriptionRecyclerItemFrameLayout;

    public final WebView fragmentDetailsDescriptionRecyclerIWebViewView;

    /**
     * The parameter order differs from the field order: webView comes before frameLayout, so
     * callers must pass them in that order.
     */
    private ViewDetailsDescriptionRecyclerItemBinding(ConstraintLayout rootView,
            WebView webView, LinearLayout frameLayout) {
        this.rootView = rootView;
        this.fragmentDetailsDescriptionRecyclerIWebViewView = webView;
        this.fragmentDetailsDescriptionRecyclerItemFrameLayout = frameLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDetailsDescriptionRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDetailsDescriptionRecyclerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the row root.
        // Attaching happens through addView when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_details_description_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDetailsDescriptionRecyclerItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id assignment comes before its lookup. If the WebView is missing, the message
            // names its id and the LinearLayout is never searched.
            id = R.id.fragmentDetailsDescriptionRecyclerIWebViewView;
            WebView webView = (WebView) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsDescriptionRecyclerIWebViewView);
            if (webView != null) {
                id = R.id.fragmentDetailsDescriptionRecyclerItemFrameLayout;
                LinearLayout frameLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.fragmentDetailsDescriptionRecyclerItemFrameLayout);
                if (frameLayout != null) {
                    // The root must be a ConstraintLayout; otherwise this cast throws
                    // ClassCastException after both views were found.
                    return new ViewDetailsDescriptionRecyclerItemBinding((ConstraintLayout) rootView,
                            webView, frameLayout);
                }
            }
        }
        // getResourceName turns the integer id into its package:type/entry form for the message.
        String missingId =
            rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
