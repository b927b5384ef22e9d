/*
 * Binds the fragment_contact_details_main layout, whose root is a ConstraintLayout, to typed
 * fields. Both inflate overloads build the tree and delegate to bind, which finds five children by
 * id and stops at the first absent one with a NullPointerException naming it. The root is exposed
 * twice, through getRoot and through the public rootLayout field, and both refer to the same
 * object.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;
import au.com.belsato.crma.feature.base.view.OverScrollRecyclerView;
import au.com.belsato.crma.view.CrownToolbarView;
import au.com.belsato.crma.view.blur.BlurView;

public final class FragmentContactDetailsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurLayout;

  @NonNull
  public final Button confirmDataFooterButton;

  @NonNull
  public final CrownToolbarView contactDetailToolbarView;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView contactMainUploadLogo;

  @NonNull
  public final OverScrollRecyclerView contactMineRecyclerView;

  /**
   * Private, so only bind creates instances, always with non-null views.
   */
  private FragmentContactDetailsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurLayout, @NonNull Button confirmDataFooterButton,
      @NonNull CrownToolbarView contactDetailToolbarView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView contactMainUploadLogo,
      @NonNull OverScrollRecyclerView contactMineRecyclerView) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.confirmDataFooterButton = confirmDataFooterButton;
    this.contactDetailToolbarView = contactDetailToolbarView;
    this.rootLayout = rootLayout;
    this.contactMainUploadLogo = contactMainUploadLogo;
    this.contactMineRecyclerView = contactMineRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent;
    // attachToParent is then carried out by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from any failed lookup skips the return and reaches the error code with id set to
    // the id that failed.
    missingId: {
      id = R.id.blur_layout;
      BlurView blurLayout = ViewFinder.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.confirmDataFooterButton;
      Button confirmDataFooterButton = ViewFinder.findChildViewById(rootView, id);
      if (confirmDataFooterButton == null) {
        break missingId;
      }

      id = R.id.contactDetailToolbarView;
      CrownToolbarView contactDetailToolbarView = ViewFinder.findChildViewById(rootView, id);
      if (contactDetailToolbarView == null) {
        break missingId;
      }

      // This step makes no lookup and sets no id, so if the root is not a ConstraintLayout the
      // ClassCastException escapes directly and the missing-view message is never built. Because
      // it comes before the last two lookups, a root of the wrong type fails before those lookups
      // run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.contactMainUploadLogo;
      ImageView contactMainUploadLogo = ViewFinder.findChildViewById(rootView, id);
      if (contactMainUploadLogo == null) {
        break missingId;
      }

      id = R.id.contactMineRecyclerView;
      OverScrollRecyclerView contactMineRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (contactMineRecyclerView == null) {
        break missingId;
      }

      return new FragmentContactDetailsMainBinding((ConstraintLayout) rootView, blurLayout,
          confirmDataFooterButton, contactDetailToolbarView, rootLayout, contactMainUploadLogo,
          contactMineRecyclerView);
    }
    // Example: a layout without contactMainUploadLogo leaves id at R.id.contactMainUploadLogo, and
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
