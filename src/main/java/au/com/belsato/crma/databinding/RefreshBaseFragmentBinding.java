/*
 * Binds a screen under a ConstraintLayout root: a toolbar, a RecyclerView, top and bottom buttons,
 * a loader button and a LinearLayout named buttonsLayout. inflate builds the tree from
 * R.layout.refresh_base_fragment and passes it to bind. bind looks up six children in a fixed
 * order and throws, naming the first absent id. The root is kept both as rootView and as
 * contentLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.core.LoaderButton;
import au.com.belsato.crma.view.CrownToolbarView;

public final class RefreshBaseFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button bottomButton;

    public final LinearLayout buttonsLayout;

    /**
     * This is the same object as the root; bind fills it from a cast, not a lookup.
     */
    public final ConstraintLayout contentLayout;

    public final LoaderButton loaderButton;

    public final RecyclerView recycler;

    public final CrownToolbarView toolbar;

    public final Button topButton;

    /**
     * loaderButton comes before contentLayout here, and the call at the end of bind must keep this
     * order.
     */
    private RefreshBaseFragmentBinding(final ConstraintLayout rootView,
                                       final Button bottomButton, final LinearLayout buttonsLayout,
                                       final LoaderButton loaderButton, final ConstraintLayout contentLayout,
                                       final RecyclerView recycler, final CrownToolbarView toolbar,
                                       final Button topButton) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.buttonsLayout = buttonsLayout;
        this.loaderButton = loaderButton;
        this.contentLayout = contentLayout;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.topButton = topButton;
    }

    public static RefreshBaseFragmentBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshBaseFragmentBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching happens just
        // below.
        final View root = inflater.inflate(R.layout.refresh_base_fragment, parent, false);
        // addView throws NullPointerException if attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshBaseFragmentBinding bind(@NonNull final View rootView) {
        // id holds the current lookup's id, so the exception after the block names the first view
        // not found. E.g. with no recycler, id stays R.id.recycler and the toolbar and topButton
        // lookups are skipped.
        int id;
        missingId: {
            id = R.id.bottomButton;
            final Button bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            final LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.loaderButton;
            final LoaderButton loaderButton = ViewBindings.findChildViewById(rootView, id);
            if (loaderButton == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a ConstraintLayout gets through
            // the first three lookups and then throws ClassCastException here.
            final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.recycler;
            final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topButton;
            final Button topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            return new RefreshBaseFragmentBinding((ConstraintLayout) rootView, bottomButton,
                    buttonsLayout, loaderButton, contentLayout, recycler, toolbar, topButton);
        }
        // This line is reached only by a break; getResourceName gives the full name of the missing
        // id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
