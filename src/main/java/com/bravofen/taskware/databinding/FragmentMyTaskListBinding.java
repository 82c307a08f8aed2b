/*
 * Binds the task-list layout, a FrameLayout root with an ExpandableListView, a SwipeRefreshLayout
 * and an empty-list TextView. inflate builds the tree and bind checks all three children before
 * the private constructor stores them, so a returned binding never holds a null field.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentMyTaskListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Cast in bind to ExpandableListView, so it takes an ExpandableListAdapter with no further cast.
   */
  public final ExpandableListView elvTaskList;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvEmptyList;

  private FragmentMyTaskListBinding(FrameLayout rootView,
      ExpandableListView elvTaskList, SwipeRefreshLayout swipeRefresh,
      TextView tvEmptyList) {
    this.rootView = rootView;
    this.elvTaskList = elvTaskList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMyTaskListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_task_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskListBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.elv_task_list;
      ExpandableListView elvTaskList = (ExpandableListView) rootView.findViewById(id);
      if (elvTaskList == null) {
        break missingId;
      }

      // Checked after elv_task_list, so with both absent the error names elv_task_list.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = (TextView) rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new FragmentMyTaskListBinding((FrameLayout) rootView, elvTaskList, swipeRefresh,
          tvEmptyList);
    }
    // Control arrives here only by break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
