/*
 * Wraps the fragment_dialog_archive_comments layout: a LinearLayout root holding another
 * LinearLayout, a CommentEndlessListView and two TextViews. Inflation and binding follow one path:
 * inflate builds the view tree, optionally adds it to the parent by hand, and bind resolves the
 * four children by ID, throwing a NullPointerException rather than returning a partly filled
 * binding.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.custom.listview.CommentEndlessListView;

public final class FragmentDialogArchiveCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linComment;

  /**
   * Typed as the project's CommentEndlessListView, so the view with ID lv_comment must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommentEndlessListView lvComment;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentDialogArchiveCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linComment, @NonNull CommentEndlessListView lvComment,
      @NonNull TextView textView3, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.linComment = linComment;
    this.lvComment = lvComment;
    this.textView3 = textView3;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogArchiveCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogArchiveCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_archive_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogArchiveCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lin_comment;
      LinearLayout linComment = rootView.findViewById(id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      CommentEndlessListView lvComment = rootView.findViewById(id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root passed in must be the LinearLayout itself: the lookups search it and its
      // descendants, but the cast applies to the root alone.
      return new FragmentDialogArchiveCommentsBinding((LinearLayout) rootView, linComment,
          lvComment, textView3, tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
