/*
 * Gives typed access to the views of the fragment_activities_filter_dialog layout, whose root is a
 * NestedScrollView. Either inflate overload builds the tree and passes its root to bind. bind
 * finds 29 child views by id in a fixed order, stops at the first one that is absent, and calls
 * the private constructor only when every view was found. The fields are final and set once there,
 * so a binding always points at the same views, while the views themselves stay mutable and belong
 * to the tree under getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Every instance is made through bind, since the constructor is private and both inflate overloads
 * end in bind.
 */
public final class FragmentActivitiesFilterDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnFilterClear;

  @NonNull
  public final Button btnTaskFilter;

  /**
   * Each ChipGroup shares its suffix with a LinearLayout and a TextView field, for example
   * cgBranch, linBranch and tvBranch. The priority and state rows have a lin field and two
   * TextViews but no ChipGroup.
   */
  @NonNull
  public final ChipGroup cgBranch;

  @NonNull
  public final ChipGroup cgEmployeeControl;

  @NonNull
  public final ChipGroup cgEmployeeReporting;

  @NonNull
  public final ChipGroup cgEmployeeResponsible;

  @NonNull
  public final ChipGroup cgTeam;

  @NonNull
  public final ChipGroup cgTitle;

  @NonNull
  public final LinearLayout linBranch;

  @NonNull
  public final LinearLayout linEmployeeControl;

  @NonNull
  public final LinearLayout linEmployeeReporting;

  @NonNull
  public final LinearLayout linEmployeeResponsible;

  @NonNull
  public final LinearLayout linPriority;

  @NonNull
  public final LinearLayout linState;

  @NonNull
  public final LinearLayout linTeam;

  @NonNull
  public final LinearLayout linTitle;

  /**
   * Its name follows the id ln_activities_bottom_sheet_layout looked up in bind, unlike the lin_
   * prefix of the other LinearLayout fields.
   */
  @NonNull
  public final LinearLayout lnActivitiesBottomSheetLayout;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvEmployeeControl;

  @NonNull
  public final TextView tvEmployeeReporting;

  @NonNull
  public final TextView tvEmployeeResponsible;

  /**
   * tvEndDate and tvStartDate have no LinearLayout or ChipGroup field with a matching suffix.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPriorityTitle;

  @NonNull
  public final TextView tvPriorityType;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvStateType;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  private FragmentActivitiesFilterDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnFilterClear, @NonNull Button btnTaskFilter, @NonNull ChipGroup cgBranch,
      @NonNull ChipGroup cgEmployeeControl, @NonNull ChipGroup cgEmployeeReporting,
      @NonNull ChipGroup cgEmployeeResponsible, @NonNull ChipGroup cgTeam,
      @NonNull ChipGroup cgTitle, @NonNull LinearLayout linBranch,
      @NonNull LinearLayout linEmployeeControl, @NonNull LinearLayout linEmployeeReporting,
      @NonNull LinearLayout linEmployeeResponsible, @NonNull LinearLayout linPriority,
      @NonNull LinearLayout linState, @NonNull LinearLayout linTeam,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout lnActivitiesBottomSheetLayout,
      @NonNull TextView tvBranch, @NonNull TextView tvEmployeeControl,
      @NonNull TextView tvEmployeeReporting, @NonNull TextView tvEmployeeResponsible,
      @NonNull TextView tvEndDate, @NonNull TextView tvPriorityTitle,
      @NonNull TextView tvPriorityType, @NonNull TextView tvStartDate,
      @NonNull TextView tvStateTitle, @NonNull TextView tvStateType, @NonNull TextView tvTeam,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFilterClear = btnFilterClear;
    this.btnTaskFilter = btnTaskFilter;
    this.cgBranch = cgBranch;
    this.cgEmployeeControl = cgEmployeeControl;
    this.cgEmployeeReporting = cgEmployeeReporting;
    this.cgEmployeeResponsible = cgEmployeeResponsible;
    this.cgTeam = cgTeam;
    this.cgTitle = cgTitle;
    this.linBranch = linBranch;
    this.linEmployeeControl = linEmployeeControl;
    this.linEmployeeReporting = linEmployeeReporting;
    this.linEmployeeResponsible = linEmployeeResponsible;
    this.linPriority = linPriority;
    this.linState = linState;
    this.linTeam = linTeam;
    this.linTitle = linTitle;
    this.lnActivitiesBottomSheetLayout = lnActivitiesBottomSheetLayout;
    this.tvBranch = tvBranch;
    this.tvEmployeeControl = tvEmployeeControl;
    this.tvEmployeeReporting = tvEmployeeReporting;
    this.tvEmployeeResponsible = tvEmployeeResponsible;
    this.tvEndDate = tvEndDate;
    this.tvPriorityTitle = tvPriorityTitle;
    this.tvPriorityType = tvPriorityType;
    this.tvStartDate = tvStartDate;
    this.tvStateTitle = tvStateTitle;
    this.tvStateType = tvStateType;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
  }

  /**
   * Declares NestedScrollView instead of View, a covariant override of ViewBinding.getRoot, so
   * callers get the scroll container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters. The attach below is a separate addView call, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activities_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, because each lookup searches only
    // this root's subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesFilterDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed. For that reason each lookup assigns id before calling findViewById.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one in the sequence, btn_filter_clear before btn_task_filter and so on down to tv_title.
      id = R.id.btn_filter_clear;
      // findViewById is generic, so the result is cast to the declared type on assignment. If the
      // view under this id has another class, a ClassCastException is thrown here, not the
      // missing-view exception below.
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

      id = R.id.cg_employee_control;
      ChipGroup cgEmployeeControl = rootView.findViewById(id);
      if (cgEmployeeControl == null) {
        break missingId;
      }

      id = R.id.cg_employee_reporting;
      ChipGroup cgEmployeeReporting = rootView.findViewById(id);
      if (cgEmployeeReporting == null) {
        break missingId;
      }

      id = R.id.cg_employee_responsible;
      ChipGroup cgEmployeeResponsible = rootView.findViewById(id);
      if (cgEmployeeResponsible == null) {
        break missingId;
      }

      id = R.id.cg_team;
      ChipGroup cgTeam = rootView.findViewById(id);
      if (cgTeam == null) {
        break missingId;
      }

      id = R.id.cg_title;
      ChipGroup cgTitle = rootView.findViewById(id);
      if (cgTitle == null) {
        break missingId;
      }

      id = R.id.lin_branch;
      LinearLayout linBranch = rootView.findViewById(id);
      if (linBranch == null) {
        break missingId;
      }

      id = R.id.lin_employee_control;
      LinearLayout linEmployeeControl = rootView.findViewById(id);
      if (linEmployeeControl == null) {
        break missingId;
      }

      id = R.id.lin_employee_reporting;
      LinearLayout linEmployeeReporting = rootView.findViewById(id);
      if (linEmployeeReporting == null) {
        break missingId;
      }

      id = R.id.lin_employee_responsible;
      LinearLayout linEmployeeResponsible = rootView.findViewById(id);
      if (linEmployeeResponsible == null) {
        break missingId;
      }

      id = R.id.lin_priority;
      LinearLayout linPriority = rootView.findViewById(id);
      if (linPriority == null) {
        break missingId;
      }

      id = R.id.lin_state;
      LinearLayout linState = rootView.findViewById(id);
      if (linState == null) {
        break missingId;
      }

      id = R.id.lin_team;
      LinearLayout linTeam = rootView.findViewById(id);
      if (linTeam == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      // Like every other lookup, this one searches the root and all of its descendants, so the
      // view may sit at any depth in the layout.
      id = R.id.ln_activities_bottom_sheet_layout;
      LinearLayout lnActivitiesBottomSheetLayout = rootView.findViewById(id);
      if (lnActivitiesBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_employee_control;
      TextView tvEmployeeControl = rootView.findViewById(id);
      if (tvEmployeeControl == null) {
        break missingId;
      }

      id = R.id.tv_employee_reporting;
      TextView tvEmployeeReporting = rootView.findViewById(id);
      if (tvEmployeeReporting == null) {
        break missingId;
      }

      id = R.id.tv_employee_responsible;
      TextView tvEmployeeResponsible = rootView.findViewById(id);
      if (tvEmployeeResponsible == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_priority_title;
      TextView tvPriorityTitle = rootView.findViewById(id);
      if (tvPriorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_priority_type;
      TextView tvPriorityType = rootView.findViewById(id);
      if (tvPriorityType == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = rootView.findViewById(id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_state_type;
      TextView tvStateType = rootView.findViewById(id);
      if (tvStateType == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. A View of another type passed straight to
      // bind fails here even when every child id was found. Arguments must follow the
      // constructor's parameter order: many share a type, so a swap would still compile.
      return new FragmentActivitiesFilterDialogBinding((NestedScrollView) rootView, btnFilterClear,
          btnTaskFilter, cgBranch, cgEmployeeControl, cgEmployeeReporting, cgEmployeeResponsible,
          cgTeam, cgTitle, linBranch, linEmployeeControl, linEmployeeReporting,
          linEmployeeResponsible, linPriority, linState, linTeam, linTitle,
          lnActivitiesBottomSheetLayout, tvBranch, tvEmployeeControl, tvEmployeeReporting,
          tvEmployeeResponsible, tvEndDate, tvPriorityTitle, tvPriorityType, tvStartDate,
          tvStateTitle, tvStateType, tvTeam, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name, e.g.
    // "com.bravofen.taskware:id/tv_title". This makes the message identify the view without looking
    // up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means every binding that bind returns has all fields
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
