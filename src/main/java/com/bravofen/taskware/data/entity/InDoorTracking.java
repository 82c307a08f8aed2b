/*
 * Serializable holder that pairs one indoor tracking request payload with the list of tasks and
 * groups tied to it, so both travel together.
 */
package com.bravofen.taskware.data.entity;

import com.bravofen.taskware.data.req.indoortracking.InDoorTrackingData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InDoorTracking implements Serializable {
  private InDoorTrackingData inDoorTrackingData;
  /**
   * Starts as an empty list, so the getter never returns null unless a caller passes null to the
   * setter.
   */
  private List<TaskWithGroup> taskWithGroups = new ArrayList<>();

  public InDoorTrackingData getInDoorTrackingData() {
    return inDoorTrackingData;
  }

  public List<TaskWithGroup> getTaskWithGroups() {
    return taskWithGroups;
  }

  public void setInDoorTrackingData(InDoorTrackingData inDoorTrackingData) {
    this.inDoorTrackingData = inDoorTrackingData;
  }

  public void setTaskWithGroups(List<TaskWithGroup> taskWithGroups) {
    this.taskWithGroups = taskWithGroups;
  }
}
