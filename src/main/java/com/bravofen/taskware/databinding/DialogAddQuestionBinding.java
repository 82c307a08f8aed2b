/*
 * Binds the dialog_add_question layout, a ConstraintLayout root holding two TextView buttons, five
 * CheckBoxes, a TextInputEditText for the question and two more TextViews. inflate builds the tree
 * and calls bind, which resolves all ten children by id before constructing the binding, so a
 * successful instance has every field non-null. The object keeps no state beyond these final
 * references, and reading input or checkbox states is done through the views themselves.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CheckBox cbAddDocument;

  @NonNull
  public final CheckBox cbAddNote;

  @NonNull
  public final CheckBox cbTakePhoto;

  @NonNull
  public final CheckBox cbTakeVideo;

  @NonNull
  public final CheckBox cbYesNo;

  /**
   * This field uses TextInputEditText from the Material components library. The cast in bind
   * requires the layout element to be this type.
   */
  @NonNull
  public final TextInputEditText tetQuestion;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The argument order is alphabetical by field name, and bind supplies the arguments by position.
   * Five CheckBoxes share one type and four TextViews share another, so swapping two arguments
   * would still compile.
   */
  private DialogAddQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnCancel, @NonNull CheckBox cbAddDocument, @NonNull CheckBox cbAddNote,
      @NonNull CheckBox cbTakePhoto, @NonNull CheckBox cbTakeVideo, @NonNull CheckBox cbYesNo,
      @NonNull TextInputEditText tetQuestion, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.cbAddDocument = cbAddDocument;
    this.cbAddNote = cbAddNote;
    this.cbTakePhoto = cbTakePhoto;
    this.cbTakeVideo = cbTakeVideo;
    this.cbYesNo = cbYesNo;
    this.tetQuestion = tetQuestion;
    this.tvErrorMessage = tvErrorMessage;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters at this point, because attach is false. Attaching
    // happens below when asked for, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, each setting id first. The first null breaks out of the block,
    // so no view after it is looked up and the constructor is never reached.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = (TextView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cb_add_document;
      CheckBox cbAddDocument = (CheckBox) rootView.findViewById(id);
      if (cbAddDocument == null) {
        break missingId;
      }

      id = R.id.cb_add_note;
      CheckBox cbAddNote = (CheckBox) rootView.findViewById(id);
      if (cbAddNote == null) {
        break missingId;
      }

      id = R.id.cb_take_photo;
      CheckBox cbTakePhoto = (CheckBox) rootView.findViewById(id);
      if (cbTakePhoto == null) {
        break missingId;
      }

      id = R.id.cb_take_video;
      CheckBox cbTakeVideo = (CheckBox) rootView.findViewById(id);
      if (cbTakeVideo == null) {
        break missingId;
      }

      id = R.id.cb_yes_no;
      CheckBox cbYesNo = (CheckBox) rootView.findViewById(id);
      if (cbYesNo == null) {
        break missingId;
      }

      id = R.id.tet_question;
      TextInputEditText tetQuestion = (TextInputEditText) rootView.findViewById(id);
      if (tetQuestion == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = (TextView) rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DialogAddQuestionBinding((ConstraintLayout) rootView, btnAdd, btnCancel,
          cbAddDocument, cbAddNote, cbTakePhoto, cbTakeVideo, cbYesNo, tetQuestion, tvErrorMessage,
          tvQuestion);
    }
    // For example, if cb_yes_no is absent, id still holds R.id.cb_yes_no and the message ends with
    // id/cb_yes_no. The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
