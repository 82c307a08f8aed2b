/*
 * Binds a message dialog made of a title icon, a title TextView and a message TextView on a
 * ConstraintLayout root. bind resolves the three views by ID in the order iv_title_icon,
 * tv_message, tv_title_name, and constructs the holder once all are present. A missing view
 * produces a NullPointerException with its resource name, so a layout edit that drops or renames
 * one of these IDs fails at binding time.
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

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUtilMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleName;

  private DialogUtilMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.tvMessage = tvMessage;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtilMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_util_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilMessageBinding bind(@NonNull View rootView) {
    // Left unset until the first lookup. Every break happens after an assignment, so the error
    // path always reads a real ID.
    int id;
    missingId: {
      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all three lookups have succeeded.
      return new DialogUtilMessageBinding((ConstraintLayout) rootView, ivTitleIcon, tvMessage,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
