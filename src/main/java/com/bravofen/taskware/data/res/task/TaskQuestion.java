/*
 * Holds one question of a task as a plain serializable bean: its answer type, the criteria objects
 * for each answer kind, flags for required attachments, the given answer, and lists of selections,
 * photos, videos, documents and comments. The only logic is compareTo, which orders questions by
 * group position and then by question position, so a list of them can be sorted with List.sort or
 * Collections.sort. Every other member just gets or sets one field, with no checks, copies or
 * defaults, so each reference field starts null and each boolean flag starts false.
 */
package com.bravofen.taskware.data.res.task;

import java.io.Serializable;
import java.util.List;

public class TaskQuestion implements Serializable, Comparable<TaskQuestion> {
    private String id;
    /**
     * Which kind of answer the question takes; nothing here ties it to the criteria fields, so
     * several of them can be set, or none.
     */
    private TaskQuestionType type;
    private String name;
    /**
     * The five required flags are primitive booleans, so an unset flag reads as false rather than
     * null; their setters drop the is prefix, as setNoteRequired assigns isNoteRequired.
     */
    private boolean isSelectionRequired;
    private boolean isNoteRequired;
    private boolean isPhotoRequired;
    private boolean isVideoRequired;
    private boolean isDocumentRequired;
    /**
     * taskId and task are set separately, and changing one does not update the other.
     */
    private String taskId;
    private TaskData task;
    /**
     * Each criteria object holds bounds for one answer kind, such as dateCriteria with a min and
     * max Date; any or all of them may be null.
     */
    private TaskQuestionText textCriteria;
    private TaskQuestionDecimalNumber decimalNumberCriteria;
    private TaskQuestionSignedNumber signedNumberCriteria;
    private TaskQuestionDate dateCriteria;
    private TaskQuestionTime timeCriteria;
    private TaskQuestionDateTime datetimeCriteria;
    /**
     * answer and answerSingle are independent Strings; no method here derives one from the other.
     */
    private String answer;
    private String answerSingle;
    /**
     * Position used by compareTo when either question has no groupIndex or a groupIndex of 0; as a
     * boxed Integer it can be null, and then compareTo reports equal.
     */
    private Integer questionIndex;
    /**
     * Boxed Boolean, so null is a third state besides true and false; unboxing a null value throws
     * NullPointerException, so compare it against Boolean.TRUE instead.
     */
    private Boolean valid;

    /**
     * Each list is stored as given and returned as the same reference, so changes a caller makes
     * to a returned list show up in this question.
     */
    private List<TaskQuestionSelection> selections;
    private List<TaskQuestionPhoto> photos;
    private List<TaskQuestionVideo> videos;
    private List<TaskQuestionDocument> documents;
    /**
     * A TaskQuestionComment can point back to this question; the lists stay null until a setter is
     * called.
     */
    private List<TaskQuestionComment> comments;

    /**
     * The group fields copy a group's identity onto the question; only groupIndex is read by
     * compareTo, where null or 0 counts as having no group.
     */
    private String groupId;
    private String groupName;
    private Integer groupIndex;

    /**
     * Orders by groupIndex when both questions have a groupIndex that is set and non-zero.
     * Otherwise it orders by questionIndex when both questions have one, and otherwise
     * reports equal. Two questions with the same groupIndex compare equal, and their questionIndex
     * is not looked at. Example: groupIndex 2 against 1 gives a positive result.
     */
    @Override
    public int compareTo(TaskQuestion o) {
        // A groupIndex of 0 on either question falls through to questionIndex. For example,
        // questionIndex 3 against 5 gives a negative result.
        if (getGroupIndex() != null && getGroupIndex() != 0 && o.getGroupIndex() != null
                && o.getGroupIndex() != 0) {
            return getGroupIndex().compareTo(o.getGroupIndex());
        } else if (getQuestionIndex() != null && o.getQuestionIndex() != null) {
            return getQuestionIndex().compareTo(o.getQuestionIndex());
        }
        // Returning 0 tells a stable sort such as List.sort to keep the two questions in their
        // incoming order.
        return 0;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerSingle() {
        return answerSingle;
    }

    public List<TaskQuestionComment> getComments() {
        return comments;
    }

    public TaskQuestionDate getDateCriteria() {
        return dateCriteria;
    }

    public TaskQuestionDateTime getDatetimeCriteria() {
        return datetimeCriteria;
    }

    public TaskQuestionDecimalNumber getDecimalNumberCriteria() {
        return decimalNumberCriteria;
    }

    public List<TaskQuestionDocument> getDocuments() {
        return documents;
    }

    public String getGroupId() {
        return groupId;
    }

    public Integer getGroupIndex() {
        return groupIndex;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TaskQuestionPhoto> getPhotos() {
        return photos;
    }

    public Integer getQuestionIndex() {
        return questionIndex;
    }

    public List<TaskQuestionSelection> getSelections() {
        return selections;
    }

    public TaskQuestionSignedNumber getSignedNumberCriteria() {
        return signedNumberCriteria;
    }

    public TaskData getTask() {
        return task;
    }

    public String getTaskId() {
        return taskId;
    }

    public TaskQuestionText getTextCriteria() {
        return textCriteria;
    }

    public TaskQuestionTime getTimeCriteria() {
        return timeCriteria;
    }

    public TaskQuestionType getType() {
        return type;
    }

    public Boolean getValid() {
        return valid;
    }

    public List<TaskQuestionVideo> getVideos() {
        return videos;
    }

    public boolean isDocumentRequired() {
        return isDocumentRequired;
    }

    public boolean isNoteRequired() {
        return isNoteRequired;
    }

    public boolean isPhotoRequired() {
        return isPhotoRequired;
    }

    public boolean isSelectionRequired() {
        return isSelectionRequired;
    }

    public boolean isVideoRequired() {
        return isVideoRequired;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerSingle(String answerSingle) {
        this.answerSingle = answerSingle;
    }

    public void setComments(List<TaskQuestionComment> comments) {
        this.comments = comments;
    }

    public void setDateCriteria(TaskQuestionDate dateCriteria) {
        this.dateCriteria = dateCriteria;
    }

    public void setDatetimeCriteria(TaskQuestionDateTime datetimeCriteria) {
        this.datetimeCriteria = datetimeCriteria;
    }

    public void setDecimalNumberCriteria(TaskQuestionDecimalNumber decimalNumberCriteria) {
        this.decimalNumberCriteria = decimalNumberCriteria;
    }

    public void setDocumentRequired(boolean documentRequired) {
        isDocumentRequired = documentRequired;
    }

    public void setDocuments(List<TaskQuestionDocument> documents) {
        this.documents = documents;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupIndex(Integer groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteRequired(boolean noteRequired) {
        isNoteRequired = noteRequired;
    }

    public void setPhotoRequired(boolean photoRequired) {
        isPhotoRequired = photoRequired;
    }

    public void setPhotos(List<TaskQuestionPhoto> photos) {
        this.photos = photos;
    }

    public void setQuestionIndex(Integer questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setSelectionRequired(boolean selectionRequired) {
        isSelectionRequired = selectionRequired;
    }

    public void setSelections(List<TaskQuestionSelection> selections) {
        this.selections = selections;
    }

    public void setSignedNumberCriteria(TaskQuestionSignedNumber signedNumberCriteria) {
        this.signedNumberCriteria = signedNumberCriteria;
    }

    public void setTask(TaskData task) {
        this.task = task;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTextCriteria(TaskQuestionText textCriteria) {
        this.textCriteria = textCriteria;
    }

    public void setTimeCriteria(TaskQuestionTime timeCriteria) {
        this.timeCriteria = timeCriteria;
    }

    public void setType(TaskQuestionType type) {
        this.type = type;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public void setVideoRequired(boolean videoRequired) {
        isVideoRequired = videoRequired;
    }

    public void setVideos(List<TaskQuestionVideo> videos) {
        this.videos = videos;
    }
}
