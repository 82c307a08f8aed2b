/*
 * Completes a request once a URI arrives: it fills in the result's location, thumbnail path and
 * success flag, saves the result through the demand repository, and schedules
 * ImageRequestCompletionTask after the activity's finishDelay.
 */
package app.task.listeners;

import android.net.Uri;
import android.os.Handler;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;
import com.bravofen.taskware.utils.service.location.LocationService;

import app.auth.SettingsPrefs;
import app.network.AppRepositories;
import app.taskware.util.AppUtil;

import java.io.File;

public final class LocationUploadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        this.activity.result.setLocation(AppUtil.toLatLng(LocationService.lastLocation));
        this.activity.result.setThumbPath(String.valueOf(uri));
        // These fields are set before the save call so the stored result includes them.
        this.activity.result.setSuccess(true);
        AppRepositories.instance.demandRepository.saveDemandResult(SettingsPrefs.getSecureString("organizationId"), this.activity.result);
        // Handler() binds to the calling thread's looper, and the delay is in milliseconds.
        new Handler().postDelayed(new ImageRequestCompletionTask(this.activity, this.file), this.activity.finishDelay);
    }

    public LocationUploadSuccessListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
