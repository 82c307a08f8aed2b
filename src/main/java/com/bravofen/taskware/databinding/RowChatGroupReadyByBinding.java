/*
 * Binds the row_chat_group_ready_by layout to typed references: a circular profile image, a
 * seen-indicator image, and text views for a date and a full name, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each child by ID and stops with an
 * exception at the first one that is absent. As a result, a returned object always has every field
 * set. The object keeps only these final view references and no other state.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatGroupReadyByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullName;

  private RowChatGroupReadyByBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull ImageView ivSeen, @NonNull TextView tvDate,
      @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.ivSeen = ivSeen;
    this.tvDate = tvDate;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatGroupReadyByBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatGroupReadyByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflated root gets layout parameters suited to it, while
    // attaching waits for the explicit addView below; asking to attach with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.row_chat_group_ready_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatGroupReadyByBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // The id variable is set before each lookup, so when a lookup returns null it still holds that
    // view's ID. Lookups run in field order, so a layout missing both iv_seen and tv_date reports
    // iv_seen.
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = rootView.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_seen;
      ImageView ivSeen = rootView.findViewById(id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new RowChatGroupReadyByBinding((ConstraintLayout) rootView, civProfileImage, ivSeen,
          tvDate, tvFullName);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
