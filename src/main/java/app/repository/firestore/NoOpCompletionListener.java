/*
 * Completion callback that ignores the finished task, whether it succeeded or failed. It holds no
 * state, so its single INSTANCE can be shared.
 */
package app.repository.firestore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class NoOpCompletionListener implements OnCompleteListener<Void> {

    public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

    @Override
    public final void onComplete(Task<Void> task) {
        // No-op
    }
}
