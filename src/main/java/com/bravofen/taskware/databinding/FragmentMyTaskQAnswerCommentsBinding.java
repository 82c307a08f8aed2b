/*
 * Binds the answer-comments layout, rooted at a ConstraintLayout, to five children: a
 * TextInputLayout, a TextInputEditText, an ImageView, a ListView and an empty-list TextView. Both
 * inflate overloads lead to bind, which looks each child up, fails on the first absent one and
 * only then builds the instance through the private constructor. The fields never change after
 * construction.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyTaskQAnswerCommentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as TextInputEditText, so callers reach its text with no further cast.
   */
  public final TextInputEditText etComment;

  public final ImageView ivAddAnswerComment;

  /**
   * A plain ListView, unlike the CommentEndlessListView held by FragmentMyTaskCommentsBinding.
   */
  public final ListView lvComments;

  public final TextInputLayout tilComment;

  public final TextView tvEmptyList;

  private FragmentMyTaskQAnswerCommentsBinding(ConstraintLayout rootView,
      TextInputEditText etComment, ImageView ivAddAnswerComment,
      ListView lvComments, TextInputLayout tilComment,
      TextView tvEmptyList) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivAddAnswerComment = ivAddAnswerComment;
    this.lvComments = lvComments;
    this.tilComment = tilComment;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMyTaskQAnswerCommentsBinding inflate(LayoutInflater inflater) {
    // Null parent: no layout params from a parent and no attach.
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskQAnswerCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root, which bind expects; attaching
    // through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_task_q_answer_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskQAnswerCommentsBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.et_comment;
      TextInputEditText etComment = (TextInputEditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_add_answer_comment;
      ImageView ivAddAnswerComment = (ImageView) rootView.findViewById(id);
      if (ivAddAnswerComment == null) {
        break missingId;
      }

      id = R.id.lv_comments;
      ListView lvComments = (ListView) rootView.findViewById(id);
      if (lvComments == null) {
        break missingId;
      }

      id = R.id.til_comment;
      TextInputLayout tilComment = (TextInputLayout) rootView.findViewById(id);
      if (tilComment == null) {
        break missingId;
      }

      // tv_empty_list is also looked up by FragmentMyTaskCommentsBinding and
      // FragmentMyTaskListBinding; each search stays inside its own rootView, so sharing the id is
      // not a conflict.
      id = R.id.tv_empty_list;
      TextView tvEmptyList = (TextView) rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root cast runs last, after all five lookups have succeeded.
      return new FragmentMyTaskQAnswerCommentsBinding((ConstraintLayout) rootView, etComment,
          ivAddAnswerComment, lvComments, tilComment, tvEmptyList);
    }
    // id here is the first lookup that returned null, named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
