/*
 * Holds the TabLayout and ViewPager of the fragment_activities_tab layout along with its
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which throws an exception
 * naming the first absent id.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentActivitiesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private, so only bind creates instances, after both children have passed the null checks.
   */
  private FragmentActivitiesTabBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentActivitiesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activities_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tl_titles is checked before vp_container, so if both are missing only tl_titles is
      // reported.
      id = R.id.tl_titles;
      TabLayout tlTitles = rootView.findViewById(id);
      if (tlTitles == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // This cast throws unless the root is itself a ConstraintLayout.
      return new FragmentActivitiesTabBinding((ConstraintLayout) rootView, tlTitles, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
