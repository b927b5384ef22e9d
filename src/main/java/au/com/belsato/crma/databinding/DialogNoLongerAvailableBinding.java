/*
 * Wraps the dialog_no_longer_available layout, where a ScrollView root holds a LinearLayout with a
 * heading, a message and one call-to-action text view. bind confirms each child exists, in order,
 * before building the binding, and throws with the resource name of the first one absent. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and then bind
 * it.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class DialogNoLongerAvailableBinding implements ViewBinding {

    private final ScrollView rootView;

    public final TextView button;

    /**
     * Refers to the root itself; bind takes it by casting, not by lookup.
     */
    public final ScrollView scrollView;

    /**
     * Resolved through R.id.dialog_details_scroll_container, the id the incorrect-details dialog
     * also uses for its inner LinearLayout.
     */
    public final LinearLayout detailsContainer;

    public final TextView heading;

    public final TextView message;

    private DialogNoLongerAvailableBinding(ScrollView rootView, TextView button,
            ScrollView scrollView, LinearLayout detailsContainer, TextView heading,
            TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.scrollView = scrollView;
        this.detailsContainer = detailsContainer;
        this.heading = heading;
        this.message = message;
    }

    /**
     * Lookups run in the order CTA, details container, heading, message, and each one is reached
     * only if every earlier one succeeded. The id of the pending lookup is stored first, so a null
     * result exits with that id: if the heading is missing, the message is never searched for and
     * the exception names dialog_heading.
     */
    public static DialogNoLongerAvailableBinding bind(View rootView) {
        int id;
        id = R.id.dialog_button_cta;

        TextView dialogButtonCta = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (dialogButtonCta != null) {
            id = R.id.dialog_details_scroll_container;

            // The cast sits between the id assignment and the container lookup; a root that is not
            // a ScrollView throws ClassCastException here, before any missing-view check on the
            // container.
            ScrollView dialogDetailsScrollContainer = (ScrollView) rootView;

            LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (detailsContainer != null) {
                id = R.id.dialog_heading;

                TextView dialogHeading = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (dialogHeading != null) {
                    id = R.id.dialog_message;

                    TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (dialogMessage != null) {
                        return new DialogNoLongerAvailableBinding((ScrollView) rootView,
                                dialogButtonCta, dialogDetailsScrollContainer, detailsContainer,
                                dialogHeading, dialogMessage);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogNoLongerAvailableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * attachToParent only controls the manual addView after inflating; if it is true, parent must
     * be non-null.
     */
    public static DialogNoLongerAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_no_longer_available, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
