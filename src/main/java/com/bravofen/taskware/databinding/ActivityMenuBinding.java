/*
 * Binds activity_menu: a DrawerLayout root holding a center content frame, a fragment container,
 * the bottom bar, header, left navigation, top toolbar and progress includes, and a coordinator
 * layout. inflate passes the inflated root to bind, which casts the root first. It then resolves
 * each id in declaration order, wrapping each of the five includes with its own binding class
 * right after finding it. The first id not found ends bind with a NullPointerException naming it,
 * so a returned binding has every field set.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking up an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContentCenter;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarBottomFixedBinding includeBarBottom;

  @NonNull
  public final BarHeaderBinding includeBarHeader;

  @NonNull
  public final NavigationViewLeftBinding includeNavLeft;

  @NonNull
  public final ToolbarTopBinding includeTopToolbar;

  /**
   * Found by the id lyt_coordinator below the drawer, so it is a distinct view from the root.
   */
  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final ProgressBinding progress;

  private ActivityMenuBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContentCenter, @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarBottomFixedBinding includeBarBottom,
      @NonNull BarHeaderBinding includeBarHeader, @NonNull NavigationViewLeftBinding includeNavLeft,
      @NonNull ToolbarTopBinding includeTopToolbar, @NonNull ConstraintLayout lytCoordinator,
      @NonNull ProgressBinding progress) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContentCenter = flContentCenter;
    this.fragmentContainer = fragmentContainer;
    this.includeBarBottom = includeBarBottom;
    this.includeBarHeader = includeBarHeader;
    this.includeNavLeft = includeNavLeft;
    this.includeTopToolbar = includeTopToolbar;
    this.lytCoordinator = lytCoordinator;
    this.progress = progress;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout throws ClassCastException
      // before any missing-view check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_content_center;
      FrameLayout flContentCenter = rootView.findViewById(id);
      if (flContentCenter == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_bar_bottom;
      View includeBarBottom = rootView.findViewById(id);
      if (includeBarBottom == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so the included binding's bind runs before
      // later ids are checked.
      ToolbarBottomFixedBinding binding_includeBarBottom = ToolbarBottomFixedBinding.bind(includeBarBottom);

      id = R.id.include_bar_header;
      View includeBarHeader = rootView.findViewById(id);
      if (includeBarHeader == null) {
        break missingId;
      }
      BarHeaderBinding binding_includeBarHeader = BarHeaderBinding.bind(includeBarHeader);

      id = R.id.include_nav_left;
      View includeNavLeft = rootView.findViewById(id);
      if (includeNavLeft == null) {
        break missingId;
      }
      NavigationViewLeftBinding binding_includeNavLeft = NavigationViewLeftBinding.bind(includeNavLeft);

      id = R.id.include_top_toolbar;
      View includeTopToolbar = rootView.findViewById(id);
      if (includeTopToolbar == null) {
        break missingId;
      }
      ToolbarTopBinding binding_includeTopToolbar = ToolbarTopBinding.bind(includeTopToolbar);

      id = R.id.lyt_coordinator;
      ConstraintLayout lytCoordinator = rootView.findViewById(id);
      if (lytCoordinator == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      return new ActivityMenuBinding((DrawerLayout) rootView, drawerLayout, flContentCenter,
          fragmentContainer, binding_includeBarBottom, binding_includeBarHeader,
          binding_includeNavLeft, binding_includeTopToolbar, lytCoordinator, binding_progress);
    }
    // id holds the last id assigned before the break. For example, if every include was found but
    // the coordinator was not, the message names lyt_coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
