/*
 * Binds the header bar layout: an ImageView and three TextViews under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind, which resolves the four children by ID in order.
 * bind returns a binding only when all four are found; otherwise it throws with the name of the
 * first one missing. The root is cast to ConstraintLayout only on success.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class BarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final TextView tvHeaderDescription;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvTask;

  private BarHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderLogo,
      @NonNull TextView tvHeaderDescription, @NonNull TextView tvHeaderType,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.ivHeaderLogo = ivHeaderLogo;
    this.tvHeaderDescription = tvHeaderDescription;
    this.tvHeaderType = tvHeaderType;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that its layout parameters apply, and attaching is a separate step.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // For example, if iv_header_logo and tv_header_description are found but tv_header_type is
    // absent, id is R.id.tv_header_type at the break. tv_task is never searched, and the message
    // carries that resource's full name as getResourceName returns it.
    missingId: {
      id = R.id.iv_header_logo;
      ImageView ivHeaderLogo = rootView.findViewById(id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.tv_header_description;
      TextView tvHeaderDescription = rootView.findViewById(id);
      if (tvHeaderDescription == null) {
        break missingId;
      }

      id = R.id.tv_header_type;
      TextView tvHeaderType = rootView.findViewById(id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new BarHeaderBinding((ConstraintLayout) rootView, ivHeaderLogo, tvHeaderDescription,
          tvHeaderType, tvTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
