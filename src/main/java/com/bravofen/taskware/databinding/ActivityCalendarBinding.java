/*
 * Binds the activity_calendar layout: a FrameLayout, a loading TextView, and two included
 * sub-layouts that each get their own binding object, a top toolbar and a progress view. inflate
 * always inflates unattached and passes the root to bind. bind resolves the children in a fixed
 * order and throws on the first one that is absent. lytCoordinator is not looked up; it is the
 * root itself, so getRoot and this field return the same object.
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

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ToolbarTopBinding includeTopToolbar;

  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final TextView txtLoading;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.include_top_toolbar;
      // Looked up as a plain View because ToolbarTopBinding.bind below wraps the included layout's
      // root. Callers reach the toolbar's children through includeTopToolbar.
      View includeTopToolbar = rootView.findViewById(id);
      if (includeTopToolbar == null) {
        break missingId;
      }
      ToolbarTopBinding binding_includeTopToolbar = ToolbarTopBinding.bind(includeTopToolbar);

      // The root is cast rather than searched for. A root that is not a ConstraintLayout therefore
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // The included progress view is wrapped the same way, through ProgressBinding.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.txt_loading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is why each field can be declared
      // non-null.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeTopToolbar, lytCoordinator, binding_progress, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
