/*
 * Firestore listener for the task counter document that drives the My Tasks badge in MenuFragment.
 * It shows the sum of the assigned and control-assigned totals when either one is positive, and
 * hides the badge otherwise.
 */
package ui.menu;

import android.view.View;

import com.bravofen.taskware.data.res.TaskCounter;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import app.taskware.util.AppUtil;

public final class TaskCounterListener implements EventListener<DocumentSnapshot> {
  public final MenuFragment fragment;

  public TaskCounterListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
    // On a listen error the method returns early and leaves the badge as it was.
    if (error != null) {
      String message = MenuFragment.tag + " Listen failed. " + error;
      return;
    }
    
    // A missing or absent document changes nothing, while a counter with both totals at zero hides
    // the badge.
    if (value != null && value.exists()) {
      TaskCounter taskCounter = AppUtil.fromMap(value.getData(), TaskCounter.class);
      if (taskCounter.getTaskAssignedTotal() > 0 || taskCounter.getTaskControlAssignedTotal() > 0) {
        // Example: 3 assigned plus 2 control-assigned shows 5 on the badge.
        fragment.binding.tvMyTaskCount.setText(String.valueOf(taskCounter.getTaskAssignedTotal() + taskCounter.getTaskControlAssignedTotal()));
        fragment.binding.tvMyTaskCount.setVisibility(View.VISIBLE);
      } else fragment.binding.tvMyTaskCount.setVisibility(View.GONE);
    }
  }
}
