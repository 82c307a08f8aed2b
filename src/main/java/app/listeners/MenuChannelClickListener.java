/*
 * Opens a selection dialog listing the menu activity's push-to-talk channels. The chosen item is
 * handled by a ChannelSelectListener that shares the same adapter.
 */
package app.listeners;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.MenuChannelAdapter;

public final class MenuChannelClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuChannelClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            // A new adapter is built on each click, so the list reflects pttChannels as they are
            // at click time.
            MenuChannelAdapter adapter = new MenuChannelAdapter(activity.getApplicationContext());
            adapter.addAll(activity.pttChannels);
            DialogUtil.showSelectionListDialog(activity, R.drawable.ic_24dp_microphone, activity.getString(R.string.select_an_channel), adapter, new ChannelSelectListener(activity, adapter));
    }
}
