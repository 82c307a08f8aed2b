package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.ptt.PttChannel;

/**
 * Adapter showing each push-to-talk channel's name in R.layout.simple_list_item rows (the menu's
 * channel picker).
 */
public class MenuChannelAdapter extends ArrayAdapter<PttChannel> {

    public MenuChannelAdapter(Context context) {
        super(context, R.layout.simple_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_list_item, parent, false);
        }
        PttChannel channel = getItem(position);
        if (channel != null) {
            ((TextView) convertView.findViewById(R.id.lbl_text)).setText(channel.getName());
        }
        return convertView;
    }
}
