package app.biometric;

import app.task.RenderJob;
import app.task.RenderTask;

/**
 * Renders a page's base bitmap and shows it in the page image once done.
 */
public class PageRenderTask extends RenderTask<Void, Void> {
    public final PageView owner;

    public PageRenderTask(PageView owner, RenderJob<Void, Void> job) {
        super(job);
        this.owner = owner;
    }

    @Override
    public void onPostExecute(Void result) {
        owner.pageImage.setImageBitmap(owner.baseBitmap);
        owner.pageImage.invalidate();
        if (owner.overlayView != null) owner.overlayView.invalidate();
    }
}
