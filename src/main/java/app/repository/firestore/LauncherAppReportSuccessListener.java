/*
 * Success callback paired with a launcher app report write. It keeps the report object, but
 * onSuccess produces no log, return value or state change, so a successful write passes silently.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.AvailableLauncherAppReportDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LauncherAppReportSuccessListener implements OnSuccessListener<Void> {
    public final AvailableLauncherAppReportDTO launcherAppReport;

    public LauncherAppReportSuccessListener(AvailableLauncherAppReportDTO launcherAppReport) {
        this.launcherAppReport = launcherAppReport;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.launcherAppReport.getClass().getSimpleName();
    }
}
