/*
 * When media playback finishes, clears the adapter's selected-record id and redraws the list.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.bravofen.taskware.activity.MenuActivity;

import app.adapters.PttRecordAdapter;

public final class ChannelPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PttRecordAdapter adapter;

    public ChannelPlaybackCompletionListener(PttRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        String tag = MenuActivity.TAG;
        // selectedId is static, so clearing it resets the selection for every PttRecordAdapter
        // instance, not only this adapter.
        PttRecordAdapter.selectedId = "";
        adapter.notifyDataSetChanged();
    }
}
