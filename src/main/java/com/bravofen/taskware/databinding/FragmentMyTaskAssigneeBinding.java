/*
 * Binds fragment_my_task_assignee, rooted in a ScrollView, to seven sections: branches, customer,
 * dependencies, reporting, responsible employee, teams and titles. Each section is exposed as a
 * LinearLayout, a ChipGroup and a TextView. bind looks up all twenty-one ids, chip groups first,
 * then linear layouts, then text views. It returns a binding only when every id is found, and
 * otherwise throws a NullPointerException naming the first absent one. Callers reach bind either
 * directly with an existing view or through the inflate overloads.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyTaskAssigneeBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * bind only finds the chip groups and adds no chips, so each group holds whatever the layout
   * declares until a caller adds more.
   */
  public final ChipGroup cgBranches;

  public final ChipGroup cgCustomer;

  public final ChipGroup cgDependencies;

  /**
   * Names pair up by section word rather than exactly. cgReportingEmployee goes with linReporting
   * and tvReporting, and cgCustomer goes with linCustomer and tvCustomerTitle.
   */
  public final ChipGroup cgReportingEmployee;

  public final ChipGroup cgResponsibleEmployee;

  public final ChipGroup cgTeams;

  public final ChipGroup cgTitles;

  public final LinearLayout linBranches;

  public final LinearLayout linCustomer;

  public final LinearLayout linDependencies;

  public final LinearLayout linReporting;

  public final LinearLayout linResponsibleEmployee;

  public final LinearLayout linTeams;

  public final LinearLayout linTitles;

  public final TextView tvBranches;

  public final TextView tvCustomerTitle;

  public final TextView tvDependencies;

  public final TextView tvReporting;

  public final TextView tvResponsibleEmployee;

  public final TextView tvTeams;

  public final TextView tvTitles;

  /**
   * Parameters come as seven ChipGroups, seven LinearLayouts and seven TextViews, each in name
   * order. bind passes them in the same order. Because arguments of one type can be swapped
   * without a compile error, keep both lists aligned when adding a section.
   */
  private FragmentMyTaskAssigneeBinding(ScrollView rootView, ChipGroup cgBranches,
      ChipGroup cgCustomer, ChipGroup cgDependencies,
      ChipGroup cgReportingEmployee, ChipGroup cgResponsibleEmployee,
      ChipGroup cgTeams, ChipGroup cgTitles, LinearLayout linBranches,
      LinearLayout linCustomer, LinearLayout linDependencies,
      LinearLayout linReporting, LinearLayout linResponsibleEmployee,
      LinearLayout linTeams, LinearLayout linTitles, TextView tvBranches,
      TextView tvCustomerTitle, TextView tvDependencies,
      TextView tvReporting, TextView tvResponsibleEmployee,
      TextView tvTeams, TextView tvTitles) {
    this.rootView = rootView;
    this.cgBranches = cgBranches;
    this.cgCustomer = cgCustomer;
    this.cgDependencies = cgDependencies;
    this.cgReportingEmployee = cgReportingEmployee;
    this.cgResponsibleEmployee = cgResponsibleEmployee;
    this.cgTeams = cgTeams;
    this.cgTitles = cgTitles;
    this.linBranches = linBranches;
    this.linCustomer = linCustomer;
    this.linDependencies = linDependencies;
    this.linReporting = linReporting;
    this.linResponsibleEmployee = linResponsibleEmployee;
    this.linTeams = linTeams;
    this.linTitles = linTitles;
    this.tvBranches = tvBranches;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDependencies = tvDependencies;
    this.tvReporting = tvReporting;
    this.tvResponsibleEmployee = tvResponsibleEmployee;
    this.tvTeams = tvTeams;
    this.tvTitles = tvTitles;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentMyTaskAssigneeBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches: parent only informs layout params, and addView attaches
   * afterwards. A true attachToParent needs a non-null parent, or addView throws.
   */
  public static FragmentMyTaskAssigneeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_task_assignee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Type groups are checked in order, so with lin_teams and tv_titles both absent, the exception
   * names lin_teams, because linear layouts are checked before text views. Typed findViewById also
   * throws ClassCastException if a found view is of another class.
   */
  public static FragmentMyTaskAssigneeBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cg_branches;
      ChipGroup cgBranches = rootView.findViewById(id);
      if (cgBranches == null) {
        break missingId;
      }

      id = R.id.cg_customer;
      ChipGroup cgCustomer = rootView.findViewById(id);
      if (cgCustomer == null) {
        break missingId;
      }

      id = R.id.cg_dependencies;
      ChipGroup cgDependencies = rootView.findViewById(id);
      if (cgDependencies == null) {
        break missingId;
      }

      id = R.id.cg_reporting_employee;
      ChipGroup cgReportingEmployee = rootView.findViewById(id);
      if (cgReportingEmployee == null) {
        break missingId;
      }

      id = R.id.cg_responsible_employee;
      ChipGroup cgResponsibleEmployee = rootView.findViewById(id);
      if (cgResponsibleEmployee == null) {
        break missingId;
      }

      id = R.id.cg_teams;
      ChipGroup cgTeams = rootView.findViewById(id);
      if (cgTeams == null) {
        break missingId;
      }

      id = R.id.cg_titles;
      ChipGroup cgTitles = rootView.findViewById(id);
      if (cgTitles == null) {
        break missingId;
      }

      // From here, each lookup assumes all seven chip groups already exist, so a missing chip
      // group always wins the error message.
      id = R.id.lin_branches;
      LinearLayout linBranches = rootView.findViewById(id);
      if (linBranches == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayout linCustomer = rootView.findViewById(id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_dependencies;
      LinearLayout linDependencies = rootView.findViewById(id);
      if (linDependencies == null) {
        break missingId;
      }

      id = R.id.lin_reporting;
      LinearLayout linReporting = rootView.findViewById(id);
      if (linReporting == null) {
        break missingId;
      }

      id = R.id.lin_responsible_employee;
      LinearLayout linResponsibleEmployee = rootView.findViewById(id);
      if (linResponsibleEmployee == null) {
        break missingId;
      }

      id = R.id.lin_teams;
      LinearLayout linTeams = rootView.findViewById(id);
      if (linTeams == null) {
        break missingId;
      }

      id = R.id.lin_titles;
      LinearLayout linTitles = rootView.findViewById(id);
      if (linTitles == null) {
        break missingId;
      }

      id = R.id.tv_branches;
      TextView tvBranches = rootView.findViewById(id);
      if (tvBranches == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = rootView.findViewById(id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_dependencies;
      TextView tvDependencies = rootView.findViewById(id);
      if (tvDependencies == null) {
        break missingId;
      }

      id = R.id.tv_reporting;
      TextView tvReporting = rootView.findViewById(id);
      if (tvReporting == null) {
        break missingId;
      }

      id = R.id.tv_responsible_employee;
      TextView tvResponsibleEmployee = rootView.findViewById(id);
      if (tvResponsibleEmployee == null) {
        break missingId;
      }

      id = R.id.tv_teams;
      TextView tvTeams = rootView.findViewById(id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-one lookups pass, so a wrong root type
      // fails here with ClassCastException.
      return new FragmentMyTaskAssigneeBinding((ScrollView) rootView, cgBranches, cgCustomer,
          cgDependencies, cgReportingEmployee, cgResponsibleEmployee, cgTeams, cgTitles,
          linBranches, linCustomer, linDependencies, linReporting, linResponsibleEmployee, linTeams,
          linTitles, tvBranches, tvCustomerTitle, tvDependencies, tvReporting,
          tvResponsibleEmployee, tvTeams, tvTitles);
    }
    // id keeps the value set just before the failing lookup. getResourceName renders it as, for
    // example, com.bravofen.taskware:id/cg_teams.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
