/*
 * Turns an inflated layout whose root is a ScrollView into one object holding typed references to
 * seven chip groups, seven linear layouts and seven text views. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up each view by id in a
 * fixed order and builds the binding only once every lookup has succeeded. The first id that
 * cannot be found stops the process with an exception that names it. All fields are final and set
 * once, so a binding always refers to the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.chip.ChipGroup;

/**
 * The constructor is private, so instances come only from inflate and bind; through ViewBinding,
 * code can reach the root without knowing the concrete class.
 */
public final class FragmentCreateTaskAssigneeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it is given to this type, so the layout's root
   * must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is effectively non-null, because bind never calls the constructor while any
   * lookup has returned null.
   */
  @NonNull
  public final ChipGroup cgBranches;

  @NonNull
  public final ChipGroup cgCustomers;

  @NonNull
  public final ChipGroup cgDependencies;

  @NonNull
  public final ChipGroup cgReportingEmployee;

  @NonNull
  public final ChipGroup cgResponsibleEmployee;

  @NonNull
  public final ChipGroup cgTeams;

  @NonNull
  public final ChipGroup cgTitles;

  /**
   * Held as LinearLayout, so if the view with this id is a different container type, the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linBranches;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linDependencies;

  @NonNull
  public final LinearLayout linReporting;

  @NonNull
  public final LinearLayout linResponsibleEmployee;

  @NonNull
  public final LinearLayout linTeams;

  @NonNull
  public final LinearLayout linTitles;

  /**
   * Text views are found the same way as the groups above; a view of another type under one of
   * these ids fails the cast in bind.
   */
  @NonNull
  public final TextView tvBranches;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDependencies;

  @NonNull
  public final TextView tvReporting;

  @NonNull
  public final TextView tvResponsibleEmployee;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTitles;

  /**
   * Only stores references; every check happens in bind before this runs, so the constructor
   * assumes all arguments are present and correctly typed.
   */
  private FragmentCreateTaskAssigneeBinding(@NonNull ScrollView rootView,
      @NonNull ChipGroup cgBranches, @NonNull ChipGroup cgCustomers,
      @NonNull ChipGroup cgDependencies, @NonNull ChipGroup cgReportingEmployee,
      @NonNull ChipGroup cgResponsibleEmployee, @NonNull ChipGroup cgTeams,
      @NonNull ChipGroup cgTitles, @NonNull LinearLayout linBranches,
      @NonNull LinearLayout linCustomer, @NonNull LinearLayout linDependencies,
      @NonNull LinearLayout linReporting, @NonNull LinearLayout linResponsibleEmployee,
      @NonNull LinearLayout linTeams, @NonNull LinearLayout linTitles, @NonNull TextView tvBranches,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvDependencies,
      @NonNull TextView tvReporting, @NonNull TextView tvResponsibleEmployee,
      @NonNull TextView tvTeams, @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.cgBranches = cgBranches;
    this.cgCustomers = cgCustomers;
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

  /**
   * Returns the same ScrollView passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentCreateTaskAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since parent.addView would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static FragmentCreateTaskAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root always the
    // layout's own ScrollView; with attach true, LayoutInflater would return the parent instead,
    // and bind would fail. The parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_create_task_assignee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided it holds this layout.
   */
  @NonNull
  public static FragmentCreateTaskAssigneeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and only reaching the end
    // returns a binding; if both cg_branches and cg_teams were absent, the break at cg_branches
    // comes first, so only that id is reported.
    missingId: {
      id = R.id.cg_branches;
      // findViewById checks rootView itself and its descendants; the cast throws
      // ClassCastException if the view found is not a ChipGroup.
      ChipGroup cgBranches = (ChipGroup) rootView.findViewById(id);
      if (cgBranches == null) {
        break missingId;
      }

      id = R.id.cg_customers;
      ChipGroup cgCustomers = (ChipGroup) rootView.findViewById(id);
      if (cgCustomers == null) {
        break missingId;
      }

      id = R.id.cg_dependencies;
      ChipGroup cgDependencies = (ChipGroup) rootView.findViewById(id);
      if (cgDependencies == null) {
        break missingId;
      }

      id = R.id.cg_reporting_employee;
      ChipGroup cgReportingEmployee = (ChipGroup) rootView.findViewById(id);
      if (cgReportingEmployee == null) {
        break missingId;
      }

      id = R.id.cg_responsible_employee;
      ChipGroup cgResponsibleEmployee = (ChipGroup) rootView.findViewById(id);
      if (cgResponsibleEmployee == null) {
        break missingId;
      }

      id = R.id.cg_teams;
      ChipGroup cgTeams = (ChipGroup) rootView.findViewById(id);
      if (cgTeams == null) {
        break missingId;
      }

      id = R.id.cg_titles;
      ChipGroup cgTitles = (ChipGroup) rootView.findViewById(id);
      if (cgTitles == null) {
        break missingId;
      }

      id = R.id.lin_branches;
      LinearLayout linBranches = (LinearLayout) rootView.findViewById(id);
      if (linBranches == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayout linCustomer = (LinearLayout) rootView.findViewById(id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_dependencies;
      LinearLayout linDependencies = (LinearLayout) rootView.findViewById(id);
      if (linDependencies == null) {
        break missingId;
      }

      id = R.id.lin_reporting;
      LinearLayout linReporting = (LinearLayout) rootView.findViewById(id);
      if (linReporting == null) {
        break missingId;
      }

      id = R.id.lin_responsible_employee;
      LinearLayout linResponsibleEmployee = (LinearLayout) rootView.findViewById(id);
      if (linResponsibleEmployee == null) {
        break missingId;
      }

      id = R.id.lin_teams;
      LinearLayout linTeams = (LinearLayout) rootView.findViewById(id);
      if (linTeams == null) {
        break missingId;
      }

      id = R.id.lin_titles;
      LinearLayout linTitles = (LinearLayout) rootView.findViewById(id);
      if (linTitles == null) {
        break missingId;
      }

      id = R.id.tv_branches;
      TextView tvBranches = (TextView) rootView.findViewById(id);
      if (tvBranches == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = (TextView) rootView.findViewById(id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_dependencies;
      TextView tvDependencies = (TextView) rootView.findViewById(id);
      if (tvDependencies == null) {
        break missingId;
      }

      id = R.id.tv_reporting;
      TextView tvReporting = (TextView) rootView.findViewById(id);
      if (tvReporting == null) {
        break missingId;
      }

      id = R.id.tv_responsible_employee;
      TextView tvResponsibleEmployee = (TextView) rootView.findViewById(id);
      if (tvResponsibleEmployee == null) {
        break missingId;
      }

      id = R.id.tv_teams;
      TextView tvTeams = (TextView) rootView.findViewById(id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tv_titles;
      TextView tvTitles = (TextView) rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      // The root cast requires the passed view to be a ScrollView; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentCreateTaskAssigneeBinding((ScrollView) rootView, cgBranches, cgCustomers,
          cgDependencies, cgReportingEmployee, cgResponsibleEmployee, cgTeams, cgTitles, linBranches,
          linCustomer, linDependencies, linReporting, linResponsibleEmployee, linTeams, linTitles,
          tvBranches, tvCustomerTitle, tvDependencies, tvReporting, tvResponsibleEmployee, tvTeams,
          tvTitles);
    }
    // getResourceName yields the full name, for example "com.bravofen.taskware:id/cg_teams" if that
    // were the id missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the method's @NonNull promise, so callers never
    // see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
