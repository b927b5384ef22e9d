/*
 * Binds the layout_tooltip_balloon_custom layout, a LinearLayout root with a close ImageView and a
 * message TextView. The inflate overloads build the tree and pass it to bind. bind resolves both
 * children and returns the binding, or throws naming the first id it could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.belsato.crma.R;

public final class LayoutTooltipBalloonCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.toolTipCloseButton; it is an ImageView, not a Button.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView messageText;

    private LayoutTooltipBalloonCustomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTooltipBalloonCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTooltipBalloonCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching. A true attachToParent calls addView on
        // parent, so parent must not be null then.
        View root = inflater.inflate(R.layout.layout_tooltip_balloon_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTooltipBalloonCustomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolTipCloseButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Checked only after the close button was found, since a missing close button breaks
            // out first.
            id = R.id.toolTipMessageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new LayoutTooltipBalloonCustomBinding((LinearLayout) rootView, closeButton,
                messageText);
        }
        // Example: a root that contains the close button but no toolTipMessageText breaks at the
        // second check, and the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
