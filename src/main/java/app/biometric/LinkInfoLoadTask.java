package app.biometric;

import com.calratec.pdfviewer.core.LinkInfo;

import app.task.BackgroundTask;

/**
 * Loads a page's links in the background and redraws the overlay with them.
 */
public class LinkInfoLoadTask extends BackgroundTask<Void, Void, LinkInfo[]> {
    public final PageView owner;

    public LinkInfoLoadTask(PageView owner) {
        this.owner = owner;
    }

    @Override
    @SafeVarargs
    public final LinkInfo[] doInBackground(Void... params) {
        return owner.getLinkInfo();
    }

    @Override
    public void onPostExecute(LinkInfo[] result) {
        owner.linkInfo = result;
        if (owner.overlayView != null) owner.overlayView.invalidate();
    }
}
