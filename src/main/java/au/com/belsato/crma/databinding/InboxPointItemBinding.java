/*
 * Binds the inbox_point_item layout. inflate creates the view tree, and bind looks up six required
 * children by id in a fixed order and stores them in public final fields next to the root
 * ConstraintLayout. bind either returns a fully populated binding or throws, so every field is
 * non-null once the object exists.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import au.com.belsato.crma.R;

public final class InboxPointItemBinding implements ViewBinding {
    /**
     * This root is private and is exposed only through getRoot, with its concrete ConstraintLayout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView messageBody;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final TextView messageHeader;

    /**
     * Holds the view found under R.id.inboxFragmentPoint, which the constructor receives as its
     * point argument.
     */
    @NonNull
    public final TextView inboxFragmentPoint;

    @NonNull
    public final Space space;

    @NonNull
    public final View divider;

    private InboxPointItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageBody,
            @NonNull TextView messageDate, @NonNull TextView messageHeader, @NonNull TextView point,
            @NonNull Space space, @NonNull View divider) {
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.messageDate = messageDate;
        this.messageHeader = messageHeader;
        this.inboxFragmentPoint = point;
        this.space = space;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxPointItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxPointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation only reads the parent's layout params. The addView
        // below is what attaches, and it needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.inbox_point_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxPointItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the labeled block, it still
        // holds the id whose lookup failed.
        int id;
        missingId: {
            id = R.id.inboxFragmentMessageBody;
            // The cast throws ClassCastException if the view with this id is not a TextView; a
            // null result takes the break path instead.
            TextView messageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.inboxFragmentMessageDate;
            TextView messageDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageDate == null) {
                break missingId;
            }

            id = R.id.inboxFragmentMessageHeader;
            TextView messageHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageHeader == null) {
                break missingId;
            }

            id = R.id.inboxFragmentPoint;
            TextView point = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.inboxFragmentSpace;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.inboxPointItem_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The root itself is cast here, so a
            // root that is not a ConstraintLayout fails at this point.
            return new InboxPointItemBinding((ConstraintLayout) rootView, messageBody, messageDate,
                messageHeader, point, space, divider);
        }
        // Example: if only inboxFragmentMessageDate is absent, the first check passes and the
        // second breaks with id set to that id. The message then ends with its resource name,
        // ending in id/inboxFragmentMessageDate. Later lookups never run, so only the first absent
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
