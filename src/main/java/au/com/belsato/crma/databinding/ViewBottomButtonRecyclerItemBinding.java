/*
 * Binds the view_bottom_button_recycler_item layout, a FrameLayout wrapping one text view looked
 * up as menu_text_item. inflate creates the view unattached and optionally adds it; bind throws
 * naming the ID if the text view is absent.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ViewBottomButtonRecyclerItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView menuText;

    private ViewBottomButtonRecyclerItemBinding(FrameLayout frameLayout, TextView menuText) {
        this.rootView = frameLayout;
        this.menuText = menuText;
    }

    /**
     * One required child, so a failure always reports menu_text_item. A root that is not a
     * FrameLayout fails the cast.
     */
    public static ViewBottomButtonRecyclerItemBinding bind(View rootView) {

        int id = R.id.menu_text_item;
        TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textTitle != null) {
            return new ViewBottomButtonRecyclerItemBinding((FrameLayout) rootView, textTitle);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewBottomButtonRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With attachToParent true, parent must be non-null since addView is called on it.
     */
    public static ViewBottomButtonRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottom_button_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
