/*
 * Binds the fragment_create_task_tab layout, exposing its ConstraintLayout root, a TabLayout and a
 * ViewPager. The inflate overloads route to bind, which looks up tl_titles and then vp_container
 * and throws naming the first absent id. It only stores the two views and does not link the tabs
 * to the pager or set an adapter.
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

public final class FragmentCreateTaskTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitles;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentCreateTaskTabBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCreateTaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching to parent, which must
    // then be non-null, happens on the next line when requested.
    View root = inflater.inflate(R.layout.fragment_create_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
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

      // Runs only after both lookups succeed; the root cast then requires a ConstraintLayout.
      return new FragmentCreateTaskTabBinding((ConstraintLayout) rootView, tlTitles, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
