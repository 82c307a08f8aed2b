/*
 * Binds the views of the toolbar_top layout, whose root is a ConstraintLayout, to typed fields:
 * five image views and a header text view. It follows the same inflate-then-bind path as the
 * bottom toolbar binding, but looks up plain views instead of nested include bindings.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ToolbarTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatImageView ibPasswordToPin;

  @NonNull
  public final ImageView ivConnectionType;

  @NonNull
  public final ImageView ivDataSync;

  @NonNull
  public final ImageView ivTopBarMenu;

  @NonNull
  public final ImageView ivUploadStatus;

  @NonNull
  public final TextView tvHeaderName;

  private ToolbarTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibPasswordToPin, @NonNull ImageView ivConnectionType,
      @NonNull ImageView ivDataSync, @NonNull ImageView ivTopBarMenu,
      @NonNull ImageView ivUploadStatus, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.ibPasswordToPin = ibPasswordToPin;
    this.ivConnectionType = ivConnectionType;
    this.ivDataSync = ivDataSync;
    this.ivTopBarMenu = ivTopBarMenu;
    this.ivUploadStatus = ivUploadStatus;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same scheme as the other inflate: the parent only shapes the root's layout params unless
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_password_to_pin;
      // findViewById infers its target type from this variable, so a view with this id of another
      // class fails with ClassCastException instead of returning null.
      AppCompatImageView ibPasswordToPin = rootView.findViewById(id);
      if (ibPasswordToPin == null) {
        break missingId;
      }

      id = R.id.iv_connection_type;
      ImageView ivConnectionType = rootView.findViewById(id);
      if (ivConnectionType == null) {
        break missingId;
      }

      id = R.id.iv_data_sync;
      ImageView ivDataSync = rootView.findViewById(id);
      if (ivDataSync == null) {
        break missingId;
      }

      id = R.id.iv_top_bar_menu;
      ImageView ivTopBarMenu = rootView.findViewById(id);
      if (ivTopBarMenu == null) {
        break missingId;
      }

      id = R.id.iv_upload_status;
      ImageView ivUploadStatus = rootView.findViewById(id);
      if (ivUploadStatus == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = rootView.findViewById(id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ToolbarTopBinding((ConstraintLayout) rootView, ibPasswordToPin, ivConnectionType,
          ivDataSync, ivTopBarMenu, ivUploadStatus, tvHeaderName);
    }
    // id still holds the first lookup that failed, e.g. R.id.iv_data_sync if that view is absent,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
