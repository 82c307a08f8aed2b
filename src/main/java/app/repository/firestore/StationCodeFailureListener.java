/*
 * Failure callback for a station code object's write. It logs an error naming the object's class
 * and passes the exception so Log.e includes its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.res.ReadStationCode;

import com.google.android.gms.tasks.OnFailureListener;

public final class StationCodeFailureListener implements OnFailureListener {
    public final ReadStationCode stationCode;

    public StationCodeFailureListener(ReadStationCode stationCode) {
        this.stationCode = stationCode;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.stationCode.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("StationCodeFailureListener", message, e);
    }
}
