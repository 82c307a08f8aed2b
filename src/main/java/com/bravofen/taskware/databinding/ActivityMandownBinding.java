/*
 * Binds activity_mandown, whose root ConstraintLayout is also exposed as lytCoordinator, so both
 * hold the same view. Since no children are looked up, bind only rejects a null root and casts it,
 * and both inflate overloads end in bind.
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

public final class ActivityMandownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lytCoordinator;

  private ActivityMandownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytCoordinator) {
    this.rootView = rootView;
    this.lytCoordinator = lytCoordinator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMandownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMandownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params only; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mandown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMandownBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter, before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so binding.lytCoordinator == binding.getRoot() holds for every
    // instance.
    ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

    return new ActivityMandownBinding((ConstraintLayout) rootView, lytCoordinator);
  }
}
