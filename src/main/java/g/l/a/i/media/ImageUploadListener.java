package g.l.a.i.media;

import android.net.Uri;

import g.n.a.b.m.g_2;
import g.n.a.b.m.j_2;
import g.n.a.b.m.l_2;
import g.n.c.g0.a0;
import g.n.c.g0.f0;

/**
 * Runs after the full image upload and fetches that image's URL. It then hands the local thumbnail
 * Uri on for upload.
 */
public final class ImageUploadListener implements g_2 {
    public final a0 ref;
    public final Uri uriS;

    @Override
    public final void b(Object value) {
        f0.b snapshot = (f0.b) value;
        j_2<Uri> task = this.ref.g();
        UrlUploadListener result = new UrlUploadListener(uriS);
        task.i(l_2.a, result);
    }

    public ImageUploadListener(a0 ref, Uri uriS) {
        super();
        this.ref = ref;
        this.uriS = uriS;
    }
}
