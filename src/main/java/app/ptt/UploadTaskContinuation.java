package app.ptt;

import g.n.a.b.m.j_2;
import g.n.c.g0.a0;

// Continues a finished upload with the download URL of the uploaded file.
public final class UploadTaskContinuation implements g.n.a.b.m.b {
    public final a0 task;

    public UploadTaskContinuation(a0 task) {
        this.task = task;
    }

    @Override
    public final Object a(j_2 uploadTask) throws Exception {
        a0 task = this.task;
        // A failed upload rethrows its exception so the chained task fails. Otherwise task.g() is
        // returned for chaining.
        boolean res = uploadTask.r();
        Object result;
        if (!res) {
            throw uploadTask.m();
        } else {
            result = task.g();

        }

        return result;
    }
}
