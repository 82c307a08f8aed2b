/*
 * Binds the SMS verification-code dialog, pairing a PinView for the code with a message TextView
 * under a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves the two
 * views by ID and either builds the holder or throws a NullPointerException naming the absent ID.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravofen.taskware.R;
import com.gne.www.lib.PinView;

import androidx.viewbinding.ViewBinding;

public final class DialogSmsVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinView pvVerificationCode;

  @NonNull
  public final TextView tvMessage;

  private DialogSmsVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinView pvVerificationCode, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.pvVerificationCode = pvVerificationCode;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // attachToParent then controls the separate addView call, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_sms_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The PinView is checked first, so a layout lacking both views reports pv_verification_code.
      id = R.id.pv_verification_code;
      PinView pvVerificationCode = rootView.findViewById(id);
      if (pvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSmsVerificationCodeBinding((ConstraintLayout) rootView, pvVerificationCode,
          tvMessage);
    }
    // getResourceName turns the stored integer ID into its readable package:type/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
