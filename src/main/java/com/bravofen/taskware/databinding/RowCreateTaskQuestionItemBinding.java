/*
 * Binds the row_create_task_question_item layout, a LinearLayout root, to typed references for
 * four image views and two text views. The images are a yes/no icon, an attachment, a delete and a
 * note icon; the text views hold an index and a question. Every instance comes from bind, reached
 * directly or through an inflate overload. bind looks up the six IDs in field order and throws on
 * the first one absent. Fields are final and set only in the private constructor.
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

public final class RowCreateTaskQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icYesNo;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestion;

  private RowCreateTaskQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icYesNo, @NonNull ImageView ivAttachment, @NonNull ImageView ivDelete,
      @NonNull ImageView ivNote, @NonNull TextView tvIndex, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.icYesNo = icYesNo;
    this.ivAttachment = ivAttachment;
    this.ivDelete = ivDelete;
    this.ivNote = ivNote;
    this.tvIndex = tvIndex;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreateTaskQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreateTaskQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and the explicit addView
    // below attaches the root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_create_task_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreateTaskQuestionItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // id tracks the lookup in progress, so after a break it holds the first missing ID. With
    // ic_yes_no checked first, a layout lacking both ic_yes_no and tv_index reports ic_yes_no.
    missingId: {
      id = R.id.ic_yes_no;
      ImageView icYesNo = rootView.findViewById(id);
      if (icYesNo == null) {
        break missingId;
      }

      id = R.id.iv_attachment;
      ImageView ivAttachment = rootView.findViewById(id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires the root to be a LinearLayout.
      return new RowCreateTaskQuestionItemBinding((LinearLayout) rootView, icYesNo, ivAttachment,
          ivDelete, ivNote, tvIndex, tvQuestion);
    }
    // Turns the numeric ID into a resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
