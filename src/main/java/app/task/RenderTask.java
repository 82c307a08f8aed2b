package app.task;

/**
 * Runs a RenderJob on a BackgroundTask (task) and hands its result to onPostExecute; cancel aborts
 * both.
 */
public class RenderTask<Params, Result> {
    public final RenderJob<Params, Result> job;
    public final BackgroundTask<Params, Void, Result> task;

    public RenderTask(final RenderJob<Params, Result> job) {
        this.job = job;
        this.task = new BackgroundTask<Params, Void, Result>() {
            @Override
            @SafeVarargs
            public final Result doInBackground(Params... params) {
                return job.doInBackground(params);
            }

            @Override
            public void onPostExecute(Result result) {
                RenderTask.this.onPostExecute(result);
                job.doCleanup();
            }
        };
    }

    public void onPostExecute(Result result) {
    }

    public void cancel() {
        task.cancel(true);
        job.doCancel();
    }
}
