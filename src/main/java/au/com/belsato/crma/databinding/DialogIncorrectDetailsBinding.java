/*
 * Wraps the dialog_incorrect_details layout, whose root is a ScrollView containing a LinearLayout
 * of details, a heading, a body and three call-to-action text views. bind checks each required
 * child in turn and throws naming the first one it cannot find. Both inflate overloads funnel into
 * bind. The ScrollView appears twice in the result: as the private root and as the public
 * scrollView field.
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

public final class DialogIncorrectDetailsBinding implements ViewBinding {

    private final ScrollView rootView;

    public final TextView ctaOne;

    public final TextView ctaTwo;

    public final TextView ctaThree;

    /**
     * The same object as rootView; no lookup finds it, because bind simply casts the root.
     */
    public final ScrollView scrollView;

    /**
     * Found under R.id.dialog_details_scroll_container even though it is the LinearLayout, not the
     * ScrollView; the ScrollView is the root.
     */
    public final LinearLayout detailsContainer;

    public final TextView body;

    public final TextView heading;

    private DialogIncorrectDetailsBinding(ScrollView rootView, TextView ctaOne, TextView ctaTwo,
            TextView ctaThree, ScrollView scrollView, LinearLayout detailsContainer, TextView body,
            TextView heading) {
        this.rootView = rootView;
        this.ctaOne = ctaOne;
        this.ctaTwo = ctaTwo;
        this.ctaThree = ctaThree;
        this.scrollView = scrollView;
        this.detailsContainer = detailsContainer;
        this.body = body;
        this.heading = heading;
    }

    /**
     * Checks the three CTAs, then the details container, body and heading, nesting each lookup
     * under the success of the previous one. id is set before each lookup, so a null result leaves
     * the missing view's id for the exception; with only the body absent, the exception names
     * dialog_incorrect_body. The CTAs are typed as TextView, so any TextView subclass in the
     * layout fits.
     */
    public static DialogIncorrectDetailsBinding bind(View rootView) {
        int id;
        id = R.id.dialog_button_cta1;

        TextView dialogButtonCta1 = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (dialogButtonCta1 != null) {
            id = R.id.dialog_button_cta2;

            TextView dialogButtonCta2 = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (dialogButtonCta2 != null) {
                id = R.id.dialog_button_cta3;

                TextView dialogButtonCta3 = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (dialogButtonCta3 != null) {
                    // id is set before the ScrollView cast and the container lookup, so a missing
                    // container is reported as dialog_details_scroll_container. A root that is not
                    // a ScrollView fails here with ClassCastException rather than the missing-view
                    // error.
                    id = R.id.dialog_details_scroll_container;

                    ScrollView dialogDetailsScrollContainer = (ScrollView) rootView;

                    LinearLayout detailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                    if (detailsContainer != null) {
                        id = R.id.dialog_incorrect_body;

                        TextView dialogIncorrectBody = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (dialogIncorrectBody != null) {
                            id = R.id.dialog_incorrect_heading;

                            TextView dialogIncorrectHeading = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (dialogIncorrectHeading != null) {
                                return new DialogIncorrectDetailsBinding((ScrollView) rootView,
                                        dialogButtonCta1, dialogButtonCta2, dialogButtonCta3,
                                        dialogDetailsScrollContainer, detailsContainer,
                                        dialogIncorrectBody, dialogIncorrectHeading);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogIncorrectDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The root must come back from inflate unattached so bind receives the layout's ScrollView; it
     * is added to parent only when attachToParent is true, which requires a non-null parent.
     */
    public static DialogIncorrectDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_incorrect_details, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
