/*
 * Binds the fragment_archive_tab layout to typed fields for a TabLayout and a ViewPager under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by id and
 * throws with the first absent id's resource name. Only when both are found does it build the
 * immutable binding through the private constructor.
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

public final class FragmentArchiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentArchiveTabBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentArchiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_archive_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new FragmentArchiveTabBinding((ConstraintLayout) rootView, tlTitles, vpContainer);
    }
    // Example: with tl_titles found but vp_container absent, id still holds R.id.vp_container, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
