/*
 * Holds the views of the screen that lists all AML occupations: header text, list and toolbar,
 * with the root LinearLayout also exposed as container. Callers either inflate the layout or bind
 * an existing root. bind looks up the three children in order and throws with the resource name of
 * the first one missing, so a returned instance never has a null field.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

/**
 * Holds the views of fragment_registration_aml_occupation_all. The root LinearLayout doubles as
 * container, so getRoot() and container are the same view.
 */
public final class FragmentRegistrationAmlOccupationAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CrownToolbarView toolbar;

  @NonNull
  public final LinearLayout container;

  private FragmentRegistrationAmlOccupationAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull RecyclerView recyclerView,
      @NonNull CrownToolbarView toolbar, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationAmlOccupationAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationAmlOccupationAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only guides the layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_registration_aml_occupation_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationAmlOccupationAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is header, list, toolbar; when more than one is missing, the earliest in this
      // order is reported.
      id = R.id.occupationAllHeaderText;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.occupationAllHeaderText);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.occupationAllRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.occupationAllRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.occupationAllToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, R.id.occupationAllToolbar);
      if (toolbar == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, so getRoot() and container return
      // the same object.
      LinearLayout container = (LinearLayout) rootView;

      // Both the rootView and container arguments receive the same cast root.
      return new FragmentRegistrationAmlOccupationAllBinding((LinearLayout) rootView, headerText,
          recyclerView, toolbar, container);
    }
    // Only reached through a break, so id is always the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
