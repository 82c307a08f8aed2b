/*
 * Holds typed references to a single row layout: a ConstraintLayout root with a CircleImageView
 * and a name TextView. inflate creates the row from its layout resource and passes it to bind,
 * which finds both children by id and throws if either is absent. bind can also be used on a row
 * view that was inflated elsewhere.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HrRowChatGroupDetailEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final TextView tvFullName;

  private HrRowChatGroupDetailEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrRowChatGroupDetailEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrRowChatGroupDetailEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container here with attachToRoot false gives the row layout params from that
    // container, while the adding, if any, is left to the addView below.
    View root = inflater.inflate(R.layout.hr_row_chat_group_detail_employee, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrRowChatGroupDetailEmployeeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // civ_profile_image is searched before tv_full_name, so when both are absent only the image id
    // appears in the error.
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = rootView.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new HrRowChatGroupDetailEmployeeBinding((ConstraintLayout) rootView, civProfileImage,
          tvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partial binding, so both public fields of any returned instance are
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
