/*
 * Binds the tool_tip_top_view layout to typed fields for its arrow, close button, message text and
 * inner text layout. The inflate overloads create the view unattached, optionally add it to a
 * parent, then pass it to bind, which looks up each required child and throws if one is absent.
 * The root view fills two fields: rootView and toolTipContainer hold the same LinearLayout.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class ToolTipTopViewBinding implements ViewBinding {
    public final View arrowView;
    public final ImageView closeButton;
    /**
     * Same object as toolTipContainer, because bind passes the cast root for both arguments.
     */
    private final LinearLayout rootView;
    public final TextView messageText;
    public final LinearLayout textLayout;
    public final LinearLayout toolTipContainer;

    private ToolTipTopViewBinding(LinearLayout linearLayout, View view, ImageView imageView, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.arrowView = view;
        this.closeButton = imageView;
        this.toolTipContainer = linearLayout2;
        this.messageText = textView;
        this.textLayout = linearLayout3;
    }

    /**
     * Looks up children in the order arrow, close button, message, text layout, reassigning id
     * before each lookup, so the exception names the first one missing. The root must be a
     * LinearLayout or the cast throws ClassCastException before the message lookup.
     */
    public static ToolTipTopViewBinding bind(View rootView) {
        int id = R.id.toolTipArrowViewTop;
        View arrowView = ViewBindings.findChildViewById(rootView, id);

        if (arrowView != null) {
            id = R.id.toolTipCloseButtonTop;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                LinearLayout toolTipContainer = (LinearLayout) rootView;
                id = R.id.toolTipMessageTextTop;
                TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.toolTipTextLayoutTop;
                    LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (textLayout != null) {
                        return new ToolTipTopViewBinding((LinearLayout) rootView, arrowView, closeButton, toolTipContainer, messageText, textLayout);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Passing false to LayoutInflater lets parent supply layout params without attaching; the root
     * is added by hand only when attachToParent is true, which then needs a non-null parent.
     */
    public static ToolTipTopViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tool_tip_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a null parent the inflated root gets no layout params from a container.
     */
    public static ToolTipTopViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
