/*
 * Receives Firestore snapshots of branch configuration documents, turns each changed document into
 * a Configuration, passes it to BranchConfigService.callback, and copies its values into static
 * AppConstants fields and preferences. An error, a null snapshot or a snapshot without document
 * changes gives the callback null instead. The callback is read on every event, so replacing it
 * takes effect from the next snapshot.
 */
package app.service.listener;

import android.content.SharedPreferences;
import android.util.Log;

import com.bravofen.taskware.data.res.Configuration;
import com.bravofen.taskware.service.BranchConfigService;

import app.taskware.util.AppUtil;
import app.config.AppConstants;
import app.auth.SettingsPrefs;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

public final class BranchConfigListener implements EventListener<QuerySnapshot> {
    /**
     * Shared instance.
     */
    public static final BranchConfigListener INSTANCE = new BranchConfigListener();

    @Override
    public final void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        BranchConfigService.ConfigCallback configCallback;

        QuerySnapshot querySnapshot = value;

        // Read once here for the error path; each changed document below reads the field again.
        configCallback = BranchConfigService.callback;

        // On error, the error is logged and the callback is notified with null.
        if (error != null) {
            String message = "BranchConfigService listen:e " + error;
            Log.e("BranchConfigListener", message, error);
            if (configCallback != null) {
                configCallback.onConfiguration(null);
            }
        } else {
            String message1 = "Current data 1 " + querySnapshot;
            // Only document changes are processed; a snapshot with none is handled like a null
            // snapshot and reports null.
            if (querySnapshot != null && querySnapshot.getDocumentChanges().size() > 0) {
                querySnapshot.getDocumentChanges().size();

                // Changes are applied in turn, so with several changes the callback hears each one
                // while the last one's values remain in AppConstants.
                for (DocumentChange change : querySnapshot.getDocumentChanges()) {
                    String message = "Current data: " + change.getDocument().getData();

                    Configuration configuration = AppUtil.fromMap(change.getDocument().getData(), Configuration.class);

                    BranchConfigService.ConfigCallback callback = BranchConfigService.callback;
                    if (callback != null) {
                        callback.onConfiguration(configuration);
                    }

                    // Periods below 1 keep the previous threshold and stored preference. Example:
                    // 30 sets alertThreshold to 30 and saves it; 0 changes nothing.
                    if (configuration.getDeviceStatusUpdatePeriodInSeconds() >= 1) {
                        AppConstants.alertThreshold = configuration.getDeviceStatusUpdatePeriodInSeconds();
                        SettingsPrefs.putInt("DEVICE_STATUS_UPDATE_PERIOD_IN_SECONDS", configuration.getDeviceStatusUpdatePeriodInSeconds());
                    }

                    // These values are copied without range checks, unlike the guarded fields
                    // around them.
                    AppConstants.retryCount = configuration.getMaxEventReportVideoCount();
                    AppConstants.pollIntervalSeconds = configuration.getMaxEventReportImageCount();
                    AppConstants.maxAttempts = configuration.getMaxEventReportAudioCount();
                    AppConstants.mediumTimeout = configuration.getImageSizePercentage();
                    AppConstants.highThreshold = configuration.getImageQualityPercentage();
                    configuration.getLocationUpdateIntervalInSeconds();
                    int pttRecordMaxSize = AppConstants.defaultLimit;
                    AppConstants.mediumLimit = configuration.getVideoSizePercentage();

                    // PTT size must exceed 1, battery level exceed 0 and video time exceed 5;
                    // smaller values keep the previous constants. Example: a video time of 5 is
                    // ignored, 6 is applied.
                    if (configuration.getPttRecordMaxSize() > 1) {
                        AppConstants.defaultLimit = configuration.getPttRecordMaxSize();
                    }
                    if (configuration.getBatteryAlarmLevel() > 0) {
                        AppConstants.batchSize = configuration.getBatteryAlarmLevel();
                    }
                    if (configuration.getVideoMaxTimeSeconds() > 5) {
                        AppConstants.shortTimeout = configuration.getVideoMaxTimeSeconds();
                    }

                    configuration.getSosSecond();
                    configuration.getMandownCountdownSecond();

                    float percentage = configuration.getMandownPrecisionCount();
                    SharedPreferences.Editor editor = SettingsPrefs.prefs.edit();
                    editor.putFloat("MANDOWN_PRECISION_PERCENTAGE", percentage);
                    // commit() writes synchronously on the calling thread, unlike the apply() used
                    // elsewhere.
                    editor.commit();

                    AppConstants.subscriptionEnabled = configuration.isDefaultDeviceCamera();
                    AppConstants.licenceValid = configuration.isGalleryEnable();
                    // Beacon interval and location timeout are boxed and may be null; null or a
                    // value below 1 keeps the old constant.
                    if (configuration.getBeaconInterval() != null && configuration.getBeaconInterval().intValue() >= 1) {
                        AppConstants.licenceLevel = configuration.getBeaconInterval();
                    }
                    if (configuration.getLocationTimeout() != null && configuration.getLocationTimeout().intValue() >= 1) {
                        AppConstants.licenceVersion = configuration.getLocationTimeout();
                    }

                    // A missing PTT flag is stored as true.
                    SettingsPrefs.putBoolean("PTT_ENABLE", configuration.getPttEnable() == null ? true : configuration.getPttEnable());
                }
            } else {
                BranchConfigService.ConfigCallback callback = BranchConfigService.callback;
                if (callback != null) {
                    callback.onConfiguration(null);
                }
            }
        }
    }
}
