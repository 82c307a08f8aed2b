/*
 * Binds the detail-tab layout, a LinearLayout root holding a TabLayout and a ViewPager, to typed
 * fields. inflate produces the tree and bind checks both children are present before the private
 * constructor stores them.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyTaskDetailTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the TabLayout found under tl_titles_my_task; nothing here connects it to
   * vpContainerMyTask.
   */
  public final TabLayout tlTitlesMyTask;

  public final ViewPager vpContainerMyTask;

  private FragmentMyTaskDetailTabBinding(LinearLayout rootView,
      TabLayout tlTitlesMyTask, ViewPager vpContainerMyTask) {
    this.rootView = rootView;
    this.tlTitlesMyTask = tlTitlesMyTask;
    this.vpContainerMyTask = vpContainerMyTask;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMyTaskDetailTabBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskDetailTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_task_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskDetailTabBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tl_titles_my_task;
      TabLayout tlTitlesMyTask = (TabLayout) rootView.findViewById(id);
      if (tlTitlesMyTask == null) {
        break missingId;
      }

      // Reached only once the tab strip was found, so with both absent the error names
      // tl_titles_my_task.
      id = R.id.vp_container_my_task;
      ViewPager vpContainerMyTask = (ViewPager) rootView.findViewById(id);
      if (vpContainerMyTask == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout throws ClassCastException
      // only after both children exist.
      return new FragmentMyTaskDetailTabBinding((LinearLayout) rootView, tlTitlesMyTask,
          vpContainerMyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
