/*
 * Serializable, field-only record of a reply to a task question. It holds identifying ids, answer
 * text, value and note, a document name and lists of attached documents, photos and videos. It
 * keeps questionId and taskQuestionId as separate fields and checks none of them.
 */
package app.task.model;

import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;

import java.io.Serializable;
import java.util.List;

public class TaskQuestionReply implements Serializable {

    public String questionId;
    public String taskId;
    public String answerText;
    public String answerValue;
    public String answerNote;
    public String documentName;
    public String employeeId;
    public String organizationId;
    public String taskQuestionId;

    public List<TaskQuestionDocument> documents;
    public List<TaskQuestionPhoto> photos;
    public List<TaskQuestionVideo> videos;



    public TaskQuestionReply() {
        System.currentTimeMillis();
    }
}
