/*
 * Binds the task-selection dialog, whose ConstraintLayout root holds a title and two option text
 * views. bind looks the three views up in a fixed order: tv_multiple_task, tv_select_task_title,
 * then tv_single_task. It builds the holder only after all three are found. On the first failed
 * lookup it stops and throws a NullPointerException carrying that view's resource name.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMultipleTask;

  @NonNull
  public final TextView tvSelectTaskTitle;

  @NonNull
  public final TextView tvSingleTask;

  private DialogSelectTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMultipleTask, @NonNull TextView tvSelectTaskTitle,
      @NonNull TextView tvSingleTask) {
    this.rootView = rootView;
    this.tvMultipleTask = tvMultipleTask;
    this.tvSelectTaskTitle = tvSelectTaskTitle;
    this.tvSingleTask = tvSingleTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. If both
    // tv_select_task_title and tv_single_task are missing, only tv_select_task_title is reported,
    // since it is checked first.
    missingId: {
      id = R.id.tv_multiple_task;
      TextView tvMultipleTask = rootView.findViewById(id);
      if (tvMultipleTask == null) {
        break missingId;
      }

      id = R.id.tv_select_task_title;
      TextView tvSelectTaskTitle = rootView.findViewById(id);
      if (tvSelectTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_task;
      TextView tvSingleTask = rootView.findViewById(id);
      if (tvSingleTask == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups, so a wrong root type surfaces
      // here as ClassCastException rather than as a missing-ID error.
      return new DialogSelectTaskBinding((ConstraintLayout) rootView, tvMultipleTask,
          tvSelectTaskTitle, tvSingleTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
