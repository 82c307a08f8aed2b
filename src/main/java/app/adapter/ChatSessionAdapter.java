package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.data.res.chat.ChatMessage;
import com.bravofen.taskware.data.res.chat.ChatSession;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.StringUtil;
import com.bravofen.taskware.utils.custom.textview.EqualWidthHeightTextView;

import app.chat.lastlist.ChatLastChatListFragment;
import app.ui.picker.DateFormatUtil;

import java.util.Date;
import java.util.List;

/**
 * Rows for the last-chat list, covering both group sessions and one-to-one sessions.
 */
public class ChatSessionAdapter extends ArrayAdapter<ChatSession> {

    public final List<ChatSession> sessions;
    public final ChatLastChatListFragment activity;

    public ChatSessionAdapter(List<ChatSession> sessions, ChatLastChatListFragment activity) {
        super(activity.listener, R.layout.row_chat_last_message_list_item, sessions);
        this.activity = activity;
        this.sessions = sessions;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        ChatSession session = sessions.get(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_chat_last_message_list_item, parent, false);
        }
        // Lookup view for data population
        ImageView profileImage = (ImageView) convertView.findViewById(R.id.civ_profile_image);

        TextView name = (TextView) convertView.findViewById(R.id.tv_full_name);
        TextView lastMessage = (TextView) convertView.findViewById(R.id.tv_last_message);
        TextView lastMessageDate = (TextView) convertView.findViewById(R.id.tv_last_message_date);
        TextView messageCount = (EqualWidthHeightTextView) convertView.findViewById(R.id.tv_last_message_count);
        String title = "";
        if (session.isGroupChat()) {
            final ChatGroup chatGroup = session.getChatGroup();
            // The badge is hidden for counts of zero or below.
            messageCount.setVisibility(chatGroup.getUnseenMessageCount() > 0 ? View.VISIBLE : View.GONE);
            // The badge caps at 99: a count of 150 shows "99+", while 7 shows "7".
            messageCount.setText(String.valueOf((chatGroup.getUnseenMessageCount() <= 99) ? chatGroup.getUnseenMessageCount() : "99+"));
            // Group sessions expect a last group message to be present.
            lastMessage.setText(chatGroup.getLastChatGroupMessage().getContent());
            lastMessageDate.setText(formatTimestamp(chatGroup.getLastChatGroupMessage().getTimestamp()));
            // Glide is bound to the fragment, so the load follows the fragment's lifecycle.
            Glide.with(activity)
                    .load(org.apache.commons.lang3.StringUtils.isNotEmpty(chatGroup.getImageURL()) && StringUtil.isLink(chatGroup.getImageURL()) ? (chatGroup.getImageURL()) : R.drawable.ic_account_circle).into(profileImage);
            title = chatGroup.getName();
        } else {
            messageCount.setVisibility(session.getUnseenMessageCount() > 0 ? View.VISIBLE : View.GONE);
            messageCount.setText(String.valueOf((session.getUnseenMessageCount() <= 99) ? session.getUnseenMessageCount() : "99+"));
            List<ChatMessage> chatMessages = session.getChatMessages();
            if (ControlUtil.isData(chatMessages)) {
                // Only the first message is used. The other party is its sender when the current
                // employee is the receiver, and its receiver otherwise.
                Employee employee = chatMessages.get(0).getReceiver().getId().equals(activity.employee.getId()) ? chatMessages.get(0).getSender() : chatMessages.get(0).getReceiver();
                lastMessage.setText(chatMessages.get(0).getContent());
                lastMessageDate.setText(formatTimestamp(chatMessages.get(0).getTimestamp()));
                Glide.with(activity)
                        .load(org.apache.commons.lang3.StringUtils.isNotEmpty(employee.getImage()) ? employee.getImage() : R.drawable.ic_account_circle).into(profileImage);
                title = employee.getFirstName() + " " + employee.getLastName();
            } else {
                // A session with no messages returns before the title is set, so a recycled row
                // keeps its earlier texts.
                return convertView;
            }
        }

        // Populate the data into the template view using the data object
        name.setText(title);
        // Return the completed view to render on screen
        return convertView;
    }

    /**
     * Same calendar day gives only the time, e.g. "14:07". Any other day gives day.month.year.
     * Days are compared by formatting both dates as dd-MM-yyyy.
     */
    public final String formatTimestamp(Date sendDate) {
        boolean isSameDay = DateFormatUtil.formatDatePattern(new Date(), "dd-MM-yyyy").equals(DateFormatUtil.formatDatePattern(sendDate, "dd-MM-yyyy"));
        String pattern = isSameDay ? "HH:mm" : "dd.MM.yyyy";
        return DateFormatUtil.formatDatePattern(sendDate, pattern);
    }
}
