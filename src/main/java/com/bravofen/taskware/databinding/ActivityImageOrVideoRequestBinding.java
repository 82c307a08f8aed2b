/*
 * Binds activity_image_or_video_request, exposing its continue button, circular progress view,
 * image view and progress description text under a RelativeLayout root. inflate creates the views
 * and passes the root to bind, which looks up each child by id in a fixed order. It stops with a
 * NullPointerException naming the first one missing. lytCoordinator is not looked up: it is the
 * root itself, so it and getRoot() return the same view.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.bravofen.taskware.R;

public final class ActivityImageOrVideoRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Progress widget from the circleprogress library, found by the camel-case id circleView.
   */
  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout lytCoordinator;

  @NonNull
  public final TextView progressDescription;

  private ActivityImageOrVideoRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull CircleProgressView circleView,
      @NonNull ImageView imageView, @NonNull RelativeLayout lytCoordinator,
      @NonNull TextView progressDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.circleView = circleView;
    this.imageView = imageView;
    this.lytCoordinator = lytCoordinator;
    this.progressDescription = progressDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageOrVideoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageOrVideoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; attachment is done only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_or_video_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageOrVideoRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleProgressView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The coordinator is the root view itself, so it needs no lookup and no null check and
      // cannot trigger a missing-view error.
      RelativeLayout lytCoordinator = (RelativeLayout) rootView;

      id = R.id.progress_description;
      TextView progressDescription = rootView.findViewById(id);
      if (progressDescription == null) {
        break missingId;
      }

      return new ActivityImageOrVideoRequestBinding((RelativeLayout) rootView, btnContinue,
          circleView, imageView, lytCoordinator, progressDescription);
    }
    // Resolves the last id assigned before the break into its resource name for the message. For
    // example, when only the progress description is absent, the message names
    // progress_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
