/*
 * Finishes the station code request activity when its dialog button is clicked; the button and
 * dialog are not examined.
 */
package app.task.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;

public final class StationCodeCancelListener implements DialogInterface.OnClickListener {
    public final StationCodeRequestActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public StationCodeCancelListener(StationCodeRequestActivity stationCodeRequestActivity) {
        this.activity = stationCodeRequestActivity;
    }
}
