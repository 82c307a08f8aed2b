/*
 * Empty class with no members; unlike the other task model bases it is not Serializable.
 */
package app.task.model;

public class TaskModelBase {
}
