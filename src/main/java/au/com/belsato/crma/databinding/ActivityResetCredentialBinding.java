/*
 * Holds typed references to the views of the activity_reset_credential layout, whose root is a
 * FrameLayout. inflate inflates without attaching, adds the root to a parent only when asked, and
 * then calls bind. bind looks up four children by ID, breaks out at the first one absent and
 * throws with that ID's resource name, so a returned binding has all its fields set.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import au.com.belsato.crma.R;

/**
 * Binding for activity_reset_credential. getRoot() returns the FrameLayout root.
 */
public final class ActivityResetCredentialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingContainer;

  @NonNull
  public final TextView dialogLoadingText;

  @NonNull
  public final FrameLayout resetCredentialRoot;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout resetPasswordProgressBar;

  private ActivityResetCredentialBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogLoadingContainer, @NonNull TextView dialogLoadingText,
      @NonNull FrameLayout resetCredentialRoot, @NonNull FragmentContainerView navHostFragment,
      @NonNull LinearLayout resetPasswordProgressBar) {
    this.rootView = rootView;
    this.dialogLoadingContainer = dialogLoadingContainer;
    this.dialogLoadingText = dialogLoadingText;
    this.resetCredentialRoot = resetCredentialRoot;
    this.navHostFragment = navHostFragment;
    this.resetPasswordProgressBar = resetPasswordProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after inflating.
    View root = inflater.inflate(R.layout.activity_reset_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetCredentialBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being looked up, so the failure message below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.dialogLoadingContainer;
      LinearLayout dialogLoadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingContainer == null) {
        break missingId;
      }

      id = R.id.dialogLoadingText;
      TextView dialogLoadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingText == null) {
        break missingId;
      }

      // resetCredentialRoot is the same object as rootView, and the cast fails if the layout root
      // is not a FrameLayout.
      FrameLayout resetCredentialRoot = (FrameLayout) rootView;

      // This layout uses the nav_host_fragment ID, which is a different ID from the one the
      // onboarding binding looks up.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Despite its name, resetPasswordProgressBar is cast to LinearLayout, so the view under this
      // ID must be a LinearLayout.
      id = R.id.resetPasswordProgressBar;
      LinearLayout resetPasswordProgressBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordProgressBar == null) {
        break missingId;
      }

      return new ActivityResetCredentialBinding((FrameLayout) rootView, dialogLoadingContainer,
          dialogLoadingText, resetCredentialRoot, navHostFragment, resetPasswordProgressBar);
    }
    // Reaching this line means one of the four lookups returned null, and getResourceName turns
    // its numeric ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
