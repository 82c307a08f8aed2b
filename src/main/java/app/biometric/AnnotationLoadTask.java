/*
 * Runs core.f on the owner view's page on the background executor, then stores the returned array
 * in the owner's annotations field when onPostExecute runs.
 */
package app.biometric;

import com.calratec.pdfviewer.core.Annotation;

import app.task.BackgroundTask;

public class AnnotationLoadTask extends BackgroundTask<Void, Void, Annotation[]> {
    public final FormPageView owner;

    @Override
    @SafeVarargs
    public final Annotation[] doInBackground(Void... params) {
        return this.owner.core.f(this.owner.page);
    }

    @Override
    public final void onPostExecute(Annotation[] result) {
        this.owner.annotations = result;
    }

    public AnnotationLoadTask(FormPageView owner) {
        super();
        this.owner = owner;
    }
}
