/*
 * Gives typed, non-null access to the view tree of the fragment_archive_general_info layout: a
 * NestedScrollView root plus eighteen children, made up of eight tvTask TextViews, eight tvTitle
 * TextViews and two plain Views. Both inflate overloads hand the inflated tree to bind, which may
 * also be called directly. bind looks up every child by ID and throws on the first one missing.
 * Only then does it build the instance, whose fields are fixed from then on.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentArchiveGeneralInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, not ScrollView. The two classes are unrelated, so a layout whose
   * root is a plain ScrollView fails the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields come in eight pairs that share a suffix, tvTaskX and tvTitleX. The binding holds
   * both sets but sets no text on any of them.
   */
  @NonNull
  public final TextView tvTaskCreateDate;

  @NonNull
  public final TextView tvTaskDuration;

  @NonNull
  public final TextView tvTaskEndDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPlace;

  @NonNull
  public final TextView tvTaskPriority;

  @NonNull
  public final TextView tvTaskReporting;

  @NonNull
  public final TextView tvTaskStartDate;

  @NonNull
  public final TextView tvTitleCreateDate;

  @NonNull
  public final TextView tvTitleDuration;

  @NonNull
  public final TextView tvTitleEndDate;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePlace;

  @NonNull
  public final TextView tvTitlePriority;

  @NonNull
  public final TextView tvTitleReporting;

  @NonNull
  public final TextView tvTitleStartDate;

  /**
   * These are plain View fields, so any widget class at v_line_1 and view_line2 satisfies the
   * lookup. The field names follow those two IDs as written.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private. bind is the only caller and passes views already checked to be non-null, in field
   * order.
   */
  private FragmentArchiveGeneralInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvTaskCreateDate, @NonNull TextView tvTaskDuration,
      @NonNull TextView tvTaskEndDate, @NonNull TextView tvTaskName, @NonNull TextView tvTaskPlace,
      @NonNull TextView tvTaskPriority, @NonNull TextView tvTaskReporting,
      @NonNull TextView tvTaskStartDate, @NonNull TextView tvTitleCreateDate,
      @NonNull TextView tvTitleDuration, @NonNull TextView tvTitleEndDate,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitlePlace,
      @NonNull TextView tvTitlePriority, @NonNull TextView tvTitleReporting,
      @NonNull TextView tvTitleStartDate, @NonNull View vLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvTaskCreateDate = tvTaskCreateDate;
    this.tvTaskDuration = tvTaskDuration;
    this.tvTaskEndDate = tvTaskEndDate;
    this.tvTaskName = tvTaskName;
    this.tvTaskPlace = tvTaskPlace;
    this.tvTaskPriority = tvTaskPriority;
    this.tvTaskReporting = tvTaskReporting;
    this.tvTaskStartDate = tvTaskStartDate;
    this.tvTitleCreateDate = tvTitleCreateDate;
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
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are dropped and the tree is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root, not parent. parent
    // still provides the root's layout params, and the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_archive_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveGeneralInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id still set, skipping the constructor. The
    // checks run in field order, so a layout lacking both tv_task_name and view_line2 reports only
    // tv_task_name.
    missingId: {
      id = R.id.tv_task_create_date;
      TextView tvTaskCreateDate = rootView.findViewById(id);
      if (tvTaskCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_task_duration;
      TextView tvTaskDuration = rootView.findViewById(id);
      if (tvTaskDuration == null) {
        break missingId;
      }

      id = R.id.tv_task_end_date;
      TextView tvTaskEndDate = rootView.findViewById(id);
      if (tvTaskEndDate == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_place;
      TextView tvTaskPlace = rootView.findViewById(id);
      if (tvTaskPlace == null) {
        break missingId;
      }

      id = R.id.tv_task_priority;
      TextView tvTaskPriority = rootView.findViewById(id);
      if (tvTaskPriority == null) {
        break missingId;
      }

      id = R.id.tv_task_reporting;
      TextView tvTaskReporting = rootView.findViewById(id);
      if (tvTaskReporting == null) {
        break missingId;
      }

      id = R.id.tv_task_start_date;
      TextView tvTaskStartDate = rootView.findViewById(id);
      if (tvTaskStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title_create_date;
      TextView tvTitleCreateDate = rootView.findViewById(id);
      if (tvTitleCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_title_duration;
      TextView tvTitleDuration = rootView.findViewById(id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = R.id.tv_title_end_date;
      TextView tvTitleEndDate = rootView.findViewById(id);
      if (tvTitleEndDate == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_place;
      TextView tvTitlePlace = rootView.findViewById(id);
      if (tvTitlePlace == null) {
        break missingId;
      }

      id = R.id.tv_title_priority;
      TextView tvTitlePriority = rootView.findViewById(id);
      if (tvTitlePriority == null) {
        break missingId;
      }

      id = R.id.tv_title_reporting;
      TextView tvTitleReporting = rootView.findViewById(id);
      if (tvTitleReporting == null) {
        break missingId;
      }

      id = R.id.tv_title_start_date;
      TextView tvTitleStartDate = rootView.findViewById(id);
      if (tvTitleStartDate == null) {
        break missingId;
      }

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

      // Reached only after all eighteen lookups succeed. The cast then throws a ClassCastException
      // unless the root is a NestedScrollView.
      return new FragmentArchiveGeneralInfoBinding((NestedScrollView) rootView, tvTaskCreateDate,
          tvTaskDuration, tvTaskEndDate, tvTaskName, tvTaskPlace, tvTaskPriority, tvTaskReporting,
          tvTaskStartDate, tvTitleCreateDate, tvTitleDuration, tvTitleEndDate, tvTitleName,
          tvTitlePlace, tvTitlePriority, tvTitleReporting, tvTitleStartDate, vLine1, viewLine2);
    }
    // Maps the ID to its full resource name for the message. An ID absent from these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
