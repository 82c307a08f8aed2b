/*
 * Where the local server's answers reach the app through Firestore (part of the local replacement of
 * the app's servers). It writes into the Firebase stand-in's in-memory Firestore (FirestoreStore), as
 * the real back end writes into Firestore: chat messages, the my-task counters
 * (organization/{org}/employee/{emp}/counter/task), and the answer to a PIN reminder request
 * (organization/{org}/remindPin/{deviceId}, which it watches: it sends the employee's PIN by SMS,
 * kept here as the table "sms", and sets responseStatus 1, or -2 when the employee has no phone
 * number, or -1 when there is no such employee).
 */
package taskware.server;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirestoreStore;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class FirestoreBridge {

    /** How often the PIN reminder requests are looked for, in milliseconds. */
    static final long REMIND_PIN_POLL_MILLIS = 200;

    private final ServerData data;
    private volatile boolean running;

    FirestoreBridge(ServerData data) {
        this.data = data;
    }

    void start() {
        running = true;
        Set<String> organizations = new LinkedHashSet<>();
        for (Map<String, Object> employee : data.all("employee")) {
            if (employee.get("organizationId") != null) {
                organizations.add(ServerData.str(employee.get("organizationId")));
            }
        }
        for (String organization : organizations) {
            updateCounters(organization);
        }
        Thread watcher = new Thread(() -> {
            while (running) {
                try {
                    answerRemindPins();
                    Thread.sleep(REMIND_PIN_POLL_MILLIS);
                } catch (InterruptedException e) {
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, "taskware-server-remindPin");
        watcher.setDaemon(true);
        watcher.start();
    }

    void stop() {
        running = false;
    }

    /** Writes a document; Date values are written as Firestore Timestamps. */
    void write(String path, Map<String, Object> fields, boolean merge) {
        FirestoreStore.get().write(path, timestamps(fields), merge);
    }

    @SuppressWarnings("unchecked")
    private static Object timestamps(Object value) {
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), timestamps(e.getValue()));
            }
            return out;
        }
        return value;
    }

    /** Counts each employee's open tasks (assigned, to check, reported) into counter/task. */
    void updateCounters(String organizationId) {
        if (organizationId == null) {
            return;
        }
        for (Map<String, Object> employee : data.find("employee", e -> organizationId.equals(e.get("organizationId")))) {
            String id = ServerData.str(employee.get("id"));
            int assigned = 0;
            int control = 0;
            int reported = 0;
            for (Map<String, Object> task : data.all("task")) {
                if (Queries.CLOSED_STATES.contains(ServerData.str(task.get("lastState")))
                        || (task.get("organizationId") != null && !organizationId.equals(task.get("organizationId")))) {
                    continue;
                }
                if (ServerData.ids(task.get("assignedEmployees")).contains(id)) {
                    assigned++;
                }
                if (ServerData.ids(task.get("checkedEmployee")).contains(id)) {
                    control++;
                }
                if (ServerData.ids(task.get("reporter")).contains(id)) {
                    reported++;
                }
            }
            Map<String, Object> counter = new LinkedHashMap<>();
            counter.put("taskAssignedTotal", assigned);
            counter.put("taskControlAssignedTotal", control);
            counter.put("taskReportedTotal", reported);
            String path = "account/default/organization/" + organizationId + "/employee/" + id + "/counter/task";
            Map<String, Object> current = FirestoreStore.get().read(path);
            if (current == null || !counter.equals(numbersAsInts(current))) {
                write(path, counter, true);
            }
        }
    }

    private static Map<String, Object> numbersAsInts(Map<String, Object> fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : new String[]{"taskAssignedTotal", "taskControlAssignedTotal", "taskReportedTotal"}) {
            Object value = fields.get(key);
            out.put(key, value instanceof Number ? ((Number) value).intValue() : value);
        }
        return out;
    }

    /** Answers every unanswered organization/{org}/remindPin/{deviceId} request. */
    private void answerRemindPins() {
        FirestoreStore store = FirestoreStore.get();
        for (String path : store.paths()) {
            String[] segments = path.split("/");
            int at = segments.length - 2;
            if (at < 0 || !"remindPin".equals(segments[at])) {
                continue;
            }
            Map<String, Object> request = store.read(path);
            Object status = request == null ? null : request.get("responseStatus");
            if (!(status instanceof Number) || ((Number) status).intValue() != 0) {
                continue;
            }
            Map<String, Object> employee = data.get("employee", ServerData.str(request.get("employeeId")));
            int answer;
            if (employee == null || employee.get("pin") == null) {
                answer = -1;
            } else if (ServerData.str(employee.get("phoneNumber")) == null
                    || ServerData.str(employee.get("phoneNumber")).trim().isEmpty()) {
                answer = -2;
            } else {
                Map<String, Object> sms = new LinkedHashMap<>();
                sms.put("id", ServerData.newId());
                sms.put("phoneNumber", employee.get("phoneNumber"));
                sms.put("text", "PIN: " + ServerData.str(employee.get("pin")));
                sms.put("employee", employee.get("id"));
                sms.put("deviceId", request.get("deviceId"));
                sms.put("sentAt", ServerData.now());
                data.put("sms", sms);
                answer = 1;
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("responseStatus", answer);
            try {
                store.update(path, fields);
            } catch (FirebaseFirestoreException e) {
                // the app deleted the request meanwhile
            }
        }
    }

}
