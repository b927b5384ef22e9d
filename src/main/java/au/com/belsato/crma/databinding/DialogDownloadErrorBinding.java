/*
 * Wraps the dialog_download_error layout so callers reach its heading, message and two buttons as
 * typed fields. Either inflate overload inflates the layout and hands the root to bind, which
 * finds each required child and builds the instance through the private constructor. bind can also
 * be called on a view tree inflated elsewhere. All fields are final and set once, so an instance
 * keeps pointing at the one tree it was bound to.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.belsato.crma.R;

public final class DialogDownloadErrorBinding implements ViewBinding {

    /**
     * Top view of the layout and the value getRoot returns; bind casts its argument to
     * LinearLayout, so a root of another class fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView errorDialogHeading;

    public final TextView errorDialogMessage;

    public final Button errorDialogNegative;

    public final Button errorDialogPositive;

    private DialogDownloadErrorBinding(LinearLayout rootView, TextView heading, TextView message,
            Button negativeButton, Button positiveButton) {
        this.rootView = rootView;
        this.errorDialogHeading = heading;
        this.errorDialogMessage = message;
        this.errorDialogNegative = negativeButton;
        this.errorDialogPositive = positiveButton;
    }

    /**
     * Finds the children in a fixed order (heading, message, negative, positive), and each lookup
     * runs only if the one before succeeded. id is updated before every lookup, so when one
     * returns null the nested ifs fall through with that id still set. The exception then names
     * the missing view: with only the message absent, it names errorDialogMessage.
     */
    public static DialogDownloadErrorBinding bind(View rootView) {
        int id;
        id = R.id.errorDialogHeading;

        TextView errorDialogHeading = (TextView) ViewBindings.findChildViewById(rootView, id);

        if (errorDialogHeading != null) {
            id = R.id.errorDialogMessage;

            TextView errorDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);

            if (errorDialogMessage != null) {
                id = R.id.errorDialogNegative;

                Button errorDialogNegative = (Button) ViewBindings.findChildViewById(rootView, id);

                if (errorDialogNegative != null) {
                    id = R.id.errorDialogPositive;

                    Button errorDialogPositive = (Button) ViewBindings.findChildViewById(rootView, id);

                    if (errorDialogPositive != null) {
                        return new DialogDownloadErrorBinding((LinearLayout) rootView,
                                errorDialogHeading, errorDialogMessage, errorDialogNegative,
                                errorDialogPositive);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is
     * attached nowhere.
     */
    public static DialogDownloadErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false lets the inflater return the layout's own root instead of parent, while parent
     * still supplies layout params; the root is added by hand only when requested. parent must not
     * be null when attachToParent is true.
     */
    public static DialogDownloadErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_download_error, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
