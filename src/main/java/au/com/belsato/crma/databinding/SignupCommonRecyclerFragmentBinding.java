/*
 * Binds the recycler screen layout. inflate builds signup_common_recycler_fragment, and bind
 * gathers a blur view, a bottom button, the recycler view and the toolbar from under the
 * ConstraintLayout root, plus the root itself as layout. The lookups run in that fixed order
 * inside a labeled block. The first missing id breaks out and its resource name becomes the
 * NullPointerException message, so later views are not checked once one fails. Every field is
 * final and set once in the private constructor, which only bind calls.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;
import au.com.belsato.crma.view.blur.BlurView;

public final class SignupCommonRecyclerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurLayout;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CrownToolbarView toolbar;

  private SignupCommonRecyclerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurLayout, @NonNull Button bottomButton, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.bottomButton = bottomButton;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the screen's own root for bind; any parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.signup_common_recycler_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonRecyclerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.blur_layout;
      // findChildViewById is generic, so a view with this id that is not a BlurView throws
      // ClassCastException at this assignment rather than being treated as missing.
      BlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // No lookup is needed here: layout is the root itself, so layout and getRoot() are one
      // object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This runs only if the three earlier views exist. With everything but the toolbar present,
      // id is R.id.toolbar and the message names it.
      id = R.id.toolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SignupCommonRecyclerFragmentBinding((ConstraintLayout) rootView, blurLayout,
          bottomButton, layout, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
