/*
 * Carries the full record of one task as a mutable bean: name and description, assigned people and
 * team, estimated and actual timing, branches, customers and place, flow and state, score,
 * questions, comments and media. Every method only reads or replaces one field, with no
 * validation, conversion or copying, so lists, arrays and Dates passed in or handed out stay
 * shared with the caller. Through dependencies and plan the object can reach other TaskData
 * instances, and Java serialization writes that whole reachable graph.
 */
package com.bravofen.taskware.data.res.task;

import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.enums.TimeType;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.data.res.Fixture;
import com.bravofen.taskware.data.res.Flow;
import com.bravofen.taskware.data.res.FlowStep;
import com.bravofen.taskware.data.res.Place;
import com.bravofen.taskware.data.res.ServiceRecipient;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.questionform.QuestionForm;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializing an instance also writes every non-null referenced object, so Employee, Team,
 * TaskPlan and the other field types must be serializable too, or writing fails with
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class structure, and adding or removing a field changes it.
 */
public class TaskData implements Serializable {
    /**
     * Kept apart from personnel, which has the same element type. Each list has its own setter,
     * and nothing here copies entries from one to the other.
     */
    private List<Employee> assignedEmployees;
    private Team assignedTeam;
    private List<TaskAttachment> attachments;
    private List<Branch> branches;
    private TaskCategory category;
    private Employee checkedEmployee;
    /**
     * TaskComment compares by creation time, so Collections.sort on this list puts the oldest
     * comment first. Every element then needs a non-null createdDateTime, or the sort throws
     * NullPointerException.
     */
    private List<TaskComment> comments;
    private TaskWithGroup container;
    private Date createdDateTime;
    private List<Customer> customers;
    /**
     * A task can list other tasks here, including one that lists this task back. Java
     * serialization writes each object once and reuses its handle for later references, so such
     * cycles round-trip without endless recursion.
     */
    private List<TaskData> dependencies;
    private String description;
    /**
     * Boxed Long, so null means the value was never set. Unboxing a null value, as in long d =
     * getDuration(), throws NullPointerException.
     */
    private Long duration;
    private Long estDuration;
    /**
     * The estimated finish date, finish time string and finish minute are three independent
     * fields, as are the three estimated start fields. Each setter writes only its own field, so
     * keeping them consistent is up to the caller.
     */
    private Date estFinishDate;
    private String estFinishTime;
    /**
     * Primitive int, so it reads 0 until set and cannot tell an unset minute apart from a real
     * zero, unlike the boxed duration fields.
     */
    private int estFinishTimeMinute;
    private Date estStartDate;
    private String estStartTime;
    private int estStartTimeMinute;
    private EventType eventType;
    private String failDescription;
    private List<String> fastTags;
    private String finishTime;
    private List<Fixture> fixtures;
    private Flow flow;
    private TaskGroup group;
    private String id;
    /**
     * With the getter isContinuous() and the setter setContinuous(), JavaBeans introspection
     * exposes this field as the property continuous, not isContinuous. This matters to anything
     * that binds by property name.
     */
    private boolean isContinuous;
    private boolean issue;
    private List<Branch> lastBranches;
    private Customer lastCustomer;
    private Tag lastMatchedTag;
    private TaskStateType lastState;
    private FlowStep lastStateFlow;
    /**
     * Media is split into four arrays, and each element also carries its own AttachmentMediaType,
     * which the setters do not inspect. Arrays.sort on any of them orders entries by server path
     * ignoring case, with null paths last.
     */
    private TaskAttachmentsMedia[] mediaOther;
    private TaskAttachmentsMedia[] mediaPhoto;
    private TaskAttachmentsMedia[] mediaSound;
    private TaskAttachmentsMedia[] mediaVideo;
    private String name;
    private boolean needChecked;
    private List<Employee> personnel;
    private Place place;
    /**
     * TaskPlan itself holds a TaskData, so a task and its plan can point at each other, and the
     * serialized graph then includes both.
     */
    private TaskPlan plan;
    private TaskPriorityType priority;
    private QuestionForm questionForm;
    private List<TaskQuestion> questions;
    /**
     * Primitive int, so it is 0 on a new instance rather than null.
     */
    private int repeatCount;
    private String reportLink;
    private Employee reporter;
    /**
     * score, scoreType and sequence are boxed and start null. Code that unboxes them, for example
     * float s = getScore(), throws NullPointerException until a value is set.
     */
    private Float score;
    private String scoreDescription;
    private Integer scoreType;
    private Integer sequence;
    private ServiceRecipient serviceRecipient;
    private String startTime;
    private Tag tag;
    private TaskWithGroupType taskWithGroupType;
    private List<Title> titles;
    private TaskType type;
    /**
     * The only field given an initial value. A new TaskData reports MINUTE from getTimeType()
     * until setTimeType is called, and passing null there replaces the default with null.
     */
    private TimeType timeType = TimeType.MINUTE;

    /**
     * Returns the stored list itself, not a copy, so adding or removing employees through the
     * result changes this task. It is null until setAssignedEmployees is called.
     */
    public List<Employee> getAssignedEmployees() {
        return assignedEmployees;
    }

    public Team getAssignedTeam() {
        return assignedTeam;
    }

    public List<TaskAttachment> getAttachments() {
        return attachments;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public TaskCategory getCategory() {
        return category;
    }

    public Employee getCheckedEmployee() {
        return checkedEmployee;
    }

    public List<TaskComment> getComments() {
        return comments;
    }

    public TaskWithGroup getContainer() {
        return container;
    }

    /**
     * Returns the stored Date instance, so calling setTime on it also moves this task's creation
     * time.
     */
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public List<TaskData> getDependencies() {
        return dependencies;
    }

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getEstDuration() {
        return estDuration;
    }

    public Date getEstFinishDate() {
        return estFinishDate;
    }

    public String getEstFinishTime() {
        return estFinishTime;
    }

    public int getEstFinishTimeMinute() {
        return estFinishTimeMinute;
    }

    public Date getEstStartDate() {
        return estStartDate;
    }

    public String getEstStartTime() {
        return estStartTime;
    }

    public int getEstStartTimeMinute() {
        return estStartTimeMinute;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getFailDescription() {
        return failDescription;
    }

    public List<String> getFastTags() {
        return fastTags;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public List<Fixture> getFixtures() {
        return fixtures;
    }

    public Flow getFlow() {
        return flow;
    }

    public TaskGroup getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public List<Branch> getLastBranches() {
        return lastBranches;
    }

    public Customer getLastCustomer() {
        return lastCustomer;
    }

    public Tag getLastMatchedTag() {
        return lastMatchedTag;
    }

    public TaskStateType getLastState() {
        return lastState;
    }

    public FlowStep getLastStateFlow() {
        return lastStateFlow;
    }

    /**
     * Hands back the array itself, so writing an element through it replaces the attachment held
     * by this task.
     */
    public TaskAttachmentsMedia[] getMediaOther() {
        return mediaOther;
    }

    public TaskAttachmentsMedia[] getMediaPhoto() {
        return mediaPhoto;
    }

    public TaskAttachmentsMedia[] getMediaSound() {
        return mediaSound;
    }

    public TaskAttachmentsMedia[] getMediaVideo() {
        return mediaVideo;
    }

    public String getName() {
        return name;
    }

    public List<Employee> getPersonnel() {
        return personnel;
    }

    public Place getPlace() {
        return place;
    }

    public TaskPlan getPlan() {
        return plan;
    }

    public TaskPriorityType getPriority() {
        return priority;
    }

    public QuestionForm getQuestionForm() {
        return questionForm;
    }

    public List<TaskQuestion> getQuestions() {
        return questions;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public String getReportLink() {
        return reportLink;
    }

    public Employee getReporter() {
        return reporter;
    }

    public Float getScore() {
        return score;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public Integer getScoreType() {
        return scoreType;
    }

    public Integer getSequence() {
        return sequence;
    }

    public ServiceRecipient getServiceRecipient() {
        return serviceRecipient;
    }

    public String getStartTime() {
        return startTime;
    }

    public Tag getTag() {
        return tag;
    }

    public TaskWithGroupType getTaskWithGroupType() {
        return taskWithGroupType;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public List<Title> getTitles() {
        return titles;
    }

    public TaskType getType() {
        return type;
    }

    /**
     * Reads the field named isContinuous, which is false on a new instance.
     */
    public boolean isContinuous() {
        return isContinuous;
    }

    public boolean isIssue() {
        return issue;
    }

    public boolean isNeedChecked() {
        return needChecked;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here. Null is stored as given.
     */
    public void setAssignedEmployees(List<Employee> assignedEmployees) {
        this.assignedEmployees = assignedEmployees;
    }

    public void setAssignedTeam(Team assignedTeam) {
        this.assignedTeam = assignedTeam;
    }

    public void setAttachments(List<TaskAttachment> attachments) {
        this.attachments = attachments;
    }

    public void setBranches(List<Branch> branches) {
        this.branches = branches;
    }

    public void setCategory(TaskCategory category) {
        this.category = category;
    }

    public void setCheckedEmployee(Employee checkedEmployee) {
        this.checkedEmployee = checkedEmployee;
    }

    public void setComments(List<TaskComment> comments) {
        this.comments = comments;
    }

    public void setContainer(TaskWithGroup container) {
        this.container = container;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what targets the field.
     * Without it, the assignment would only overwrite the parameter.
     */
    public void setContinuous(boolean isContinuous) {
        this.isContinuous = isContinuous;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public void setDependencies(List<TaskData> dependencies) {
        this.dependencies = dependencies;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEstDuration(Long estDuration) {
        this.estDuration = estDuration;
    }

    public void setEstFinishDate(Date estFinishDate) {
        this.estFinishDate = estFinishDate;
    }

    public void setEstFinishTime(String estFinishTime) {
        this.estFinishTime = estFinishTime;
    }

    public void setEstFinishTimeMinute(int estFinishTimeMinute) {
        this.estFinishTimeMinute = estFinishTimeMinute;
    }

    public void setEstStartDate(Date estStartDate) {
        this.estStartDate = estStartDate;
    }

    public void setEstStartTime(String estStartTime) {
        this.estStartTime = estStartTime;
    }

    public void setEstStartTimeMinute(int estStartTimeMinute) {
        this.estStartTimeMinute = estStartTimeMinute;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setFailDescription(String failDescription) {
        this.failDescription = failDescription;
    }

    public void setFastTags(List<String> fastTags) {
        this.fastTags = fastTags;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFixtures(List<Fixture> fixtures) {
        this.fixtures = fixtures;
    }

    public void setFlow(Flow flow) {
        this.flow = flow;
    }

    public void setGroup(TaskGroup group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue(boolean issue) {
        this.issue = issue;
    }

    public void setLastBranches(List<Branch> lastBranches) {
        this.lastBranches = lastBranches;
    }

    public void setLastCustomer(Customer lastCustomer) {
        this.lastCustomer = lastCustomer;
    }

    public void setLastMatchedTag(Tag lastMatchedTag) {
        this.lastMatchedTag = lastMatchedTag;
    }

    public void setLastState(TaskStateType lastState) {
        this.lastState = lastState;
    }

    public void setLastStateFlow(FlowStep lastStateFlow) {
        this.lastStateFlow = lastStateFlow;
    }

    public void setMediaOther(TaskAttachmentsMedia[] mediaOther) {
        this.mediaOther = mediaOther;
    }

    public void setMediaPhoto(TaskAttachmentsMedia[] mediaPhoto) {
        this.mediaPhoto = mediaPhoto;
    }

    public void setMediaSound(TaskAttachmentsMedia[] mediaSound) {
        this.mediaSound = mediaSound;
    }

    public void setMediaVideo(TaskAttachmentsMedia[] mediaVideo) {
        this.mediaVideo = mediaVideo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedChecked(boolean needChecked) {
        this.needChecked = needChecked;
    }

    public void setPersonnel(List<Employee> personnel) {
        this.personnel = personnel;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setPlan(TaskPlan plan) {
        this.plan = plan;
    }

    public void setPriority(TaskPriorityType priority) {
        this.priority = priority;
    }

    public void setQuestionForm(QuestionForm questionForm) {
        this.questionForm = questionForm;
    }

    public void setQuestions(List<TaskQuestion> questions) {
        this.questions = questions;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setReportLink(String reportLink) {
        this.reportLink = reportLink;
    }

    public void setReporter(Employee reporter) {
        this.reporter = reporter;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }

    public void setScoreType(Integer scoreType) {
        this.scoreType = scoreType;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setServiceRecipient(ServiceRecipient serviceRecipient) {
        this.serviceRecipient = serviceRecipient;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public void setTaskWithGroupType(TaskWithGroupType taskWithGroupType) {
        this.taskWithGroupType = taskWithGroupType;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    public void setTitles(List<Title> titles) {
        this.titles = titles;
    }

    public void setType(TaskType type) {
        this.type = type;
    }
}
