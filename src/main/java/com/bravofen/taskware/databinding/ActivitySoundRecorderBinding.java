/*
 * Binds the sound recorder layout: two ImageButtons, two ImageViews and a Chronometer, found by ID
 * under a ConstraintLayout root. inflate produces the tree and passes it to bind, which checks the
 * children in a fixed order and builds the binding only if every one is present. lytCoordinator is
 * not looked up; it is the root itself, so it and getRoot return the same object.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivitySoundRecorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageButton ibSoundRecorder;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final Chronometer soundRecorderChronometer;

  private ActivitySoundRecorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibPlay, @NonNull ImageButton ibSoundRecorder,
      @NonNull ImageView ivCancel, @NonNull ImageView ivOk,
      @NonNull ConstraintLayout lytCoordinator,
      @NonNull Chronometer soundRecorderChronometer) {
    this.rootView = rootView;
    this.ibPlay = ibPlay;
    this.ibSoundRecorder = ibSoundRecorder;
    this.ivCancel = ivCancel;
    this.ivOk = ivOk;
    this.lytCoordinator = lytCoordinator;
    this.soundRecorderChronometer = soundRecorderChronometer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, and attaching is a separate step. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sound_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundRecorderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // If ib_play, ib_sound_recorder and iv_cancel are found but iv_ok is not, id is R.id.iv_ok at
    // the break, the chronometer is never searched, and the exception names iv_ok.
    missingId: {
      id = R.id.ib_play;
      ImageButton ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_sound_recorder;
      ImageButton ibSoundRecorder = rootView.findViewById(id);
      if (ibSoundRecorder == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      // This cast has no null check and leaves id unchanged. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      id = R.id.sound_recorder_chronometer;
      Chronometer soundRecorderChronometer = rootView.findViewById(id);
      if (soundRecorderChronometer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as lytCoordinator, and both arguments are the
      // same ConstraintLayout instance.
      return new ActivitySoundRecorderBinding((ConstraintLayout) rootView, ibPlay, ibSoundRecorder,
          ivCancel, ivOk, lytCoordinator, soundRecorderChronometer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
