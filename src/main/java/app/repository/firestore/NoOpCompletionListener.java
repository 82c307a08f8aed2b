package app.repository.firestore;

import g.n.a.b.m.OnCompleteListener;
import g.n.a.b.m.Task;

/**
 * Stateless, so a single shared INSTANCE serves every caller; completion is ignored.
 */
public final class NoOpCompletionListener implements OnCompleteListener<Void> {

    public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

    @Override
    public final void onComplete(Task<Void> task) {
        // No-op
    }
}
