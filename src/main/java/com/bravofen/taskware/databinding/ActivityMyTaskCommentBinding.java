/*
 * Binds activity_my_task_comment, exposing a fragment container, the top toolbar and progress
 * includes and a loading text view under a ConstraintLayout root, which is also exposed as
 * lytCoordinator. Either inflate overload ends in bind, which looks up the four ids in order and
 * wraps the two includes with their own bindings. bind throws a NullPointerException naming the
 * first missing id. The fields match ActivityMyTaskQuestionAnswerBinding; only the inflated layout
 * differs.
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

public final class ActivityMyTaskCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarTopBinding includeTopToolbar;

  /**
   * Holds the root itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final TextView txtLoading;

  private ActivityMyTaskCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyTaskCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_task_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTaskCommentBinding bind(@NonNull View rootView) {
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
      // Wraps the include's root so its toolbar children are reached through includeTopToolbar.
      ToolbarTopBinding binding_includeTopToolbar = ToolbarTopBinding.bind(includeTopToolbar);

      // Taken from the root rather than looked up, so it cannot be missing and does not change id.
      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      return new ActivityMyTaskCommentBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeTopToolbar, lytCoordinator, binding_progress, txtLoading);
    }
    // Converts the failing id into its resource name for the message. For example, when only the
    // loading text is absent, the message names txt_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
