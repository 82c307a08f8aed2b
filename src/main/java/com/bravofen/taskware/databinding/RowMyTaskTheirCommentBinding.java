/*
 * Binds the row_my_task_their_comment layout, rooted in a RelativeLayout, to typed references for
 * the comment text, the name text and an avatar view. A row comes from either inflate overload or
 * from bind on an existing row. bind looks up each of the three views once, in order, and stores
 * it in a final field.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowMyTaskTheirCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvComment;

  public final TextView tvName;

  /**
   * Typed as a plain View, so the avatar may be any widget type and its lookup never fails on a
   * cast.
   */
  public final View viewAvatar;

  private RowMyTaskTheirCommentBinding(RelativeLayout rootView,
      TextView tvComment, TextView tvName, View viewAvatar) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.viewAvatar = viewAvatar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowMyTaskTheirCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMyTaskTheirCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_task_their_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskTheirCommentBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With tv_comment present but tv_name and view_avatar missing, the block exits at tv_name, and
    // tv_name is the id reported.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = rootView.findViewById(id);
      if (viewAvatar == null) {
        break missingId;
      }

      return new RowMyTaskTheirCommentBinding((RelativeLayout) rootView, tvComment, tvName,
          viewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
