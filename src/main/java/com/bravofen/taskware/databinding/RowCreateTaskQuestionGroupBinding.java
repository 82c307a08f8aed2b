/*
 * Binds the row_create_task_question_group layout, a LinearLayout root holding one text view for a
 * name. Both inflate overloads end in bind. bind looks up that single ID and throws if it is
 * absent, so a returned object always has tvName set.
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

public final class RowCreateTaskQuestionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private RowCreateTaskQuestionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreateTaskQuestionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching the root and giving it layout parameters is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreateTaskQuestionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters while attach stays false, and the addView below
    // attaches. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_create_task_question_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreateTaskQuestionGroupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // With only one lookup, a break here always reports tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RowCreateTaskQuestionGroupBinding((LinearLayout) rootView, tvName);
    }
    // Converts the ID to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
