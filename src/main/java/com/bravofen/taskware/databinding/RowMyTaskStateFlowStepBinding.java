/*
 * Binds the row_my_task_state_flow_step layout to a typed reference for its one RadioButton, with
 * the LinearLayout root returned by getRoot. Both inflate overloads inflate the layout and pass
 * the row to bind, which can also wrap an already inflated row.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowMyTaskStateFlowStepBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RadioButton rbSelection;

  private RowMyTaskStateFlowStepBinding(LinearLayout rootView,
      RadioButton rbSelection) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns, on every call, the same LinearLayout that was passed to bind.
    return rootView;
  }

  public static RowMyTaskStateFlowStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMyTaskStateFlowStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_my_task_state_flow_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskStateFlowStepBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rb_selection;
      // This lookup and the LinearLayout cast are the whole check, the same as in the
      // question-answer selection binding, so bind succeeds on either layout's row.
      RadioButton rbSelection = rootView.findViewById(id);
      if (rbSelection == null) {
        break missingId;
      }

      return new RowMyTaskStateFlowStepBinding((LinearLayout) rootView, rbSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
