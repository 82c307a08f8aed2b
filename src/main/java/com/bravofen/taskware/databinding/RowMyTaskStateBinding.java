/*
 * Binds the row_my_task_state layout to typed references for a state icon and a state name under a
 * LinearLayout root. The inflate overloads and a direct bind call all end in bind, which looks up
 * each view once and fixes it in a final field.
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

public final class RowMyTaskStateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivStateIcon;

  public final TextView tvStateName;

  private RowMyTaskStateBinding(LinearLayout rootView, ImageView ivStateIcon,
      TextView tvStateName) {
    this.rootView = rootView;
    this.ivStateIcon = ivStateIcon;
    this.tvStateName = tvStateName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowMyTaskStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowMyTaskStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends LayoutParams during inflation; whether the row joins it
    // is decided by attachToParent in the next step.
    View root = inflater.inflate(R.layout.row_my_task_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowMyTaskStateBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_state_icon;
      ImageView ivStateIcon = rootView.findViewById(id);
      if (ivStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have passed.
      return new RowMyTaskStateBinding((LinearLayout) rootView, ivStateIcon, tvStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
