/*
 * Binds the row_create_task_question_group_item layout, a LinearLayout root, to typed references
 * for four image views and a question text view. The images are a delete icon and icons for the
 * Q&A attachment, comment and selection. Callers reach bind either directly or through an inflate
 * overload. bind checks the five IDs in order and throws on the first missing one. The resulting
 * object holds only these final references.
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
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowCreateTaskQuestionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQaAttachment;

  @NonNull
  public final ImageView ivQaComment;

  @NonNull
  public final ImageView ivQaSelection;

  @NonNull
  public final TextView tvQuestion;

  private RowCreateTaskQuestionGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivQaAttachment,
      @NonNull ImageView ivQaComment, @NonNull ImageView ivQaSelection, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivQaAttachment = ivQaAttachment;
    this.ivQaComment = ivQaComment;
    this.ivQaSelection = ivQaSelection;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreateTaskQuestionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreateTaskQuestionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root suitable layout parameters and
    // defers attaching to addView below. That step needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_create_task_question_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreateTaskQuestionGroupItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // Each lookup stores its ID in id first, so the code after the block can report the first
    // missing view. For example, if iv_qa_comment is absent, the checks for iv_qa_selection and
    // tv_question are skipped and iv_qa_comment is named.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_qa_attachment;
      ImageView ivQaAttachment = rootView.findViewById(id);
      if (ivQaAttachment == null) {
        break missingId;
      }

      id = R.id.iv_qa_comment;
      ImageView ivQaComment = rootView.findViewById(id);
      if (ivQaComment == null) {
        break missingId;
      }

      id = R.id.iv_qa_selection;
      ImageView ivQaSelection = rootView.findViewById(id);
      if (ivQaSelection == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RowCreateTaskQuestionGroupItemBinding((LinearLayout) rootView, ivDelete,
          ivQaAttachment, ivQaComment, ivQaSelection, tvQuestion);
    }
    // The ID is resolved to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
