/*
 * Binds the row_search_item_question_form layout, whose root TextView is also exposed as tvRow, so
 * getRoot() and tvRow return the same object. inflate builds the view, optionally attaches it,
 * then hands it to bind, which only casts the root and never calls findViewById.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowSearchItemQuestionFormBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRow;

  private RowSearchItemQuestionFormBinding(@NonNull TextView rootView, @NonNull TextView tvRow) {
    this.rootView = rootView;
    this.tvRow = tvRow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchItemQuestionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchItemQuestionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so its layout params apply; if
    // attachToParent is true, the view is added to it right after.
    View root = inflater.inflate(R.layout.row_search_item_question_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchItemQuestionFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRow = (TextView) rootView;

    return new RowSearchItemQuestionFormBinding((TextView) rootView, tvRow);
  }
}
