/*
 * Mutable, Serializable holder of one task question and its answer, with public fields that
 * callers set directly. TaskWriter.saveTaskQuestion reads organizationId, employeeId, taskId and
 * questionId as Firestore path segments and writes the object's map form to that document.
 */
package app.task.model;

import com.bravofen.taskware.data.res.task.TaskQuestionDate;
import com.bravofen.taskware.data.res.task.TaskQuestionDateTime;
import com.bravofen.taskware.data.res.task.TaskQuestionDecimalNumber;
import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionSelection;
import com.bravofen.taskware.data.res.task.TaskQuestionSignedNumber;
import com.bravofen.taskware.data.res.task.TaskQuestionText;
import com.bravofen.taskware.data.res.task.TaskQuestionTime;
import com.bravofen.taskware.data.res.task.TaskQuestionType;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;

import java.io.Serializable;
import java.util.List;

public class TaskQuestion2 implements Serializable {
    /**
     * These ids, together with taskId, must be set before saving, since each becomes one path
     * segment.
     */
    public String questionId;
    public String organizationId;
    public String employeeId;

    public String taskId;
    public String name;
    public String answer;
    public String answerSingle;
    public TaskQuestionType type;
    public TaskQuestionText textCriteria;
    public TaskQuestionTime timeCriteria;
    public TaskQuestionSignedNumber signedNumberCriteria;
    public TaskQuestionDecimalNumber decimalNumberCriteria;
    public TaskQuestionDate dateCriteria;
    public TaskQuestionDateTime datetimeCriteria;

    public TaskQuestion2() {
        System.currentTimeMillis();
    }

    public Integer position;
    /**
     * Java serialization of this object also serializes every list element, so each element type
     * must itself be Serializable; QuestionOption is.
     */
    public List<QuestionOption> options;
    public List<TaskQuestionSelection> selections;

    public List<TaskQuestionPhoto> photos;
    public List<TaskQuestionVideo> videos;
    public List<TaskQuestionDocument> documents;
}
