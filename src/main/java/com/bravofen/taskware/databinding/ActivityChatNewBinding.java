/*
 * Wraps the activity_chat_new layout so callers get typed references to its chat list, the toolbar
 * and progress includes, the swipe-refresh container, the empty-list text and a plain view. Both
 * inflate overloads end in bind, which looks up each required id under the root in a fixed order
 * and builds the instance through the private constructor. A missing view ends in a
 * NullPointerException naming it, so a caller gets either a fully populated binding or none. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityChatNewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot and never null once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView elvChatEmployee;

  @NonNull
  public final ToolbarTopBinding includeTopToolbar;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final View view;

  private ActivityChatNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvChatEmployee, @NonNull ToolbarTopBinding includeTopToolbar,
      @NonNull ProgressBinding progress, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyList, @NonNull View view) {
    this.rootView = rootView;
    this.elvChatEmployee = elvChatEmployee;
    this.includeTopToolbar = includeTopToolbar;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyList = tvEmptyList;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached, for example for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching happens
    // separately below. Because of that, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.elv_chat_employee;
      ExpandableListView elvChatEmployee = rootView.findViewById(id);
      if (elvChatEmployee == null) {
        break missingId;
      }

      id = R.id.include_top_toolbar;
      View includeTopToolbar = rootView.findViewById(id);
      if (includeTopToolbar == null) {
        break missingId;
      }
      // The include's root view is handed to ToolbarTopBinding.bind, so the toolbar's own children
      // are reached through includeTopToolbar rather than through this class.
      ToolbarTopBinding binding_includeTopToolbar = ToolbarTopBinding.bind(includeTopToolbar);

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityChatNewBinding((ConstraintLayout) rootView, elvChatEmployee,
          binding_includeTopToolbar, binding_progress, swipeRefresh, tvEmptyList, view);
    }
    // Turns the numeric id left in id into its resource name for the message. For example, if
    // elv_chat_employee is absent, the error names the list. Checks stop at the first miss, so
    // later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
