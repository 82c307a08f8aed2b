package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.custom.textview.EqualWidthHeightTextView;

/**
 * A view binding class for the row_calendar_single_item.xml layout file.
 */
public final class RowCalendarSingleItemBinding implements ViewBinding {
  /** The root view of the binding. */
  private final LinearLayout rootView;

  // Views included in the binding.
  public final ImageView ivDateEnd;

  public final ImageView ivDateStart;

  public final ImageView ivGroupPercent;

  public final ImageView ivTeam;

  public final ImageView ivTimeEnd;

  public final ImageView ivTimeStart;

  public final ConstraintLayout linGroupPercent;

  public final ConstraintLayout linTeam;

  public final RoundCornerProgressBar pbState;

  public final TextView tvDateEnd;

  public final TextView tvDateStart;

  public final TextView tvEmployeeFullName;

  public final TextView tvEmployeeRole;

  public final TextView tvGroupPercent;

  public final EqualWidthHeightTextView tvShortEmployeeName;

  public final TextView tvTaskName;

  public final TextView tvTeamName;

  public final TextView tvTimeEnd;

  public final TextView tvTimeStart;

  public final TextView tvTitleDateEnd;

  public final TextView tvTitleDateStart;

  public final TextView tvTitleGroup;

  public final TextView tvTitleTeam;

  public final TextView tvTitleTimeEnd;

  public final TextView tvTitleTimeStart;

  /**
   * Twenty-six parameters in field order, most of them TextView or ImageView. Two same-typed
   * arguments in swapped positions compile silently and bind the wrong views. The constructor is
   * private, so only bind() calls it, and only after every lookup succeeded.
   */
  private RowCalendarSingleItemBinding(LinearLayout rootView, ImageView ivDateEnd,
      ImageView ivDateStart, ImageView ivGroupPercent, ImageView ivTeam, ImageView ivTimeEnd,
      ImageView ivTimeStart, ConstraintLayout linGroupPercent, ConstraintLayout linTeam,
      RoundCornerProgressBar pbState, TextView tvDateEnd, TextView tvDateStart,
      TextView tvEmployeeFullName, TextView tvEmployeeRole, TextView tvGroupPercent,
      EqualWidthHeightTextView tvShortEmployeeName, TextView tvTaskName, TextView tvTeamName,
      TextView tvTimeEnd, TextView tvTimeStart, TextView tvTitleDateEnd, TextView tvTitleDateStart,
      TextView tvTitleGroup, TextView tvTitleTeam, TextView tvTitleTimeEnd,
      TextView tvTitleTimeStart) {
    this.rootView = rootView;
    this.ivDateEnd = ivDateEnd;
    this.ivDateStart = ivDateStart;
    this.ivGroupPercent = ivGroupPercent;
    this.ivTeam = ivTeam;
    this.ivTimeEnd = ivTimeEnd;
    this.ivTimeStart = ivTimeStart;
    this.linGroupPercent = linGroupPercent;
    this.linTeam = linTeam;
    this.pbState = pbState;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvEmployeeFullName = tvEmployeeFullName;
    this.tvEmployeeRole = tvEmployeeRole;
    this.tvGroupPercent = tvGroupPercent;
    this.tvShortEmployeeName = tvShortEmployeeName;
    this.tvTaskName = tvTaskName;
    this.tvTeamName = tvTeamName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitleDateEnd = tvTitleDateEnd;
    this.tvTitleDateStart = tvTitleDateStart;
    this.tvTitleGroup = tvTitleGroup;
    this.tvTitleTeam = tvTitleTeam;
    this.tvTitleTimeEnd = tvTitleTimeEnd;
    this.tvTitleTimeStart = tvTitleTimeStart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new RowCalendarSingleItemBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of RowCalendarSingleItemBinding for the inflated view hierarchy.
   */
  public static RowCalendarSingleItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root LinearLayout's layout_* attributes are not turned into layout
    // params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new RowCalendarSingleItemBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of RowCalendarSingleItemBinding for the inflated view hierarchy.
   */
  public static RowCalendarSingleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root LinearLayout, which
    // bind() casts. attachToParent = true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.row_calendar_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of RowCalendarSingleItemBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static RowCalendarSingleItemBinding bind(View view) {
    int id;
    // Each lookup sets id before searching. A null result breaks out with id still naming that
    // view, so the exception reports the first missing ID in this order, not all of them. With two
    // views missing, only the earlier one is reported.
    missingId: {
      id = R.id.iv_date_end;
      ImageView ivDateEnd = view.findViewById(id);
      if (ivDateEnd == null) {
        break missingId;
      }

      id = R.id.iv_date_start;
      ImageView ivDateStart = view.findViewById(id);
      if (ivDateStart == null) {
        break missingId;
      }

      id = R.id.iv_group_percent;
      ImageView ivGroupPercent = view.findViewById(id);
      if (ivGroupPercent == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = view.findViewById(id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.iv_time_end;
      ImageView ivTimeEnd = view.findViewById(id);
      if (ivTimeEnd == null) {
        break missingId;
      }

      id = R.id.iv_time_start;
      ImageView ivTimeStart = view.findViewById(id);
      if (ivTimeStart == null) {
        break missingId;
      }

      id = R.id.lin_group_percent;
      // The field is typed ConstraintLayout, so the view with this ID in the layout must be a
      // ConstraintLayout or a subclass. Otherwise this assignment throws ClassCastException.
      ConstraintLayout linGroupPercent = view.findViewById(id);
      if (linGroupPercent == null) {
        break missingId;
      }

      id = R.id.lin_team;
      ConstraintLayout linTeam = view.findViewById(id);
      if (linTeam == null) {
        break missingId;
      }

      id = R.id.pb_state;
      // pb_state must be a RoundCornerProgressBar. A plain progress bar under this ID fails with
      // ClassCastException here, not with the NullPointerException below.
      RoundCornerProgressBar pbState = view.findViewById(id);
      if (pbState == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = view.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = view.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_employee_full_name;
      TextView tvEmployeeFullName = view.findViewById(id);
      if (tvEmployeeFullName == null) {
        break missingId;
      }

      id = R.id.tv_employee_role;
      TextView tvEmployeeRole = view.findViewById(id);
      if (tvEmployeeRole == null) {
        break missingId;
      }

      id = R.id.tv_group_percent;
      TextView tvGroupPercent = view.findViewById(id);
      if (tvGroupPercent == null) {
        break missingId;
      }

      id = R.id.tv_short_employee_name;
      // This view must be an EqualWidthHeightTextView. A plain TextView with this ID passes the
      // null check in no case: it throws ClassCastException at this assignment.
      EqualWidthHeightTextView tvShortEmployeeName = view.findViewById(id);
      if (tvShortEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = view.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = view.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = view.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = view.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_title_date_end;
      TextView tvTitleDateEnd = view.findViewById(id);
      if (tvTitleDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_date_start;
      TextView tvTitleDateStart = view.findViewById(id);
      if (tvTitleDateStart == null) {
        break missingId;
      }

      id = R.id.tv_title_group;
      TextView tvTitleGroup = view.findViewById(id);
      if (tvTitleGroup == null) {
        break missingId;
      }

      id = R.id.tv_title_team;
      TextView tvTitleTeam = view.findViewById(id);
      if (tvTitleTeam == null) {
        break missingId;
      }

      id = R.id.tv_title_time_end;
      TextView tvTitleTimeEnd = view.findViewById(id);
      if (tvTitleTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_title_time_start;
      TextView tvTitleTimeStart = view.findViewById(id);
      if (tvTitleTimeStart == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Many neighbours share a
      // type, so the compiler cannot catch a misplaced one. The cast requires the root of
      // row_calendar_single_item.xml to be a LinearLayout.
      return new RowCalendarSingleItemBinding((LinearLayout) view, ivDateEnd, ivDateStart,
          ivGroupPercent, ivTeam, ivTimeEnd, ivTimeStart, linGroupPercent, linTeam, pbState,
          tvDateEnd, tvDateStart, tvEmployeeFullName, tvEmployeeRole, tvGroupPercent,
          tvShortEmployeeName, tvTaskName, tvTeamName, tvTimeEnd, tvTimeStart, tvTitleDateEnd,
          tvTitleDateStart, tvTitleGroup, tvTitleTeam, tvTitleTimeEnd, tvTitleTimeStart);
    }
    // id is the last value set before the break. For example, a missing tv_team_name gives
    // "com.bravofen.taskware:id/tv_team_name".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
