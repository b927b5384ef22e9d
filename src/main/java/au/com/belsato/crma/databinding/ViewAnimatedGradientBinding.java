/*
 * Binds the view_animated_gradient layout's two child views, one and two. Unlike the other
 * bindings, this one inflates the layout directly into a caller-supplied parent and binds that
 * parent, so the parent becomes the root.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.belsato.crma.R;

public final class ViewAnimatedGradientBinding implements ViewBinding {
    private final View rootView;
    public final View viewOne;
    public final View viewTwo;

    private ViewAnimatedGradientBinding(View rootView, View viewOne, View viewTwo) {
        this.rootView = rootView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * id holds whichever lookup ran last, so if both children are missing the message names one.
     */
    public static ViewAnimatedGradientBinding bind(View view) {
        int id = R.id.one;
        View viewOne = ViewBindings.findChildViewById(view, id);
        if (viewOne != null) {
            id = R.id.two;
            View viewTwo = ViewBindings.findChildViewById(view, id);
            if (viewTwo != null) {
                return new ViewAnimatedGradientBinding(view, viewOne, viewTwo);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The inflated content goes straight into parent and parent itself is passed to bind, so
     * getRoot returns the parent, not a separate layout root. A null parent throws before anything
     * is inflated.
     */
    public static ViewAnimatedGradientBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            layoutInflater.inflate(R.layout.view_animated_gradient, parent);
            return bind(parent);
        }
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
