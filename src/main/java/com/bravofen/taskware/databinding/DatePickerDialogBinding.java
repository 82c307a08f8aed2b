/*
 * Binds the date_picker_dialog layout: a LinearLayout root with a FrameLayout container and three
 * AppCompatButtons. Callers get these views through final fields after calling inflate or bind.
 * bind checks the four ids in order and fails on the first one it cannot find.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton todayButton;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton todayButton) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, because the inflater does not attach. The root
    // is attached separately when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so breaking out on a null result leaves it
    // identifying the missing view. The order of checks decides which missing id is reported.
    missingId: {
      id = R.id.calendarContainer;
      FrameLayout calendarContainer = (FrameLayout) rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = (AppCompatButton) rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = (AppCompatButton) rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.today_button;
      AppCompatButton todayButton = (AppCompatButton) rootView.findViewById(id);
      if (todayButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. The three buttons were cast to AppCompatButton
      // above, so each of those ids must resolve to an AppCompatButton instance or bind throws
      // ClassCastException.
      return new DatePickerDialogBinding((LinearLayout) rootView, calendarContainer,
          negativeButton, positiveButton, todayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
