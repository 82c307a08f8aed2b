package app.capture;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bravofen.taskware.activity.custom.PdfViewerActivity;

import java.io.File;

/**
 * Loads the PDF and hides both progress views, whether or not loading succeeds.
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
        // Any exception from loadPdf(file) is logged and reported, and the loading indicators are still hidden.
        try {
            activity.binding.pdfViewer.loadPdf(file);
        } catch (Exception e) {
            Log.e("PdfLoadTask", "Failed to load PDF", e);
            Toast.makeText(activity, "Unable to open PDF", Toast.LENGTH_SHORT).show();
        }
        activity.binding.flProgress.setVisibility(View.GONE);
        activity.binding.pbLoading.setVisibility(View.GONE);
    }
}
