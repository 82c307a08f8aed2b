/*
 * Binds the row_my_task_my_comment layout, rooted in a RelativeLayout, to typed references for its
 * comment and name text. Inflating through either overload and calling bind on an existing row
 * both go through bind, which finds each view once and keeps it in a final field.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowMyTaskMyCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvComment;

  public final TextView tvName;

  private RowMyTaskMyCommentBinding(RelativeLayout rootView, TextView tvComment,
      TextView tvName) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowMyTaskMyCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMyTaskMyCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_task_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskMyCommentBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_comment;
      // findViewById searches rootView and its descendants, so the TextViews may sit at any depth
      // inside the row.
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A row from a LinearLayout-rooted layout fails
      // here with ClassCastException even if both ids are found.
      return new RowMyTaskMyCommentBinding((RelativeLayout) rootView, tvComment, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
