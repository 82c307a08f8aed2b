/*
 * Failure callback for writing an available launcher app report; it logs the failure under its own
 * tag.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.AvailableLauncherAppReportDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class LauncherAppReportFailureListener implements OnFailureListener {
    public final AvailableLauncherAppReportDTO launcherAppReport;

    public LauncherAppReportFailureListener(AvailableLauncherAppReportDTO launcherAppReport) {
        this.launcherAppReport = launcherAppReport;
    }

    @Override
    public final void onFailure(Exception e) {
        // The message starts with the report object's simple class name. Log.e also gets the
        // exception and logs its stack trace.
        String message = this.launcherAppReport.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("LauncherAppReportFailureListener", message, e);
    }
}
