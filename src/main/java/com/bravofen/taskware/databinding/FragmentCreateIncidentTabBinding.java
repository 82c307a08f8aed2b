/*
 * Binds the fragment_create_incident_tab layout, a TabLayout and a ViewPager under a
 * ConstraintLayout root, using the same tl_titles and vp_container ids as the archive tab binding
 * but a different layout. inflate feeds its root to bind, which either throws with the first
 * missing id's name or returns a binding with both views set.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateIncidentTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentCreateIncidentTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTitles, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tlTitles = tlTitles;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateIncidentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateIncidentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs; a
    // given parent only supplies layout params, and attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_create_incident_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateIncidentTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tl_titles;
      TabLayout tlTitles = rootView.findViewById(id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.vp_container;
      // Example: a layout lacking both ids stops at tl_titles, and the exception names only that
      // resource.
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      return new FragmentCreateIncidentTabBinding((ConstraintLayout) rootView, tlTitles,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
