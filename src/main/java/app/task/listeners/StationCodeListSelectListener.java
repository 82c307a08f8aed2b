/*
 * When an item of a single-choice dialog is picked, sends the code at that position in codes to
 * submitStationCode.
 */
package app.task.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;

import java.util.ArrayList;

public final class StationCodeListSelectListener implements MaterialDialog.ListCallbackSingleChoice {
    public final StationCodeRequestActivity activity;
    public final ArrayList codes;

    @Override
    public final boolean onSelection(MaterialDialog dialog, View view, int position, CharSequence charSequence) {
        // Position 0 submits codes.get(0); each entry must be a String and the list must match the
        // dialog's items, or the cast or lookup throws.
        this.activity.submitStationCode((String) this.codes.get(position));
        return false;
    }

    public StationCodeListSelectListener(StationCodeRequestActivity stationCodeRequestActivity, ArrayList arrayList) {
        this.activity = stationCodeRequestActivity;
        this.codes = arrayList;
    }
}
