/*
 * Gives typed access to the fragment_archive_detail_tab layout, a LinearLayout root holding a
 * TabLayout and a ViewPager. The inflate overloads inflate the layout and pass it to bind. bind
 * finds both children by ID and throws with the missing ID's name if either is absent.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentArchiveDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab strip and pager are only looked up here. Nothing in this class links them or gives the
   * pager an adapter, so that wiring belongs to the caller.
   */
  @NonNull
  public final TabLayout tlTitlesMyTask;

  @NonNull
  public final ViewPager vpContainerMyTask;

  private FragmentArchiveDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlTitlesMyTask, @NonNull ViewPager vpContainerMyTask) {
    this.rootView = rootView;
    this.tlTitlesMyTask = tlTitlesMyTask;
    this.vpContainerMyTask = vpContainerMyTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout root. Attaching, if asked
    // for, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_archive_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveDetailTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tl_titles_my_task;
      TabLayout tlTitlesMyTask = rootView.findViewById(id);
      if (tlTitlesMyTask == null) {
        break missingId;
      }

      id = R.id.vp_container_my_task;
      ViewPager vpContainerMyTask = rootView.findViewById(id);
      if (vpContainerMyTask == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout, or the cast
      // throws.
      return new FragmentArchiveDetailTabBinding((LinearLayout) rootView, tlTitlesMyTask,
          vpContainerMyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
