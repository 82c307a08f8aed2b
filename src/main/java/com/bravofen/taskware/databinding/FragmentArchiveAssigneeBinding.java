/*
 * Gives typed, non-null access to the view tree of the fragment_archive_assignee layout: a
 * ScrollView root plus eighteen children, made up of six ChipGroups, six LinearLayouts and six
 * TextViews. Both inflate overloads build the tree and then hand it to bind, which can also be
 * called directly on a tree inflated elsewhere. bind finds every child by ID and only then calls
 * the private constructor. After that the instance just holds the references and does no further
 * lookups.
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

public final class FragmentArchiveAssigneeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it by casting the root it is given, so
   * the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public child field is final and set once. bind stops at the first failed lookup, so none
   * of these fields is ever null and callers need no null checks.
   */
  @NonNull
  public final ChipGroup cgBranches;

  @NonNull
  public final ChipGroup cgCustomer;

  @NonNull
  public final ChipGroup cgDependencies;

  @NonNull
  public final ChipGroup cgResponsibleEmployee;

  @NonNull
  public final ChipGroup cgTeams;

  @NonNull
  public final ChipGroup cgTitles;

  @NonNull
  public final LinearLayout linBranches;

  @NonNull
  public final LinearLayout linCustomer;

  @NonNull
  public final LinearLayout linDependencies;

  @NonNull
  public final LinearLayout linResponsibleEmployee;

  @NonNull
  public final LinearLayout linTeams;

  @NonNull
  public final LinearLayout linTitles;

  @NonNull
  public final TextView tvBranches;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvDependencies;

  @NonNull
  public final TextView tvResponsibleEmployee;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTitles;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it just stores
   * the references in field order.
   */
  private FragmentArchiveAssigneeBinding(@NonNull ScrollView rootView,
      @NonNull ChipGroup cgBranches, @NonNull ChipGroup cgCustomer,
      @NonNull ChipGroup cgDependencies, @NonNull ChipGroup cgResponsibleEmployee,
      @NonNull ChipGroup cgTeams, @NonNull ChipGroup cgTitles, @NonNull LinearLayout linBranches,
      @NonNull LinearLayout linCustomer, @NonNull LinearLayout linDependencies,
      @NonNull LinearLayout linResponsibleEmployee, @NonNull LinearLayout linTeams,
      @NonNull LinearLayout linTitles, @NonNull TextView tvBranches,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvDependencies,
      @NonNull TextView tvResponsibleEmployee, @NonNull TextView tvTeams,
      @NonNull TextView tvTitles) {
    this.rootView = rootView;
    this.cgBranches = cgBranches;
    this.cgCustomer = cgCustomer;
    this.cgDependencies = cgDependencies;
    this.cgResponsibleEmployee = cgResponsibleEmployee;
    this.cgTeams = cgTeams;
    this.cgTitles = cgTitles;
    this.linBranches = linBranches;
    this.linCustomer = linCustomer;
    this.linDependencies = linDependencies;
    this.linResponsibleEmployee = linResponsibleEmployee;
    this.linTeams = linTeams;
    this.linTitles = linTitles;
    this.tvBranches = tvBranches;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDependencies = tvDependencies;
    this.tvResponsibleEmployee = tvResponsibleEmployee;
    this.tvTeams = tvTeams;
    this.tvTitles = tvTitles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params and the tree stays detached.
   */
  @NonNull
  public static FragmentArchiveAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With false it returns the layout's own root,
    // which bind needs, whereas true would return parent. parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_archive_assignee, parent, false);
    // Attaching happens by hand afterwards, so attachToParent set to true needs a non-null parent,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveAssigneeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, with id still
    // holding the ID that was not found. The checks run in field order, so if both cg_customer and
    // tv_titles are missing, only cg_customer is reported.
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

      // Reached only when all eighteen lookups succeeded. A root that is not a ScrollView still
      // fails here with a ClassCastException.
      return new FragmentArchiveAssigneeBinding((ScrollView) rootView, cgBranches, cgCustomer,
          cgDependencies, cgResponsibleEmployee, cgTeams, cgTitles, linBranches, linCustomer,
          linDependencies, linResponsibleEmployee, linTeams, linTitles, tvBranches,
          tvCustomerTitle, tvDependencies, tvResponsibleEmployee, tvTeams, tvTitles);
    }
    // Resolves the numeric ID to its full package:type/entry name for the message. An ID unknown
    // to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
