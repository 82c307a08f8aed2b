/*
 * Submits the station code at the chosen position of a single-choice dialog list to the activity.
 */
package app.task.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;

import java.util.List;

public final class StationCodeItemSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    public final StationCodeRequestActivity activity;
    public final List codes;

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int position, CharSequence charSequence) {
        // codes must follow the dialog's item order and hold Strings, or the cast or the index
        // lookup fails.
        this.activity.submitStationCode((String) this.codes.get(position));
        return false;
    }

    public StationCodeItemSelectListener(StationCodeRequestActivity stationCodeRequestActivity, List list) {
        this.activity = stationCodeRequestActivity;
        this.codes = list;
    }
}
