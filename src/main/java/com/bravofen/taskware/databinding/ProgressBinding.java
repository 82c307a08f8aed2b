package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

/**
 * A view binding class for the progress.xml layout file.
 */
public final class ProgressBinding implements ViewBinding {
  /** The root view of the binding. */
  private final ConstraintLayout rootView;

  // Views included in the binding.
  public final FrameLayout flLottie;

  public final LinearLayout linProgress;

  public final TextView tvProgressTitle;

  /**
   * Private, so an instance can only come from bind(), which checks every field for null first.
   */
  private ProgressBinding(ConstraintLayout rootView, FrameLayout flLottie,
      LinearLayout linProgress, TextView tvProgressTitle) {
    this.rootView = rootView;
    this.flLottie = flLottie;
    this.linProgress = linProgress;
    this.tvProgressTitle = tvProgressTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new ProgressBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of ProgressBinding for the inflated view hierarchy.
   */
  public static ProgressBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from progress.xml get no layout params
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new ProgressBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of ProgressBinding for the inflated view hierarchy.
   */
  public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching below means the returned view is always the layout's own root,
    // which bind() needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of ProgressBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static ProgressBinding bind(View view) {
    int id;
    // id always holds the last ID looked up, so after a break it names the first missing view in
    // this order.
    missingId: {
      id = R.id.fl_lottie;
      FrameLayout flLottie = view.findViewById(id);
      if (flLottie == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = view.findViewById(id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = view.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, if the root of progress.xml
      // is not a ConstraintLayout.
      return new ProgressBinding((ConstraintLayout) view, flLottie, linProgress, tvProgressTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
