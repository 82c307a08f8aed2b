/*
 * Binds activity_in_door_tracking_task, whose only exposed child is the included progress layout,
 * under a ConstraintLayout root. bind finds the include by the id progress, wraps it with
 * ProgressBinding.bind and builds the instance. If the include is missing, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityInDoorTrackingTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBinding progress;

  private ActivityInDoorTrackingTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBinding progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInDoorTrackingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInDoorTrackingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the addView below attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_in_door_tracking_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInDoorTrackingTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, so its views are reached through this field's
      // members, not directly from this class.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      return new ActivityInDoorTrackingTaskBinding((ConstraintLayout) rootView, binding_progress);
    }
    // With a single lookup, id can only hold R.id.progress when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
