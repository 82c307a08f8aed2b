/*
 * Wraps the right navigation view layout, whose root is a ConstraintLayout with no children bound
 * by id. The binding holds only the root, and bind just null-checks and casts.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class NavigationViewRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NavigationViewRightBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root that bind casts; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.navigation_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewRightBinding bind(@NonNull View rootView) {
    // Needed because the cast alone accepts null, and no child lookup would dereference the root
    // to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new NavigationViewRightBinding((ConstraintLayout) rootView);
  }
}
