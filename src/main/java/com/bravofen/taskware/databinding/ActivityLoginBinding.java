/*
 * Binds activity_login, exposing a fragment container, the top toolbar and progress includes, a
 * MaterialProgressBar and the logo text under a ConstraintLayout root. inflate builds the view
 * tree and passes its root to bind, which checks the five ids in declaration order. Each include
 * is wrapped with its own binding's bind right after its null check. A missing view stops bind
 * with a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarTopBinding includeTopToolbar;

  /**
   * A direct child of type MaterialProgressBar, distinct from the progress include below.
   */
  @NonNull
  public final MaterialProgressBar pbLogin;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final AppCompatTextView tvLogo;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ToolbarTopBinding includeTopToolbar,
      @NonNull MaterialProgressBar pbLogin, @NonNull ProgressBinding progress,
      @NonNull AppCompatTextView tvLogo) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeTopToolbar = includeTopToolbar;
    this.pbLogin = pbLogin;
    this.progress = progress;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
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
      // Bound right after it is found, so ToolbarTopBinding.bind runs before the later ids are
      // checked.
      ToolbarTopBinding binding_includeTopToolbar = ToolbarTopBinding.bind(includeTopToolbar);

      id = R.id.pb_login;
      MaterialProgressBar pbLogin = rootView.findViewById(id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.tv_logo;
      AppCompatTextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type fails here with
      // ClassCastException instead of a missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeTopToolbar, pbLogin, binding_progress, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
