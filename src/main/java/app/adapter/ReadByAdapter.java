/*
 * Renders one row per ChatGroupMessageStatus, showing the attendee's name and avatar, the
 * timestamp, and a seen or unseen mark. Rows are recycled through convertView, so the date
 * visibility and the seen icon and tint are set on every call, which keeps a reused row from
 * showing stale state.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.chat.ChatGroupMessageStatus;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.picker.DateFormatUtil;

import java.util.List;

public class ReadByAdapter extends ArrayAdapter<ChatGroupMessageStatus> {

    /**
     * Held by reference; getView reads each position directly from it.
     */
    public final List<ChatGroupMessageStatus> statuses;

    public ReadByAdapter(List<ChatGroupMessageStatus> statuses, Context context) {
        super(context, R.layout.row_chat_group_ready_by, statuses);
        this.statuses = statuses;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        ChatGroupMessageStatus status = statuses.get(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_chat_group_ready_by, parent, false);
        }
        // Lookup view for data population
        CircleImageView profileImage = (CircleImageView) convertView.findViewById(R.id.civ_profile_image);
        TextView name = (TextView) convertView.findViewById(R.id.tv_full_name);
        TextView date = (TextView) convertView.findViewById(R.id.tv_date);
        ImageView isSeen = (ImageView) convertView.findViewById(R.id.iv_seen);
        // Populate the data into the template view using the data object
        name.setText(status.getAttendee() == null ? "" : status.getAttendee().getFirstName() + " " + status.getAttendee().getLastName());

        // Visibility is set in both cases, so a recycled row that showed a date hides it when this
        // status has no timestamp.
        date.setVisibility(status.getTimestamp() == null ? View.GONE : View.VISIBLE);
        if (status.getTimestamp() != null) {
            // The pattern gives a two-digit day, month, four-digit year, then a 24-hour time.
            date.setText(DateFormatUtil.formatDatePattern(status.getTimestamp(), "dd-MM-yyyy HH:mm"));
        }

        // A seen status gets the double-tick drawable tinted green; an unseen one gets a single
        // check tinted gray.
        isSeen.setImageResource(status.isSeen() ? R.drawable.ic_done_all_24 : R.drawable.ic_check);
        isSeen.setColorFilter(status.isSeen() ? Color.GREEN : Color.GRAY);

        // The avatar is loaded only when there is an attendee to take the image from.
        if (status.getAttendee()!=null) {
            Glide.with(getContext())
                    .load(org.apache.commons.lang3.StringUtils.isNotEmpty(status.getAttendee().getImage()) ? status.getAttendee().getImage() : R.drawable.ic_account_circle)
                    .into(profileImage);
        }


        // Return the completed view to render on screen
        return convertView;
    }
}
