/*
 * Holds the signup_base_item_info_holder layout: a LinearLayout root with an icon ImageView and a
 * TextView. inflate builds the layout and passes it to bind, which looks up both children in order
 * and throws if either is missing. The root is exposed twice, through getRoot and through the
 * infoHolder field, so callers can reach the row container under that name.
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

import au.com.belsato.crma.R;

public final class SignupBaseItemInfoHolderBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;


    /**
     * Same object as rootView; bind fills it with the cast root, not with a lookup.
     */
    @androidx.annotation.NonNull
    public final LinearLayout infoHolder;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final TextView text;

    private SignupBaseItemInfoHolderBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearLayout infoHolder,
            @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.infoHolder = infoHolder;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @androidx.annotation.NonNull
    public static SignupBaseItemInfoHolderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static SignupBaseItemInfoHolderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.signup_base_item_info_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SignupBaseItemInfoHolderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root is used directly as infoHolder because the child lookups only search below the
        // root. This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when a child is also missing.
        LinearLayout rootView1 = (LinearLayout) rootView;
        int id;
    // id tracks the lookup in progress: if the icon is found but infoHolder_Text is not, id
    // already holds infoHolder_Text when the break lands, and that name goes into the exception.
    missingId:
        {
            id = R.id.infoHolder_Icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.infoHolder_Icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.infoHolder_Text;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.infoHolder_Text);
            if (text == null) {
                break missingId;
            }

            return new SignupBaseItemInfoHolderBinding((LinearLayout) rootView, rootView1, icon,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
