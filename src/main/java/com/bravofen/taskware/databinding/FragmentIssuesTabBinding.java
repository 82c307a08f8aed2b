/*
 * Gives typed access to the fragment_issues_tab layout: a ConstraintLayout root holding a
 * TabLayout and a ViewPager. Inflating always ends in bind, which builds the binding only if both
 * views are found. Otherwise it throws with the missing ID's name.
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

public final class FragmentIssuesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlContainer;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentIssuesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlContainer, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tlContainer = tlContainer;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attachment happens through addView only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_issues_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // tl_container is checked before vp_container, so if both are absent the message names
    // tl_container.
    missingId: {
      id = R.id.tl_container;
      TabLayout tlContainer = rootView.findViewById(id);
      if (tlContainer == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentIssuesTabBinding((ConstraintLayout) rootView, tlContainer, vpContainer);
    }
    // getResourceName converts the failing int ID into a readable package:type/entry name, and
    // throws Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
