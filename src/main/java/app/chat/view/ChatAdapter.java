/*
 * Builds one ListView row per chat message, choosing a "my" or "their" layout by sender. Each
 * getView call inflates a fresh row, fills it with the comment text and the formatted creation
 * time, and stores a ChatViewHolder as the row's tag.
 */
package app.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.ui.picker.DateFormatUtil;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.chat.Chat;

import java.util.List;

/**
 * The type Chat adapter.
 *
 */
public class ChatAdapter extends ArrayAdapter {
    public final List<Chat> messages;
    public final LayoutInflater inflater;
    /**
     * Must be set before rows are drawn; while it is null, only messages with no employee use the
     * "my" layout.
     */
    public String myUserId;


    /**
     * Instantiates a new Chat adapter.
     *
     * @param context  the context
     * @param messages the messages
     */
    public ChatAdapter(Context context, List<Chat> messages) {
        super(context, 0, messages);
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ChatViewHolder holder;
        // A position past the end, or a null message, returns the supplied convertView unchanged,
        // which may be null.
        if (messages.size() == 0 || position >= messages.size()) {
            return convertView;
        }
        Chat message = messages.get(position);
        if (message == null) {
            return convertView;
        }


        // A message with no employee counts as the user's own.
        if (message.getEmployee() == null || message.getEmployee().getId().equals(myUserId)) {
            convertView = inflater.inflate(R.layout.row_chat_my, null);

        } else {
            convertView = inflater.inflate(R.layout.row_chat_their, null);
        }
        holder = new ChatViewHolder();

        holder.nameView = convertView.findViewById(R.id.tv_name);
        holder.commentView = convertView.findViewById(R.id.tv_comment);


        convertView.setTag(holder);

        String date = DateFormatUtil.formatDateTime(message.getCreatedDateTime());

        holder.commentView.setText(message.getText());
        // The view named tv_name shows the date and time, not a sender name.
        holder.nameView.setText(date);

        return convertView;
    }

    private static class ChatViewHolder {
        private TextView commentView;
        private TextView nameView;
    }
}
