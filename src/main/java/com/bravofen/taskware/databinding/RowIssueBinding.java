/*
 * Binds the row_issue layout to typed references for two ImageViews and four TextViews under a
 * LinearLayout root. A binding is created either by an inflate overload, which inflates the layout
 * and passes the row to bind, or by calling bind directly on a row inflated elsewhere. Either way
 * each view is looked up once and held in a final field, so callers reach the views without
 * searching again.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowIssueBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPriority;

  public final ImageView ivState;

  public final TextView tvName;

  public final TextView tvPersonalAndTime;

  public final TextView tvPlace;

  public final TextView tvTime;

  private RowIssueBinding(LinearLayout rootView, ImageView ivPriority,
      ImageView ivState, TextView tvName, TextView tvPersonalAndTime,
      TextView tvPlace, TextView tvTime) {
    this.rootView = rootView;
    this.ivPriority = ivPriority;
    this.ivState = ivState;
    this.tvName = tvName;
    this.tvPersonalAndTime = tvPersonalAndTime;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowIssueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowIssueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_issue, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowIssueBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order, so when several views are absent only the earliest is named.
    // With both tv_name and tv_place missing, the message names tv_name.
    missingId: {
      id = R.id.iv_priority;
      ImageView ivPriority = rootView.findViewById(id);
      if (ivPriority == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_and_time;
      TextView tvPersonalAndTime = rootView.findViewById(id);
      if (tvPersonalAndTime == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded, so no field of the returned binding
      // is null.
      return new RowIssueBinding((LinearLayout) rootView, ivPriority, ivState, tvName,
          tvPersonalAndTime, tvPlace, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
