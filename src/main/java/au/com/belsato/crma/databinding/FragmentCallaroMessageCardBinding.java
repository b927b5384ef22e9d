/*
 * Binds the fragment_callaro_message_card layout. inflate builds the tree and passes it to bind,
 * which finds a button, two text views, a ConstraintLayout container and the toolbar by ID, one
 * after another. Any null lookup ends the sequence and leads to an exception that names that ID;
 * otherwise the private constructor stores the root and the five views in final fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Typed handles to the views of fragment_callaro_message_card. Every resource ID here except
 * toolbar is snake_case and maps to a camelCase field, so the error message shows the snake_case
 * name.
 */
public final class FragmentCallaroMessageCardBinding implements ViewBinding {
  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardTitle;

  /**
   * A ConstraintLayout found as a child, not the root; the root of this layout is the LinearLayout
   * kept in rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentInfoContainer;

  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.toolbar is cast to CrownToolbarView here, so the layout element with that ID must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CrownToolbarView toolbar;

  private FragmentCallaroMessageCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button cardButton, @NonNull TextView cardText, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout fragmentInfoContainer, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardText = cardText;
    this.cardTitle = cardTitle;
    this.fragmentInfoContainer = fragmentInfoContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallaroMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallaroMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only to build LayoutParams; attaching happens
    // below, so root is always the inflated layout's own root.
    View root = inflater.inflate(R.layout.fragment_callaro_message_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallaroMessageCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and id keeps the
    // value assigned just before that lookup.
    missingId: {
      id = R.id.card_button;
      Button cardButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.fragment_info_container;
      ConstraintLayout fragmentInfoContainer =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (fragmentInfoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last lookup. If card_button is also missing, that earlier ID is the one reported,
      // since the checks stop at the first null.
      CrownToolbarView toolbar = (CrownToolbarView) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; a different root type throws
      // ClassCastException at this point.
      return new FragmentCallaroMessageCardBinding((LinearLayout) rootView, cardButton, cardText,
          cardTitle, fragmentInfoContainer, toolbar);
    }
    // Turns the numeric ID into its package:type/name string for the thrown message, e.g. a name
    // ending in id/card_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
