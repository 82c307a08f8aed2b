/*
 * Binds the row_plan_schedule layout, rooted in a ConstraintLayout, to typed references for a
 * status image, a date view, and the description and time text. Either inflate overload inflates
 * the layout and passes the row to bind, which can also wrap a row inflated elsewhere. Each view
 * is found once and kept in a final field.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowPlanScheduleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivStatus;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the tv_date view in this
   * layout must be an AppCompatTextView or a subclass of it.
   */
  public final AppCompatTextView tvDate;

  public final TextView tvDesc;

  public final TextView tvTime;

  private RowPlanScheduleBinding(ConstraintLayout rootView, ImageView ivStatus,
      AppCompatTextView tvDate, TextView tvDesc, TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowPlanScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowPlanScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_plan_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowPlanScheduleBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The result of findViewById is cast to AppCompatTextView on assignment. A tv_date view of
      // another TextView type therefore throws ClassCastException here, not the missing-view
      // exception below.
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the ConstraintLayout cast is the last check on
      // rootView.
      return new RowPlanScheduleBinding((ConstraintLayout) rootView, ivStatus, tvDate, tvDesc,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
