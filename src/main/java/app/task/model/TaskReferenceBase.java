/*
 * Empty Serializable class with no fields or methods.
 */
package app.task.model;

import java.io.Serializable;

public class TaskReferenceBase implements Serializable {
}
