package app.listeners;

import android.content.DialogInterface;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.ptt.PttChannel;

import app.adapters.MenuChannelAdapter;
import app.ptt.PttRecordingController;

public final class ChannelSelectListener implements DialogInterface.OnClickListener {
    public final MenuActivity activity;
    public final MenuChannelAdapter adapter;

    public ChannelSelectListener(MenuActivity activity, MenuChannelAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MenuActivity activity = this.activity;
        PttChannel t = this.adapter.getItem(which);
        // Taps on positions with no channel do nothing.
        if (t != null) {
            activity.binding.includeNavLeft.tvChannels.setText(t.getName());
            PttRecordingController c = activity.pttController;
            String channelId = t.getId();
            String channelName = t.getName();
            if (c.branchId.equals(channelId)) {
                channelId = c.branchId;
            }
            // Channel id and name are set before startListening, so it runs with the chosen
            // channel; userKey holds the channel name.
            // The old channel's listeners are detached before channelId changes.
            c.stopListening();
            c.channelId = channelId;
            c.userKey = channelName;
            c.startListening();
        }
    }
}
