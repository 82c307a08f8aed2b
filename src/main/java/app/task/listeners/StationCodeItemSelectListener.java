package app.task.listeners;

import android.view.View;

import com.bravofen.taskware.activity.bg.StationCodeRequestActivity;

import java.util.List;

public final class StationCodeItemSelectListener implements g.a.a.g_2.c_2 {
    public final StationCodeRequestActivity activity;
    public final List codes;

    @Override
    public final boolean a(g.a.a.g_2 dialog, View view, int position, CharSequence charSequence) {
        // position indexes codes directly, so the list must match the shown items in order and
        // hold only Strings.
        this.activity.selectStationCode((String) this.codes.get(position));
        return false;
    }

    public StationCodeItemSelectListener(StationCodeRequestActivity stationCodeRequestActivity, List list) {
        this.activity = stationCodeRequestActivity;
        this.codes = list;
    }
}
