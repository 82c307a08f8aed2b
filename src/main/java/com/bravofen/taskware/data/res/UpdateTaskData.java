/*
 * Gathers the attributes of a task into one serializable bean: identity, type and state, the
 * people and team involved, place, branches, tag, customer, comments, questions, attachments,
 * dependencies, and planned and actual times. Each field is read and written only through its own
 * getter and setter, which store and return references without copying or validation, so lists and
 * arrays handed in stay shared with the caller. The only preset value is timeType, which starts as
 * MINUTE. Every other reference field starts null, and every primitive starts at 0 or false.
 */
package com.bravofen.taskware.data.res;

import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.enums.TimeType;
import com.bravofen.taskware.data.res.task.TaskAttachment;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskComment;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskGroup;
import com.bravofen.taskware.data.res.task.TaskPlan;
import com.bravofen.taskware.data.res.task.TaskQuestion;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole object graph, so the referenced Employee, Team, Place, Tag
 * and other nested objects, and the elements of its lists and arrays, must also be serializable. A
 * non-serializable element makes writing fail with NotSerializableException.
 */
public class UpdateTaskData implements Serializable {
    private String id;
    private String name;
    private String description;
    private TaskType type; //Тип задачи
    private TaskStateType lastState;
    private Employee reporter; //отправитель
    private Employee assignedEmployee; //Исполнитель
    private Team assignedTeam;
    private Employee checkedEmployee;
    private List<Title> titles;
    private Place place;
    private List<Branch> branches;
    private List<Fixture> fixtures;
    private TaskGroup group;
    private Tag tag;
    private EventType eventType;
    private Customer customer;
    private ServiceRecipient serviceRecipient;
    private List<TaskComment> comments;
    /**
     * Primitive booleans default to false, so a value that was never set reads the same as an
     * explicit false.
     */
    private boolean needChecked;
    private TaskPriorityType priority; //Приоритет Задачи
    private List<TaskData> dependencies;
    /**
     * Start and finish times are kept as strings. The class neither parses nor compares them, so
     * their format and order are up to the caller.
     */
    private String startTime;
    private String finishTime;
    /**
     * duration is a nullable Long while estDuration is a primitive long. An unset duration reads
     * as null and an unset estDuration as 0, so the result of getDuration must be null-checked
     * before unboxing.
     */
    private Long duration;
    /**
     * Preset to MINUTE, so an object built without calling setTimeType still reports a unit.
     * setTimeType(null) replaces it with null.
     */
    private TimeType timeType = TimeType.MINUTE;
    private long estDuration;
    private List<TaskAttachment> attachments;
    private List<TaskQuestion> questions; // Вопросы задачи
    /**
     * Plain int with no range check; it starts at 0 and accepts negative values.
     */
    private int repeatCount;
    /**
     * The field is named isContinuous, but its accessors are isContinuous() and
     * setContinuous(boolean), so JavaBeans-style introspection sees the property as continuous.
     */
    private boolean isContinuous;
    private String estStartTime;
    private String estStartDate;
    /**
     * The integer minute fields sit beside the string time and date fields and are stored on their
     * own. No method keeps them in step, so callers must set both forms together.
     */
    private int estStartTimeMinute;
    private String estFinishTime;
    private String estFinishDate;
    private int estFinishTimeMinute;
    /**
     * Media are held in four arrays, separate from the attachments list. Each may be null when
     * never set, so check for null before reading its length.
     */
    private TaskAttachmentsMedia[] mediaSound;
    private TaskAttachmentsMedia[] mediaVideo;
    private TaskAttachmentsMedia[] mediaPhoto;
    private TaskAttachmentsMedia[] mediaOther;
    private TaskPlan plan;

    public Employee getAssignedEmployee() {
        return assignedEmployee;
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

    public Employee getCheckedEmployee() {
        return checkedEmployee;
    }

    public List<TaskComment> getComments() {
        return comments;
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * Returns the stored list reference, so adding or removing dependencies through it changes
     * this object directly.
     */
    public List<TaskData> getDependencies() {
        return dependencies;
    }

    public String getDescription() {
        return description;
    }

    public Long getDuration() {
        return duration;
    }

    public long getEstDuration() {
        return estDuration;
    }

    public String getEstFinishDate() {
        return estFinishDate;
    }

    public String getEstFinishTime() {
        return estFinishTime;
    }

    public int getEstFinishTimeMinute() {
        return estFinishTimeMinute;
    }

    public String getEstStartDate() {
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

    public String getFinishTime() {
        return finishTime;
    }

    public List<Fixture> getFixtures() {
        return fixtures;
    }

    public TaskGroup getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public TaskStateType getLastState() {
        return lastState;
    }

    /**
     * Returns the array itself, so writing to its elements changes this object's media.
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

    public Place getPlace() {
        return place;
    }

    public TaskPlan getPlan() {
        return plan;
    }

    public TaskPriorityType getPriority() {
        return priority;
    }

    public List<TaskQuestion> getQuestions() {
        return questions;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public Employee getReporter() {
        return reporter;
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

    public TimeType getTimeType() {
        return timeType;
    }

    public List<Title> getTitles() {
        return titles;
    }

    public TaskType getType() {
        return type;
    }

    public boolean isContinuous() {
        return isContinuous;
    }

    /**
     * Reads the needChecked flag. Together with checkedEmployee this is only stored data, and
     * nothing here requires one to be set when the other is.
     */
    public boolean isNeedChecked() {
        return needChecked;
    }

    public void setAssignedEmployee(Employee assignedEmployee) {
        this.assignedEmployee = assignedEmployee;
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

    public void setCheckedEmployee(Employee checkedEmployee) {
        this.checkedEmployee = checkedEmployee;
    }

    public void setComments(List<TaskComment> comments) {
        this.comments = comments;
    }

    /**
     * Sets the isContinuous field. The parameter name differs from the field, so the assignment
     * needs no this qualifier.
     */
    public void setContinuous(boolean continuous) {
        isContinuous = continuous;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setDependencies(List<TaskData> dependencies) {
        this.dependencies = dependencies;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Accepts null, which clears the actual duration. By contrast, setEstDuration takes a
     * primitive parameter that cannot be null.
     */
    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEstDuration(long estDuration) {
        this.estDuration = estDuration;
    }

    public void setEstFinishDate(String estFinishDate) {
        this.estFinishDate = estFinishDate;
    }

    public void setEstFinishTime(String estFinishTime) {
        this.estFinishTime = estFinishTime;
    }

    public void setEstFinishTimeMinute(int estFinishTimeMinute) {
        this.estFinishTimeMinute = estFinishTimeMinute;
    }

    public void setEstStartDate(String estStartDate) {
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

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFixtures(List<Fixture> fixtures) {
        this.fixtures = fixtures;
    }

    public void setGroup(TaskGroup group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastState(TaskStateType lastState) {
        this.lastState = lastState;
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

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setPlan(TaskPlan plan) {
        this.plan = plan;
    }

    public void setPriority(TaskPriorityType priority) {
        this.priority = priority;
    }

    public void setQuestions(List<TaskQuestion> questions) {
        this.questions = questions;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setReporter(Employee reporter) {
        this.reporter = reporter;
    }

    public void setServiceRecipient(ServiceRecipient serviceRecipient) {
        this.serviceRecipient = serviceRecipient;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the Tag reference as given. If that Tag is later sorted through Tag.compareTo, it
     * needs a non-null name and id.
     */
    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    public void setTitles(List<Title> titles) {
        this.titles = titles;
    }

    /**
     * Only the type changes. lastState and the other fields keep their values, since each setter
     * touches just one field.
     */
    public void setType(TaskType type) {
        this.type = type;
    }
}
