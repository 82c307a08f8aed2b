/*
 * Opens a dialog listing the PTT controller's recordings, or warns that there are none. A click on
 * an entry goes to RecordItemClickListener.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.PttRecordAdapter;

import java.util.Calendar;
import java.util.TimeZone;

public final class RecordsClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public RecordsClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity a = this.activity;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long currentTime = calendar.getTimeInMillis();
        if (a.pttController.records.size() != 0) {
            // The static selection is reset first, so no row starts highlighted from an earlier
            // dialog.
            PttRecordAdapter.selectedId = "";
            PttRecordAdapter adapter = new PttRecordAdapter(a);
            // Each click builds a new adapter from the current records list, so the dialog
            // reflects the list at that moment.
            adapter.addAll(a.pttController.records);
            DialogUtil.showSelectionListDialog(a, R.drawable.ic_24dp_microphone, R.string.records, adapter, new RecordItemClickListener(a, adapter));
        } else {
            DialogUtil.showWarning(a, R.string.no_record);
        }
    }
}
