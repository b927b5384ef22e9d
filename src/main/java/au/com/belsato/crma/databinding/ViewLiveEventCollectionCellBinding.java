/*
 * Binds the live-event cell layout to seven typed views under a ConstraintLayout root: a Space, a
 * bookmark image, an event image and its card, a date label, a guideline and a title. inflate
 * builds the tree and passes the root to bind. bind looks up the seven ids one by one in a fixed
 * order. At the first null lookup it stops and throws a NullPointerException naming that resource,
 * so the constructor runs only when all seven views were found.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;

import au.com.belsato.crma.R;

public final class ViewLiveEventCollectionCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Space bookmarkAnchor;

  public final ImageView bookmarkImageView;

  public final ImageView eventImageView;

  public final CardView eventImageCard;

  public final TextView formattedDateLabel;

  /**
   * Bound from id guideline3, which is the field's only link to the layout.
   */
  public final Guideline guideline;

  /**
   * Bound from id titleLabel, so code that renames the layout id must keep this lookup in step.
   */
  public final TextView title;

  private ViewLiveEventCollectionCellBinding(ConstraintLayout rootView,
      Space bookmarkAnchor, ImageView bookmarkImage,
      ImageView eventImage, CardView eventImageCard,
      TextView formattedDate, Guideline guideline, TextView title) {
    this.rootView = rootView;
    this.bookmarkAnchor = bookmarkAnchor;
    this.bookmarkImageView = bookmarkImage;
    this.eventImageView = eventImage;
    this.eventImageCard = eventImageCard;
    this.formattedDateLabel = formattedDate;
    this.guideline = guideline;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created unattached and gets no parent layout params.
   */
  public static ViewLiveEventCollectionCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLiveEventCollectionCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false for any parent; attaching is done only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_event_collection_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLiveEventCollectionCellBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view; if the date
    // label is missing, for example, id is formattedDateLabel and the guideline and title lookups
    // are skipped.
    missingId: {
      id = R.id.bookmarkAnchor;
      Space bookmarkAnchor = ViewFinder.find(rootView, R.id.bookmarkAnchor);
      if (bookmarkAnchor == null) {
        break missingId;
      }
      id = R.id.bookmarkImageView;
      ImageView bookmarkImage = ViewFinder.find(rootView, R.id.bookmarkImageView);
      if (bookmarkImage == null) {
        break missingId;
      }
      id = R.id.eventImageView;
      ImageView eventImage = ViewFinder.find(rootView, R.id.eventImageView);
      if (eventImage == null) {
        break missingId;
      }
      id = R.id.eventImageView_card_view;
      // The card is found by its own id, eventImageView_card_view, separate from the image it
      // holds, and both must be present.
      CardView eventImageCard = ViewFinder.find(rootView, R.id.eventImageView_card_view);
      if (eventImageCard == null) {
        break missingId;
      }
      id = R.id.formattedDateLabel;
      TextView formattedDate = ViewFinder.find(rootView, R.id.formattedDateLabel);
      if (formattedDate == null) {
        break missingId;
      }
      id = R.id.guideline3;
      Guideline guideline = ViewFinder.find(rootView, R.id.guideline3);
      if (guideline == null) {
        break missingId;
      }
      id = R.id.titleLabel;
      TextView title = ViewFinder.find(rootView, R.id.titleLabel);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new ViewLiveEventCollectionCellBinding((ConstraintLayout) rootView, bookmarkAnchor,
          bookmarkImage, eventImage, eventImageCard, formattedDate, guideline, title);
    }
    // Resolves the numeric id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
