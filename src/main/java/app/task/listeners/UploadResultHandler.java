package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import java.io.File;

import g.n.a.b.m.g_2;
import g.n.a.b.m.j_2;
import g.n.a.b.m.l_2;

public final class UploadResultHandler implements g_2
{
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    public UploadResultHandler(ImageOrVideoRequestActivity activity, File file)
    {
        this.activity = activity;
        this.file = file;
    }

    /**
     * Any result that is not a g.n.c.g0.f0.b throws ClassCastException at the cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void b(Object res)
    {
        ImageOrVideoRequestActivity outer = this.activity;
        File file = this.file;
        g.n.c.g0.f0.b taskSnapshot = (g.n.c.g0.f0.b)res;
        j_2<Uri> task = outer.tempStorageRef.g();
        LocationUploadSuccessListener listener = new LocationUploadSuccessListener(outer, file);
        // Hands the tempStorageRef request's outcome to a listener bound to the same activity and
        // file.
        task.i(l_2.a, listener);
    }
}
