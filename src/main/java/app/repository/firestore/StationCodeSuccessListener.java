/*
 * Success callback paired with a station code write. It holds the object, but its onSuccess has no
 * visible effect, so success goes unlogged.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.res.ReadStationCode;

import com.google.android.gms.tasks.OnSuccessListener;

public final class StationCodeSuccessListener implements OnSuccessListener<Void> {
    public final ReadStationCode stationCode;

    public StationCodeSuccessListener(ReadStationCode stationCode) {
        this.stationCode = stationCode;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.stationCode.getClass().getSimpleName();
    }
}
