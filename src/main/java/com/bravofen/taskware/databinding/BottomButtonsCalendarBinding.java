/*
 * Binds the calendar screen's bottom buttons: a LinearLayout root holding two TextViews, named for
 * filtering tasks and for the user's tasks. inflate builds the tree and passes it to bind, which
 * looks up both views in order and returns a binding only when neither is missing.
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

public final class BottomButtonsCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalendarFilterTask;

  @NonNull
  public final TextView tvCalendarMyTask;

  private BottomButtonsCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalendarFilterTask, @NonNull TextView tvCalendarMyTask) {
    this.rootView = rootView;
    this.tvCalendarFilterTask = tvCalendarFilterTask;
    this.tvCalendarMyTask = tvCalendarMyTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so that its layout parameters apply, and the view is attached in the
    // next step. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_buttons_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // If tv_calendar_filter_task is found but tv_calendar_my_task is not, id is
    // R.id.tv_calendar_my_task at the break, and the exception names that resource.
    missingId: {
      id = R.id.tv_calendar_filter_task;
      TextView tvCalendarFilterTask = rootView.findViewById(id);
      if (tvCalendarFilterTask == null) {
        break missingId;
      }

      id = R.id.tv_calendar_my_task;
      TextView tvCalendarMyTask = rootView.findViewById(id);
      if (tvCalendarMyTask == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomButtonsCalendarBinding((LinearLayout) rootView, tvCalendarFilterTask,
          tvCalendarMyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
