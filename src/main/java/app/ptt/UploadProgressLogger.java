package app.ptt;

import g.n.c.g0.f0;
import g.n.c.g0.x;

/**
 * Shared, stateless progress listener; each call reads the snapshot's field c into a message
 * string.
 */
public final class UploadProgressLogger implements x {
    public static final UploadProgressLogger INSTANCE = new UploadProgressLogger();

    @Override
    public final void a(Object snapshot) {
        f0.b taskSnapshot = (f0.b) snapshot;

        String message = "****** taskSnapshot addOnProgressListener UploadSessionUri: " + taskSnapshot.c;

    }
}
