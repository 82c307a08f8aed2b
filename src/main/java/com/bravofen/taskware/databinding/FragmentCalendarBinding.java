/*
 * Binds the fragment_calendar layout, exposing one CalendarView inside a FrameLayout root; inflate
 * passes the inflated root to bind, which finds the calendar by id or throws with
 * cv_task_calendar's resource name.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.library.CalendarView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This CalendarView is the project's com.bravofen.taskware.utils.library class, not
   * android.widget.CalendarView, so a view of any other type at this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CalendarView cvTaskCalendar;

  private FragmentCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarView cvTaskCalendar) {
    this.rootView = rootView;
    this.cvTaskCalendar = cvTaskCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; addView follows only for attachToParent,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_task_calendar;
      // A null rootView throws NullPointerException at this call, since this bind has no explicit
      // null check.
      CalendarView cvTaskCalendar = rootView.findViewById(id);
      if (cvTaskCalendar == null) {
        break missingId;
      }

      return new FragmentCalendarBinding((FrameLayout) rootView, cvTaskCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
