/*
 * Gives typed, final references to the views of the fragment_inbox_detail layout. Either inflate
 * overload builds the layout and passes its root to bind. bind finds each required child by id,
 * turns the empty-state child into a nested InboxEmptyItemBinding, and hands all of them to the
 * private constructor. bind throws if any child is absent. A ClassCastException arises if the root
 * is not a LinearLayout or a child has another type.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

public final class FragmentInboxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InboxEmptyItemBinding emptyLayout;

  @NonNull
  public final CrownToolbarView toolbar;

  @NonNull
  public final ProgressBar inboxDetailWebProgressBar;

  @NonNull
  public final WebView inboxWebView;

  @NonNull
  public final ConstraintLayout inboxWebViewLayout;

  /**
   * Parameter names differ from the fields they fill; for example, webProgressBar goes to
   * inboxDetailWebProgressBar. bind must pass arguments in exactly this order.
   */
  private FragmentInboxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull InboxEmptyItemBinding emptyLayout, @NonNull CrownToolbarView toolbar,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webView,
      @NonNull ConstraintLayout webViewLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
    this.inboxDetailWebProgressBar = webProgressBar;
    this.inboxWebView = webView;
    this.inboxWebViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds the root with no layout params from a container and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to build layout params, and
    // attaching happens separately below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.inboxDetailEmptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Only the nested binding is stored, not the raw view found under inboxDetailEmptyLayout.
      InboxEmptyItemBinding binding_emptyLayout = InboxEmptyItemBinding.bind(emptyLayout);

      id = R.id.inboxDetailToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inboxDetailWebProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.inboxWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.inboxWebViewLayout;
      ConstraintLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // five children were found.
      return new FragmentInboxDetailBinding((LinearLayout) rootView, binding_emptyLayout, toolbar,
          webProgressBar, webView, webViewLayout);
    }
    // This point is reached only by break, and id still holds the last id tried. For example, if
    // the WebView lookup returned null, id is R.id.inboxWebView, and getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
