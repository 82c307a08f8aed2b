/*
 * Binds the row_my_task_question layout to typed references for six ImageViews and a question
 * TextView under a LinearLayout root. Either inflate overload inflates the layout and passes the
 * row to bind, and bind may also be called on a row inflated elsewhere. All seven views are
 * resolved once, in a fixed order, and stored in final fields.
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

public final class RowMyTaskQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivQaAttachmentDocument;

  public final ImageView ivQaAttachmentImage;

  public final ImageView ivQaAttachmentVideo;

  public final ImageView ivQaComment;

  public final ImageView ivQaSelection;

  public final ImageView ivValid;

  public final TextView tvQuestion;

  private RowMyTaskQuestionBinding(LinearLayout rootView,
      ImageView ivQaAttachmentDocument, ImageView ivQaAttachmentImage,
      ImageView ivQaAttachmentVideo, ImageView ivQaComment,
      ImageView ivQaSelection, ImageView ivValid, TextView tvQuestion) {
    this.rootView = rootView;
    this.ivQaAttachmentDocument = ivQaAttachmentDocument;
    this.ivQaAttachmentImage = ivQaAttachmentImage;
    this.ivQaAttachmentVideo = ivQaAttachmentVideo;
    this.ivQaComment = ivQaComment;
    this.ivQaSelection = ivQaSelection;
    this.ivValid = ivValid;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMyTaskQuestionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned row is detached and the
    // caller supplies its LayoutParams when adding it.
    return inflate(inflater, null, false);
  }

  public static RowMyTaskQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_task_question, parent, false);
    // The attaching is done here, not by the inflater, so that root stays the inflated row, which
    // bind casts and stores. A true attachToParent with a null parent throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskQuestionBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups follow the field order, from iv_qa_attachment_document to tv_question, and stop at
    // the first null. If iv_qa_comment and tv_question are both absent, id holds iv_qa_comment's
    // value when the block is left, and only that view is reported.
    missingId: {
      id = R.id.iv_qa_attachment_document;
      ImageView ivQaAttachmentDocument = rootView.findViewById(id);
      if (ivQaAttachmentDocument == null) {
        break missingId;
      }

      id = R.id.iv_qa_attachment_image;
      ImageView ivQaAttachmentImage = rootView.findViewById(id);
      if (ivQaAttachmentImage == null) {
        break missingId;
      }

      id = R.id.iv_qa_attachment_video;
      ImageView ivQaAttachmentVideo = rootView.findViewById(id);
      if (ivQaAttachmentVideo == null) {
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

      id = R.id.iv_valid;
      ImageView ivValid = rootView.findViewById(id);
      if (ivValid == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Only this return leaves the block normally, so every binding handed out has all seven
      // views present.
      return new RowMyTaskQuestionBinding((LinearLayout) rootView, ivQaAttachmentDocument,
          ivQaAttachmentImage, ivQaAttachmentVideo, ivQaComment, ivQaSelection, ivValid,
          tvQuestion);
    }
    // getResourceName gives "package:type/entry", e.g. "com.bravofen.taskware:id/iv_valid" when
    // iv_valid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
