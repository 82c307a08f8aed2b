/*
 * Gives typed access to the views of the fragment_incident_filter_dialog layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, and bind can also be called on a view tree
 * inflated elsewhere. bind looks up sixteen views by ID and builds the binding only if every one
 * is found. Otherwise it throws, naming the first missing ID. All references are final and set
 * once by the private constructor, so one binding always points into one view tree.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot
 * without knowing the concrete layout.
 */
public final class FragmentIncidentFilterDialogBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to NestedScrollView there. It stays
   * private and is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field here, this is never null once constructed, because bind throws
   * before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final Button btnFilterClear;

  @NonNull
  public final Button btnTaskFilter;

  @NonNull
  public final ChipGroup cgBranch;

  @NonNull
  public final ChipGroup cgEmployeeReporting;

  @NonNull
  public final ChipGroup cgIncidentType;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final LinearLayout linEmployeeReporting;

  @NonNull
  public final LinearLayout linIncidentType;

  @NonNull
  public final LinearLayout lnActivitiesBottomSheetLayout;

  @NonNull
  public final SwitchCompat swJudicial;

  @NonNull
  public final SwitchCompat swQuick;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvEmployeeReporting;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIncidentType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The constructor is private, so instances come only from bind, and that is what guarantees that
   * every argument was actually found in the tree.
   */
  private FragmentIncidentFilterDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnFilterClear, @NonNull Button btnTaskFilter, @NonNull ChipGroup cgBranch,
      @NonNull ChipGroup cgEmployeeReporting, @NonNull ChipGroup cgIncidentType,
      @NonNull LinearLayout linBranch, @NonNull LinearLayout linEmployeeReporting,
      @NonNull LinearLayout linIncidentType, @NonNull LinearLayout lnActivitiesBottomSheetLayout,
      @NonNull SwitchCompat swJudicial, @NonNull SwitchCompat swQuick, @NonNull TextView tvBranch,
      @NonNull TextView tvEmployeeReporting, @NonNull TextView tvEndDate,
      @NonNull TextView tvIncidentType, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnFilterClear = btnFilterClear;
    this.btnTaskFilter = btnTaskFilter;
    this.cgBranch = cgBranch;
    this.cgEmployeeReporting = cgEmployeeReporting;
    this.cgIncidentType = cgIncidentType;
    this.linBranch = linBranch;
    this.linEmployeeReporting = linEmployeeReporting;
    this.linIncidentType = linIncidentType;
    this.lnActivitiesBottomSheetLayout = lnActivitiesBottomSheetLayout;
    this.swJudicial = swJudicial;
    this.swQuick = swQuick;
    this.tvBranch = tvBranch;
    this.tvEmployeeReporting = tvEmployeeReporting;
    this.tvEndDate = tvEndDate;
    this.tvIncidentType = tvIncidentType;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout attributes from XML have no parent to
    // build LayoutParams from, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params for the root from
    // parent without attaching. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_incident_filter_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so both paths yield identical
    // field references.
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentFilterDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the ID that failed. For example, if cg_branch and tv_start_date are both absent, the
    // break at cg_branch fires first, so only cg_branch is reported.
    missingId: {
      id = R.id.btn_filter_clear;
      // findViewById searches rootView itself and all its descendants, and returns null when no
      // view in that tree has the ID.
      Button btnFilterClear = rootView.findViewById(id);
      if (btnFilterClear == null) {
        break missingId;
      }

      id = R.id.btn_task_filter;
      Button btnTaskFilter = rootView.findViewById(id);
      if (btnTaskFilter == null) {
        break missingId;
      }

      id = R.id.cg_branch;
      ChipGroup cgBranch = rootView.findViewById(id);
      if (cgBranch == null) {
        break missingId;
      }

      id = R.id.cg_employee_reporting;
      ChipGroup cgEmployeeReporting = rootView.findViewById(id);
      if (cgEmployeeReporting == null) {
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

      id = R.id.lin_employee_reporting;
      LinearLayout linEmployeeReporting = rootView.findViewById(id);
      if (linEmployeeReporting == null) {
        break missingId;
      }

      id = R.id.lin_incident_type;
      LinearLayout linIncidentType = rootView.findViewById(id);
      if (linIncidentType == null) {
        break missingId;
      }

      id = R.id.ln_activities_bottom_sheet_layout;
      LinearLayout lnActivitiesBottomSheetLayout = rootView.findViewById(id);
      if (lnActivitiesBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.sw_judicial;
      SwitchCompat swJudicial = rootView.findViewById(id);
      if (swJudicial == null) {
        break missingId;
      }

      id = R.id.sw_quick;
      SwitchCompat swQuick = rootView.findViewById(id);
      if (swQuick == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_employee_reporting;
      TextView tvEmployeeReporting = rootView.findViewById(id);
      if (tvEmployeeReporting == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_incident_type;
      TextView tvIncidentType = rootView.findViewById(id);
      if (tvIncidentType == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. It throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentIncidentFilterDialogBinding((NestedScrollView) rootView, btnFilterClear,
          btnTaskFilter, cgBranch, cgEmployeeReporting, cgIncidentType, linBranch,
          linEmployeeReporting, linIncidentType, lnActivitiesBottomSheetLayout, swJudicial, swQuick,
          tvBranch, tvEmployeeReporting, tvEndDate, tvIncidentType, tvStartDate);
    }
    // This is reached only through a break. getResourceName turns the int ID into a name of the
    // form package:type/entry, such as one ending in id/sw_quick. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, not a dedicated exception type, so
    // callers that catch it must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
