/*
 * Binds the views of the toolbar_bottom_fixed layout, whose root is a FrameLayout, into one object
 * holding a typed binding for each of its eleven included sub-layouts. Either inflate overload
 * builds the tree and passes its root to bind, which finds each include by id, wraps it in that
 * include's binding class and hands all of them to the private constructor. Every field is final
 * and set once there, so callers reach the includes through these fields instead of searching the
 * tree again.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ToolbarBottomFixedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomButtonsActivitiesBinding inButtonsActivities;

  @NonNull
  public final BottomButtonsArchiveBinding inButtonsArchive;

  /**
   * Uses the same binding type as inButtonsTasks, so the archive-detail include and the tasks
   * include expose the same set of views.
   */
  @NonNull
  public final BottomButtonsTasksBinding inButtonsArchiveDetail;

  @NonNull
  public final BottomButtonsCalendarBinding inButtonsCalendar;

  /**
   * One of three fields typed BottomButtonsCreateTaskBinding, alongside inButtonsCreateTask and
   * inButtonsUpdateTask; each wraps a different include view.
   */
  @NonNull
  public final BottomButtonsCreateTaskBinding inButtonsCreateIncident;

  @NonNull
  public final BottomButtonsCreateTaskBinding inButtonsCreateTask;

  @NonNull
  public final BottomButtonsIncidentBinding inButtonsIncident;

  @NonNull
  public final BottomButtonsIssuesBinding inButtonsIssues;

  @NonNull
  public final BottomButtonsTasksBinding inButtonsTasks;

  @NonNull
  public final BottomButtonsCreateTaskBinding inButtonsUpdateTask;

  @NonNull
  public final PttBinding inPtt;

  private ToolbarBottomFixedBinding(@NonNull FrameLayout rootView,
      @NonNull BottomButtonsActivitiesBinding inButtonsActivities,
      @NonNull BottomButtonsArchiveBinding inButtonsArchive,
      @NonNull BottomButtonsTasksBinding inButtonsArchiveDetail,
      @NonNull BottomButtonsCalendarBinding inButtonsCalendar,
      @NonNull BottomButtonsCreateTaskBinding inButtonsCreateIncident,
      @NonNull BottomButtonsCreateTaskBinding inButtonsCreateTask,
      @NonNull BottomButtonsIncidentBinding inButtonsIncident,
      @NonNull BottomButtonsIssuesBinding inButtonsIssues,
      @NonNull BottomButtonsTasksBinding inButtonsTasks,
      @NonNull BottomButtonsCreateTaskBinding inButtonsUpdateTask, @NonNull PttBinding inPtt) {
    this.rootView = rootView;
    this.inButtonsActivities = inButtonsActivities;
    this.inButtonsArchive = inButtonsArchive;
    this.inButtonsArchiveDetail = inButtonsArchiveDetail;
    this.inButtonsCalendar = inButtonsCalendar;
    this.inButtonsCreateIncident = inButtonsCreateIncident;
    this.inButtonsCreateTask = inButtonsCreateTask;
    this.inButtonsIncident = inButtonsIncident;
    this.inButtonsIssues = inButtonsIssues;
    this.inButtonsTasks = inButtonsTasks;
    this.inButtonsUpdateTask = inButtonsUpdateTask;
    this.inPtt = inPtt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBottomFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container; the caller must add it to a view group to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBottomFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching with false lets the inflater build layout params for the
    // root from that parent, while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.toolbar_bottom_fixed, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBottomFixedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the message below.
    int id;
    // Each lookup that finds nothing breaks out of this block, skipping the return and falling
    // through to the throw. Lookups run in field order and stop at the first missing view: if
    // in_buttons_archive is absent, id is left at R.id.in_buttons_archive and the later includes
    // are never searched.
    missingId: {
      id = R.id.in_buttons_activities;
      View inButtonsActivities = rootView.findViewById(id);
      if (inButtonsActivities == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so an exception from a nested bind also
      // ends this method before later includes are looked up.
      BottomButtonsActivitiesBinding binding_inButtonsActivities = BottomButtonsActivitiesBinding.bind(inButtonsActivities);

      id = R.id.in_buttons_archive;
      View inButtonsArchive = rootView.findViewById(id);
      if (inButtonsArchive == null) {
        break missingId;
      }
      BottomButtonsArchiveBinding binding_inButtonsArchive = BottomButtonsArchiveBinding.bind(inButtonsArchive);

      id = R.id.in_buttons_archive_detail;
      View inButtonsArchiveDetail = rootView.findViewById(id);
      if (inButtonsArchiveDetail == null) {
        break missingId;
      }
      BottomButtonsTasksBinding binding_inButtonsArchiveDetail = BottomButtonsTasksBinding.bind(inButtonsArchiveDetail);

      id = R.id.in_buttons_calendar;
      View inButtonsCalendar = rootView.findViewById(id);
      if (inButtonsCalendar == null) {
        break missingId;
      }
      BottomButtonsCalendarBinding binding_inButtonsCalendar = BottomButtonsCalendarBinding.bind(inButtonsCalendar);

      id = R.id.in_buttons_create_incident;
      View inButtonsCreateIncident = rootView.findViewById(id);
      if (inButtonsCreateIncident == null) {
        break missingId;
      }
      BottomButtonsCreateTaskBinding binding_inButtonsCreateIncident = BottomButtonsCreateTaskBinding.bind(inButtonsCreateIncident);

      id = R.id.in_buttons_create_task;
      View inButtonsCreateTask = rootView.findViewById(id);
      if (inButtonsCreateTask == null) {
        break missingId;
      }
      BottomButtonsCreateTaskBinding binding_inButtonsCreateTask = BottomButtonsCreateTaskBinding.bind(inButtonsCreateTask);

      id = R.id.in_buttons_incident;
      View inButtonsIncident = rootView.findViewById(id);
      if (inButtonsIncident == null) {
        break missingId;
      }
      BottomButtonsIncidentBinding binding_inButtonsIncident = BottomButtonsIncidentBinding.bind(inButtonsIncident);

      id = R.id.in_buttons_issues;
      View inButtonsIssues = rootView.findViewById(id);
      if (inButtonsIssues == null) {
        break missingId;
      }
      BottomButtonsIssuesBinding binding_inButtonsIssues = BottomButtonsIssuesBinding.bind(inButtonsIssues);

      id = R.id.in_buttons_tasks;
      View inButtonsTasks = rootView.findViewById(id);
      if (inButtonsTasks == null) {
        break missingId;
      }
      BottomButtonsTasksBinding binding_inButtonsTasks = BottomButtonsTasksBinding.bind(inButtonsTasks);

      id = R.id.in_buttons_update_task;
      View inButtonsUpdateTask = rootView.findViewById(id);
      if (inButtonsUpdateTask == null) {
        break missingId;
      }
      BottomButtonsCreateTaskBinding binding_inButtonsUpdateTask = BottomButtonsCreateTaskBinding.bind(inButtonsUpdateTask);

      id = R.id.in_ptt;
      View inPtt = rootView.findViewById(id);
      if (inPtt == null) {
        break missingId;
      }
      PttBinding binding_inPtt = PttBinding.bind(inPtt);

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new ToolbarBottomFixedBinding((FrameLayout) rootView, binding_inButtonsActivities,
          binding_inButtonsArchive, binding_inButtonsArchiveDetail, binding_inButtonsCalendar,
          binding_inButtonsCreateIncident, binding_inButtonsCreateTask, binding_inButtonsIncident,
          binding_inButtonsIssues, binding_inButtonsTasks, binding_inButtonsUpdateTask,
          binding_inPtt);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.bravofen.taskware:id/in_ptt".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required include fails here at bind time, naming the first missing
    // view, rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
