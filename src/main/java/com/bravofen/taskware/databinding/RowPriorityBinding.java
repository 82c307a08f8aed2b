/*
 * Holds typed references to the row_priority layout's views: a LinearLayout root, a priority
 * ImageView and a CheckedTextView found under the platform text1 ID. Both inflate overloads end in
 * bind, which looks up each child once and keeps it for the life of the binding.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowPriorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriority;

  @NonNull
  public final CheckedTextView text1;

  private RowPriorityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPriority,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.ivPriority = ivPriority;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view; addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.row_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPriorityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_priority;
      ImageView ivPriority = (ImageView) rootView.findViewById(id);
      if (ivPriority == null) {
        break missingId;
      }

      id = android.R.id.text1;
      CheckedTextView text1 = (CheckedTextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new RowPriorityBinding((LinearLayout) rootView, ivPriority, text1);
    }
    // id still holds the lookup that failed, so the message names the first missing view; if
    // ivPriority is absent, text1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
