/*
 * Binds the movie-session cell layout: a ConstraintLayout root with a book button, a text
 * container and three text views for time, title and venue. inflate builds the tree and passes the
 * root to bind. bind looks up the five ids in turn and throws a NullPointerException naming the
 * first one that is missing. So every field of a returned binding is non-null.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewMovieSessionCellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from id bookButton, which is the first lookup in bind.
   */
  public final Button bookButton;

  public final LinearLayout contentTextLayout;

  public final TextView formattedTimeLabel;

  public final TextView title;

  public final TextView venueTitle;

  private ViewMovieSessionCellBinding(ConstraintLayout rootView,
      Button bookButton, LinearLayout contentTextLayout,
      TextView formattedTime, TextView title, TextView venueTitle) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.contentTextLayout = contentTextLayout;
    this.formattedTimeLabel = formattedTime;
    this.title = title;
    this.venueTitle = venueTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless variant; the returned root is unattached and has no parent layout params.
   */
  public static ViewMovieSessionCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMovieSessionCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only provides layout params; attachToParent true requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_movie_session_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMovieSessionCellBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id first, so a missing venue label, for example, leaves id at
    // venueTitleLabel when the block is exited.
    missingId: {
      id = R.id.bookButton;
      Button bookButton = ViewFinder.find(rootView, R.id.bookButton);
      if (bookButton == null) {
        break missingId;
      }
      id = R.id.contentTextLayout;
      LinearLayout contentTextLayout = ViewFinder.find(rootView, R.id.contentTextLayout);
      if (contentTextLayout == null) {
        break missingId;
      }
      id = R.id.formattedTimeLabel;
      TextView formattedTime = ViewFinder.find(rootView, R.id.formattedTimeLabel);
      if (formattedTime == null) {
        break missingId;
      }
      // The title field comes from id titleLabel, not from an id named after the field.
      id = R.id.titleLabel;
      TextView title = ViewFinder.find(rootView, R.id.titleLabel);
      if (title == null) {
        break missingId;
      }
      id = R.id.venueTitleLabel;
      TextView venueTitle = ViewFinder.find(rootView, R.id.venueTitleLabel);
      if (venueTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ViewMovieSessionCellBinding((ConstraintLayout) rootView, bookButton,
          contentTextLayout, formattedTime, title, venueTitle);
    }
    // Reached only by a break; the message names the resource of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
