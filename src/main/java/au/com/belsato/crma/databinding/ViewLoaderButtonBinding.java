/*
 * Binds the loader-button layout: a ConstraintLayout root with five radio buttons, a progress
 * container and a text view. inflate builds the tree and passes the root to bind. bind looks up
 * the seven ids in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. A returned binding therefore holds all seven views.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class ViewLoaderButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The radio button fields are declared five, four, one, three, two, the same order the ids are
   * looked up in bind.
   */
  public final RadioButton itemFive;

  public final RadioButton itemFour;

  public final RadioButton itemOne;

  public final RadioButton itemThree;

  public final RadioButton itemTwo;

  /**
   * Bound from id progressContainer; like every other view here, a null lookup throws rather than
   * being kept.
   */
  public final LinearLayout progressContainer;

  public final TextView text;

  private ViewLoaderButtonBinding(ConstraintLayout rootView,
      RadioButton itemFive, RadioButton itemFour, RadioButton itemOne,
      RadioButton itemThree, RadioButton itemTwo,
      LinearLayout progressContainer, TextView text) {
    this.rootView = rootView;
    this.itemFive = itemFive;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.progressContainer = progressContainer;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent, which the caller must attach.
   */
  public static ViewLoaderButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLoaderButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params since attachToRoot is false; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_loader_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLoaderButtonBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order decides which id is reported; if item_one and item_two are both missing,
    // item_one is named because it is checked third and item_two fifth.
    missingId: {
      id = R.id.item_five;
      RadioButton itemFive = ViewFinder.find(rootView, R.id.item_five);
      if (itemFive == null) {
        break missingId;
      }
      id = R.id.item_four;
      RadioButton itemFour = ViewFinder.find(rootView, R.id.item_four);
      if (itemFour == null) {
        break missingId;
      }
      id = R.id.item_one;
      RadioButton itemOne = ViewFinder.find(rootView, R.id.item_one);
      if (itemOne == null) {
        break missingId;
      }
      id = R.id.item_three;
      RadioButton itemThree = ViewFinder.find(rootView, R.id.item_three);
      if (itemThree == null) {
        break missingId;
      }
      id = R.id.item_two;
      RadioButton itemTwo = ViewFinder.find(rootView, R.id.item_two);
      if (itemTwo == null) {
        break missingId;
      }
      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewFinder.find(rootView, R.id.progressContainer);
      if (progressContainer == null) {
        break missingId;
      }
      // The text view is checked last, so it is named only when all six earlier lookups succeeded.
      id = R.id.text;
      TextView text = ViewFinder.find(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after every lookup
      // has passed.
      return new ViewLoaderButtonBinding((ConstraintLayout) rootView, itemFive, itemFour, itemOne,
          itemThree, itemTwo, progressContainer, text);
    }
    // Converts the id left at the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
