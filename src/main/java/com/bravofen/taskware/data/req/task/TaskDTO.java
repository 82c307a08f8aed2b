/*
 * Mutable Serializable bean holding the full description of one task: naming, type, priority and
 * state, schedule estimates, assignment to employees or a team, and links to other records held as
 * string ids or lists of them. Nested attachments and questions travel as TaskAttachmentDTO and
 * TaskQuestionDTO lists. Each setter stores its argument as given and each getter returns it
 * unchanged, so lists are shared with the caller and nothing is validated or derived.
 */
package com.bravofen.taskware.data.req.task;

import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.req.TaskQuestionDTO;

import java.io.Serializable;
import java.util.List;

public class TaskDTO implements Serializable {

    /**
     * Stored by reference and null until set; both an empty list and null are accepted.
     */
    private List<String> assignedEmployees;
    /**
     * Held independently of assignedEmployees; nothing here makes the two exclusive or consistent.
     */
    private String assignedTeam;
    private List<TaskAttachmentDTO> attachments;
    private List<String> branches;
    private String category;
    private String checkedEmployee;
    /**
     * Boxed Boolean, so it reads null until set; its accessors drop the "is" prefix and are named
     * getContinuous and setContinuous.
     */
    private Boolean isContinuous;
    private List<String> customerMultiple;
    private List<String> dependencies;
    private String description;
    /**
     * No initializer here, unlike TaskCommentDTO and TaskChangeStateDTO, so it stays null until
     * setDeviceDate is called.
     */
    private Long deviceDate;
    /**
     * Boxed and unchecked, so null, zero and negative values are all kept as given.
     */
    private Long estDuration;
    /**
     * The estimated start and finish dates and times are four separate strings, never parsed or
     * compared, so a finish before the start is not rejected here.
     */
    private String estFinishDate;
    private String estFinishTime;
    private String estStartDate;
    private String estStartTime;
    /**
     * Free text kept alongside lastState; nothing here requires it to be set only for a particular
     * state.
     */
    private String failDescription;
    /**
     * Like branches, fixtures, titles, dependencies and customerMultiple, a list of strings stored
     * by reference, so the caller's changes after setting show through the getter.
     */
    private List<String> fastTags;
    private List<String> fixtures;
    private String flow;
    /**
     * Null until set; this class does not generate ids.
     */
    private String id;
    private String incident;
    private TaskStateType lastState;
    private String name;
    /**
     * Primitive, so it is false until set; its getter uses the boolean form isNeedChecked.
     */
    private boolean needChecked;
    private String place;
    private TaskPriorityType priority;
    private String questionForm;
    /**
     * Holds TaskQuestionDTO items from the enclosing req package, stored by reference.
     */
    private List<TaskQuestionDTO> questions;
    private String reporter;
    /**
     * Boxed, so it reads null until set.
     */
    private Integer sequence;
    private String serviceRecipient;
    private String tag;
    /**
     * Kept separately from lastState; nothing here ties the offline state to the task state.
     */
    private TaskOfflineState taskOfflineState;
    private List<String> titles;
    private TaskType type;

    public List<String> getAssignedEmployees() {
        return assignedEmployees;
    }

    public String getAssignedTeam() {
        return assignedTeam;
    }

    public List<TaskAttachmentDTO> getAttachments() {
        return attachments;
    }

    public List<String> getBranches() {
        return branches;
    }

    public String getCategory() {
        return category;
    }

    public String getCheckedEmployee() {
        return checkedEmployee;
    }


    /**
     * Returns the boxed field directly, so unboxing the result into a boolean while it is unset
     * throws NullPointerException.
     */
    public Boolean getContinuous() {
        return isContinuous;
    }

    public List<String> getCustomerMultiple() {
        return customerMultiple;
    }

    public List<String> getDependencies() {
        return dependencies;
    }

    public String getDescription() {
        return description;
    }

    public Long getDeviceDate() {
        return deviceDate;
    }

    public Long getEstDuration() {
        return estDuration;
    }

    public String getEstFinishDate() {
        return estFinishDate;
    }

    public String getEstFinishTime() {
        return estFinishTime;
    }

    public String getEstStartDate() {
        return estStartDate;
    }

    public String getEstStartTime() {
        return estStartTime;
    }

    public String getFailDescription() {
        return failDescription;
    }

    public List<String> getFastTags() {
        return fastTags;
    }

    public List<String> getFixtures() {
        return fixtures;
    }

    public String getFlow() {
        return flow;
    }

    public String getId() {
        return id;
    }

    public String getIncident() {
        return incident;
    }

    public TaskStateType getLastState() {
        return lastState;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public TaskPriorityType getPriority() {
        return priority;
    }

    public String getQuestionForm() {
        return questionForm;
    }

    public List<TaskQuestionDTO> getQuestions() {
        return questions;
    }

    public String getReporter() {
        return reporter;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getServiceRecipient() {
        return serviceRecipient;
    }

    public String getTag() {
        return tag;
    }

    public TaskOfflineState getTaskOfflineState() {
        return taskOfflineState;
    }

    public List<String> getTitles() {
        return titles;
    }

    public TaskType getType() {
        return type;
    }

    /**
     * Reads the primitive field, so it never returns null.
     */
    public boolean isNeedChecked() {
        return needChecked;
    }

    public void setAssignedEmployees(List<String> assignedEmployees) {
        this.assignedEmployees = assignedEmployees;
    }

    public void setAssignedTeam(String assignedTeam) {
        this.assignedTeam = assignedTeam;
    }

    public void setAttachments(List<TaskAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setBranches(List<String> branches) {
        this.branches = branches;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCheckedEmployee(String checkedEmployee) {
        this.checkedEmployee = checkedEmployee;
    }

    /**
     * Assigns without "this." because the parameter name continuous differs from the field
     * isContinuous.
     */
    public void setContinuous(Boolean continuous) {
        isContinuous = continuous;
    }

    public void setCustomerMultiple(List<String> customerMultiple) {
        this.customerMultiple = customerMultiple;
    }

    public void setDependencies(List<String> dependencies) {
        this.dependencies = dependencies;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceDate(Long deviceDate) {
        this.deviceDate = deviceDate;
    }

    public void setEstDuration(Long estDuration) {
        this.estDuration = estDuration;
    }

    public void setEstFinishDate(String estFinishDate) {
        this.estFinishDate = estFinishDate;
    }

    public void setEstFinishTime(String estFinishTime) {
        this.estFinishTime = estFinishTime;
    }

    public void setEstStartDate(String estStartDate) {
        this.estStartDate = estStartDate;
    }

    public void setEstStartTime(String estStartTime) {
        this.estStartTime = estStartTime;
    }

    public void setFailDescription(String failDescription) {
        this.failDescription = failDescription;
    }

    public void setFastTags(List<String> fastTags) {
        this.fastTags = fastTags;
    }

    public void setFixtures(List<String> fixtures) {
        this.fixtures = fixtures;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncident(String incident) {
        this.incident = incident;
    }

    public void setLastState(TaskStateType lastState) {
        this.lastState = lastState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedChecked(boolean needChecked) {
        this.needChecked = needChecked;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPriority(TaskPriorityType priority) {
        this.priority = priority;
    }

    public void setQuestionForm(String questionForm) {
        this.questionForm = questionForm;
    }

    public void setQuestions(List<TaskQuestionDTO> questions) {
        this.questions = questions;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setServiceRecipient(String serviceRecipient) {
        this.serviceRecipient = serviceRecipient;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTaskOfflineState(TaskOfflineState taskOfflineState) {
        this.taskOfflineState = taskOfflineState;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setType(TaskType type) {
        this.type = type;
    }
}
