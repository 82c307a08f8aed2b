/*
 * Binds the row_my_task_question_answer_comment layout to typed references for a priority image
 * and three TextViews under a LinearLayout root. Each inflate overload inflates the layout and
 * hands the row to bind, and bind can also wrap a row inflated elsewhere. The binding keeps every
 * view in a final field, so one lookup per row serves all later reads.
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

public final class RowMyTaskQuestionAnswerCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPriority;

  public final TextView tvDate;

  public final TextView tvName;

  public final TextView tvQuestionAnswerComment;

  private RowMyTaskQuestionAnswerCommentBinding(LinearLayout rootView,
      ImageView ivPriority, TextView tvDate, TextView tvName,
      TextView tvQuestionAnswerComment) {
    this.rootView = rootView;
    this.ivPriority = ivPriority;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvQuestionAnswerComment = tvQuestionAnswerComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMyTaskQuestionAnswerCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMyTaskQuestionAnswerCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the row itself even when attaching,
    // because inflating with attach set to true would return the parent instead. The parent still
    // supplies the row's LayoutParams.
    View root = inflater.inflate(R.layout.row_my_task_question_answer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskQuestionAnswerCommentBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Ids such as iv_priority and tv_name are app-wide and are also looked up by other bindings.
    // bind therefore checks only that these four ids exist under rootView, not that the row came
    // from this layout.
    missingId: {
      id = R.id.iv_priority;
      ImageView ivPriority = rootView.findViewById(id);
      if (ivPriority == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question_answer_comment;
      TextView tvQuestionAnswerComment = rootView.findViewById(id);
      if (tvQuestionAnswerComment == null) {
        break missingId;
      }

      return new RowMyTaskQuestionAnswerCommentBinding((LinearLayout) rootView, ivPriority, tvDate,
          tvName, tvQuestionAnswerComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
