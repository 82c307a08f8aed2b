/*
 * The GraphQL data fetchers of the local server (part of the local replacement of the app's servers):
 * the root fields with their filters and paging, and the fields worked out from other tables (a
 * task's comments and questions, a group's tasks and progress, chat sessions, messages and unseen
 * counts, a calendar of planned tasks).
 */
package taskware.server;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.TypeRuntimeWiring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Queries {

    /** Task states after which a task is in the archive. */
    static final Set<String> CLOSED_STATES = new HashSet<>(Arrays.asList("Done", "Fail", "Cancel", "Close"));

    /** The criteria names the app's task filters use, and the task fields they test. */
    private static final Map<String, String> TASK_CRITERIA = new LinkedHashMap<>();

    static {
        for (String key : new String[]{"control", "controlId", "checkedEmployee", "employeeChecked"}) {
            TASK_CRITERIA.put(key, "checkedEmployee");
        }
        for (String key : new String[]{"responsible", "responsibleId", "assignedEmployee", "assignedEmployees", "employee",
                "employeeAssigned"}) {
            TASK_CRITERIA.put(key, "assignedEmployees");
        }
        for (String key : new String[]{"reporting", "reportingId", "reporter", "employeeReported"}) {
            TASK_CRITERIA.put(key, "reporter");
        }
        for (String key : new String[]{"state", "states", "status", "lastState", "taskStateType"}) {
            TASK_CRITERIA.put(key, "lastState");
        }
        for (String key : new String[]{"priority", "priorities", "taskPriorityType"}) {
            TASK_CRITERIA.put(key, "priority");
        }
        for (String key : new String[]{"team", "teamId", "assignedTeam"}) {
            TASK_CRITERIA.put(key, "assignedTeam");
        }
        for (String key : new String[]{"title", "titleId", "titles", "skill"}) {
            TASK_CRITERIA.put(key, "titles");
        }
        for (String key : new String[]{"branch", "branchId", "branches", "unit"}) {
            TASK_CRITERIA.put(key, "branches");
        }
        for (String key : new String[]{"type", "taskType"}) {
            TASK_CRITERIA.put(key, "type");
        }
        for (String key : new String[]{"place", "placeId"}) {
            TASK_CRITERIA.put(key, "place");
        }
        for (String key : new String[]{"tag", "tagId"}) {
            TASK_CRITERIA.put(key, "tag");
        }
        TASK_CRITERIA.put("issue", "issue");
        TASK_CRITERIA.put("group", "group");
        TASK_CRITERIA.put("eventType", "eventType");
    }

    private final ServerData data;

    Queries(ServerData data) {
        this.data = data;
    }

    /** The table that holds the rows of a schema type. */
    static String tableOf(String typeName) {
        switch (typeName) {
            case "TaskData":
                return "task";
            case "Employee": case "Branch": case "Customer": case "Title": case "Team": case "Tag": case "Place":
            case "EventType": case "Flow": case "FlowStep": case "TaskWithGroup": case "TaskGroup": case "TaskCategory":
            case "QuestionForm": case "Fixture": case "ServiceRecipient": case "TaskPlan": case "RecordIncident":
            case "ChatGroup": case "ChatGroupMessage": case "ChatSession": case "ChatMessage": case "Role":
            case "PttChannel": case "TaskQuestion":
                return Character.toLowerCase(typeName.charAt(0)) + typeName.substring(1);
            default:
                return null;
        }
    }

    void wire(RuntimeWiring.Builder wiring) {
        TypeRuntimeWiring.Builder query = TypeRuntimeWiring.newTypeWiring("Query");
        list(query, "filterEmployees", "employee", "firstName", "lastName", "email");
        list(query, "filterCustomers", "customer", "name");
        list(query, "filterBranches", "branch", "name", "address");
        list(query, "filterTitles", "title", "name");
        list(query, "filterTeams", "team", "name");
        list(query, "filterTags", "tag", "name", "serialNumber", "description");
        list(query, "filterPlaces", "place", "name");
        list(query, "filterEventTypes", "eventType", "name", "typeName");
        list(query, "filterQuestionForms", "questionForm", "name");
        query.dataFetcher("taskCategories", env -> orgRows(env, "taskCategory"));
        query.dataFetcher("flows", env -> orgRows(env, "flow"));
        for (String root : new String[]{"employee", "chatSession", "chatGroup", "taskWithGroup", "task", "taskGroup",
                "questionForm", "recordIncident"}) {
            String table = tableOf(Character.toUpperCase(root.charAt(0)) + root.substring(1));
            query.dataFetcher(root, env -> data.get(table == null ? "task" : table, env.getArgument("id")));
        }
        query.dataFetcher("filterChatGroupMessageStatuses", env -> {
            Map<String, Object> criteria = criteria(env);
            return data.find("chatGroupMessageStatus", row -> matchesAll(row, criteria, Collections.emptyMap()));
        });
        taskRoot(query, "filterUnPlannedOnlyRealtimeTaskWithGroup", false, this::realtime);
        taskRoot(query, "filterTaskWithGroups", false, (twg, caller) -> true);
        taskRoot(query, "filterWithPaginatePoolTaskWithGroup", true, (twg, caller) -> open(twg) && unassigned(twg));
        taskRoot(query, "filterWithPaginateReportedTaskWithGroup", true,
                (twg, caller) -> open(twg) && ServerData.ids(task(twg).get("reporter")).contains(caller.id));
        taskRoot(query, "filterWithPaginateUnPlannedOnlyRealtimeTaskWithGroup", true, this::realtime);
        taskRoot(query, "filterWithPaginateUnPlannedOnlyContinuousTaskWithGroup", true,
                (twg, caller) -> open(twg) && kind(twg).startsWith("Continuous"));
        taskRoot(query, "filterWithPaginatePlannedTaskWithGroup", true,
                (twg, caller) -> open(twg) && kind(twg).startsWith("Planned"));
        taskRoot(query, "filterWithPaginateAssignedTaskWithGroup", true, (twg, caller) -> open(twg) && assignedTo(twg, caller));
        taskRoot(query, "filterWithPaginateArchiveTaskWithGroup", true, (twg, caller) -> !open(twg));
        query.dataFetcher("filterWithPaginateRecordIncidents", env -> {
            Map<String, Object> criteria = criteria(env);
            Map<String, String> aliases = new LinkedHashMap<>();
            aliases.put("branchId", "branch");
            aliases.put("employeeId", "employee");
            aliases.put("eventTypeId", "eventType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : orgRows(env, "recordIncident")) {
                if (described(row, criteria, "explanation") && matchesAll(row, criteria, aliases)
                        && inDates(row.get("incidentTime"), criteria)) {
                    rows.add(row);
                }
            }
            return page(rows, env, "incidentTime");
        });
        query.dataFetcher("employeesWithPlannedTasks", this::calendar);
        wiring.type(query);

        wiring.type(TypeRuntimeWiring.newTypeWiring("Employee")
                .dataFetcher("chatSessions", env -> {
                    String id = id(env.getSource());
                    List<Map<String, Object>> rows = data.find("chatSession", s -> ServerData.ids(s.get("owner")).contains(id)
                            || ServerData.ids(s.get("attendee")).contains(id));
                    rows.sort(GraphQLApi.byField("updatedDateTime").reversed());
                    return rows;
                })
                .dataFetcher("chatGroups", env -> {
                    String id = id(env.getSource());
                    return data.find("chatGroup", g -> ServerData.ids(g.get("employees")).contains(id));
                }));
        wiring.type(TypeRuntimeWiring.newTypeWiring("ChatSession")
                .dataFetcher("chatMessages", env -> {
                    // newest first: the sessions list shows the first as the last message
                    List<Map<String, Object>> rows = data.find("chatMessage", m -> id(env.getSource()).equals(m.get("session")));
                    rows.sort(GraphQLApi.byField("timestamp").reversed());
                    return rows;
                })
                .dataFetcher("unseenMessageCount", env -> {
                    String me = GraphQLApi.caller(env).id;
                    return data.find("chatMessage", m -> id(env.getSource()).equals(m.get("session"))
                            && ServerData.ids(m.get("receiver")).contains(me) && !ServerData.bool(m.get("seen"))).size();
                }));
        wiring.type(TypeRuntimeWiring.newTypeWiring("ChatGroup")
                // the members but the caller, as the new-chat screen leaves him out and the group detail adds him
                .dataFetcher("employees", env -> {
                    String me = GraphQLApi.caller(env).id;
                    List<String> members = ServerData.ids(env.<Map<String, Object>>getSource().get("employees"));
                    return data.find("employee", e -> !id(e).equals(me) && members.contains(id(e)));
                })
                .dataFetcher("chatGroupMessages", env -> groupMessages(id(env.getSource())))
                .dataFetcher("lastChatGroupMessage", env -> {
                    List<Map<String, Object>> messages = groupMessages(id(env.getSource()));
                    return messages.isEmpty() ? null : messages.get(messages.size() - 1);
                })
                .dataFetcher("unseenMessageCount", env -> {
                    String me = GraphQLApi.caller(env).id;
                    Set<String> messages = new HashSet<>();
                    for (Map<String, Object> m : groupMessages(id(env.getSource()))) {
                        messages.add(id(m));
                    }
                    return data.find("chatGroupMessageStatus", s -> messages.contains(ServerData.str(s.get("chatGroupMessage")))
                            && ServerData.ids(s.get("attendee")).contains(me) && !ServerData.bool(s.get("seen"))).size();
                }));
        wiring.type(TypeRuntimeWiring.newTypeWiring("ChatGroupMessage")
                .dataFetcher("statusList", env -> data.find("chatGroupMessageStatus",
                        s -> id(env.getSource()).equals(ServerData.str(s.get("chatGroupMessage"))))));
        wiring.type(TypeRuntimeWiring.newTypeWiring("TaskGroup")
                .dataFetcher("tasks", env -> groupTasks(env.getSource()))
                .dataFetcher("percent", env -> {
                    List<Map<String, Object>> tasks = groupTasks(env.getSource());
                    if (tasks.isEmpty()) {
                        return 0;
                    }
                    int done = 0;
                    for (Map<String, Object> t : tasks) {
                        if (CLOSED_STATES.contains(ServerData.str(t.get("lastState")))) {
                            done++;
                        }
                    }
                    return Math.round(100f * done / tasks.size());
                }));
        wiring.type(TypeRuntimeWiring.newTypeWiring("TaskData")
                .dataFetcher("comments", env -> orStored(env, sorted(data.find("taskComment",
                        c -> id(env.getSource()).equals(c.get("task"))), "createdDateTime")))
                .dataFetcher("questions", env -> orStored(env, sorted(data.find("taskQuestion",
                        q -> id(env.getSource()).equals(q.get("task"))), "questionIndex")))
                .dataFetcher("container", env -> {
                    Map<String, Object> task = env.getSource();
                    if (task.get("container") != null) {
                        return data.get("taskWithGroup", ServerData.ids(task.get("container")).get(0));
                    }
                    List<Map<String, Object>> found = data.find("taskWithGroup", w -> id(task).equals(ServerData.str(w.get("task"))));
                    if (found.isEmpty() && task.get("group") != null) {
                        String group = ServerData.ids(task.get("group")).get(0);
                        found = data.find("taskWithGroup", w -> group.equals(ServerData.str(w.get("taskGroup"))));
                    }
                    return found.isEmpty() ? null : found.get(0);
                }));
        wiring.type(TypeRuntimeWiring.newTypeWiring("TaskQuestion")
                .dataFetcher("comments", env -> orStored(env, sorted(data.find("taskQuestionComment",
                        c -> id(env.getSource()).equals(c.get("taskQuestion"))), "createdDateTime"))));
        wiring.type(TypeRuntimeWiring.newTypeWiring("RecordIncident")
                .dataFetcher("incidentDetail", env -> orStored(env, data.find("recordIncidentDetail",
                        d -> id(env.getSource()).equals(d.get("recordIncident"))))));
        wiring.type(TypeRuntimeWiring.newTypeWiring("Customer")
                .dataFetcher("branches", env -> orStored(env, data.find("branch",
                        b -> id(env.getSource()).equals(ServerData.str(b.get("customerId")))))));
    }

    // ---- roots ----

    private void list(TypeRuntimeWiring.Builder query, String root, String table, String... textFields) {
        query.dataFetcher(root, env -> {
            Map<String, Object> criteria = criteria(env);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : orgRows(env, table)) {
                if (described(row, criteria, textFields) && matchesAll(row, criteria, Collections.emptyMap())) {
                    rows.add(row);
                }
            }
            if (hasPaging(env)) {
                return page(rows, env, textFields[0]).get("content");
            }
            return rows;
        });
    }

    private interface TaskTest {
        boolean test(Map<String, Object> taskWithGroup, RestApi.Caller caller);
    }

    private void taskRoot(TypeRuntimeWiring.Builder query, String root, boolean paged, TaskTest test) {
        query.dataFetcher(root, env -> {
            RestApi.Caller caller = GraphQLApi.caller(env);
            Map<String, Object> criteria = criteria(env);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> twg : orgRows(env, "taskWithGroup")) {
                if (test.test(twg, caller) && taskMatches(twg, criteria)) {
                    rows.add(twg);
                }
            }
            if (!paged) {
                rows.sort(GraphQLApi.byField("updatedDateTime").reversed());
                return rows;
            }
            return page(rows, env, "updatedDateTime");
        });
    }

    /** The tasks of a TaskWithGroup: its single task, and every task of its group (which may hold that one too). */
    private List<Map<String, Object>> tasksOf(Map<String, Object> twg) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        Map<String, Object> single = data.get("task", first(twg.get("task")));
        if (single != null) {
            tasks.add(single);
        }
        Map<String, Object> group = data.get("taskGroup", first(twg.get("taskGroup")));
        if (group != null) {
            groupTasks(group).stream().filter(t -> t != single).forEach(tasks::add);
        }
        return tasks;
    }

    private Map<String, Object> task(Map<String, Object> twg) {
        List<Map<String, Object>> tasks = tasksOf(twg);
        return tasks.isEmpty() ? new LinkedHashMap<>() : tasks.get(0);
    }

    private boolean open(Map<String, Object> twg) {
        List<Map<String, Object>> tasks = tasksOf(twg);
        for (Map<String, Object> t : tasks) {
            if (!CLOSED_STATES.contains(ServerData.str(t.get("lastState")))) {
                return true;
            }
        }
        return tasks.isEmpty();
    }

    private static String kind(Map<String, Object> twg) {
        String type = ServerData.str(twg.get("type"));
        return type == null ? "Task" : type;
    }

    private boolean realtime(Map<String, Object> twg, RestApi.Caller caller) {
        String kind = kind(twg);
        return open(twg) && !kind.startsWith("Planned") && !kind.startsWith("Continuous")
                && !ServerData.bool(task(twg).get("isContinuous"));
    }

    private boolean unassigned(Map<String, Object> twg) {
        for (Map<String, Object> t : tasksOf(twg)) {
            if (!ServerData.ids(t.get("assignedEmployees")).isEmpty() || t.get("assignedTeam") != null) {
                return false;
            }
        }
        return true;
    }

    private boolean assignedTo(Map<String, Object> twg, RestApi.Caller caller) {
        List<String> teams = ServerData.ids(caller.employee.get("team"));
        teams.addAll(ServerData.ids(caller.employee.get("teams")));
        for (Map<String, Object> team : data.all("team")) {
            if (ServerData.ids(team.get("employees")).contains(caller.id)) {
                teams.add(id(team));
            }
        }
        for (Map<String, Object> t : tasksOf(twg)) {
            if (ServerData.ids(t.get("assignedEmployees")).contains(caller.id)
                    || ServerData.ids(t.get("checkedEmployee")).contains(caller.id)
                    || (t.get("assignedTeam") != null && teams.contains(first(t.get("assignedTeam"))))) {
                return true;
            }
        }
        return false;
    }

    private boolean taskMatches(Map<String, Object> twg, Map<String, Object> criteria) {
        for (Map<String, Object> t : tasksOf(twg)) {
            Map<String, Object> searchable = new LinkedHashMap<>(t);
            searchable.putIfAbsent("groupName", data.get("taskGroup", first(twg.get("taskGroup"))) == null ? null
                    : data.get("taskGroup", first(twg.get("taskGroup"))).get("name"));
            if (described(searchable, criteria, "name", "description", "groupName")
                    && matchesAll(t, criteria, TASK_CRITERIA)
                    && inDates(t.get("estStartDate") != null ? t.get("estStartDate") : t.get("createdDateTime"), criteria)) {
                return true;
            }
        }
        return tasksOf(twg).isEmpty() && criteria.isEmpty();
    }

    /** employeesWithPlannedTasks: each employee of the organization with the planned tasks that overlap the dates. */
    private List<Map<String, Object>> calendar(DataFetchingEnvironment env) {
        Map<String, Object> criteria = criteria(env);
        Date from = ServerData.parseDate(criteria.get("startDate"));
        Date to = ServerData.parseDate(criteria.get("endDate"));
        if (to != null) {
            to = new Date(to.getTime() + 24L * 3600 * 1000 - 1);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> employee : orgRows(env, "employee")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> twg : orgRows(env, "taskWithGroup")) {
                if (!kind(twg).startsWith("Planned")) {
                    continue;
                }
                Map<String, Object> group = data.get("taskGroup", first(twg.get("taskGroup")));
                for (Map<String, Object> t : tasksOf(twg)) {
                    Date start = ServerData.parseDate(t.get("estStartDate"));
                    Date end = ServerData.parseDate(t.get("estFinishDate"));
                    end = end == null ? start : end;
                    if (start == null || !ServerData.ids(t.get("assignedEmployees")).contains(id(employee))
                            || (to != null && start.after(to)) || (from != null && end.before(from))) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("task", t);
                    item.put("group", group);
                    item.put("startDate", ServerData.formatDate(start));
                    item.put("endDate", ServerData.formatDate(end));
                    item.put("type", kind(twg));
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                items.sort(GraphQLApi.byField("startDate"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("employee", employee);
                row.put("calendars", items);
                result.add(row);
            }
        }
        return result;
    }

    // ---- filters and paging ----

    /** The rows of a table in the caller's organization (rows that name none are shared). */
    private List<Map<String, Object>> orgRows(DataFetchingEnvironment env, String table) {
        String organization = GraphQLApi.caller(env).organizationId;
        return data.find(table, row -> row.get("organizationId") == null || organization == null
                || organization.equals(ServerData.str(row.get("organizationId"))));
    }

    /** The criteria of a root: the criteria or filter argument, and any other loose argument. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> criteria(DataFetchingEnvironment env) {
        Map<String, Object> criteria = new LinkedHashMap<>();
        for (String key : new String[]{"filter", "criteria"}) {
            Object value = env.getArgument(key);
            if (value instanceof Map) {
                criteria.putAll((Map<String, Object>) value);
            }
        }
        for (String key : new String[]{"description", "type"}) {
            if (env.getArgument(key) != null) {
                criteria.put(key, env.getArgument(key));
            }
        }
        criteria.values().removeIf(v -> v == null || "".equals(v) || (v instanceof Collection && ((Collection<?>) v).isEmpty()));
        return criteria;
    }

    /** The description criterion: a text contained in one of the fields (case aside); all rows pass without one. */
    private static boolean described(Map<String, Object> row, Map<String, Object> criteria, String... fields) {
        List<String> texts = new ArrayList<>();
        for (String key : new String[]{"description", "name", "search", "text"}) {
            Object value = criteria.get(key);
            if (value != null && !(value instanceof Map)) {
                texts.add(String.valueOf(value).toLowerCase(Locale.ROOT));
            }
        }
        for (String text : texts) {
            boolean found = false;
            for (String field : fields) {
                Object value = row.get(field);
                if (value != null && String.valueOf(value).toLowerCase(Locale.ROOT).contains(text)) {
                    found = true;
                }
            }
            String full = (ServerData.str(row.get("firstName")) + " " + ServerData.str(row.get("lastName"))).toLowerCase(Locale.ROOT);
            if (!found && !full.contains(text)) {
                return false;
            }
        }
        return true;
    }

    /** Every other criterion: the row's field (or field+"Id", or its alias) must hold one of the given values. */
    private static boolean matchesAll(Map<String, Object> row, Map<String, Object> criteria, Map<String, String> aliases) {
        for (Map.Entry<String, Object> entry : criteria.entrySet()) {
            String key = entry.getKey();
            if (Arrays.asList("description", "name", "search", "text", "startDate", "endDate", "fromDate", "toDate",
                    "from_date", "to_date", "from", "to").contains(key)) {
                continue;
            }
            String field = aliases.getOrDefault(key, key);
            Object stored = row.containsKey(field) ? row.get(field)
                    : row.containsKey(field + "Id") ? row.get(field + "Id") : row.get(field + "s");
            if (stored == null && !row.containsKey(field) && !row.containsKey(field + "Id") && !row.containsKey(field + "s")
                    && !aliases.containsKey(key)) {
                continue; // a criterion this table has no field for
            }
            List<String> wanted = ServerData.ids(entry.getValue());
            List<String> have = ServerData.ids(stored);
            if (stored instanceof Boolean || entry.getValue() instanceof Boolean) {
                if (ServerData.bool(stored) != ServerData.bool(entry.getValue())) {
                    return false;
                }
                continue;
            }
            boolean any = false;
            for (String value : wanted) {
                if (have.contains(value)) {
                    any = true;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static boolean inDates(Object value, Map<String, Object> criteria) {
        Date date = ServerData.parseDate(value);
        Date from = null;
        Date to = null;
        for (String key : new String[]{"startDate", "fromDate", "from_date", "from"}) {
            from = from != null ? from : ServerData.parseDate(criteria.get(key));
        }
        for (String key : new String[]{"endDate", "toDate", "to_date", "to"}) {
            to = to != null ? to : ServerData.parseDate(criteria.get(key));
        }
        if (from == null && to == null) {
            return true;
        }
        return date != null && (from == null || !date.before(from)) && (to == null || !date.after(to));
    }

    private static boolean hasPaging(DataFetchingEnvironment env) {
        return env.getArgument("pagination") != null || env.getArgument("page") != null || env.getArgument("size") != null;
    }

    /** One page of rows with its pageInfo, from pagination {page, rowsPerPage|size, sortBy, descending} or loose arguments. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> page(List<Map<String, Object>> rows, DataFetchingEnvironment env, String defaultSort) {
        Map<String, Object> paging = new LinkedHashMap<>();
        for (String key : new String[]{"page", "size", "rowsPerPage", "sort", "sortBy", "descending"}) {
            if (env.getArgument(key) != null) {
                paging.put(key, env.getArgument(key));
            }
        }
        if (env.getArgument("pagination") instanceof Map) {
            paging.putAll((Map<String, Object>) env.getArgument("pagination"));
        }
        int page = Math.max(0, number(paging.get("page"), 0));
        int size = number(paging.get("rowsPerPage"), number(paging.get("size"), rows.size()));
        Object sort = paging.containsKey("sortBy") ? paging.get("sortBy") : paging.get("sort");
        String sortBy = sort == null ? defaultSort : String.valueOf(sort instanceof Collection
                ? ((Collection<Object>) sort).iterator().next() : sort);
        boolean descending = paging.get("descending") == null ? true : ServerData.bool(paging.get("descending"));
        if (sortBy.contains(",")) {
            descending = sortBy.toLowerCase(Locale.ROOT).endsWith("desc");
            sortBy = sortBy.substring(0, sortBy.indexOf(',')).trim();
        }
        boolean sortable = false;
        for (Map<String, Object> row : rows) {
            sortable |= row.get(sortBy) != null;
        }
        String field = sortable ? sortBy : defaultSort;
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        Comparator<Map<String, Object>> order = GraphQLApi.byField(field);
        sorted.sort(descending ? order.reversed() : order);
        if (size <= 0) {
            size = Math.max(1, sorted.size());
        }
        int from = Math.min(sorted.size(), page * size);
        int to = Math.min(sorted.size(), from + size);
        List<Map<String, Object>> content = sorted.subList(from, to);
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("totalPages", (sorted.size() + size - 1) / size);
        pageInfo.put("totalElements", sorted.size());
        pageInfo.put("numberOfElements", content.size());
        pageInfo.put("pageNumber", page);
        pageInfo.put("pageSize", size);
        pageInfo.put("hasNext", to < sorted.size());
        pageInfo.put("hasPrevious", page > 0);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("content", new ArrayList<>(content));
        result.put("pageInfo", pageInfo);
        return result;
    }

    private static int number(Object value, int otherwise) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? otherwise : RestApi.parseInt(String.valueOf(value), otherwise);
    }

    // ---- small helpers ----

    private List<Map<String, Object>> groupMessages(String groupId) {
        return sorted(data.find("chatGroupMessage", m -> groupId.equals(ServerData.str(m.get("chatGroup")))), "timestamp");
    }

    private List<Map<String, Object>> groupTasks(Map<String, Object> group) {
        List<Map<String, Object>> tasks = data.find("task", t -> id(group).equals(first(t.get("group"))));
        if (tasks.isEmpty() && group.get("tasks") != null) {
            for (String id : ServerData.ids(group.get("tasks"))) {
                Map<String, Object> t = data.get("task", id);
                if (t != null) {
                    tasks.add(t);
                }
            }
        }
        return tasks;
    }

    private static Object orStored(DataFetchingEnvironment env, List<Map<String, Object>> rows) {
        if (rows.isEmpty()) {
            Map<String, Object> source = env.getSource();
            Object stored = source.get(env.getField().getName());
            if (stored != null) {
                return stored;
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String field) {
        rows.sort(GraphQLApi.byField(field));
        return rows;
    }

    static String id(Map<String, Object> row) {
        return ServerData.str(row.get("id"));
    }

    static String first(Object value) {
        List<String> ids = ServerData.ids(value);
        return ids.isEmpty() ? null : ids.get(0);
    }
}
