/*
 * Binds the bottom buttons of the task creation layout: a LinearLayout root with one TextView
 * named for saving the task. inflate builds the tree and hands it to bind, which requires that
 * view before it creates the binding.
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

public final class BottomButtonsCreateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveTask;

  private BottomButtonsCreateTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSaveTask) {
    this.rootView = rootView;
    this.tvSaveTask = tvSaveTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout parameters only, and attaching happens separately below. It must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_buttons_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsCreateTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Only one view is required, so a break always leaves id as R.id.tv_save_task, and that name
    // is reported.
    missingId: {
      id = R.id.tv_save_task;
      TextView tvSaveTask = rootView.findViewById(id);
      if (tvSaveTask == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new BottomButtonsCreateTaskBinding((LinearLayout) rootView, tvSaveTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
