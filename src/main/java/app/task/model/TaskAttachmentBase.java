/*
 * Empty Serializable class, so serializing an instance writes only its class description.
 */
package app.task.model;

import java.io.Serializable;

public class TaskAttachmentBase implements Serializable {
}
