/*
 * The task-server, incident, tracking, storage and chat paths of the local server (part of the local
 * replacement of the app's servers). Each call keeps what it is sent in ServerData, so that a later
 * GraphQL query returns it; chat messages and the my-task counters also reach Firestore through
 * FirestoreBridge, as the real back end's do. Creating POSTs answer 201, the others 200.
 */
package taskware.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import taskware.server.TaskwareServer.HttpError;
import taskware.server.TaskwareServer.Part;
import taskware.server.TaskwareServer.Request;
import taskware.server.TaskwareServer.Response;

final class TaskApi {

    private final ServerData data;
    private final RestApi.Caller caller;

    TaskApi(ServerData data, RestApi.Caller caller) {
        this.data = data;
        this.caller = caller;
    }

    /** /api/v1/task/... ; rest is the path after /api/v1/task. */
    Response handle(String method, String rest, Request request) {
        String[] parts = rest.replaceAll("^/+", "").split("/");
        if (rest.isEmpty() && "POST".equals(method)) {
            return createTask(request.json());
        }
        if (parts.length == 1 && "single_incident".equals(parts[0]) && "POST".equals(method)) {
            return createIncidentTask(request.json());
        }
        if (parts.length == 2 && "assign".equals(parts[0]) && "POST".equals(method)) {
            return assign(parts[1], request.json());
        }
        if (parts.length == 2 && ("clone".equals(parts[0]) || "cloneProgress".equals(parts[0])) && "POST".equals(method)) {
            return cloneTask(parts[1], request.json(), "cloneProgress".equals(parts[0]));
        }
        if (parts.length == 1 && "PUT".equals(method)) {
            return updateTask(parts[0], request.json());
        }
        if (parts.length == 2 && "PUT".equals(method)) {
            switch (parts[1]) {
                case "changeState":
                    return changeState(parts[0], request.json());
                case "changeStateFlow":
                    return changeStateFlow(parts[0], request.json());
                case "setFailDescription":
                    return setFailDescription(parts[0], request.json());
                default:
                    break;
            }
        }
        throw new HttpError(404, "no such path: " + method + " " + request.path);
    }

    Response handleOther(String method, String path, Request request) {
        String[] parts = path.replaceAll("^/api/v1/", "").split("/");
        String head = parts[0];
        if ("tacking".equals(head) && "POST".equals(method)) {
            return track(request.json());
        }
        if ("taskComment".equals(head) && "POST".equals(method)) {
            return taskComment(request.json());
        }
        if ("taskQuestionComment".equals(head) && parts.length == 1 && "POST".equals(method)) {
            return questionComment(request.json());
        }
        if ("taskQuestionComment".equals(head) && parts.length == 2 && "DELETE".equals(method)) {
            if (data.remove("taskQuestionComment", parts[1]) == null) {
                throw new HttpError(404, "no comment " + parts[1]);
            }
            return Response.wrapped(200, parts[1]);
        }
        if ("taskQuestion".equals(head) && parts.length == 3 && "valid".equals(parts[2]) && "PUT".equals(method)) {
            return validateQuestion(parts[1], request.json());
        }
        if ("storage".equals(head) && parts.length == 1 && "POST".equals(method)) {
            return upload(request);
        }
        if ("storage".equals(head) && parts.length == 1 && "DELETE".equals(method)) {
            return deleteStorage(request.form());
        }
        if ("recordIncident".equals(head) && "POST".equals(method)) {
            return recordIncident(request.json());
        }
        if ("chat".equals(head) && parts.length >= 2) {
            ChatApi chat = new ChatApi(data, caller);
            boolean seen = parts.length == 3 && "seen".equals(parts[2]);
            if ("messages".equals(parts[1])) {
                return seen && "PUT".equals(method) ? chat.messagesSeen(request.json()) : chat.message(request.json());
            }
            if ("group-messages".equals(parts[1])) {
                return seen && "PUT".equals(method) ? chat.groupSeen(request.json()) : chat.groupMessage(request.json());
            }
        }
        throw new HttpError(404, "no such path: " + method + " " + path);
    }

    // ---- tasks ----

    private Response createTask(JsonObject body) {
        JsonElement single = body.get("singleTask");
        if (single == null || !single.isJsonObject()) {
            throw new HttpError(400, "singleTask is required");
        }
        String createType = RestApi.text(body, "typeTask");
        Map<String, Object> task = newTask(single.getAsJsonObject());
        String kind;
        if ("Planned".equals(createType)) {
            kind = "PlannedTask";
        } else if ("Continuous".equals(createType)) {
            kind = "ContinuousTask";
            task.put("isContinuous", true);
        } else {
            kind = "Control".equals(task.get("type")) ? "ControlTask" : "Task";
        }
        container(task, kind);
        data.firestore.updateCounters(caller.organizationId);
        return Response.wrapped(201, task.get("id"));
    }

    /** A new issue; its incident is the chosen event type, if any. */
    private Response createIncidentTask(JsonObject body) {
        Map<String, Object> task = newTask(body);
        task.put("type", "Issue");
        task.put("issue", true);
        container(task, "Task");
        data.firestore.updateCounters(caller.organizationId);
        return Response.wrapped(201, task.get("id"));
    }

    /** A task row from a TaskDTO (ids of other rows are kept as ids). */
    private Map<String, Object> newTask(JsonObject dto) {
        String name = RestApi.text(dto, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new HttpError(400, "a task needs a name");
        }
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("id", ServerData.newId());
        task.put("organizationId", caller.organizationId);
        task.put("lastState", "Open");
        task.put("priority", "Normal");
        task.put("type", "Task");
        task.put("reporter", caller.id);
        task.put("issue", false);
        task.put("isContinuous", false);
        task.put("needChecked", false);
        task.put("repeatCount", 0);
        task.put("createdDateTime", ServerData.now());
        applyDto(task, dto);
        task.put("issue", ServerData.bool(task.get("issue")) || "Issue".equals(task.get("type")));
        data.put("task", task);
        List<Map<String, Object>> questions = questionsOf(dto, task);
        for (Map<String, Object> question : questions) {
            data.put("taskQuestion", question);
        }
        return task;
    }

    private Map<String, Object> container(Map<String, Object> task, String kind) {
        Map<String, Object> twg = new LinkedHashMap<>();
        twg.put("id", ServerData.newId());
        twg.put("organizationId", caller.organizationId);
        twg.put("type", kind);
        twg.put("task", task.get("id"));
        if (!"Task".equals(kind)) {
            // every item but Task and Offline is a group in the app: these carry one holding their task
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", ServerData.newId());
            group.put("organizationId", caller.organizationId);
            group.put("name", task.get("name"));
            group.put("tasks", List.of(task.get("id")));
            group.put("createdDateTime", task.get("createdDateTime"));
            twg.put("taskGroup", data.put("taskGroup", group).get("id"));
        }
        twg.put("description", task.get("description"));
        twg.put("createdDateTime", task.get("createdDateTime"));
        twg.put("updatedDateTime", task.get("updatedDateTime"));
        return data.put("taskWithGroup", twg);
    }

    /** Copies the given TaskDTO fields onto the task; customerMultiple is kept as customers, incident as eventType. */
    @SuppressWarnings("unchecked")
    private void applyDto(Map<String, Object> task, JsonObject dto) {
        Map<String, Object> fields = (Map<String, Object>) ServerData.toJava(dto);
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null || "id".equals(key) || "questions".equals(key) || "deviceDate".equals(key)
                    || "sequence".equals(key) || "taskOfflineState".equals(key)) {
                continue;
            }
            if ("customerMultiple".equals(key)) {
                task.put("customers", value);
            } else if ("incident".equals(key)) {
                task.put("eventType", value);
            } else if ("attachments".equals(key)) {
                List<Map<String, Object>> attachments = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    Map<String, Object> attachment = new LinkedHashMap<>((Map<String, Object>) item);
                    attachment.putIfAbsent("id", ServerData.newId());
                    attachment.putIfAbsent("employee", caller.id);
                    attachment.putIfAbsent("createdDateTime", ServerData.now());
                    attachments.add(attachment);
                }
                task.put("attachments", attachments);
            } else {
                task.put(key, value);
            }
        }
        task.put("updatedDateTime", ServerData.now());
    }

    /** The task's questions: those sent with it, else one per question of its question form. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> questionsOf(JsonObject dto, Map<String, Object> task) {
        List<Map<String, Object>> questions = new ArrayList<>();
        JsonElement sent = dto.get("questions");
        if (sent != null && sent.isJsonArray() && sent.getAsJsonArray().size() > 0) {
            int index = 0;
            for (JsonElement element : sent.getAsJsonArray()) {
                Map<String, Object> question = (Map<String, Object>) ServerData.toJava(element);
                question.values().removeIf(v -> v == null);
                question.put("id", question.get("id") == null ? ServerData.newId() : question.get("id"));
                question.put("task", task.get("id"));
                question.put("taskId", task.get("id"));
                question.putIfAbsent("questionIndex", index++);
                questions.add(question);
            }
            return questions;
        }
        Map<String, Object> form = data.get("questionForm", Queries.first(task.get("questionForm")));
        if (form == null || !(form.get("groups") instanceof List)) {
            return questions;
        }
        int index = 0;
        int groupIndex = 0;
        for (Object g : (List<Object>) form.get("groups")) {
            Map<String, Object> group = (Map<String, Object>) g;
            for (Object q : group.get("questions") instanceof List ? (List<Object>) group.get("questions") : List.of()) {
                Map<String, Object> source = (Map<String, Object>) q;
                int mask = source.get("requiredMask") instanceof Number ? ((Number) source.get("requiredMask")).intValue() : 0;
                Map<String, Object> question = new LinkedHashMap<>();
                question.put("id", ServerData.newId());
                question.put("task", task.get("id"));
                question.put("taskId", task.get("id"));
                question.put("name", source.get("name"));
                question.put("type", source.get("type"));
                question.put("questionIndex", index++);
                question.put("groupId", group.get("id"));
                question.put("groupName", group.get("name"));
                question.put("groupIndex", groupIndex);
                // requiredMask bits: 1 selection, 2 note, 4 photo, 8 video, 16 document
                question.put("isSelectionRequired", (mask & 1) != 0);
                question.put("isNoteRequired", (mask & 2) != 0);
                question.put("isPhotoRequired", (mask & 4) != 0);
                question.put("isVideoRequired", (mask & 8) != 0);
                question.put("isDocumentRequired", (mask & 16) != 0);
                List<Map<String, Object>> selections = new ArrayList<>();
                for (Object s : source.get("selections") instanceof List ? (List<Object>) source.get("selections") : List.of()) {
                    Map<String, Object> selection = new LinkedHashMap<>((Map<String, Object>) s);
                    selection.put("checked", false);
                    selections.add(selection);
                }
                question.put("selections", selections);
                questions.add(question);
            }
            groupIndex++;
        }
        return questions;
    }

    /** The task a path id names: a task id, or a TaskWithGroup id of a single task. */
    private Map<String, Object> task(String id) {
        Map<String, Object> task = data.get("task", id);
        if (task == null) {
            Map<String, Object> twg = data.get("taskWithGroup", id);
            task = twg == null ? null : data.get("task", Queries.first(twg.get("task")));
        }
        if (task == null) {
            throw new HttpError(404, "no task " + id);
        }
        return task;
    }

    /** The tasks of a TaskWithGroup id (its task or its group's tasks), or the task of that id. */
    private List<Map<String, Object>> tasks(String id) {
        Map<String, Object> twg = data.get("taskWithGroup", id);
        if (twg != null && twg.get("taskGroup") != null) {
            String group = Queries.first(twg.get("taskGroup"));
            List<Map<String, Object>> tasks = data.find("task", t -> group.equals(Queries.first(t.get("group"))));
            if (!tasks.isEmpty()) {
                return tasks;
            }
        }
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(task(id));
        return one;
    }

    private Response updateTask(String id, JsonObject dto) {
        Map<String, Object> task = task(id);
        String name = RestApi.text(dto, "name");
        if (dto.has("name") && (name == null || name.trim().isEmpty())) {
            throw new HttpError(400, "a task needs a name");
        }
        synchronized (data) {
            applyDto(task, dto);
        }
        JsonElement questions = dto.get("questions");
        if (questions != null && questions.isJsonArray() && questions.getAsJsonArray().size() > 0) {
            for (Map<String, Object> old : data.find("taskQuestion", q -> task.get("id").equals(q.get("task")))) {
                data.remove("taskQuestion", ServerData.str(old.get("id")));
            }
            for (Map<String, Object> question : questionsOf(dto, task)) {
                data.put("taskQuestion", question);
            }
        }
        touchContainers(task);
        data.firestore.updateCounters(caller.organizationId);
        return Response.wrapped(200, task.get("id"));
    }

    @SuppressWarnings("unchecked")
    private Response assign(String id, JsonObject body) {
        Map<String, Object> dto = (Map<String, Object>) ServerData.toJava(body);
        List<String> employees = ServerData.ids(dto.get("employees"));
        if (employees.isEmpty()) {
            throw new HttpError(400, "employees are required");
        }
        for (String employee : employees) {
            if (data.get("employee", employee) == null) {
                throw new HttpError(400, "no employee " + employee);
            }
        }
        for (Map<String, Object> task : tasks(id)) {
            synchronized (data) {
                task.put("assignedEmployees", new ArrayList<>(employees));
                task.put("updatedDateTime", ServerData.now());
            }
            touchContainers(task);
        }
        data.firestore.updateCounters(caller.organizationId);
        return Response.wrapped(201, id);
    }

    /** clone: one copy for all the employees; cloneProgress: one copy for each employee. */
    @SuppressWarnings("unchecked")
    private Response cloneTask(String id, JsonObject body, boolean each) {
        Map<String, Object> dto = (Map<String, Object>) ServerData.toJava(body);
        List<String> employees = ServerData.ids(dto.get("employees"));
        String customer = ServerData.str(dto.get("customer"));
        if (customer != null && data.get("customer", customer) == null) {
            throw new HttpError(400, "no customer " + customer);
        }
        Map<String, Object> sourceContainer = data.get("taskWithGroup", id);
        List<List<String>> assignments = new ArrayList<>();
        if (each && !employees.isEmpty()) {
            for (String employee : employees) {
                assignments.add(List.of(employee));
            }
        } else {
            assignments.add(employees);
        }
        List<String> created = new ArrayList<>();
        for (List<String> assigned : assignments) {
            for (Map<String, Object> source : tasks(id)) {
                Map<String, Object> copy = new LinkedHashMap<>(source);
                copy.put("id", ServerData.newId());
                copy.put("lastState", "Open");
                copy.remove("group");
                copy.remove("startTime");
                copy.remove("finishTime");
                copy.remove("duration");
                copy.remove("failDescription");
                copy.remove("lastStateFlow");
                copy.put("reporter", caller.id);
                copy.put("createdDateTime", ServerData.now());
                copy.put("updatedDateTime", ServerData.now());
                if (!assigned.isEmpty()) {
                    copy.put("assignedEmployees", new ArrayList<>(assigned));
                }
                if (customer != null) {
                    copy.put("customers", List.of(customer));
                }
                data.put("task", copy);
                for (Map<String, Object> question : data.find("taskQuestion", q -> source.get("id").equals(q.get("task")))) {
                    Map<String, Object> q = new LinkedHashMap<>(question);
                    q.put("id", ServerData.newId());
                    q.put("task", copy.get("id"));
                    q.put("taskId", copy.get("id"));
                    q.remove("answer");
                    q.remove("answerSingle");
                    q.remove("valid");
                    data.put("taskQuestion", q);
                }
                String kind = sourceContainer == null ? "Task" : ServerData.str(sourceContainer.get("type"));
                created.add(ServerData.str(container(copy, kind.endsWith("Group") ? kind.replace("Group", "Task") : kind).get("id")));
            }
        }
        data.firestore.updateCounters(caller.organizationId);
        return Response.wrapped(201, String.join(",", created));
    }

    private Response changeState(String id, JsonObject dto) {
        String state = RestApi.text(dto, "type");
        if (state == null) {
            throw new HttpError(400, "type (the new state) is required");
        }
        Map<String, Object> task = task(id);
        Date at = dto.has("deviceDate") && !dto.get("deviceDate").isJsonNull()
                ? new Date(dto.get("deviceDate").getAsLong()) : new Date();
        synchronized (data) {
            task.put("lastState", state);
            if ("Progress".equals(state) && task.get("startTime") == null) {
                task.put("startTime", ServerData.formatDate(at));
            }
            if (Queries.CLOSED_STATES.contains(state)) {
                task.put("finishTime", ServerData.formatDate(at));
                Date start = ServerData.parseDate(task.get("startTime"));
                if (start != null) {
                    // in minutes, as the archive shows it
                    task.put("duration", (at.getTime() - start.getTime()) / 60000);
                }
            }
            task.put("updatedDateTime", ServerData.now());
        }
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("id", ServerData.newId());
        history.put("task", task.get("id"));
        history.put("state", state);
        history.put("employee", caller.id);
        history.put("date", ServerData.formatDate(at));
        data.put("taskState", history);
        touchContainers(task);
        data.firestore.updateCounters(caller.organizationId);
        return Response.wrapped(200, true);
    }

    /** Moves the task to a step of its flow; only a step the current one allows (or a start step) is taken. */
    @SuppressWarnings("unchecked")
    private Response changeStateFlow(String id, JsonObject dto) {
        String stepId = RestApi.text(dto, "flowStep");
        if (stepId == null) {
            throw new HttpError(400, "flowStep is required");
        }
        Map<String, Object> task = task(id);
        Map<String, Object> flow = data.get("flow", Queries.first(task.get("flow")));
        if (flow == null || !(flow.get("steps") instanceof List)) {
            throw new HttpError(400, "the task has no flow");
        }
        Map<String, Object> step = null;
        Map<String, Object> current = null;
        String currentId = Queries.first(task.get("lastStateFlow"));
        for (Object s : (List<Object>) flow.get("steps")) {
            Map<String, Object> each = (Map<String, Object>) s;
            if (stepId.equals(ServerData.str(each.get("id")))) {
                step = each;
            }
            if (currentId != null && currentId.equals(ServerData.str(each.get("id")))) {
                current = each;
            }
        }
        if (step == null) {
            throw new HttpError(400, "no step " + stepId + " in the task's flow");
        }
        boolean allowed = current == null ? ServerData.bool(step.get("startAllow"))
                : ServerData.ids(current.get("allowedSteps")).contains(stepId);
        if (!allowed) {
            return Response.wrapped(200, false);
        }
        String comment = RestApi.text(dto, "comment");
        if (ServerData.bool(step.get("comment")) && (comment == null || comment.trim().isEmpty())) {
            return Response.wrapped(200, false);
        }
        synchronized (data) {
            Map<String, Object> last = new LinkedHashMap<>();
            last.put("id", step.get("id"));
            last.put("name", step.get("name"));
            last.put("color", step.get("color"));
            task.put("lastStateFlow", last);
            task.put("updatedDateTime", ServerData.now());
        }
        if (comment != null && !comment.trim().isEmpty()) {
            addComment(ServerData.str(task.get("id")), comment, caller.id, null);
        }
        touchContainers(task);
        return Response.wrapped(200, true);
    }

    private Response setFailDescription(String id, JsonObject dto) {
        String description = RestApi.text(dto, "failDescription");
        if (description == null || description.trim().isEmpty()) {
            throw new HttpError(400, "failDescription is required");
        }
        Map<String, Object> task = task(id);
        synchronized (data) {
            task.put("failDescription", description);
            task.put("updatedDateTime", ServerData.now());
        }
        touchContainers(task);
        return Response.wrapped(200, true);
    }

    private void touchContainers(Map<String, Object> task) {
        String taskId = ServerData.str(task.get("id"));
        String group = Queries.first(task.get("group"));
        for (Map<String, Object> twg : data.find("taskWithGroup", w -> taskId.equals(Queries.first(w.get("task")))
                || (group != null && group.equals(Queries.first(w.get("taskGroup")))))) {
            synchronized (data) {
                twg.put("updatedDateTime", ServerData.now());
            }
        }
    }

    // ---- comments and questions ----

    private Response taskComment(JsonObject dto) {
        String taskId = RestApi.text(dto, "task");
        String text = RestApi.text(dto, "text");
        if (taskId == null || text == null || text.trim().isEmpty()) {
            throw new HttpError(400, "task and text are required");
        }
        task(taskId);
        Long deviceDate = dto.has("deviceDate") && !dto.get("deviceDate").isJsonNull() ? dto.get("deviceDate").getAsLong() : null;
        String employee = RestApi.text(dto, "employee");
        Map<String, Object> comment = addComment(taskId, text, employee == null ? caller.id : employee, deviceDate);
        return Response.wrapped(201, comment.get("id"));
    }

    private Map<String, Object> addComment(String taskId, String text, String employee, Long at) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", ServerData.newId());
        comment.put("task", taskId);
        comment.put("text", text);
        comment.put("employee", employee);
        comment.put("createdDateTime", at == null ? ServerData.now() : ServerData.formatDate(new Date(at)));
        return data.put("taskComment", comment);
    }

    private Response questionComment(JsonObject dto) {
        String questionId = RestApi.text(dto, "taskQuestion");
        String text = RestApi.text(dto, "comment");
        if (questionId == null || text == null || text.trim().isEmpty()) {
            throw new HttpError(400, "taskQuestion and comment are required");
        }
        if (data.get("taskQuestion", questionId) == null) {
            throw new HttpError(404, "no question " + questionId);
        }
        String employeeId = RestApi.text(dto, "employee");
        Map<String, Object> employee = data.get("employee", employeeId == null ? caller.id : employeeId);
        if (employee == null) {
            employee = caller.employee;
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", ServerData.newId());
        comment.put("taskQuestion", questionId);
        comment.put("comment", text);
        comment.put("employee", employee.get("id"));
        comment.put("createdDateTime", ServerData.now());
        data.put("taskQuestionComment", comment);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", comment.get("id"));
        answer.put("employeeFirstName", employee.get("firstName"));
        answer.put("employeeLastName", employee.get("lastName"));
        answer.put("comment", text);
        return Response.wrapped(201, answer);
    }

    /** Keeps the answer and its media, and answers whether every part the question requires is there. */
    @SuppressWarnings("unchecked")
    private Response validateQuestion(String id, JsonObject body) {
        Map<String, Object> question = data.get("taskQuestion", id);
        if (question == null) {
            throw new HttpError(404, "no question " + id);
        }
        Map<String, Object> dto = (Map<String, Object>) ServerData.toJava(body);
        boolean valid;
        synchronized (data) {
            for (String key : new String[]{"answer", "answerSingle"}) {
                if (dto.containsKey(key)) {
                    question.put(key, dto.get(key));
                }
            }
            // the app posts media (storage, modelId = the question) and comments on their own; a Selection's choice is its answer
            String choice = ServerData.str(question.get("Selection".equals(question.get("type")) ? "answer" : "answerSingle"));
            if (choice != null && question.get("selections") instanceof List) {
                for (Object s : (List<Object>) question.get("selections")) {
                    Map<String, Object> selection = (Map<String, Object>) s;
                    selection.put("checked", choice.equals(ServerData.str(selection.get("id")))
                            || choice.equals(ServerData.str(selection.get("name"))));
                }
            }
            valid = (!required(question, dto, "isNoteRequired") || !data.find("taskQuestionComment", c -> id.equals(c.get("taskQuestion"))).isEmpty())
                    && (!required(question, dto, "isSelectionRequired") || notBlank(choice))
                    && (!required(question, dto, "isPhotoRequired") || notEmpty(question.get("photos")))
                    && (!required(question, dto, "isVideoRequired") || notEmpty(question.get("videos")))
                    && (!required(question, dto, "isDocumentRequired") || notEmpty(question.get("documents")));
            question.put("valid", valid);
        }
        if (dto.get("comments") instanceof List) {
            for (Object c : (List<Object>) dto.get("comments")) {
                Map<String, Object> sent = (Map<String, Object>) c;
                if (notBlank(sent.get("comment")) && (sent.get("id") == null || data.get("taskQuestionComment", ServerData.str(sent.get("id"))) == null)) {
                    Map<String, Object> comment = new LinkedHashMap<>();
                    comment.put("id", sent.get("id") == null ? ServerData.newId() : sent.get("id"));
                    comment.put("taskQuestion", id);
                    comment.put("comment", sent.get("comment"));
                    comment.put("employee", sent.get("employee") == null ? caller.id : sent.get("employee"));
                    comment.put("createdDateTime", ServerData.now());
                    data.put("taskQuestionComment", comment);
                }
            }
        }
        String taskId = Queries.first(question.get("task") != null ? question.get("task") : question.get("taskId"));
        if (taskId != null && data.get("task", taskId) != null) {
            touchContainers(data.get("task", taskId));
        }
        return Response.wrapped(200, valid);
    }

    private static boolean required(Map<String, Object> question, Map<String, Object> dto, String flag) {
        return question.containsKey(flag) ? ServerData.bool(question.get(flag)) : ServerData.bool(dto.get(flag));
    }

    private static boolean notBlank(Object value) {
        return value != null && !String.valueOf(value).trim().isEmpty();
    }

    private static boolean notEmpty(Object value) {
        return value instanceof List && !((List<?>) value).isEmpty();
    }

    // ---- storage ----

    @SuppressWarnings("unchecked")
    private Response upload(Request request) {
        Part file = null;
        String storageType = null;
        String modelId = null;
        for (Part part : request.parts()) {
            if (part.fileName != null && file == null) {
                file = part;
            } else if ("storageType".equals(part.name)) {
                storageType = part.text().trim();
            } else if ("modelId".equals(part.name)) {
                modelId = part.text().trim();
            }
        }
        if (file == null || file.content.length == 0) {
            throw new HttpError(400, "a file part is required");
        }
        if (storageType == null || !List.of("TASK_ATTACHMENT", "TASK_QUESTION_DOCUMENT", "TASK_QUESTION_VIDEO",
                "TASK_QUESTION_PHOTO", "INCIDENT_ATTACHMENT").contains(storageType)) {
            throw new HttpError(400, "storageType is required");
        }
        String id = ServerData.newId();
        String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Path dir = data.storageDir.resolve(id);
        try {
            Files.createDirectories(dir);
            Files.write(dir.resolve(name), file.content);
        } catch (IOException e) {
            throw new HttpError(500, "cannot keep the file: " + e.getMessage());
        }
        String link = "http://127.0.0.1:" + data.port + "/files/" + id + "/" + name;
        String type = attachmentType(file.contentType, name);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("link", link);
        row.put("taskAttachmentType", type);
        row.put("storageType", storageType);
        row.put("modelId", modelId);
        row.put("fileName", name);
        row.put("contentType", file.contentType);
        row.put("employee", caller.id);
        row.put("createdDateTime", ServerData.now());
        data.put("storage", row);
        Map<String, Object> question = storageType.startsWith("TASK_QUESTION_") ? data.get("taskQuestion", modelId) : null;
        if (question != null) {
            // the question's photos, videos or documents, as its answer is checked and read back
            String kind = storageType.substring("TASK_QUESTION_".length()).toLowerCase(Locale.ROOT);
            Map<String, Object> media = new LinkedHashMap<>(Map.of("id", id, kind, link, "employee", caller.id));
            synchronized (data) {
                ((List<Object>) question.computeIfAbsent(kind + "s", k -> new ArrayList<>())).add(media);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("link", link);
        answer.put("taskAttachmentType", type);
        return Response.wrapped(201, answer);
    }

    private static String attachmentType(String contentType, String name) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String lower = name.toLowerCase(Locale.ROOT);
        if (type.startsWith("image/") || lower.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)$")) {
            return "Image";
        }
        if (type.startsWith("video/") || lower.matches(".*\\.(mp4|3gp|mkv|webm|mov)$")) {
            return "Video";
        }
        return "Doc";
    }

    @SuppressWarnings("unchecked")
    private Response deleteStorage(Map<String, String> form) {
        String link = form.get("link");
        if (link == null || form.get("storageType") == null) {
            throw new HttpError(400, "storageType and link are required");
        }
        List<Map<String, Object>> found = data.find("storage", s -> link.equals(s.get("link")));
        if (found.isEmpty()) {
            throw new HttpError(404, "no stored file " + link);
        }
        Map<String, Object> row = found.get(0);
        try {
            Path dir = data.storageDir.resolve(ServerData.str(row.get("id")));
            Files.deleteIfExists(dir.resolve(ServerData.str(row.get("fileName"))));
            Files.deleteIfExists(dir);
        } catch (IOException e) {
            throw new HttpError(500, "cannot delete the file: " + e.getMessage());
        }
        data.remove("storage", ServerData.str(row.get("id")));
        Map<String, Object> question = data.get("taskQuestion", ServerData.str(row.get("modelId")));
        for (String kind : new String[]{"photos", "videos", "documents"}) {
            if (question != null && question.get(kind) instanceof List) {
                ((List<Map<String, Object>>) question.get(kind)).removeIf(m -> row.get("id").equals(m.get("id")));
            }
        }
        return Response.wrapped(200, row.get("id"));
    }

    /** GET /files/{id}/{name}: a stored file's bytes. */
    Response download(Request request) {
        String[] parts = request.path.split("/");
        Map<String, Object> row = parts.length >= 4 ? data.get("storage", parts[2]) : null;
        if (row == null) {
            throw new HttpError(404, "no such file");
        }
        try {
            byte[] bytes = Files.readAllBytes(data.storageDir.resolve(parts[2]).resolve(ServerData.str(row.get("fileName"))));
            String type = ServerData.str(row.get("contentType"));
            return new Response(200, type == null ? "application/octet-stream" : type, bytes);
        } catch (IOException e) {
            throw new HttpError(404, "no such file");
        }
    }

    // ---- incidents and tracking ----

    @SuppressWarnings("unchecked")
    private Response recordIncident(JsonObject body) {
        Map<String, Object> dto = (Map<String, Object>) ServerData.toJava(body);
        String branch = ServerData.str(dto.get("branch"));
        String eventType = ServerData.str(dto.get("incident"));
        if (branch == null || eventType == null) {
            throw new HttpError(400, "branch and incident (the event type) are required");
        }
        if (data.get("branch", branch) == null || data.get("eventType", eventType) == null) {
            throw new HttpError(400, "unknown branch or event type");
        }
        Map<String, Object> incident = new LinkedHashMap<>();
        incident.put("id", ServerData.newId());
        incident.put("organizationId", caller.organizationId);
        incident.put("employee", dto.get("employee") == null ? caller.id : dto.get("employee"));
        incident.put("branch", branch);
        incident.put("eventType", eventType);
        Date time = ServerData.parseDate(dto.get("incidentTime"));
        incident.put("incidentTime", time == null ? ServerData.now() : ServerData.formatDate(time));
        incident.put("explanation", dto.get("explanation"));
        incident.put("quick", ServerData.bool(dto.get("quick")));
        incident.put("judicial", ServerData.bool(dto.get("judicial")));
        incident.put("latitude", dto.get("latitude"));
        incident.put("longitude", dto.get("longitude"));
        incident.put("createdDateTime", ServerData.now());
        data.put("recordIncident", incident);
        if (dto.get("details") instanceof List) {
            for (Object d : (List<Object>) dto.get("details")) {
                Map<String, Object> detail = new LinkedHashMap<>((Map<String, Object>) d);
                detail.put("id", ServerData.newId());
                detail.put("recordIncident", incident.get("id"));
                detail.put("employee", incident.get("employee"));
                detail.put("createdDateTime", ServerData.now());
                data.put("recordIncidentDetail", detail);
            }
        }
        return Response.wrapped(201, incident.get("id"));
    }

    @SuppressWarnings("unchecked")
    private Response track(JsonObject body) {
        Map<String, Object> dto = (Map<String, Object>) ServerData.toJava(body);
        if (dto.get("tagId") == null && dto.get("placeId") == null) {
            throw new HttpError(400, "tagId or placeId is required");
        }
        Map<String, Object> track = new LinkedHashMap<>(dto);
        track.put("id", ServerData.newId());
        track.put("employee", caller.id);
        track.put("organizationId", caller.organizationId);
        track.put("receivedDateTime", ServerData.now());
        data.put("tracking", track);
        return Response.wrapped(201, track.get("id"));
    }

    static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (!e.isJsonNull()) {
                out.add(e.getAsString());
            }
        }
        return out;
    }
}
