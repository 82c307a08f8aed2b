/*
 * Holds typed references to the my-tasks tab layout: a ConstraintLayout root with a FabSpeedDial,
 * a TabLayout and a ViewPager. inflate builds the view tree from the layout resource and hands it
 * to bind. bind finds each child once and fails fast if any is absent. Callers can also call bind
 * on a tree they inflated themselves. The instance holds only these final references.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.R;
import com.google.android.material.tabs.TabLayout;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

public final class FragmentMyTasksTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FabSpeedDial fabTags;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentMyTasksTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FabSpeedDial fabTags, @NonNull TabLayout tlTitles, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.fabTags = fabTags;
    this.tlTitles = tlTitles;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTasksTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTasksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent only supplies layout params here, and addView
    // below does the attaching when asked. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_my_tasks_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTasksTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // fab_tags is looked up first, then tl_titles, then vp_container. id is overwritten just
    // before each lookup, so the error always names the earliest missing view.
    missingId: {
      id = R.id.fab_tags;
      FabSpeedDial fabTags = rootView.findViewById(id);
      if (fabTags == null) {
        break missingId;
      }

      id = R.id.tl_titles;
      TabLayout tlTitles = rootView.findViewById(id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMyTasksTabBinding((ConstraintLayout) rootView, fabTags, tlTitles,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
