/*
 * Holds typed references to the views of the row_task_list_group_item layout: a ConstraintLayout
 * root with three ImageViews, two LinearLayouts, five TextViews and a plain View. Both inflate
 * overloads produce the tree and call bind, which resolves the eleven IDs in a fixed order and
 * builds the binding only if all are present. Any gap aborts with a NullPointerException naming
 * the first missing ID, so a caller holding an instance can use each field without null checks.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowTaskListGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClone;

  @NonNull
  public final ImageView ivPriority;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linEnd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvBranches;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPersonalAndTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the layout may place any widget under this ID without affecting bind.
   */
  @NonNull
  public final View view;

  private RowTaskListGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClone, @NonNull ImageView ivPriority, @NonNull ImageView ivStatus,
      @NonNull LinearLayout linEnd, @NonNull LinearLayout linearLayout, @NonNull TextView tvBranches,
      @NonNull TextView tvName, @NonNull TextView tvOffline, @NonNull TextView tvPersonalAndTime,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.ivClone = ivClone;
    this.ivPriority = ivPriority;
    this.ivStatus = ivStatus;
    this.linEnd = linEnd;
    this.linearLayout = linearLayout;
    this.tvBranches = tvBranches;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvPersonalAndTime = tvPersonalAndTime;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaskListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's layout params, while the
    // actual add is left to the explicit addView call.
    View root = inflater.inflate(R.layout.row_task_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskListGroupItemBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before searching, so whichever lookup breaks out leaves id set
    // to the one that failed; the search order below, clone icon first and the plain view last,
    // decides which ID is reported when several are missing.
    int id;
    missingId: {
      id = R.id.iv_clone;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // type fails at the cast with ClassCastException rather than reaching the null check.
      ImageView ivClone = (ImageView) rootView.findViewById(id);
      if (ivClone == null) {
        break missingId;
      }

      id = R.id.iv_priority;
      ImageView ivPriority = (ImageView) rootView.findViewById(id);
      if (ivPriority == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lin_end;
      LinearLayout linEnd = (LinearLayout) rootView.findViewById(id);
      if (linEnd == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_branches;
      TextView tvBranches = (TextView) rootView.findViewById(id);
      if (tvBranches == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = (TextView) rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_personal_and_time;
      TextView tvPersonalAndTime = (TextView) rootView.findViewById(id);
      if (tvPersonalAndTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed because the field type is View, so only absence can fail this step.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast to ConstraintLayout here,
      // so a root of a different type fails only after every child was found.
      return new RowTaskListGroupItemBinding((ConstraintLayout) rootView, ivClone, ivPriority,
          ivStatus, linEnd, linearLayout, tvBranches, tvName, tvOffline, tvPersonalAndTime, tvTime,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
