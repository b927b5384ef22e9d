/*
 * Wraps the dialog_idvrev_rounded_corners layout: a ConstraintLayout root holding three text views
 * (title, message and a button) and four image views. bind resolves each child by id, nesting each
 * lookup inside the success of the one before. It stops at the first missing view and throws with
 * that view's resource name. The inflate overloads only inflate the layout and delegate to bind,
 * so a binding can come from either fresh inflation or an existing tree.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class DialogIdvrevRoundedCornersBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Found under R.id.dialog_button; as with message and title, the field name drops the dialog_
     * prefix of its id.
     */
    public final TextView button;

    public final TextView message;

    public final TextView title;

    public final ImageView iconOne;

    public final ImageView iconThree;

    public final ImageView iconTwo;

    public final ImageView illustration;

    /**
     * The three icons arrive as one, three, two, matching the order bind passes them. All are
     * ImageView, so swapping two arguments would compile and silently mix up the icons.
     */
    private DialogIdvrevRoundedCornersBinding(ConstraintLayout rootView, TextView button,
            TextView message, TextView title, ImageView iconOne, ImageView iconThree,
            ImageView iconTwo, ImageView illustration) {
        this.rootView = rootView;
        this.button = button;
        this.message = message;
        this.title = title;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.illustration = illustration;
    }

    /**
     * Seven lookups run in a fixed order: button, message, title, icon one, icon three, icon two,
     * illustration. id always holds the id being looked up, and a null result skips every later
     * lookup. For example, if only idv_icon_two is missing, the first five lookups succeed and the
     * exception names idv_icon_two. The root is cast to ConstraintLayout only on success.
     */
    public static DialogIdvrevRoundedCornersBinding bind(View rootView) {
        int id;
        id = R.id.dialog_button;

        TextView dialogButton = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (dialogButton != null) {
            id = R.id.dialog_message;

            TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (dialogMessage != null) {
                id = R.id.dialog_title;

                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (dialogTitle != null) {
                    id = R.id.idv_icon_one;

                    ImageView icon_one = (ImageView) ViewBindings.findChildViewById(rootView, id);

                    if (icon_one != null) {
                        id = R.id.idv_icon_three;

                        ImageView icon_three = (ImageView) ViewBindings.findChildViewById(rootView, id);

                        if (icon_three != null) {
                            id = R.id.idv_icon_two;

                            ImageView icon_two = (ImageView) ViewBindings.findChildViewById(rootView, id);

                            if (icon_two != null) {
                                id = R.id.idv_illustration;

                                ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);

                                if (illustration != null) {
                                    return new DialogIdvrevRoundedCornersBinding((ConstraintLayout) rootView, dialogButton, dialogMessage, dialogTitle, icon_one, icon_three, icon_two, illustration);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing id into its resource name for the message; an id unknown to these
        // resources would make getResourceName throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogIdvrevRoundedCornersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach set to false returns the layout root itself, which bind needs; parent
     * then only shapes layout params unless attachToParent asks for addView. A null parent with
     * attachToParent true fails at addView.
     */
    public static DialogIdvrevRoundedCornersBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_idvrev_rounded_corners, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
