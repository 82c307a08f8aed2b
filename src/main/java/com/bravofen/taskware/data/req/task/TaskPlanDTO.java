/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.bravofen.taskware.data.req.task;

public class TaskPlanDTO {
}
