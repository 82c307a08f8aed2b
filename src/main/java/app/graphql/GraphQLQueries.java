package app.graphql;

import com.bravofen.taskware.data.enums.TaskType;

/**
 * Builders for the GraphQL query texts the app posts to /api/v1/query. Each builder gives one
 * root field with its selection; callers join several with commas and wrap them with
 * GraphQLQuery.build. The answers are read back under the same root names.
 */
public final class GraphQLQueries {

    /** An employee as the pickers, chips and rows show it. */
    private static final String EMPLOYEE_FIELDS = "{ id email firstName lastName image phoneNumber }";

    /** A task as the list rows show it. */
    private static final String TASK_ROW_FIELDS = "{ id name description type priority isContinuous issue lastState"
            + " branches { id name } customers { id name } reporter { id firstName lastName } group { id } tag { id name }"
            + " eventType { id name } estStartDate estFinishDate duration createdDateTime }";

    /** A task with everything its detail, edit and answer screens read. */
    private static final String TASK_FIELDS = "{ id name description type priority isContinuous issue needChecked"
            + " lastState createdDateTime estStartDate estStartTime estStartTimeMinute estFinishDate estFinishTime"
            + " estFinishTimeMinute startTime finishTime duration estDuration timeType repeatCount sequence reportLink"
            + " failDescription score scoreType scoreDescription"
            + " reporter " + EMPLOYEE_FIELDS
            + " checkedEmployee " + EMPLOYEE_FIELDS
            + " assignedEmployees " + EMPLOYEE_FIELDS
            + " assignedTeam { id name } titles { id name } branches { id name } customers { id name }"
            + " place { id name } eventType { id name } category { id name } questionForm { id name }"
            + " tag { id name description type serialNumber radius latitude longitude locationControl locationTimeout }"
            + " attachments { id link type } dependencies { id name type lastState }"
            + " group { id name percent } container { id }"
            + " plan { id name description schedules { id cronTime cronDescription repeatStartDate repeatFinishDate"
            + " repeatDailyStartTime repeatDailyFinishTime } }"
            + " flow { id name doneRestricted steps { id name color comment doneAllow startAllow"
            + " allowedSteps { id name color comment doneAllow startAllow } } }"
            + " lastStateFlow { id name color comment doneAllow startAllow allowedSteps { id name color comment doneAllow startAllow } }"
            + " comments { id text createdDateTime employee { id firstName lastName image } }"
            + " questions { id type name isSelectionRequired isNoteRequired isPhotoRequired isVideoRequired"
            + " isDocumentRequired taskId answer answerSingle questionIndex valid groupId groupName groupIndex"
            + " textCriteria { length } decimalNumberCriteria { id min max } signedNumberCriteria { min max }"
            + " dateCriteria { id min max } timeCriteria { min max } datetimeCriteria { id min max }"
            + " selections { id name checked point pointDisable }"
            + " photos { id photo employee { id } } videos { id video employee { id } }"
            + " documents { id document employee { id } }"
            + " comments { id comment createdDateTime employee { id firstName lastName image } } } }";

    /** A task with its group, as the task-with-group roots answer. */
    private static final String TASK_WITH_GROUP_FIELDS = "{ id type description"
            + " taskGroup { id name percent tasks " + TASK_ROW_FIELDS + " }"
            + " task " + TASK_ROW_FIELDS + " }";

    private GraphQLQueries() {
    }

    /** The branches (filterBranches). */
    public static String branchesQuery() {
        return "filterBranches(criteria: { description: \"\" }) { id name }";
    }

    /** The tasks that start on a tag scan (filterUnPlannedOnlyRealtimeTaskWithGroup). */
    public static String buildTaskGroupQuery(String description) {
        return "filterUnPlannedOnlyRealtimeTaskWithGroup(criteria: { description: " + quote(description) + " }) {"
                + " id type description"
                + " taskGroup { id name percent tasks " + TASK_FIELDS + " }"
                + " task " + TASK_FIELDS + " }";
    }

    /** The employees (filterEmployees). */
    public static String employeesQuery() {
        return "filterEmployees(criteria: { description: \"\" }) " + EMPLOYEE_FIELDS;
    }

    /** The event types (filterEventTypes). */
    public static String eventTypesQuery() {
        return "filterEventTypes(criteria: { description: \"\" }) { id name }";
    }

    /** The instant tasks a task may depend on (filterUnPlannedOnlyRealtimeTaskWithGroup). */
    public static String filterQuery(String description) {
        return "filterUnPlannedOnlyRealtimeTaskWithGroup(criteria: { description: " + quote(description) + " }) "
                + TASK_WITH_GROUP_FIELDS;
    }

    /**
     * One page of the paginated task root named root, newest update first. Unset filters are left
     * out (the ids) or sent as null (the enums).
     */
    public static String filterTasks(String root, int page, int rowsPerPage, boolean descending, TaskType taskType,
                                     String employeeChecked, String employeeAssigned, String employeeReported,
                                     String taskStateType, String taskPriorityType, String team, String title,
                                     String branch, String startDate, String endDate) {
        return root + "(criteria: { description: null"
                + " taskType: " + (taskType != null ? taskType.name() : null)
                + optional("team", team)
                + optional("title", title)
                + optional("branch", branch)
                + optional("employeeChecked", employeeChecked)
                + optional("employeeAssigned", employeeAssigned)
                + optional("employeeReported", employeeReported)
                + " taskStateType: " + taskStateType
                + " taskPriorityType: " + taskPriorityType
                + optional("startDate", startDate)
                + optional("endDate", endDate)
                + " } pagination: { page: " + page + " rowsPerPage: " + rowsPerPage
                + " descending: " + descending + " sortBy: \"updatedDateTime\" }) {"
                + " pageInfo { totalPages totalElements numberOfElements pageNumber pageSize }"
                + " content " + TASK_WITH_GROUP_FIELDS + " }";
    }

    /** The employees a task can be assigned to (filterEmployees). */
    public static String getEmployees() {
        return employeesQuery();
    }

    /** One task with all its details (task). */
    public static String getTaskQuery(String taskId) {
        return taskById(taskId);
    }

    /** One task with all its details (task). */
    public static String taskById(String taskId) {
        return "task(id: " + quote(taskId) + ") " + TASK_FIELDS;
    }

    /** One task with all its details (task). */
    public static String taskDetailsQuery(String taskId) {
        return taskById(taskId);
    }

    /** One task with all its details (task). */
    public static String taskQuery(String taskId) {
        return taskById(taskId);
    }

    /** The teams (filterTeams). */
    public static String teamsQuery() {
        return "filterTeams(criteria: { description: \"\" }) { id name }";
    }

    /** The titles (filterTitles). */
    public static String titlesQuery() {
        return "filterTitles(criteria: { description: \"\" }) { id name }";
    }

    private static String optional(String name, String value) {
        return value != null ? " " + name + ": " + quote(value) : "";
    }

    /** A GraphQL string literal, or null. */
    private static String quote(String value) {
        if (value == null) {
            return "null";
        }
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
