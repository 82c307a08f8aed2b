/*
 * Orders task types by ascending pos by subtracting one from the other. For example, pos 2 against
 * pos 5 gives -3, so pos 2 sorts first.
 */
package app.task.create;

import com.bravofen.taskware.data.enums.TaskType;

import java.util.Comparator;

public final class TaskTypePosComparator implements Comparator {
    public static final TaskTypePosComparator INSTANCE = new TaskTypePosComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        TaskType type = (TaskType) obj;
        TaskType otherType = (TaskType) obj2;
        return type.getPos() - otherType.getPos();
    }
}
