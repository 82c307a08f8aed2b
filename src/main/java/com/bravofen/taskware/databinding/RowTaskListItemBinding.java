/*
 * Collects the views of the row_task_list_item layout behind one object: a ConstraintLayout root,
 * three ImageViews, two LinearLayouts and five text views, one of them an AppCompatTextView for
 * the name. Callers use inflate, which builds the tree and hands it to bind, or call bind on an
 * existing root. bind looks up the ten children in order and returns a binding only when all
 * exist; otherwise it throws, naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowTaskListItemBinding implements ViewBinding {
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
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvBranches;

  /**
   * Declared as AppCompatTextView rather than TextView, so the tv_name widget in the layout must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPersonalAndTime;

  @NonNull
  public final TextView tvTime;

  private RowTaskListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClone,
      @NonNull ImageView ivPriority, @NonNull ImageView ivStatus, @NonNull LinearLayout linEnd,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvBranches,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvOffline,
      @NonNull TextView tvPersonalAndTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClone = ivClone;
    this.ivPriority = ivPriority;
    this.ivStatus = ivStatus;
    this.linEnd = linEnd;
    this.linearLayout3 = linearLayout3;
    this.tvBranches = tvBranches;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
    this.tvPersonalAndTime = tvPersonalAndTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so layout params come from it; the view joins the
    // parent only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskListItemBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a failed lookup breaks to the code after it with id still set, so the
    // exception can name the exact view. Checks run in field order, so if iv_clone and tv_time are
    // both absent, only iv_clone is reported.
    missingId: {
      id = R.id.iv_clone;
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_branches;
      TextView tvBranches = (TextView) rootView.findViewById(id);
      if (tvBranches == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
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

      return new RowTaskListItemBinding((ConstraintLayout) rootView, ivClone, ivPriority, ivStatus,
          linEnd, linearLayout3, tvBranches, tvName, tvOffline, tvPersonalAndTime, tvTime);
    }
    // getResourceName converts the int ID into its package:id/entry name so the message is
    // readable; for example, it ends in id/linearLayout3 when that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
