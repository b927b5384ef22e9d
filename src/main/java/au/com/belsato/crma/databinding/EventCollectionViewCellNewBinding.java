/*
 * View binding for an event card cell that holds a FrameLayout root, a bottom spacer, two image
 * views and three text views. inflate builds the layout detached, optionally adds it to the
 * parent, and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every lookup succeeds. The first missing id stops the search and is
 * reported by its resource name.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class EventCollectionViewCellNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Space detailsSpaceBottom;

    @NonNull
    public final ImageView smallCardCrownLogo;

    @NonNull
    public final ImageView smallCardImage;

    @NonNull
    public final TextView smallCardPrice;

    @NonNull
    public final TextView smallCardSubTitle;

    @NonNull
    public final TextView smallCardTitle;

    private EventCollectionViewCellNewBinding(@NonNull FrameLayout rootView,
        @NonNull Space detailsSpaceBottom, @NonNull ImageView smallCardCrownLogo,
        @NonNull ImageView smallCardImage, @NonNull TextView smallCardPrice,
        @NonNull TextView smallCardSubTitle, @NonNull TextView smallCardTitle) {
        this.rootView = rootView;
        this.detailsSpaceBottom = detailsSpaceBottom;
        this.smallCardCrownLogo = smallCardCrownLogo;
        this.smallCardImage = smallCardImage;
        this.smallCardPrice = smallCardPrice;
        this.smallCardSubTitle = smallCardSubTitle;
        this.smallCardTitle = smallCardTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventCollectionViewCellNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent whose layout params it can apply to the root,
        // and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventCollectionViewCellNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it
        // below.
        View root = inflater.inflate(R.layout.event_collection_view_cell_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventCollectionViewCellNewBinding bind(@NonNull View rootView) {
      // Holds the id most recently looked up, so after a break it names the view that was not
      // found.
      int id;
      // Each failed lookup breaks out of this labelled block instead of returning, so all six
      // lookups share the single error path below.
      missingId: {
        id = R.id.detailsSpaceBottom;
        // findChildViewById searches the root's descendants for the id; a null result means the
        // layout has no such view.
        Space detailsSpaceBottom = ViewBindings.findChildViewById(rootView, id);
        if (detailsSpaceBottom == null) {
          break missingId;
        }

        id = R.id.smallCardCrownLogo;
        ImageView smallCardCrownLogo = ViewBindings.findChildViewById(rootView, id);
        if (smallCardCrownLogo == null) {
          break missingId;
        }

        id = R.id.smallCardImage;
        ImageView smallCardImage = ViewBindings.findChildViewById(rootView, id);
        if (smallCardImage == null) {
          break missingId;
        }

        id = R.id.smallCardPrice;
        TextView smallCardPrice = ViewBindings.findChildViewById(rootView, id);
        if (smallCardPrice == null) {
          break missingId;
        }

        id = R.id.smallCardSubTitle;
        TextView smallCardSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (smallCardSubTitle == null) {
          break missingId;
        }

        id = R.id.smallCardTitle;
        TextView smallCardTitle = ViewBindings.findChildViewById(rootView, id);
        if (smallCardTitle == null) {
          break missingId;
        }

        // Reached only when all six lookups returned a view; the root cast requires the layout's
        // top element to be a FrameLayout.
        return new EventCollectionViewCellNewBinding((FrameLayout) rootView, detailsSpaceBottom,
            smallCardCrownLogo, smallCardImage, smallCardPrice, smallCardSubTitle, smallCardTitle);
      }
      // For example, if smallCardPrice is absent, id is R.id.smallCardPrice at this point and the
      // message ends with that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
