/*
 * Binds the views of the fragment_detail layout to typed final fields so callers can reach each
 * one without further lookups. Callers either use an inflate overload, which creates the hierarchy
 * and passes its root to bind, or call bind directly on a root they already have. bind resolves
 * seventeen descendants by resource ID in a fixed order and constructs the binding only when all
 * of them are found. The first absent ID stops the search and is reported by name in a
 * NullPointerException. The root must be a CoordinatorLayout, and it is exposed both through
 * getRoot and through the coordinatorLayout field.
 */
package au.com.belsato.crma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.belsato.crma.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind stores the same object here and in
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bottomCtaButton;

  @NonNull
  public final LinearLayout bottomCtaContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() are the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView freeformText1;

  @NonNull
  public final TextView freeformText2;

  @NonNull
  public final TextView header;

  /**
   * Filled from R.id.fragmentDetailHeaderImage; the constructor receives it under the parameter
   * name headerImage.
   */
  @NonNull
  public final ImageView fragmentDetailHeaderImage;

  @NonNull
  public final ImageView headerImageFader;

  @NonNull
  public final ImageView headerImageLoader;

  @NonNull
  public final TextView precinct;

  @NonNull
  public final TextView property;

  @NonNull
  public final RecyclerView fragmentDetailRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Guideline and Barrier are ConstraintLayout helpers that only position other views, but they
   * must still exist or bind throws, as for any visible child.
   */
  @NonNull
  public final Guideline verticalDivider;

  @NonNull
  public final Barrier headerBarrier;

  /**
   * Private, so instances only come from bind, which has already found every argument; the
   * constructor just stores the references.
   */
  private FragmentDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Button bottomCtaButton,
      @NonNull LinearLayout bottomCtaContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView freeformText1, @NonNull TextView freeformText2, @NonNull TextView header,
      @NonNull ImageView headerImage, @NonNull ImageView headerImageFader,
      @NonNull ImageView headerImageLoader, @NonNull TextView precinct, @NonNull TextView property,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull Guideline verticalDivider,
      @NonNull Barrier headerBarrier) {
    this.rootView = rootView;
    this.bottomCtaButton = bottomCtaButton;
    this.bottomCtaContainer = bottomCtaContainer;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.freeformText1 = freeformText1;
    this.freeformText2 = freeformText2;
    this.header = header;
    this.fragmentDetailHeaderImage = headerImage;
    this.headerImageFader = headerImageFader;
    this.headerImageLoader = headerImageLoader;
    this.precinct = precinct;
    this.property = property;
    this.fragmentDetailRecyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.verticalDivider = verticalDivider;
    this.headerBarrier = headerBarrier;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent without adding it; attaching, when asked, happens once below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks a required ID fails here rather than
    // at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Labeled block: every break skips the constructor call and jumps to the error path after the
    // block.
    missingId: {
      id = R.id.bottom_cta_button;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID; because its result is generic, a view of another class under this ID fails
      // with ClassCastException at this assignment.
      Button bottomCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaButton == null) {
        break missingId;
      }

      id = R.id.bottom_cta_container;
      LinearLayout bottomCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaContainer == null) {
        break missingId;
      }

      id = R.id.fragmentDetailAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDetailCollapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout; the cast throws ClassCastException if the
      // layout root is any other type, before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragmentDetailFreeform1;
      TextView freeformText1 = ViewBindings.findChildViewById(rootView, id);
      if (freeformText1 == null) {
        break missingId;
      }

      id = R.id.fragmentDetailFreeform2;
      TextView freeformText2 = ViewBindings.findChildViewById(rootView, id);
      if (freeformText2 == null) {
        break missingId;
      }

      id = R.id.fragmentDetailHeader;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.fragmentDetailHeaderImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.fragmentDetailHeaderImageFader;
      ImageView headerImageFader = ViewBindings.findChildViewById(rootView, id);
      if (headerImageFader == null) {
        break missingId;
      }

      id = R.id.fragmentDetailHeaderImageLoader;
      ImageView headerImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerImageLoader == null) {
        break missingId;
      }

      id = R.id.fragmentDetailPrecinct;
      TextView precinct = ViewBindings.findChildViewById(rootView, id);
      if (precinct == null) {
        break missingId;
      }

      id = R.id.fragmentDetailProperty;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      id = R.id.fragmentDetailRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentDetailToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fragmentDetailToolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.fragmentDetailVerticalDivider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.header_barrier;
      // Lookup order only decides which ID is reported when several are absent: if both
      // fragmentDetailHeader and fragmentDetailToolbar were missing, the exception would name
      // fragmentDetailHeader because it is checked first.
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      return new FragmentDetailBinding((CoordinatorLayout) rootView, bottomCtaButton,
          bottomCtaContainer, appBarLayout, collapsingToolbar, coordinatorLayout, freeformText1,
          freeformText2, header, headerImage, headerImageFader, headerImageLoader, precinct,
          property, recyclerView, toolbar, toolbarTitle, verticalDivider, headerBarrier);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
