/*
 * Binds the row_my_task_question_answer_selection layout to a typed reference for its single
 * RadioButton under a LinearLayout root. A row comes from either inflate overload or from bind on
 * an existing view; the lookup happens once and its result is held in a final field.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowMyTaskQuestionAnswerSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton rbSelection;

  private RowMyTaskQuestionAnswerSelectionBinding(LinearLayout rootView,
      RadioButton rbSelection) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMyTaskQuestionAnswerSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMyTaskQuestionAnswerSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_task_question_answer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskQuestionAnswerSelectionBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rb_selection;
      // Only rb_selection is required and only a LinearLayout root is checked. A
      // row_my_task_state_flow_step row, whose binding needs the same id and root type, would
      // therefore also bind here without error.
      RadioButton rbSelection = rootView.findViewById(id);
      if (rbSelection == null) {
        break missingId;
      }

      return new RowMyTaskQuestionAnswerSelectionBinding((LinearLayout) rootView, rbSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
