/*
 * Gives typed access to ten views in the fragment_archive_answer layout, under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up each view by id in a
 * fixed order and either builds the binding from all of them or throws at the first one missing.
 * Fields are final and set only by the private constructor, so a binding keeps pointing at the
 * same views for as long as it exists.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentArchiveAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etOtherDescription;

  @NonNull
  public final LinearLayout linSelection;

  @NonNull
  public final ListView lvComments;

  @NonNull
  public final TextView tvAnswerNo;

  @NonNull
  public final TextView tvAnswerOther;

  @NonNull
  public final TextView tvAnswerYes;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvTitleSelection;

  /**
   * viewLine is typed as a plain View, so any view class under view_line passes the assignment in
   * bind; bind checks only that it is present.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters arrive in the order bind resolves them. Several share the TextView type, so
   * swapping two would compile yet point fields at the wrong views.
   */
  private FragmentArchiveAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etOtherDescription, @NonNull LinearLayout linSelection,
      @NonNull ListView lvComments, @NonNull TextView tvAnswerNo, @NonNull TextView tvAnswerOther,
      @NonNull TextView tvAnswerYes, @NonNull TextView tvEmptyList,
      @NonNull TextView tvTitleComment, @NonNull TextView tvTitleSelection,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etOtherDescription = etOtherDescription;
    this.linSelection = linSelection;
    this.lvComments = lvComments;
    this.tvAnswerNo = tvAnswerNo;
    this.tvAnswerOther = tvAnswerOther;
    this.tvAnswerYes = tvAnswerYes;
    this.tvEmptyList = tvEmptyList;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleSelection = tvTitleSelection;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not applied, because the
    // inflater has no container to create layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent.addView below is the only attach step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_archive_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view is cast to TextInputEditText on assignment, so a plain EditText under this
      // id throws ClassCastException here instead of the missing-view exception.
      id = R.id.et_other_description;
      TextInputEditText etOtherDescription = rootView.findViewById(id);
      if (etOtherDescription == null) {
        break missingId;
      }

      id = R.id.lin_selection;
      LinearLayout linSelection = rootView.findViewById(id);
      if (linSelection == null) {
        break missingId;
      }

      id = R.id.lv_comments;
      ListView lvComments = rootView.findViewById(id);
      if (lvComments == null) {
        break missingId;
      }

      id = R.id.tv_answer_no;
      TextView tvAnswerNo = rootView.findViewById(id);
      if (tvAnswerNo == null) {
        break missingId;
      }

      id = R.id.tv_answer_other;
      TextView tvAnswerOther = rootView.findViewById(id);
      if (tvAnswerOther == null) {
        break missingId;
      }

      id = R.id.tv_answer_yes;
      TextView tvAnswerYes = rootView.findViewById(id);
      if (tvAnswerYes == null) {
        break missingId;
      }

      // The lookup searches only this root's subtree, so a view with the same id in another
      // inflated layout is never returned here.
      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tv_title_comment;
      TextView tvTitleComment = rootView.findViewById(id);
      if (tvTitleComment == null) {
        break missingId;
      }

      id = R.id.tv_title_selection;
      TextView tvTitleSelection = rootView.findViewById(id);
      if (tvTitleSelection == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentArchiveAnswerBinding((ConstraintLayout) rootView, etOtherDescription,
          linSelection, lvComments, tvAnswerNo, tvAnswerOther, tvAnswerYes, tvEmptyList,
          tvTitleComment, tvTitleSelection, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is the first id in the lookup order whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
