/*
 * Binds a placeholder row with a LinearLayout root and two TextViews for a body and a title. Both
 * inflate overloads feed the inflated root to bind, which resolves the body first and then the
 * title. bind builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class PasStatementItemEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from pasDetailEmptyBody.
   */
  @NonNull
  public final TextView emptyBody;

  /**
   * Resolved from pasDetailEmptyTitle.
   */
  @NonNull
  public final TextView emptyTitle;

  private PasStatementItemEmptyPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyBody, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyBody = emptyBody;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasStatementItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasStatementItemEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so inflate returns it. It is added to parent below, which
    // then must be non-null.
    View root = inflater.inflate(R.layout.pas_statement_item_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasStatementItemEmptyPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The body is checked before the title, so when both are absent the message names
      // pasDetailEmptyBody.
      id = R.id.pasDetailEmptyBody;
      TextView emptyBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyBody == null) {
        break missingId;
      }

      id = R.id.pasDetailEmptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the same body-then-title order as the fields.
      return new PasStatementItemEmptyPlaceholderBinding((LinearLayout) rootView, emptyBody,
          emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
