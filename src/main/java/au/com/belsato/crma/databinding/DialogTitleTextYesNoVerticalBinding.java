/*
 * Wraps the dialog_title_text_yes_no_vertical layout: a ConstraintLayout with a title, a message
 * and two buttons typed as TextView. bind resolves the four children by the same ids as the
 * horizontal yes/no dialog and throws with the resource name of the first one missing. Both
 * inflate overloads end in bind, so every binding passes the same checks.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class DialogTitleTextYesNoVerticalBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Unlike the horizontal variant, both buttons are typed as TextView, so either may be a
     * TextView or a Button in the layout.
     */
    public final TextView negativeButton;

    public final TextView positiveButton;

    public final TextView message;

    public final TextView title;

    private DialogTitleTextYesNoVerticalBinding(ConstraintLayout rootView, TextView negativeButton,
            TextView positiveButton, TextView message, TextView title) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.message = message;
        this.title = title;
    }

    /**
     * Four lookups in the order negative, positive, message, title; each runs only after the
     * previous one returned non-null. Because id is reassigned before each lookup, the exception
     * always names the view whose lookup failed; a missing dialog_message, for instance, stops
     * before the title lookup and is named in the message.
     */
    public static DialogTitleTextYesNoVerticalBinding bind(View rootView) {
        int id;
        id = R.id.dialog_button_negative;

        TextView dialogButtonNegative = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (dialogButtonNegative != null) {
            id = R.id.dialog_button_positive;

            TextView dialogButtonPositive = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (dialogButtonPositive != null) {
                id = R.id.dialog_message;

                TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);

                if (dialogMessage != null) {
                    id = R.id.dialog_title;

                    TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);

                    if (dialogTitle != null) {
                        return new DialogTitleTextYesNoVerticalBinding(
                                (ConstraintLayout) rootView, dialogButtonNegative,
                                dialogButtonPositive, dialogMessage, dialogTitle);
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogTitleTextYesNoVerticalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked; parent must not be
     * null in that case.
     */
    public static DialogTitleTextYesNoVerticalBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_title_text_yes_no_vertical, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
