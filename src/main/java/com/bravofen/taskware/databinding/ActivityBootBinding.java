/*
 * Holds typed references to a FrameLayout and a MaterialProgressBar in the activity_boot layout,
 * whose root is a ConstraintLayout. The two inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each child by ID and builds the instance only when both are found, so
 * both public fields are non-null on any instance.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityBootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialProgressBar pbLogin;

  private ActivityBootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull MaterialProgressBar pbLogin) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.pbLogin = pbLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent only supplies layout parameters.
    // Attaching is done afterwards by addView, so passing true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_boot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBootBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pb_login;
      MaterialProgressBar pbLogin = rootView.findViewById(id);
      if (pbLogin == null) {
        break missingId;
      }

      return new ActivityBootBinding((ConstraintLayout) rootView, fragmentContainer, pbLogin);
    }
    // id still holds the last ID looked up, which is the one that came back null. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
