/*
 * Binds the bottom button row of the activities screen: a LinearLayout root holding two TextViews,
 * named for adding and for filtering tasks. inflate builds the tree and hands it to bind, which
 * looks up the two views in order and builds the binding only when both exist.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class BottomButtonsActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivitiesAddTask;

  @NonNull
  public final TextView tvActivitiesFilterTask;

  private BottomButtonsActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActivitiesAddTask, @NonNull TextView tvActivitiesFilterTask) {
    this.rootView = rootView;
    this.tvActivitiesAddTask = tvActivitiesAddTask;
    this.tvActivitiesFilterTask = tvActivitiesFilterTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout parameters only, and the view is attached afterwards. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_buttons_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsActivitiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // If tv_activities_add_task is absent, the lookup of tv_activities_filter_task is skipped, so
    // only the first gap is reported even when both views are missing.
    missingId: {
      id = R.id.tv_activities_add_task;
      TextView tvActivitiesAddTask = rootView.findViewById(id);
      if (tvActivitiesAddTask == null) {
        break missingId;
      }

      id = R.id.tv_activities_filter_task;
      TextView tvActivitiesFilterTask = rootView.findViewById(id);
      if (tvActivitiesFilterTask == null) {
        break missingId;
      }

      // The root is cast only after both views are found, and any type other than LinearLayout
      // throws ClassCastException.
      return new BottomButtonsActivitiesBinding((LinearLayout) rootView, tvActivitiesAddTask,
          tvActivitiesFilterTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
