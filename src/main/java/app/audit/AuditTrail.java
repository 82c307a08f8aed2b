package app.audit;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The signing session's event log for one document: each entry has its step number, time, key
 * and text. Keys are "START" or "CONTINUE" followed by the step they continue.
 */
public class AuditTrail {

    public static class Entry {
        public final int step;
        public final Date time;
        public final String key;
        public final String message;

        public Entry(int step, Date time, String key, String message) {
            this.step = step;
            this.time = time;
            this.key = key;
            this.message = message;
        }
    }

    public final String clientId;
    public final String documentId;
    public final String type;
    public final Context context;
    public final List<Entry> entries = Collections.synchronizedList(new ArrayList<Entry>());

    public AuditTrail(String clientId, String documentId, String type, Context context) {
        this.clientId = clientId;
        this.documentId = documentId;
        this.type = type;
        this.context = context;
    }

    public void log(String key, String message) {
        addEntry(key, message);
    }

    public synchronized void addEntry(String key, String message) {
        entries.add(new Entry(entries.size() + 1, new Date(), key, message));
        Log.d("AuditTrail", documentId + " " + key + " " + message);
    }

    /** The number of the last step logged (0 before any). */
    public synchronized int currentStep() {
        return entries.size();
    }

    public List<Entry> getEntries() {
        return new ArrayList<>(entries);
    }
}
