/*
 * Wraps the dialog_pin_reset_exit layout: a ConstraintLayout with a message and two buttons that
 * are typed as TextView. bind locates the three children and fails fast, naming the first missing
 * id. Both inflate overloads inflate the layout and pass its root to bind. The ids it looks up
 * (dialog_button_negative, dialog_button_positive, dialog_message) are the same ones the yes/no
 * dialogs use.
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

public final class DialogPinResetExitBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the layout may use a styled TextView or a Button here; both pass the
     * cast.
     */
    public final TextView negativeButton;

    public final TextView positiveButton;

    public final TextView message;

    private DialogPinResetExitBinding(ConstraintLayout rootView, TextView negativeButton,
            TextView positiveButton, TextView message) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.message = message;
    }

    /**
     * Checks negative, positive and then the message, each only after the previous was found. id
     * is updated before each lookup, so if only the positive button is missing, the thrown message
     * names dialog_button_positive and the message lookup never runs.
     */
    public static DialogPinResetExitBinding bind(View rootView) {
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
                    return new DialogPinResetExitBinding((ConstraintLayout) rootView,
                            dialogButtonNegative, dialogButtonPositive, dialogMessage);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogPinResetExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so bind gets this layout's own root; addView follows only when
     * attachToParent is true, and then parent must not be null.
     */
    public static DialogPinResetExitBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pin_reset_exit, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
