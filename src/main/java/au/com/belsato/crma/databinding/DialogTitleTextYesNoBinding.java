/*
 * Wraps the dialog_title_text_yes_no layout: a ConstraintLayout with a title, a message, a
 * negative Button and a positive TextView. bind finds the four children by id, in order, and
 * throws naming the first one missing. The inflate overloads inflate the layout and delegate to
 * bind. The vertical variant looks up the same ids but types both buttons as TextView.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class DialogTitleTextYesNoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Cast to Button in bind, while positiveButton only needs to be a TextView; a plain TextView
     * here fails with ClassCastException.
     */
    public final Button negativeButton;

    public final TextView positiveButton;

    public final TextView message;

    public final TextView title;

    private DialogTitleTextYesNoBinding(ConstraintLayout rootView, Button negativeButton,
            TextView positiveButton, TextView message, TextView title) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.message = message;
        this.title = title;
    }

    /**
     * Order is negative, positive, message, title. The id is stored before each lookup, so a null
     * result falls through to the throw with that id: with only the title missing, three lookups
     * succeed and the exception names dialog_title.
     */
    public static DialogTitleTextYesNoBinding bind(View rootView) {
        int id;
        id = R.id.dialog_button_negative;

        Button dialogButtonNegative = (Button) ViewBindings.findChildViewById(rootView, id);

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
                        return new DialogTitleTextYesNoBinding((ConstraintLayout) rootView,
                                dialogButtonNegative, dialogButtonPositive, dialogMessage,
                                dialogTitle);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogTitleTextYesNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with false returns the layout root for bind; parent is used for layout params and,
     * only when attachToParent is true, as the target of addView, so it must be non-null then.
     */
    public static DialogTitleTextYesNoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_title_text_yes_no, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
