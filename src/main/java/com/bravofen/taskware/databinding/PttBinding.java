package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding class for the ptt.xml layout file.
 */
public final class PttBinding implements ViewBinding {
  /** The root view of the binding. */
  private final CoordinatorLayout rootView;

  // Views included in the binding.
  public final BottomAppBar bottomAppBar;

  public final FloatingActionButton fabMicrophone;

  /**
   * Private so that both views are known to be present before an instance exists.
   */
  private PttBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar,
      FloatingActionButton fabMicrophone) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fabMicrophone = fabMicrophone;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new PttBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of PttBinding for the inflated view hierarchy.
   */
  public static PttBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new PttBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of PttBinding for the inflated view hierarchy.
   */
  public static PttBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so root is always the CoordinatorLayout itself. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ptt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of PttBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static PttBinding bind(View view) {
    int id;
    // On a break, id still holds the ID whose lookup returned null. bottom_app_bar is checked
    // first and wins if both are missing.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = view.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.fab_microphone;
      // The assignment throws ClassCastException if a view with this ID exists but is not a
      // FloatingActionButton.
      FloatingActionButton fabMicrophone = view.findViewById(id);
      if (fabMicrophone == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout or this cast throws.
      return new PttBinding((CoordinatorLayout) view, bottomAppBar, fabMicrophone);
    }
    String missingId = view.getResources().getResourceName(id);
    // The name has the form "package:type/entry", for example
    // "com.bravofen.taskware:id/fab_microphone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
