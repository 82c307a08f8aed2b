/*
 * Holds typed references to the navigation drawer header: a LinearLayout root with a
 * SimpleDraweeView and two TextViews. It is either inflated on its own through inflate or bound to
 * an existing tree through bind. NavigationViewLeftBinding calls bind on the included header view
 * it finds, so this class's lookups also run during that binding. bind fails with a
 * NullPointerException that names the first missing id.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravofen.taskware.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdProfile;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvEmployeeName;

  private NavigationDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdProfile, @NonNull TextView tvBranchName,
      @NonNull TextView tvEmployeeName) {
    this.rootView = rootView;
    this.sdProfile = sdProfile;
    this.tvBranchName = tvBranchName;
    this.tvEmployeeName = tvEmployeeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header stands alone, detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the header root rather than the parent, which
    // bind relies on for its cast and lookups.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The order is sd_profile, tv_branch_name, tv_employee_name. When this runs from
    // NavigationViewLeftBinding, an error here comes out of that bind carrying this view's id, not
    // header_include.
    missingId: {
      id = R.id.sd_profile;
      SimpleDraweeView sdProfile = rootView.findViewById(id);
      if (sdProfile == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = rootView.findViewById(id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = rootView.findViewById(id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this also holds for the view an including layout passes
      // in, or ClassCastException follows.
      return new NavigationDrawerHeaderBinding((LinearLayout) rootView, sdProfile, tvBranchName,
          tvEmployeeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
