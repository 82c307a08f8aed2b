package app.capture;

import android.view.View;

import com.bravofen.taskware.activity.custom.PdfViewerActivity;

import java.io.File;

/**
 * Loads the PDF and hides both progress views, but only if loading succeeds.
 */
public final class PdfLoadTask implements Runnable {

    private final PdfViewerActivity activity;
    private final File file;

    public PdfLoadTask(PdfViewerActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        // Any exception from loadPdf(file) skips the hiding, so the loading indicators stay visible.
        try {
            activity.binding.pdfViewer.loadPdf(file);
            activity.binding.flProgress.setVisibility(View.GONE);
            activity.binding.pbLoading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
