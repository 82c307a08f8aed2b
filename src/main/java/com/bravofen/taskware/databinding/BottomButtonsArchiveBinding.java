/*
 * Binds the archive screen's bottom buttons: a LinearLayout root holding one TextView named for
 * filtering tasks. inflate creates the tree and passes it to bind, which requires that view before
 * it builds the binding.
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

public final class BottomButtonsArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArchiveFilterTask;

  private BottomButtonsArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArchiveFilterTask) {
    this.rootView = rootView;
    this.tvArchiveFilterTask = tvArchiveFilterTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only, and attaching follows. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_buttons_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsArchiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // With a single lookup, a break here always means tv_archive_filter_task was missing, and that
    // is the name in the exception.
    missingId: {
      id = R.id.tv_archive_filter_task;
      TextView tvArchiveFilterTask = rootView.findViewById(id);
      if (tvArchiveFilterTask == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomButtonsArchiveBinding((LinearLayout) rootView, tvArchiveFilterTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
