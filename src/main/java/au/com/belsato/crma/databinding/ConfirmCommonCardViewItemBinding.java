/*
 * Holds references to the six child views of the confirm_common_card_view_item layout under its
 * ConstraintLayout root: a RecyclerView, a LinearLayout, a HeaderFlexboxView, a plain View, a
 * TextView and a NoFillEditText. Callers either inflate the layout through one of the two inflate
 * methods or hand an already-inflated view to bind. Both paths end in bind, which resolves every
 * child before the private constructor runs. Construction happens only once all six lookups
 * succeed, so every public field is non-null for the life of the object.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.common.views.HeaderFlexboxView;
import au.com.belsato.crma.view.NoFillEditText;

public final class ConfirmCommonCardViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardEditableRecyclerView;

  @NonNull
  public final LinearLayout confirmCommonPersonalNameInclude;

  @NonNull
  public final HeaderFlexboxView confirmCommonSectionName;

  @NonNull
  public final View confirmCommonVivider;

  @NonNull
  public final TextView contactDetailKey;

  @NonNull
  public final NoFillEditText contactPreferredNameEditText;

  /**
   * Only stores references and does no checking. It is reached only after bind has found each
   * view.
   */
  private ConfirmCommonCardViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardEditableRecyclerView,
      @NonNull LinearLayout confirmCommonPersonalNameInclude,
      @NonNull HeaderFlexboxView confirmCommonSectionName, @NonNull View confirmCommonVivider,
      @NonNull TextView contactDetailKey, @NonNull NoFillEditText contactPreferredNameEditText) {
    this.rootView = rootView;
    this.cardEditableRecyclerView = cardEditableRecyclerView;
    this.confirmCommonPersonalNameInclude = confirmCommonPersonalNameInclude;
    this.confirmCommonSectionName = confirmCommonSectionName;
    this.confirmCommonVivider = confirmCommonVivider;
    this.contactDetailKey = contactDetailKey;
    this.contactPreferredNameEditText = contactPreferredNameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCommonCardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container. The view comes back detached, and the
    // caller must add it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCommonCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // attaching during inflation. It also guarantees that root is the layout's own top view, which
    // bind expects.
    @NonNull
    View root = inflater.inflate(R.layout.confirm_common_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCommonCardViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If contactDetailKey is
      // absent, the first four lookups succeed, contactPreferredNameEditText is never searched,
      // and the error names contactDetailKey.
      id = R.id.cardEditableRecyclerView;
      RecyclerView cardEditableRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardEditableRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmCommonPersonalNameInclude;
      LinearLayout confirmCommonPersonalNameInclude =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmCommonPersonalNameInclude == null) {
        break missingId;
      }

      id = R.id.confirmCommonSectionName;
      HeaderFlexboxView confirmCommonSectionName =
          (HeaderFlexboxView) ViewBindings.findChildViewById(rootView, id);
      if (confirmCommonSectionName == null) {
        break missingId;
      }

      id = R.id.confirmCommonVivider;
      // Kept as a plain View, so no cast is applied and a view of any type carrying this id is
      // accepted.
      View confirmCommonVivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmCommonVivider == null) {
        break missingId;
      }

      id = R.id.contactDetailKey;
      TextView contactDetailKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactDetailKey == null) {
        break missingId;
      }

      id = R.id.contactPreferredNameEditText;
      // The cast needs the view under this id to be the app's NoFillEditText or a subclass. A
      // plain EditText here would throw ClassCastException instead of the missing-view error.
      NoFillEditText contactPreferredNameEditText =
          (NoFillEditText) ViewBindings.findChildViewById(rootView, id);
      if (contactPreferredNameEditText == null) {
        break missingId;
      }

      return new ConfirmCommonCardViewItemBinding((ConstraintLayout) rootView,
          cardEditableRecyclerView, confirmCommonPersonalNameInclude, confirmCommonSectionName,
          confirmCommonVivider, contactDetailKey, contactPreferredNameEditText);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. id is
    // set before every lookup, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
