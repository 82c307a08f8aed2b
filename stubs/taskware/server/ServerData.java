/*
 * The local server's in-memory tables (part of the local replacement of the app's servers). Loaded
 * from the seed shared with the Firebase stand-in (com.google.firebase.standin.Seed): every Firestore
 * document path "a/b/.../collection/id" becomes a row "id" of the table "collection"; a row under
 * organization/{org} carries organizationId, one under customer/{c} customerId. Tables that only the
 * server keeps (tasks, titles, teams, ...) are in the seed's top-level "server" object, keyed
 * "{table}/{id}". Everything the server is sent is kept here, so later queries return it.
 */
package taskware.server;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.standin.Seed;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

public final class ServerData {

    private final Map<String, Map<String, Map<String, Object>>> tables = new LinkedHashMap<>();
    final Path storageDir;
    int port;
    FirestoreBridge firestore;

    private ServerData(Path storageDir) {
        this.storageDir = storageDir;
    }

    static ServerData load() throws IOException {
        ServerData data = new ServerData(Files.createTempDirectory("taskware-storage"));
        for (Map.Entry<String, Map<String, Object>> document : Seed.firestore().entrySet()) {
            data.addDocument(document.getKey(), plain(document.getValue()));
        }
        JsonElement server = Seed.json().get("server");
        if (server != null && server.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : server.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonObject()) {
                    data.addDocument(entry.getKey(), plain(Seed.toValue(entry.getValue())));
                }
            }
        }
        return data;
    }

    /** Seed values as the server keeps them: a Timestamp as its ISO-8601 text, a GeoPoint as {latitude, longitude}. */
    @SuppressWarnings("unchecked")
    static Object plain(Object value) {
        if (value instanceof Timestamp) {
            return formatDate(((Timestamp) value).toDate());
        }
        if (value instanceof GeoPoint) {
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("latitude", ((GeoPoint) value).getLatitude());
            point.put("longitude", ((GeoPoint) value).getLongitude());
            return point;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(plain(item));
            }
            return list;
        }
        return value;
    }

    void onStarted(int port) {
        this.port = port;
        firestore = new FirestoreBridge(this);
        firestore.start();
    }

    @SuppressWarnings("unchecked")
    private void addDocument(String path, Object fields) {
        String[] segments = path.replaceAll("^/+|/+$", "").split("/");
        if (segments.length < 2 || segments.length % 2 != 0 || !(fields instanceof Map)) {
            return;
        }
        Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) fields);
        String id = segments[segments.length - 1];
        String table = segments[segments.length - 2];
        row.putIfAbsent("id", id);
        for (int i = 0; i + 1 < segments.length - 2; i += 2) {
            if ("organization".equals(segments[i])) {
                row.putIfAbsent("organizationId", segments[i + 1]);
            } else if ("customer".equals(segments[i])) {
                row.putIfAbsent("customerId", segments[i + 1]);
            } else if ("employee".equals(segments[i])) {
                row.putIfAbsent("employeeId", segments[i + 1]);
            }
        }
        put(table, row);
        // a flow's steps are rows too, so that a task's lastStateFlow and a step's allowedSteps answer whole steps
        if ("flow".equals(table) && row.get("steps") instanceof List) {
            ((List<Map<String, Object>>) row.get("steps")).forEach(step -> put("flowStep", step));
        }
    }

    // ---- tables ----

    public synchronized Map<String, Object> get(String table, String id) {
        if (id == null) {
            return null;
        }
        Map<String, Map<String, Object>> rows = tables.get(table);
        return rows == null ? null : rows.get(id);
    }

    public synchronized List<Map<String, Object>> all(String table) {
        Map<String, Map<String, Object>> rows = tables.get(table);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows.values());
    }

    public synchronized List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : all(table)) {
            if (test.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Adds or replaces a row (it must carry "id"); returns it. */
    public synchronized Map<String, Object> put(String table, Map<String, Object> row) {
        tables.computeIfAbsent(table, k -> new LinkedHashMap<>()).put(String.valueOf(row.get("id")), row);
        return row;
    }

    public synchronized Map<String, Object> remove(String table, String id) {
        Map<String, Map<String, Object>> rows = tables.get(table);
        return rows == null ? null : rows.remove(id);
    }

    public synchronized Collection<String> tableNames() {
        return new ArrayList<>(tables.keySet());
    }

    static String json(Object value) {
        return TaskwareServer.GSON.toJson(value);
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    // ---- helpers shared by the APIs ----

    /** The employee whose email is the given one (case aside), in any organization. */
    public Map<String, Object> employeeByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Map<String, Object> row : all("employee")) {
            if (email.trim().equalsIgnoreCase(str(row.get("email")))) {
                return row;
            }
        }
        return null;
    }

    static String str(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    static boolean bool(Object value) {
        return value instanceof Boolean ? (Boolean) value : value != null && "true".equalsIgnoreCase(String.valueOf(value));
    }

    /** The ids in a field that holds ids, objects with an id, or one of them. */
    @SuppressWarnings("unchecked")
    static List<String> ids(Object value) {
        List<String> ids = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object item : (Collection<Object>) value) {
                ids.addAll(ids(item));
            }
        } else if (value instanceof Map) {
            Object id = ((Map<String, Object>) value).get("id");
            if (id != null) {
                ids.add(str(id));
            }
        } else if (value != null) {
            ids.add(str(value));
        }
        return ids;
    }

    static String now() {
        return formatDate(new Date());
    }

    static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /** To the millisecond, so that chat messages sent within one second keep their order. */
    static String formatMillis(Date date) {
        return format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    private static String format(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** Reads the date forms the app sends and the seed holds: epoch millis, ISO-8601 with or without seconds/zone. */
    static Date parseDate(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        String text = String.valueOf(value).trim();
        if (text.isEmpty() || "null".equals(text)) {
            return null;
        }
        if (text.matches("-?\\d{9,}")) {
            return new Date(Long.parseLong(text));
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                if (!pattern.endsWith("X")) {
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                return format.parse(text);
            } catch (java.text.ParseException ignored) {
                // next form
            }
        }
        return null;
    }

    /** A JSON tree as plain Java values: maps, lists, strings, booleans, Long or Double. */
    static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            if (text.matches("-?\\d+")) {
                return Long.parseLong(text);
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }
}
