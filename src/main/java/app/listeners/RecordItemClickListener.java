/*
 * Plays the recording picked in the record list dialog through the PTT controller's uploader and
 * marks it as the selected row. A ChannelPlaybackCompletionListener on the same adapter is passed
 * in for the end of playback.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.ptt.PttRecord;

import app.adapters.PttRecordAdapter;
import app.network.query.AppUtils;
import app.ptt.PttRecordingController;

public final class RecordItemClickListener implements AdapterView.OnItemClickListener {
    public final MenuActivity activity;
    public final PttRecordAdapter adapter;

    public RecordItemClickListener(MenuActivity activity, PttRecordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView parent, View item, int position, long id) {
        MenuActivity a = this.activity;
        PttRecordAdapter r = this.adapter;
        PttRecord record = r.getItem(position);
        // Nothing happens for a null item or when the action gate refuses.
        if ((record != null) && AppUtils.allowAction()) {
            PttRecordingController c = a.pttController;
            c.uploader.playFile(record.getPttRecordDetail().getPath(), new ChannelPlaybackCompletionListener(r));
            ((ImageView) r.getView(position, item, parent).findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
            // selectedId is static and shared by all PttRecordAdapter instances;
            // notifyDataSetChanged redraws the rows so the new selection shows.
            PttRecordAdapter.selectedId = record.getId();
            r.notifyDataSetChanged();
        }
    }
}
