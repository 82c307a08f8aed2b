/*
 * Binds the general-info layout, rooted at a NestedScrollView, to twenty-two typed children: one
 * ImageView, nineteen TextViews and two plain Views. Nine value TextViews each share a name suffix
 * with a tvTitle TextView, and the tenth title, tvTitleDocument, shares its suffix with the
 * ivDocument image. inflate builds the tree and passes it to bind, which finds and checks every
 * child before the private constructor stores them. Callers then read the public final fields.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentMyTaskGeneralInfoBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as NestedScrollView rather than as a plain View.
   */
  private final NestedScrollView rootView;

  /**
   * The only ImageView here; bind casts it, so another widget type under iv_document fails with
   * ClassCastException.
   */
  public final ImageView ivDocument;

  /**
   * Unlike the other value fields its name has no Task part; its label field is
   * tvTitleBranchAddress.
   */
  public final TextView tvBranchAddress;

  public final TextView tvTaskCreateDate;

  public final TextView tvTaskDuration;

  public final TextView tvTaskEndDate;

  public final TextView tvTaskName;

  public final TextView tvTaskPlace;

  public final TextView tvTaskPriority;

  public final TextView tvTaskReporting;

  /**
   * The value fields from tvBranchAddress to tvTaskStartDate are each looked up before any tvTitle
   * field.
   */
  public final TextView tvTaskStartDate;

  public final TextView tvTitleBranchAddress;

  public final TextView tvTitleCreateDate;

  public final TextView tvTitleDocument;

  public final TextView tvTitleDuration;

  public final TextView tvTitleEndDate;

  public final TextView tvTitleName;

  public final TextView tvTitlePlace;

  public final TextView tvTitlePriority;

  public final TextView tvTitleReporting;

  public final TextView tvTitleStartDate;

  /**
   * vLine1 and viewLine2 are typed as plain View, so bind makes no cast and any widget under those
   * ids is accepted.
   */
  public final View vLine1;

  public final View viewLine2;

  /**
   * Takes all twenty-two children in declaration order; only bind calls it, after each lookup has
   * returned non-null.
   */
  private FragmentMyTaskGeneralInfoBinding(NestedScrollView rootView,
      ImageView ivDocument, TextView tvBranchAddress,
      TextView tvTaskCreateDate, TextView tvTaskDuration,
      TextView tvTaskEndDate, TextView tvTaskName, TextView tvTaskPlace,
      TextView tvTaskPriority, TextView tvTaskReporting,
      TextView tvTaskStartDate, TextView tvTitleBranchAddress,
      TextView tvTitleCreateDate, TextView tvTitleDocument,
      TextView tvTitleDuration, TextView tvTitleEndDate,
      TextView tvTitleName, TextView tvTitlePlace,
      TextView tvTitlePriority, TextView tvTitleReporting,
      TextView tvTitleStartDate, View vLine1, View viewLine2) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.tvBranchAddress = tvBranchAddress;
    this.tvTaskCreateDate = tvTaskCreateDate;
    this.tvTaskDuration = tvTaskDuration;
    this.tvTaskEndDate = tvTaskEndDate;
    this.tvTaskName = tvTaskName;
    this.tvTaskPlace = tvTaskPlace;
    this.tvTaskPriority = tvTaskPriority;
    this.tvTaskReporting = tvTaskReporting;
    this.tvTaskStartDate = tvTaskStartDate;
    this.tvTitleBranchAddress = tvTitleBranchAddress;
    this.tvTitleCreateDate = tvTitleCreateDate;
    this.tvTitleDocument = tvTitleDocument;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTitleEndDate = tvTitleEndDate;
    this.tvTitleName = tvTitleName;
    this.tvTitlePlace = tvTitlePlace;
    this.tvTitlePriority = tvTitlePriority;
    this.tvTitleReporting = tvTitleReporting;
    this.tvTitleStartDate = tvTitleStartDate;
    this.vLine1 = vLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentMyTaskGeneralInfoBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskGeneralInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is this layout's own top view; a given parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_my_task_general_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskGeneralInfoBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Twenty-two lookups run in field order; a layout lacking several of these ids reports only
      // the first, e.g. iv_document before view_line2, so each further absence shows up only on a
      // later run.
      id = R.id.iv_document;
      ImageView ivDocument = (ImageView) rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tv_branch_address;
      TextView tvBranchAddress = (TextView) rootView.findViewById(id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tv_task_create_date;
      TextView tvTaskCreateDate = (TextView) rootView.findViewById(id);
      if (tvTaskCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_task_duration;
      TextView tvTaskDuration = (TextView) rootView.findViewById(id);
      if (tvTaskDuration == null) {
        break missingId;
      }

      id = R.id.tv_task_end_date;
      TextView tvTaskEndDate = (TextView) rootView.findViewById(id);
      if (tvTaskEndDate == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_place;
      TextView tvTaskPlace = (TextView) rootView.findViewById(id);
      if (tvTaskPlace == null) {
        break missingId;
      }

      id = R.id.tv_task_priority;
      TextView tvTaskPriority = (TextView) rootView.findViewById(id);
      if (tvTaskPriority == null) {
        break missingId;
      }

      id = R.id.tv_task_reporting;
      TextView tvTaskReporting = (TextView) rootView.findViewById(id);
      if (tvTaskReporting == null) {
        break missingId;
      }

      id = R.id.tv_task_start_date;
      TextView tvTaskStartDate = (TextView) rootView.findViewById(id);
      if (tvTaskStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title_branch_address;
      TextView tvTitleBranchAddress = (TextView) rootView.findViewById(id);
      if (tvTitleBranchAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_create_date;
      TextView tvTitleCreateDate = (TextView) rootView.findViewById(id);
      if (tvTitleCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_title_document;
      TextView tvTitleDocument = (TextView) rootView.findViewById(id);
      if (tvTitleDocument == null) {
        break missingId;
      }

      id = R.id.tv_title_duration;
      TextView tvTitleDuration = (TextView) rootView.findViewById(id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = R.id.tv_title_end_date;
      TextView tvTitleEndDate = (TextView) rootView.findViewById(id);
      if (tvTitleEndDate == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_place;
      TextView tvTitlePlace = (TextView) rootView.findViewById(id);
      if (tvTitlePlace == null) {
        break missingId;
      }

      id = R.id.tv_title_priority;
      TextView tvTitlePriority = (TextView) rootView.findViewById(id);
      if (tvTitlePriority == null) {
        break missingId;
      }

      id = R.id.tv_title_reporting;
      TextView tvTitleReporting = (TextView) rootView.findViewById(id);
      if (tvTitleReporting == null) {
        break missingId;
      }

      id = R.id.tv_title_start_date;
      TextView tvTitleStartDate = (TextView) rootView.findViewById(id);
      if (tvTitleStartDate == null) {
        break missingId;
      }

      // These two View lookups need no cast, so only absence, never widget type, can make them
      // fail.
      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The NestedScrollView cast of the root happens only after all twenty-two children are
      // found.
      return new FragmentMyTaskGeneralInfoBinding((NestedScrollView) rootView, ivDocument,
          tvBranchAddress, tvTaskCreateDate, tvTaskDuration, tvTaskEndDate, tvTaskName, tvTaskPlace,
          tvTaskPriority, tvTaskReporting, tvTaskStartDate, tvTitleBranchAddress, tvTitleCreateDate,
          tvTitleDocument, tvTitleDuration, tvTitleEndDate, tvTitleName, tvTitlePlace,
          tvTitlePriority, tvTitleReporting, tvTitleStartDate, vLine1, viewLine2);
    }
    // Reached only through a break; id is the first id whose lookup returned null, resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
