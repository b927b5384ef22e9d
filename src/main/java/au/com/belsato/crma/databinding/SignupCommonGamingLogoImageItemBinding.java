/*
 * Binds the gaming-logo item. inflate builds signup_common_gaming_logo_image_item, and bind finds
 * a single image view under the ConstraintLayout root and stores it as gamingLogoImage. The field
 * name differs from the layout id, which is R.id.image, so a missing view is reported under that
 * id.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

public final class SignupCommonGamingLogoImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gamingLogoImage;

  private SignupCommonGamingLogoImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gamingLogoImage) {
    this.rootView = rootView;
    this.gamingLogoImage = gamingLogoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCommonGamingLogoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCommonGamingLogoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the item root and not the parent comes back and feeds
    // bind. Attaching follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_common_gaming_logo_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCommonGamingLogoImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The id looked up is image, not gamingLogoImage; if it is absent, the exception message
      // carries the resource name of R.id.image.
      id = R.id.image;
      ImageView gamingLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (gamingLogoImage == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SignupCommonGamingLogoImageItemBinding((ConstraintLayout) rootView,
          gamingLogoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
