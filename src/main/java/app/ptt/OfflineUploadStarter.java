package app.ptt;

import android.net.Uri;

import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;

import app.task.model.TaskQuestionReply;

import g.n.a.b.m.j0;
import g.n.a.b.m.j_2;
import g.n.a.b.m.l_2;
import g.n.c.g0.a0;
import g.n.c.g0.f0;

/**
 * Runs after an offline media upload succeeds. It requests task.g() and hands that result to
 * OfflineMediaUploadListener on l_2.a.
 */
public final class OfflineUploadStarter implements g.n.a.b.m.g_2 {
    public final a0 task;
    public final OfflineMedia media;
    public final OfflineMediaData mediaData;
    public final TaskQuestionReply listener;

    public OfflineUploadStarter(a0 task, OfflineMedia media, OfflineMediaData mediaData, TaskQuestionReply listener) {
        this.task = task;
        this.media = media;
        this.mediaData = mediaData;
        this.listener = listener;
    }

    @Override
    public final void b(Object snapshot) {
        a0 task = this.task;
        OfflineMedia media = this.media;
        OfflineMediaData mediaData = this.mediaData;
        TaskQuestionReply listener = this.listener;

        f0.b uploadSnapshot = (f0.b) snapshot;

        // The task is cast to j0 so its listener can be attached with an explicit executor.
        j_2<Uri> urlTask = task.g();
        OfflineMediaUploadListener listen = new OfflineMediaUploadListener(media, mediaData, listener);
        ((j0) urlTask).i(l_2.a, listen);

    }
}
