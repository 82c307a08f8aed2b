/*
 * Closes the station code request screen when the attached view is clicked, by finishing its
 * activity.
 */
package app.task.listeners;

import android.view.View;

import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;

public final class StationCodeCloseListener implements View.OnClickListener {
    public final StationCodeRequestActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public StationCodeCloseListener(StationCodeRequestActivity stationCodeRequestActivity) {
        this.activity = stationCodeRequestActivity;
    }
}
