/*
 * Binds activity_my_task_question_answer, exposing a fragment container, the top toolbar and
 * progress includes and a loading text under a ConstraintLayout root that doubles as
 * lytCoordinator. inflate creates the tree and hands the root to bind, which checks
 * fragment_container, include_top_toolbar, progress and txt_loading in that order. It wraps the
 * two includes as it goes. The first missing id aborts with a NullPointerException naming it, so
 * no partially filled binding is returned.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityMyTaskQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarTopBinding includeTopToolbar;

  /**
   * The root view itself, not a separate child; it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final TextView txtLoading;

  private ActivityMyTaskQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarTopBinding includeTopToolbar,
      @NonNull ConstraintLayout lytCoordinator, @NonNull ProgressBinding progress,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeTopToolbar = includeTopToolbar;
    this.lytCoordinator = lytCoordinator;
    this.progress = progress;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTaskQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while the root stays detached until the addView below, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_my_task_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskQuestionAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_top_toolbar;
      View includeTopToolbar = rootView.findViewById(id);
      if (includeTopToolbar == null) {
        break missingId;
      }
      ToolbarTopBinding binding_includeTopToolbar = ToolbarTopBinding.bind(includeTopToolbar);

      // No id is involved because the coordinator is the root, so this step can never break out of
      // the block.
      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // The progress include is bound as soon as it is found, before txt_loading is looked up.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      return new ActivityMyTaskQuestionAnswerBinding((ConstraintLayout) rootView,
          fragmentContainer, binding_includeTopToolbar, lytCoordinator, binding_progress,
          txtLoading);
    }
    // id still holds the id that failed. For example, when fragment_container is missing, no later
    // lookup runs and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
