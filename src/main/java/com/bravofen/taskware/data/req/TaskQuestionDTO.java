/*
 * Describes one question of a task, with its answers and any attached comments, documents, photos
 * and videos, as a mutable bean. Five boolean flags mark which kinds of input the question
 * requires. The accessors only read and write fields, and the list setters keep the caller's list
 * itself.
 */
package com.bravofen.taskware.data.req;

import com.bravofen.taskware.data.req.task.TaskQuestionCommentDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionDocumentDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionPhotoDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionVideoDTO;

import java.io.Serializable;
import java.util.List;

public class TaskQuestionDTO implements Serializable {
    /**
     * answer and answerSingle are separate fields; setting one never changes the other.
     */
    private String answer;
    private String answerSingle;
    /**
     * All four list fields start null, unlike RecordIncidentDTO.details, so check for null before
     * iterating or adding.
     */
    private List<TaskQuestionCommentDTO> comments;
    private List<TaskQuestionDocumentDTO> documents;
    private String id;
    /**
     * The five flags default to false, so a new question requires nothing until they are set.
     */
    private boolean isDocumentRequired;
    private boolean isNoteRequired;
    private boolean isPhotoRequired;
    private boolean isSelectionRequired;
    private boolean isVideoRequired;
    private String name;
    private List<TaskQuestionPhotoDTO> photos;
    /**
     * Boxed Integer, so it is null until set; unboxing it into an int before a value is assigned
     * throws NullPointerException.
     */
    private Integer sequence;
    /**
     * Holds the task as a plain String rather than an object.
     */
    private String task;
    private List<TaskQuestionVideoDTO> videos;

    public String getAnswer() {
        return this.answer;
    }

    public String getAnswerSingle() {
        return this.answerSingle;
    }

    public List<TaskQuestionCommentDTO> getComments() {
        return this.comments;
    }

    public List<TaskQuestionDocumentDTO> getDocuments() {
        return this.documents;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<TaskQuestionPhotoDTO> getPhotos() {
        return this.photos;
    }

    public Integer getSequence() {
        return this.sequence;
    }

    public String getTask() {
        return this.task;
    }

    public List<TaskQuestionVideoDTO> getVideos() {
        return this.videos;
    }

    /**
     * Under JavaBeans naming the pair isDocumentRequired()/setDocumentRequired names a property
     * called documentRequired, not the field name isDocumentRequired, which matters to any tool
     * that maps properties; the other four flags follow the same pattern.
     */
    public boolean isDocumentRequired() {
        return this.isDocumentRequired;
    }

    public boolean isNoteRequired() {
        return this.isNoteRequired;
    }

    public boolean isPhotoRequired() {
        return this.isPhotoRequired;
    }

    public boolean isSelectionRequired() {
        return this.isSelectionRequired;
    }

    public boolean isVideoRequired() {
        return this.isVideoRequired;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerSingle(String answerSingle) {
        this.answerSingle = answerSingle;
    }

    /**
     * Stores the given list as is, so later changes the caller makes to it show through
     * getComments.
     */
    public void setComments(List<TaskQuestionCommentDTO> comments) {
        this.comments = comments;
    }

    public void setDocumentRequired(boolean isDocumentRequired) {
        this.isDocumentRequired = isDocumentRequired;
    }

    public void setDocuments(List<TaskQuestionDocumentDTO> documents) {
        this.documents = documents;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteRequired(boolean isNoteRequired) {
        this.isNoteRequired = isNoteRequired;
    }

    public void setPhotoRequired(boolean isPhotoRequired) {
        this.isPhotoRequired = isPhotoRequired;
    }

    public void setPhotos(List<TaskQuestionPhotoDTO> photos) {
        this.photos = photos;
    }

    public void setSelectionRequired(boolean isSelectionRequired) {
        this.isSelectionRequired = isSelectionRequired;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setVideoRequired(boolean isVideoRequired) {
        this.isVideoRequired = isVideoRequired;
    }

    public void setVideos(List<TaskQuestionVideoDTO> videos) {
        this.videos = videos;
    }
}
