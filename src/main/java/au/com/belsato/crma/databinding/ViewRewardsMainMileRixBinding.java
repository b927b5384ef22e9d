/*
 * Gives typed access to a rewards header row: a ConstraintLayout root holding a header, a text
 * view, and chevron and information frames, each with its own icon. inflate builds
 * R.layout.view_rewards_main_idv_refresh and passes the root to bind. bind looks up each child by
 * ID in a fixed order and throws once one comes back missing. The root is exposed both through
 * getRoot and as the container field.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewRewardsMainMileRixBinding implements ViewBinding {
    /**
     * The same object as the root, because bind passes the root ConstraintLayout both as rootView
     * and as this field.
     */
    public final ConstraintLayout container;
    public final FrameLayout chevron;
    public final ImageView chevronIcon;
    public final TextView header;
    public final FrameLayout information;
    public final ImageView informationIcon;
    public final TextView text;
    private final ConstraintLayout rootView;

    private ViewRewardsMainMileRixBinding(ConstraintLayout rootView, ConstraintLayout container, FrameLayout chevron, ImageView chevronIcon, TextView header, FrameLayout information, ImageView informationIcon, TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.chevron = chevron;
        this.chevronIcon = chevronIcon;
        this.header = header;
        this.information = information;
        this.informationIcon = informationIcon;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand that inflates with no parent and attaches nothing.
     */
    public static ViewRewardsMainMileRixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach set to false, so the root gets layout params for that
     * parent, then adds it by hand when attachToParent is true. In that case parent must be
     * non-null, or addView throws NullPointerException.
     */
    public static ViewRewardsMainMileRixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_rewards_main_idv_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRewardsMainMileRixBinding bind(View rootView) {
        View view = rootView;
        // Throws ClassCastException before any lookup runs if the supplied view is not a
        // ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the ID just looked up, so the exception below names the first view that
        // came back null.
        int id = R.id.chevron;
        FrameLayout chevron = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (chevron != null) {
            id = R.id.chevron_icon;
            ImageView chevronIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (chevronIcon != null) {
                id = R.id.header;
                TextView header = (TextView) ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    id = R.id.information;
                    FrameLayout information = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (information != null) {
                        id = R.id.information_icon;
                        ImageView informationIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (informationIcon != null) {
                            id = R.id.text;
                            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
                            if (text != null) {
                                return new ViewRewardsMainMileRixBinding(constraintLayout, constraintLayout, chevron, chevronIcon, header, information, informationIcon, text);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if chevron and chevron_icon are
        // found but header is not, id still equals R.id.header, and getResourceName turns it into
        // the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
