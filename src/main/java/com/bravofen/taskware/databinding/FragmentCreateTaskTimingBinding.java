/*
 * Wraps the fragment_create_task_timing layout in typed references: a TextInputEditText, a Spinner
 * and nine TextViews under a ConstraintLayout root. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind directly when a
 * caller already holds the inflated view. bind resolves every child by resource ID, so a returned
 * binding never holds a null field. The instance keeps no state beyond these final references, and
 * getRoot hands back the same root view each time for the caller to attach or display.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCreateTaskTimingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the bound view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final Spinner spDurationType;

  @NonNull
  public final TextView tvExpectedEndDate;

  @NonNull
  public final TextView tvExpectedEndDateTitle;

  @NonNull
  public final TextView tvExpectedEndTime;

  @NonNull
  public final TextView tvExpectedEndTimeTitle;

  @NonNull
  public final TextView tvExpectedStartClockTitle;

  @NonNull
  public final TextView tvExpectedStartDate;

  @NonNull
  public final TextView tvExpectedStartDateTitle;

  @NonNull
  public final TextView tvExpectedStartTime;

  @NonNull
  public final TextView tvExpectedTime;

  private FragmentCreateTaskTimingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etDuration, @NonNull Spinner spDurationType,
      @NonNull TextView tvExpectedEndDate, @NonNull TextView tvExpectedEndDateTitle,
      @NonNull TextView tvExpectedEndTime, @NonNull TextView tvExpectedEndTimeTitle,
      @NonNull TextView tvExpectedStartClockTitle, @NonNull TextView tvExpectedStartDate,
      @NonNull TextView tvExpectedStartDateTitle, @NonNull TextView tvExpectedStartTime,
      @NonNull TextView tvExpectedTime) {
    this.rootView = rootView;
    this.etDuration = etDuration;
    this.spDurationType = spDurationType;
    this.tvExpectedEndDate = tvExpectedEndDate;
    this.tvExpectedEndDateTitle = tvExpectedEndDateTitle;
    this.tvExpectedEndTime = tvExpectedEndTime;
    this.tvExpectedEndTimeTitle = tvExpectedEndTimeTitle;
    this.tvExpectedStartClockTitle = tvExpectedStartClockTitle;
    this.tvExpectedStartDate = tvExpectedStartDate;
    this.tvExpectedStartDateTitle = tvExpectedStartDateTitle;
    this.tvExpectedStartTime = tvExpectedStartTime;
    this.tvExpectedTime = tvExpectedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTaskTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind
    // rather than the parent; a given parent only lets it build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_create_task_timing, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskTimingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and reaching the return means all eleven views were found. For example, if et_duration
    // exists but sp_duration_type does not, the block exits with id equal to R.id.sp_duration_type
    // and the later lookups never run.
    missingId: {
      id = R.id.et_duration;
      TextInputEditText etDuration = rootView.findViewById(id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.sp_duration_type;
      Spinner spDurationType = rootView.findViewById(id);
      if (spDurationType == null) {
        break missingId;
      }

      id = R.id.tv_expected_end_date;
      TextView tvExpectedEndDate = rootView.findViewById(id);
      if (tvExpectedEndDate == null) {
        break missingId;
      }

      id = R.id.tv_expected_end_date_title;
      TextView tvExpectedEndDateTitle = rootView.findViewById(id);
      if (tvExpectedEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_expected_end_time;
      TextView tvExpectedEndTime = rootView.findViewById(id);
      if (tvExpectedEndTime == null) {
        break missingId;
      }

      id = R.id.tv_expected_end_time_title;
      TextView tvExpectedEndTimeTitle = rootView.findViewById(id);
      if (tvExpectedEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_expected_start_clock_title;
      TextView tvExpectedStartClockTitle = rootView.findViewById(id);
      if (tvExpectedStartClockTitle == null) {
        break missingId;
      }

      id = R.id.tv_expected_start_date;
      TextView tvExpectedStartDate = rootView.findViewById(id);
      if (tvExpectedStartDate == null) {
        break missingId;
      }

      id = R.id.tv_expected_start_date_title;
      TextView tvExpectedStartDateTitle = rootView.findViewById(id);
      if (tvExpectedStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_expected_start_time;
      TextView tvExpectedStartTime = rootView.findViewById(id);
      if (tvExpectedStartTime == null) {
        break missingId;
      }

      id = R.id.tv_expected_time;
      TextView tvExpectedTime = rootView.findViewById(id);
      if (tvExpectedTime == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the ConstraintLayout root itself, not a
      // child or wrapper; any other type throws ClassCastException here.
      return new FragmentCreateTaskTimingBinding((ConstraintLayout) rootView, etDuration,
          spDurationType, tvExpectedEndDate, tvExpectedEndDateTitle, tvExpectedEndTime,
          tvExpectedEndTimeTitle, tvExpectedStartClockTitle, tvExpectedStartDate,
          tvExpectedStartDateTitle, tvExpectedStartTime, tvExpectedTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an ID
    // unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
