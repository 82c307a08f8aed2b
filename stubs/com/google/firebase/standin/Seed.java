/*
 * Firebase stand-in helper (own code): loads the data the stand-in starts from, the one seed
 * file shared with the local server replacement.
 *
 * Where: the file named by the system property "taskware.seed" if set; else "stubs/seed.json"
 * under the working directory (the project root when run by Maven); else the classpath resource
 * "/seed.json"; else nothing (empty stores).
 *
 * Format (plain JSON, one object):
 *   "firestore": { "<document path>": { <field>: <value>, ... }, ... }
 *       a document path has an even number of segments, e.g.
 *       "account/default/organization/org1/employee/emp1"; its collection is the path less the
 *       last segment, its id the last segment.
 *   "database": { <Realtime Database tree> }   e.g. { "connect": true, "pttChannel": { ... } }
 *   any other top-level key is ignored here (free for the server's own use).
 * Values: strings, booleans, null, numbers (integral ones are read as Long, the others as Double),
 * arrays, objects (nested maps), and two tagged objects for Firestore types:
 *   { "$timestamp": "2024-05-01T09:30:00Z" }  -> com.google.firebase.Timestamp (ISO-8601 instant)
 *   { "$geopoint": [41.0082, 28.9784] }        -> com.google.firebase.firestore.GeoPoint
 * The server reads the same file (json() gives the parsed tree) or, in the same JVM, the live
 * Firestore documents through com.google.firebase.firestore.FirestoreStore.get().
 */
package com.google.firebase.standin;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Seed {

    public static final String PROPERTY = "taskware.seed";
    public static final String DEFAULT_FILE = "stubs/seed.json";

    private Seed() {
    }

    /** The whole seed file, parsed; an empty object when there is none. */
    public static JsonObject json() {
        try (InputStream in = open()) {
            if (in == null) {
                return new JsonObject();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement root = JsonParser.parseReader(reader);
                return root.isJsonObject() ? root.getAsJsonObject() : new JsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed file", e);
        }
    }

    /** Firestore documents by path, their fields as plain values. */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> firestore() {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        JsonElement docs = json().get("firestore");
        if (docs != null && docs.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : docs.getAsJsonObject().entrySet()) {
                Object fields = toValue(e.getValue());
                if (fields instanceof Map) {
                    out.put(e.getKey(), (Map<String, Object>) fields);
                }
            }
        }
        return out;
    }

    /** The Realtime Database tree (a map, empty when the seed has none). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> database() {
        Object tree = toValue(json().get("database"));
        return tree instanceof Map ? (Map<String, Object>) tree : new LinkedHashMap<>();
    }

    private static InputStream open() throws IOException {
        String property = System.getProperty(PROPERTY);
        if (property != null && !property.isEmpty()) {
            return new FileInputStream(property);
        }
        File file = new File(DEFAULT_FILE);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        return Seed.class.getResourceAsStream("/seed.json");
    }

    /** A seed JSON value as a plain value (see the format above). */
    public static Object toValue(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                String text = p.getAsString();
                if (text.contains(".") || text.contains("e") || text.contains("E")) {
                    return p.getAsDouble();
                }
                return p.getAsLong();
            }
            return p.getAsString();
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 1 && o.has("$timestamp")) {
            return new Timestamp(java.util.Date.from(Instant.parse(o.get("$timestamp").getAsString())));
        }
        if (o.size() == 1 && o.has("$geopoint")) {
            JsonArray a = o.getAsJsonArray("$geopoint");
            return new GeoPoint(a.get(0).getAsDouble(), a.get(1).getAsDouble());
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }
}
