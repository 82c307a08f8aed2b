/*
 * Builds group chat rows. Own messages (no employee, or an employee id equal to myUserId) use the
 * "my" layout with the avatar hidden. Other messages use the "their" layout and show the sender's
 * avatar through Glide and the sender's full name. Each call inflates a new row and stores a
 * GroupChatViewHolder as its tag, and every row gets the comment text and the formatted creation
 * time.
 */
package app.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.picker.DateFormatUtil;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.chat.Chat;

import java.util.List;

/**
 * The type Group chat adapter.
 *
 */
public class GroupChatAdapter extends ArrayAdapter {
    public final List<Chat> messages;
    public final LayoutInflater inflater;

    /**
     * The My user id.
     */
    public String myUserId;


    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    /**
     * Instantiates a new Group chat adapter.
     *
     * @param context  the context
     * @param messages the messages
     */
    public GroupChatAdapter(Context context, List<Chat> messages) {
        super(context, 0, messages);
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        GroupChatViewHolder holder;
        // Out-of-range positions and null messages return the convertView passed in, possibly
        // null, without inflating anything.
        if (messages.size() == 0 || position >= messages.size()) {
            return convertView;
        }
        Chat message = messages.get(position);
        if (message == null) {
            return convertView;
        }


        if (message.getEmployee() == null || message.getEmployee().getId().equals(myUserId)) {
            convertView = inflater.inflate(R.layout.row_chat_group_my, null);

        } else {
            convertView = inflater.inflate(R.layout.row_chat_group_their, null);
        }
        holder = new GroupChatViewHolder();

        holder.nameView = convertView.findViewById(R.id.tv_name);
        holder.ownerView = convertView.findViewById(R.id.tv_owner);
        holder.commentView = convertView.findViewById(R.id.tv_comment);
        holder.imageView = convertView.findViewById(R.id.civ_profile_image);


        convertView.setTag(holder);

        String string = DateFormatUtil.formatDateTime(message.getCreatedDateTime());

        // Uses the same ownership test as the layout choice above, so the avatar is hidden exactly
        // on "my" rows.
        if (message.getEmployee() == null || message.getEmployee().getId().equals(myUserId)) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            // With a null image nothing is loaded and the view keeps what the layout provides; an
            // empty string loads the ic_account_circle placeholder instead. Glide is bound to
            // AppConfig.instance rather than to the adapter's context.
            if (message.getEmployee() != null && message.getEmployee().getImage() != null) {

                com.bumptech.glide.Glide.with(AppConfig.instance)
                        .load(org.apache.commons.lang3.StringUtils.isNotEmpty(message.getEmployee().getImage()) ?
                                message.getEmployee().getImage() : Integer.valueOf(R.drawable.ic_account_circle))
                        .into(holder.imageView);

            }

        }
        holder.commentView.setText(message.getText());
        // tv_name holds the date and time; the sender's name goes to tv_owner below.
        holder.nameView.setText(string);

        // With no employee, tv_owner keeps its layout text.
        if (message.getEmployee() != null) {
            String empName = message.getEmployee().getFirstName() + " " + message.getEmployee().getLastName();
            holder.ownerView.setText(empName);
        }
        return convertView;
    }


    private static class GroupChatViewHolder {
        private TextView commentView;
        private TextView nameView;
        private ImageView imageView;
        private TextView ownerView;
    }
}
