/*
 * Wraps the fragment_menu layout so callers get typed references to its sixteen named views
 * instead of calling findViewById themselves. Both inflate overloads end in bind, which looks up
 * each view in a fixed order and builds the instance through the private constructor. As a result,
 * every public field is set once and is never null. If any id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partly filled binding.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.custom.textview.EqualWidthHeightTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMenuBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The menu containers differ in type: lnlMenu4 and lnlMenu5 are LinearLayouts and the rest
   * RelativeLayouts. The declared types here must match the layout's tags, or the typed
   * findViewById assignment in bind throws ClassCastException.
   */
  public final RelativeLayout lnlMenu1;

  public final RelativeLayout lnlMenu2;

  public final RelativeLayout lnlMenu3;

  public final LinearLayout lnlMenu4;

  public final LinearLayout lnlMenu5;

  public final RelativeLayout lnlMenu6;

  public final TextView tvActivities;

  /**
   * All four count views use EqualWidthHeightTextView, so their layout elements must be that class
   * or a subclass.
   */
  public final EqualWidthHeightTextView tvActivitiesCount;

  public final TextView tvArchive;

  public final EqualWidthHeightTextView tvArchiveCount;

  public final TextView tvCalendar;

  public final TextView tvIssues;

  public final EqualWidthHeightTextView tvIssuesCount;

  public final TextView tvMessages;

  public final EqualWidthHeightTextView tvMyTaskCount;

  public final TextView tvMyTasks;

  /**
   * Private, so bind is the only way to obtain an instance, and fields are filled only after every
   * lookup has succeeded.
   */
  private FragmentMenuBinding(ConstraintLayout rootView, RelativeLayout lnlMenu1,
      RelativeLayout lnlMenu2, RelativeLayout lnlMenu3,
      LinearLayout lnlMenu4, LinearLayout lnlMenu5,
      RelativeLayout lnlMenu6, TextView tvActivities,
      EqualWidthHeightTextView tvActivitiesCount, TextView tvArchive,
      EqualWidthHeightTextView tvArchiveCount, TextView tvCalendar,
      TextView tvIssues, EqualWidthHeightTextView tvIssuesCount,
      TextView tvMessages, EqualWidthHeightTextView tvMyTaskCount,
      TextView tvMyTasks) {
    this.rootView = rootView;
    this.lnlMenu1 = lnlMenu1;
    this.lnlMenu2 = lnlMenu2;
    this.lnlMenu3 = lnlMenu3;
    this.lnlMenu4 = lnlMenu4;
    this.lnlMenu5 = lnlMenu5;
    this.lnlMenu6 = lnlMenu6;
    this.tvActivities = tvActivities;
    this.tvActivitiesCount = tvActivitiesCount;
    this.tvArchive = tvArchive;
    this.tvArchiveCount = tvArchiveCount;
    this.tvCalendar = tvCalendar;
    this.tvIssues = tvIssues;
    this.tvIssuesCount = tvIssuesCount;
    this.tvMessages = tvMessages;
    this.tvMyTaskCount = tvMyTaskCount;
    this.tvMyTasks = tvMyTasks;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and parent only lets the inflater build
   * layout params for the root. Attaching is done by hand with addView, so the binding wraps the
   * layout root, not the parent. A true attachToParent with a null parent throws in addView.
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in declaration order, so a layout missing several ids reports only the first
   * one reached. For example, with tv_calendar and tv_messages both absent, the message names
   * tv_calendar.
   */
  public static FragmentMenuBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.lnl_menu_1;
      RelativeLayout lnlMenu1 = rootView.findViewById(id);
      if (lnlMenu1 == null) {
        break missingId;
      }

      id = R.id.lnl_menu_2;
      RelativeLayout lnlMenu2 = rootView.findViewById(id);
      if (lnlMenu2 == null) {
        break missingId;
      }

      id = R.id.lnl_menu_3;
      RelativeLayout lnlMenu3 = rootView.findViewById(id);
      if (lnlMenu3 == null) {
        break missingId;
      }

      id = R.id.lnl_menu_4;
      LinearLayout lnlMenu4 = rootView.findViewById(id);
      if (lnlMenu4 == null) {
        break missingId;
      }

      id = R.id.lnl_menu_5;
      LinearLayout lnlMenu5 = rootView.findViewById(id);
      if (lnlMenu5 == null) {
        break missingId;
      }

      id = R.id.lnl_menu_6;
      RelativeLayout lnlMenu6 = rootView.findViewById(id);
      if (lnlMenu6 == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      TextView tvActivities = rootView.findViewById(id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_activities_count;
      EqualWidthHeightTextView tvActivitiesCount = rootView.findViewById(id);
      if (tvActivitiesCount == null) {
        break missingId;
      }

      id = R.id.tv_archive;
      TextView tvArchive = rootView.findViewById(id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tv_archive_count;
      EqualWidthHeightTextView tvArchiveCount = rootView.findViewById(id);
      if (tvArchiveCount == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_issues;
      TextView tvIssues = rootView.findViewById(id);
      if (tvIssues == null) {
        break missingId;
      }

      id = R.id.tv_issues_count;
      EqualWidthHeightTextView tvIssuesCount = rootView.findViewById(id);
      if (tvIssuesCount == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = rootView.findViewById(id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_my_task_count;
      EqualWidthHeightTextView tvMyTaskCount = rootView.findViewById(id);
      if (tvMyTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_my_tasks;
      TextView tvMyTasks = rootView.findViewById(id);
      if (tvMyTasks == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentMenuBinding((ConstraintLayout) rootView, lnlMenu1, lnlMenu2, lnlMenu3,
          lnlMenu4, lnlMenu5, lnlMenu6, tvActivities, tvActivitiesCount, tvArchive, tvArchiveCount,
          tvCalendar, tvIssues, tvIssuesCount, tvMessages, tvMyTaskCount, tvMyTasks);
    }
    // getResourceName turns the numeric id into a package:id/entry name such as
    // com.bravofen.taskware:id/tv_calendar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
