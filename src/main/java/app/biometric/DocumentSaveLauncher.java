/*
 * Runs under the viewer's formLock, so the comparison and the task launch cannot interleave with a
 * running SaveDocumentTask. Both objects go through AuthUtil.initLists before equals compares
 * them.
 */
package app.biometric;

import app.auth2.AuthUtil;

import app.task.BackgroundTask;

// starts a SaveDocumentTask when the form data differs from the saved copy
public class DocumentSaveLauncher implements Runnable {
    public final FormPageView viewer;

    public DocumentSaveLauncher(FormPageView viewer) {
        this.viewer = viewer;
    }

    @Override
    public void run() {
        synchronized (viewer.formLock) {
            AuthUtil.initLists(viewer.getPdfData());
            AuthUtil.initLists(viewer.formLock);
            if (viewer.formLock.equals(viewer.getPdfData())) return;
            BackgroundTask<Void, Void, Integer> task = new SaveDocumentTask(viewer);
            Void[] params = new Void[0];
            // The task runs asynchronously, and its doInBackground takes the same lock, so it
            // waits until this block exits.
            task.executeOnExecutor(BackgroundTask.DEFAULT_EXECUTOR, params);
        }
    }
}
