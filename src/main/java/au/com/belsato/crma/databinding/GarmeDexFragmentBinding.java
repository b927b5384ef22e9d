/*
 * Gives typed access to the views of a screen whose root is a ConstraintLayout: two title texts,
 * an animated logo, a slider text and a toolbar. inflate builds the view tree from
 * R.layout.refresh_checks_fragment and hands it to bind. bind looks up each child by id and fails
 * fast, naming the resource of the first id it cannot find. Callers then reach the tree through
 * getRoot and the public fields, which are final and so fixed once bind returns.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.signup.core.CrownAnimatedLogo;
import au.com.belsato.crma.view.CrownToolbarView;

public final class GarmeDexFragmentBinding implements ViewBinding {
    /**
     * The same View that was passed to bind, cast to ConstraintLayout; getRoot returns it to meet
     * the ViewBinding contract.
     */
    private final ConstraintLayout rootView;

    public final TextView confirmSubTitle;

    public final TextView confirmTitle;

    public final CrownAnimatedLogo crownLoaderLogo;

    public final TextView textSlider;

    public final CrownToolbarView toolbar;

    private GarmeDexFragmentBinding(final ConstraintLayout rootView,
                                         final TextView confirmSubTitle, final TextView confirmTitle,
                                         final CrownAnimatedLogo crownLoaderLogo, final TextView textSlider,
                                         final CrownToolbarView toolbar) {
        this.rootView = rootView;
        this.confirmSubTitle = confirmSubTitle;
        this.confirmTitle = confirmTitle;
        this.crownLoaderLogo = crownLoaderLogo;
        this.textSlider = textSlider;
        this.toolbar = toolbar;
    }

    public static GarmeDexFragmentBinding inflate(final LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped and attaching is left to the caller.
        return inflate(inflater, null, false);
    }

    public static GarmeDexFragmentBinding inflate(final LayoutInflater inflater,
                                                       final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params;
        // attaching is done by the explicit addView below.
        final View root = inflater.inflate(R.layout.refresh_checks_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GarmeDexFragmentBinding bind(@NonNull final View rootView) {
        // id holds the lookup in progress, so a break leaves it on the first missing view. E.g. if
        // both titles resolve but crown_loader_logo does not, id stays R.id.crown_loader_logo and
        // the textSlider and toolbar lookups never run.
        int id;
        missingId: {
            id = R.id.confirmSubTitle;
            final TextView confirmSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmSubTitle == null) {
                break missingId;
            }

            id = R.id.confirmTitle;
            final TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmTitle == null) {
                break missingId;
            }

            id = R.id.crown_loader_logo;
            final CrownAnimatedLogo crownLoaderLogo = ViewBindings.findChildViewById(rootView, id);
            if (crownLoaderLogo == null) {
                break missingId;
            }

            id = R.id.textSlider;
            final TextView textSlider = ViewBindings.findChildViewById(rootView, id);
            if (textSlider == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root of another type throws
            // ClassCastException rather than the missing-id error.
            return new GarmeDexFragmentBinding((ConstraintLayout) rootView, confirmSubTitle,
                    confirmTitle, crownLoaderLogo, textSlider, toolbar);
        }
        // This line is reached only by a break out of missingId; getResourceName turns the int id
        // into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
