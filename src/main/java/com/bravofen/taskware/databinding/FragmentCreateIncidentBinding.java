/*
 * Binds the fragment_create_incident layout, a ScrollView whose children include two ChipGroups
 * for branch and incident type, three LinearLayouts, two SwitchCompat toggles, a TabLayout, four
 * TextViews and a HeightWrappingViewPager. Both inflate overloads end in bind, which resolves
 * thirteen ids one after another. It records each id in a shared local before the lookup and jumps
 * out of the labeled block at the first null. Only a full set of views reaches the private
 * constructor, so a binding never holds a null field, while the failure path turns the recorded id
 * into its resource name.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.view.HeightWrappingViewPager;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateIncidentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChipGroup cgBranch;

  @NonNull
  public final ChipGroup cgIncidentType;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final LinearLayout linIncident;

  @NonNull
  public final LinearLayout linReporting;

  @NonNull
  public final SwitchCompat swJudicial;

  @NonNull
  public final SwitchCompat swQuickNotification;

  /**
   * tlBar and vpEventItems are separate fields, and the binding does not connect the tabs to the
   * pager, so any linking between them is left to the caller.
   */
  @NonNull
  public final TabLayout tlBar;

  @NonNull
  public final TextView tvBranchTitle;

  @NonNull
  public final TextView tvIncidentTitle;

  @NonNull
  public final TextView tvReporting;

  @NonNull
  public final TextView tvReportingTitle;

  /**
   * vpEventItems is the project's HeightWrappingViewPager, so the layout must declare that class
   * or a subclass under vp_event_items, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeightWrappingViewPager vpEventItems;

  private FragmentCreateIncidentBinding(@NonNull ScrollView rootView, @NonNull ChipGroup cgBranch,
      @NonNull ChipGroup cgIncidentType, @NonNull LinearLayout linBranch,
      @NonNull LinearLayout linIncident, @NonNull LinearLayout linReporting,
      @NonNull SwitchCompat swJudicial, @NonNull SwitchCompat swQuickNotification,
      @NonNull TabLayout tlBar, @NonNull TextView tvBranchTitle, @NonNull TextView tvIncidentTitle,
      @NonNull TextView tvReporting, @NonNull TextView tvReportingTitle,
      @NonNull HeightWrappingViewPager vpEventItems) {
    this.rootView = rootView;
    this.cgBranch = cgBranch;
    this.cgIncidentType = cgIncidentType;
    this.linBranch = linBranch;
    this.linIncident = linIncident;
    this.linReporting = linReporting;
    this.swJudicial = swJudicial;
    this.swQuickNotification = swQuickNotification;
    this.tlBar = tlBar;
    this.tvBranchTitle = tvBranchTitle;
    this.tvIncidentTitle = tvIncidentTitle;
    this.tvReporting = tvReporting;
    this.tvReportingTitle = tvReportingTitle;
    this.vpEventItems = vpEventItems;
  }

  /**
   * Returns the ScrollView itself, typed narrower than ViewBinding's View, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // yet return the ScrollView root; attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateIncidentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view: if cg_branch is found but cg_incident_type is not, id equals R.id.cg_incident_type
      // at the break.
      id = R.id.cg_branch;
      ChipGroup cgBranch = rootView.findViewById(id);
      if (cgBranch == null) {
        break missingId;
      }

      id = R.id.cg_incident_type;
      ChipGroup cgIncidentType = rootView.findViewById(id);
      if (cgIncidentType == null) {
        break missingId;
      }

      id = R.id.lin_branch;
      LinearLayout linBranch = rootView.findViewById(id);
      if (linBranch == null) {
        break missingId;
      }

      id = R.id.lin_incident;
      LinearLayout linIncident = rootView.findViewById(id);
      if (linIncident == null) {
        break missingId;
      }

      id = R.id.lin_reporting;
      LinearLayout linReporting = rootView.findViewById(id);
      if (linReporting == null) {
        break missingId;
      }

      id = R.id.sw_judicial;
      // These lookups succeed only if the layout declares SwitchCompat or a subclass at these ids;
      // a platform Switch would throw ClassCastException at the assignment.
      SwitchCompat swJudicial = rootView.findViewById(id);
      if (swJudicial == null) {
        break missingId;
      }

      id = R.id.sw_quick_notification;
      SwitchCompat swQuickNotification = rootView.findViewById(id);
      if (swQuickNotification == null) {
        break missingId;
      }

      id = R.id.tl_bar;
      TabLayout tlBar = rootView.findViewById(id);
      if (tlBar == null) {
        break missingId;
      }

      id = R.id.tv_branch_title;
      TextView tvBranchTitle = rootView.findViewById(id);
      if (tvBranchTitle == null) {
        break missingId;
      }

      id = R.id.tv_incident_title;
      TextView tvIncidentTitle = rootView.findViewById(id);
      if (tvIncidentTitle == null) {
        break missingId;
      }

      id = R.id.tv_reporting;
      TextView tvReporting = rootView.findViewById(id);
      if (tvReporting == null) {
        break missingId;
      }

      id = R.id.tv_reporting_title;
      TextView tvReportingTitle = rootView.findViewById(id);
      if (tvReportingTitle == null) {
        break missingId;
      }

      id = R.id.vp_event_items;
      HeightWrappingViewPager vpEventItems = rootView.findViewById(id);
      if (vpEventItems == null) {
        break missingId;
      }

      // With all thirteen views found, the ScrollView cast is the final check; the constructor
      // then only copies references.
      return new FragmentCreateIncidentBinding((ScrollView) rootView, cgBranch, cgIncidentType,
          linBranch, linIncident, linReporting, swJudicial, swQuickNotification, tlBar,
          tvBranchTitle, tvIncidentTitle, tvReporting, tvReportingTitle, vpEventItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
