/*
 * Binds the comments layout, rooted at a ConstraintLayout, to seven typed child references: a
 * CardView, a CommentEndlessListView, a TextInputLayout, a TextInputEditText, two TextViews and an
 * ImageView. inflate creates the view tree and hands it to bind, which finds each child, stops at
 * the first absent one and otherwise builds the instance through the private constructor. The
 * fields are final and set once, so one binding stays tied to the one tree it was built from.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.custom.listview.CommentEndlessListView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyTaskCommentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cvNewComment;

  /**
   * Cast to CommentEndlessListView in bind; any other widget under lv_comment fails there with
   * ClassCastException.
   */
  public final CommentEndlessListView lvComment;

  public final TextInputEditText tetNewComment;

  public final TextInputLayout tilNewComment;

  public final TextView tvAddComment;

  public final TextView tvEmptyList;

  /**
   * Despite the tv prefix this is an ImageView, so only ImageView methods apply to it.
   */
  public final ImageView tvTaskCommentRefresh;

  private FragmentMyTaskCommentsBinding(ConstraintLayout rootView,
      CardView cvNewComment, CommentEndlessListView lvComment,
      TextInputEditText tetNewComment, TextInputLayout tilNewComment,
      TextView tvAddComment, TextView tvEmptyList,
      ImageView tvTaskCommentRefresh) {
    this.rootView = rootView;
    this.cvNewComment = cvNewComment;
    this.lvComment = lvComment;
    this.tetNewComment = tetNewComment;
    this.tilNewComment = tilNewComment;
    this.tvAddComment = tvAddComment;
    this.tvEmptyList = tvEmptyList;
    this.tvTaskCommentRefresh = tvTaskCommentRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyTaskCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, then adds it to
    // parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my_task_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskCommentsBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cv_new_comment;
      CardView cvNewComment = (CardView) rootView.findViewById(id);
      if (cvNewComment == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      CommentEndlessListView lvComment = (CommentEndlessListView) rootView.findViewById(id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.tet_new_comment;
      TextInputEditText tetNewComment = (TextInputEditText) rootView.findViewById(id);
      if (tetNewComment == null) {
        break missingId;
      }

      // Lookups follow field order, so with both absent, tet_new_comment is reported rather than
      // til_new_comment.
      id = R.id.til_new_comment;
      TextInputLayout tilNewComment = (TextInputLayout) rootView.findViewById(id);
      if (tilNewComment == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = (TextView) rootView.findViewById(id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = (TextView) rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_task_comment_refresh;
      ImageView tvTaskCommentRefresh = (ImageView) rootView.findViewById(id);
      if (tvTaskCommentRefresh == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens last, only once all seven children have been
      // found.
      return new FragmentMyTaskCommentsBinding((ConstraintLayout) rootView, cvNewComment, lvComment,
          tetNewComment, tilNewComment, tvAddComment, tvEmptyList, tvTaskCommentRefresh);
    }
    // Only reachable by break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
