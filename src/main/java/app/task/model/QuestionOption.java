package app.task.model;

import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.task.TaskQuestion;

import java.io.Serializable;

/**
 * One comment of an offline answer; TaskQuestion2 holds a list of these in options.
 */
public class QuestionOption implements Serializable {
    public String comment;
    public Employee employee;
    public TaskQuestion taskQuestion;
    public String createdDateTime;
}
