/*
 * Binds the fragment_wallet_qr_scanner2 layout, whose root is a ConstraintLayout. inflate builds
 * the tree and passes it to bind, which looks up a CameraX PreviewView, an overlay view, a close
 * icon with its enclosing LinearLayout, and two text views, in that order. If any lookup returns
 * null, bind throws with that view's resource name. Otherwise the private constructor stores them
 * all in final fields, and getRoot returns the ConstraintLayout.
 */
package au.com.belsato.crma.databinding;

import androidx.viewbinding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.belsato.crma.R;

public final class FragmentWalletQrScanner2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CameraX PreviewView; it shares only its name with the ViewFinder helper that bind calls for
   * lookups.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Typed as plain View, so bind accepts any view class with this ID without a cast.
   */
  @NonNull
  public final View viewFinderOverlay;

  /**
   * The close icon and its surrounding LinearLayout are separate required IDs; removing either
   * from the layout makes bind throw, even if the other remains.
   */
  @NonNull
  public final ImageView walletQrScanClose;

  @NonNull
  public final LinearLayout walletQrScanCloseLayout;

  @NonNull
  public final TextView walletQrScanInfoHeader;

  @NonNull
  public final TextView walletQrScanInfoText;

  private FragmentWalletQrScanner2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView viewFinder, @NonNull View viewFinderOverlay,
      @NonNull ImageView walletQrScanClose, @NonNull LinearLayout walletQrScanCloseLayout,
      @NonNull TextView walletQrScanInfoHeader, @NonNull TextView walletQrScanInfoText) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
    this.viewFinderOverlay = viewFinderOverlay;
    this.walletQrScanClose = walletQrScanClose;
    this.walletQrScanCloseLayout = walletQrScanCloseLayout;
    this.walletQrScanInfoHeader = walletQrScanInfoHeader;
    this.walletQrScanInfoText = walletQrScanInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletQrScanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletQrScanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams, and root stays the
    // layout's root instead of becoming the parent.
    View root = inflater.inflate(R.layout.fragment_wallet_qr_scanner2, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletQrScanner2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip to the error code below; id is updated before each lookup so
    // it names the one that failed.
    missingId: {
      id = R.id.viewFinder;
      // The cast requires the element with this ID to be a PreviewView; a different class throws
      // ClassCastException rather than the missing-view exception.
      PreviewView viewFinder = (PreviewView) ViewFinder.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewFinderOverlay;
      View viewFinderOverlay = ViewFinder.findChildViewById(rootView, id);
      if (viewFinderOverlay == null) {
        break missingId;
      }

      id = R.id.walletQrScanClose;
      ImageView walletQrScanClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (walletQrScanClose == null) {
        break missingId;
      }

      id = R.id.walletQrScanCloseLayout;
      LinearLayout walletQrScanCloseLayout =
          (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (walletQrScanCloseLayout == null) {
        break missingId;
      }

      id = R.id.walletQrScanInfoHeader;
      TextView walletQrScanInfoHeader = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (walletQrScanInfoHeader == null) {
        break missingId;
      }

      id = R.id.walletQrScanInfoText;
      TextView walletQrScanInfoText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (walletQrScanInfoText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new FragmentWalletQrScanner2Binding((ConstraintLayout) rootView, viewFinder,
          viewFinderOverlay, walletQrScanClose, walletQrScanCloseLayout, walletQrScanInfoHeader,
          walletQrScanInfoText);
    }
    // Reached only by a break, so id is the first ID in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
