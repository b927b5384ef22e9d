/*
 * Gives typed access to a member sign-in screen. It holds the member number and PIN inputs, each
 * as a TextInputEditText plus its TextInputLayout, along with the sign-in button, a progress
 * overlay with its ProgressBar, the surrounding containers, a description text, an image and a
 * toolbar. inflate creates the layout and passes its root to bind, which resolves thirteen
 * children by id in declaration order and returns the holder only if all exist. The first absent
 * id stops the search and is reported by resource name in a NullPointerException. The root is cast
 * to LinearLayout only after every lookup.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;
import au.com.belsato.crma.view.CrownToolbarView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRewardsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout credentialsLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView crownImage;

  /**
   * The edit text and its TextInputLayout are separate lookups under separate ids. The layout must
   * give both the inner field and its wrapper an id, or bind fails.
   */
  @NonNull
  public final TextInputEditText memberNumberEdit;

  @NonNull
  public final TextInputLayout memberNumberLayout;

  @NonNull
  public final TextInputEditText pinEdit;

  @NonNull
  public final TextInputLayout pinLayout;

  /**
   * progressLayout and progressBar come from different ids (fragmentLoginProgressLayout and
   * progressBar2), and bind does not check that one contains the other.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CrownToolbarView toolbar;

  /**
   * Constructor parameters follow bind's lookup order. Several share a type (two FrameLayouts, two
   * TextInputEditTexts, two TextInputLayouts), so reordering arguments would still compile but
   * swap those views.
   */
  private FragmentRewardsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout credentialsLayout, @NonNull TextView descriptionText,
      @NonNull ImageView crownImage, @NonNull TextInputEditText memberNumberEdit,
      @NonNull TextInputLayout memberNumberLayout, @NonNull TextInputEditText pinEdit,
      @NonNull TextInputLayout pinLayout, @NonNull FrameLayout progressLayout,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout inputContainer,
      @NonNull ProgressBar progressBar, @NonNull Button loginButton,
      @NonNull CrownToolbarView toolbar) {
    this.rootView = rootView;
    this.credentialsLayout = credentialsLayout;
    this.descriptionText = descriptionText;
    this.crownImage = crownImage;
    this.memberNumberEdit = memberNumberEdit;
    this.memberNumberLayout = memberNumberLayout;
    this.pinEdit = pinEdit;
    this.pinLayout = pinLayout;
    this.progressLayout = progressLayout;
    this.frameContainer = frameContainer;
    this.inputContainer = inputContainer;
    this.progressBar = progressBar;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that bind receives the layout root and not parent. The method
    // attaches the view afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are matched literally whatever their naming style, for example
      // fragmentLoginCredentialsLayout next to fragment_rewards_login_frame_container. Each must
      // match the layout exactly, or that step breaks out.
      id = R.id.fragmentLoginCredentialsLayout;
      LinearLayout credentialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLoginDescriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.fragmentLoginImageCrown;
      ImageView crownImage = ViewBindings.findChildViewById(rootView, id);
      if (crownImage == null) {
        break missingId;
      }

      id = R.id.fragmentLoginMemberNumberEditText;
      TextInputEditText memberNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberEdit == null) {
        break missingId;
      }

      id = R.id.fragmentLoginMemberNumberInputLayout;
      TextInputLayout memberNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLoginPinEditText;
      TextInputEditText pinEdit = ViewBindings.findChildViewById(rootView, id);
      if (pinEdit == null) {
        break missingId;
      }

      id = R.id.fragmentLoginPinInputLayout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.fragmentLoginProgressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_login_frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_login_input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // Example: if progressBar2 is absent, the ten lookups before it succeed and this one breaks
      // out. The message then ends in id/progressBar2 even if later ids are missing too.
      id = R.id.progressBar2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewardsFragmentLoginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.rewardsLoginToolbar;
      CrownToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRewardsLoginBinding((LinearLayout) rootView, credentialsLayout,
          descriptionText, crownImage, memberNumberEdit, memberNumberLayout, pinEdit, pinLayout,
          progressLayout, frameContainer, inputContainer, progressBar, loginButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
