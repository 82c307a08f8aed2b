package g.l.a.i.media;

import android.net.Uri;

import g.n.a.b.m.g_2;
import g.n.a.b.m.j0;
import g.n.a.b.m.j_2;
import g.n.a.b.m.l_2;
import g.n.c.g0.a0;
import g.n.c.g0.f0;

/**
 * Runs after the thumbnail upload and fetches the thumbnail's URL. It passes that URL on together
 * with the full image URL it holds.
 */
public final class ThumbnailUploadListener implements g_2 {
    public final a0 ref;

    public final Uri imageUrl;

    @Override
    public final void b(Object value) {
        f0.b snapshot = (f0.b) value;
        j_2<Uri> task = this.ref.g();
        SessionUrlListener result = new SessionUrlListener(this.imageUrl);
        j0 taskImpl = (j0) task;
        taskImpl.i(l_2.a, (g_2) result);
    }

    public ThumbnailUploadListener(a0 ref, Uri imageUrl) {
        super();
        this.ref = ref;
        this.imageUrl = imageUrl;
    }
}
