package app.task;

/**
 * A render step that a RenderTask runs in the background and can abort.
 */
public abstract class RenderJob<Params, Result> {
    @SuppressWarnings("unchecked")
    public abstract Result doInBackground(Params... params);

    public void doCancel() {
    }

    public void doCleanup() {
    }
}
