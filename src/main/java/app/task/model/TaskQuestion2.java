package app.task.model;

import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionSelection;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;

import java.io.Serializable;
import java.util.List;

/**
 * saveTaskQuestion uses organizationId, employeeId, taskId and questionId as ids, so all four must
 * be set first. position is boxed and may be null.
 */
public class TaskQuestion2 implements Serializable {
    public String questionId;
    public String organizationId;
    public String employeeId;

    public String taskId;

    /**
     * Leaves every field null, including the lists; the time read is not kept.
     */
    public TaskQuestion2() {
        System.currentTimeMillis();
    }

    public Integer position;
    public List<QuestionOption> options;
    public List<TaskQuestionSelection> selections;

    public List<TaskQuestionPhoto> photos;
    public List<TaskQuestionVideo> videos;
    public List<TaskQuestionDocument> documents;
}
