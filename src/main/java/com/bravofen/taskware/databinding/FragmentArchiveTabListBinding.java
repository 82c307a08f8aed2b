/*
 * Binds the fragment_archive_tab_list layout: an ExpandableListView, a SwipeRefreshLayout and an
 * empty-list TextView under a FrameLayout root. inflate always hands the inflated root to bind,
 * which resolves the three ids in turn. It either returns a binding holding all of them or throws
 * naming the first one it could not find.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentArchiveTabListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView elvTaskList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentArchiveTabListBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView elvTaskList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.elvTaskList = elvTaskList;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, which is
    // what bind expects; the parent only supplies layout params unless attachToParent triggers
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_archive_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveTabListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.elv_task_list;
      // findViewById searches only rootView and its descendants, so ids such as swipe_refresh that
      // other layouts also use cannot clash here.
      ExpandableListView elvTaskList = rootView.findViewById(id);
      if (elvTaskList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException, but only once all three
      // children have been found.
      return new FragmentArchiveTabListBinding((FrameLayout) rootView, elvTaskList, swipeRefresh,
          tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
