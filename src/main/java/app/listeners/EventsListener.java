/*
 * Shared Firestore query listener that replaces the static MenuActivity.events with the documents
 * of each snapshot, each mapped to an Event carrying its document id, then sorted by Event's
 * natural ordering.
 */
package app.listeners;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Event;
import app.taskware.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class EventsListener implements EventListener<QuerySnapshot> {
    public static final EventsListener INSTANCE = new EventsListener();

    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException firestoreException) {
        if (firestoreException != null) {
            // listening failed, the current events stay
            return;
        }
        if (snapshot != null) {
            // A new list is assigned rather than the old one cleared, so code still holding the
            // previous list keeps its old contents; an empty snapshot yields an empty list.
            MenuActivity.events = new ArrayList<>();
            Iterator<QueryDocumentSnapshot> iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                QueryDocumentSnapshot document = iterator.next();
                Event event = AppUtil.fromMap(document.getData(), Event.class);
                // The fromMap result is used without a null check, so every document must map to
                // an Event.
                event.id = document.getId();
                MenuActivity.events.add(event);
            }
            Collections.sort(MenuActivity.events);
        }
    }
}
