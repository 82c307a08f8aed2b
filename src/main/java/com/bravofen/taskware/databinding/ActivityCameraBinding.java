/*
 * Binds the activity_camera layout, giving typed access to a CameraView, an ImageButton, an
 * ImageView and a countdown TextView. The inflate overloads create the view tree and defer to
 * bind. bind checks the four looked-up children in field order and fails on the first one that is
 * missing. The root ConstraintLayout is exposed twice, through getRoot and as lytCoordinator.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageButton ivCapture;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final TextView tvCountdownTimer;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull ImageButton ivCapture, @NonNull ImageView ivRecording,
      @NonNull ConstraintLayout lytCoordinator, @NonNull TextView tvCountdownTimer) {
    this.rootView = rootView;
    this.camera = camera;
    this.ivCapture = ivCapture;
    this.ivRecording = ivRecording;
    this.lytCoordinator = lytCoordinator;
    this.tvCountdownTimer = tvCountdownTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating unattached lets the root take layout parameters from
    // parent, and the only addView is the one below.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.camera;
      // findViewById casts its result to the declared local type. A view with this ID but another
      // class therefore throws ClassCastException rather than reaching the null check.
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageButton ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      id = R.id.tv_countdown_timer;
      TextView tvCountdownTimer = rootView.findViewById(id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      return new ActivityCameraBinding((ConstraintLayout) rootView, camera, ivCapture, ivRecording,
          lytCoordinator, tvCountdownTimer);
    }
    // For example, suppose iv_recording is absent while camera and iv_capture were found. Then id
    // holds R.id.iv_recording, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
