package app.listeners;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Event;
import app.taskware.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Each snapshot replaces MenuActivity.events with a new sorted list; an error or a null snapshot
 * keeps the old list.
 */
public final class EventsListener implements g.n.c.y.l_2 {
    public static final EventsListener INSTANCE = new EventsListener();

    @Override
    public final void a(Object obj, g.n.c.y.p_2 firestoreException) {
        g.n.c.y.z snapshot = (g.n.c.y.z) obj;
        if (firestoreException != null) {
            // listening failed, the current events stay
            return;
        }
        if (snapshot != null) {
            MenuActivity.events = new ArrayList<>();
            Iterator<g.n.c.y.y> iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                g.n.c.y.y document = iterator.next();
                Event event = AppUtil.fromMap(document.b(), Event.class);
                event.id = document.d();
                MenuActivity.events.add(event);
            }
            // Uses Event's natural ordering, so Event must be Comparable.
            Collections.sort(MenuActivity.events);
        }
    }
}
