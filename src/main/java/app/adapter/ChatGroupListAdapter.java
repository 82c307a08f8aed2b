/*
 * Feeds an expandable list in which each ChatGroup is a header row and the employees of that group
 * are its child rows. Group rows show the group image and name, plus a message icon whose taps go
 * to a GroupChatClickListener holding this adapter and the group. Child rows show the employee's
 * full name and avatar, loaded through Glide. The list passed in is stored as is, so every count
 * and lookup reads the caller's list at the time of the call.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.chat.ChatNewActivity;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.utils.commons.StringUtil;

import java.util.List;

public class ChatGroupListAdapter extends BaseExpandableListAdapter {
    /**
     * Group positions index straight into this list, and the getEmployees list of each group
     * supplies that group's child positions.
     */
    public final List<ChatGroup> chatGroups;
    public final LayoutInflater inflater;
    /**
     * Public so that GroupChatClickListener can reach the activity's chat sessions and current
     * employee when it opens a group chat.
     */
    public final ChatNewActivity activity;

    public ChatGroupListAdapter(@NonNull ChatNewActivity activity, @NonNull List<ChatGroup> chatGroupList) {
        this.activity = activity;
        this.chatGroups = chatGroupList;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // The child at (g, c) is chatGroups[g].getEmployees()[c]; for example, (1, 0) is the first
        // employee of the second group. A position out of range throws from List.get.
        return chatGroups.get(groupPosition).getEmployees().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The ID is the child's index within its group, so IDs repeat across groups and shift when
        // a list changes; hasStableIds returns false to match this.
        return childPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final Employee employee = (Employee) getChild(groupPosition, childPosition);
        // A recycled row is reused as it is, and only a fresh row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.row_chat_employee_list_group_item, parent, false);
        }


        ImageView profileImage = convertView.findViewById(R.id.civ_profile_image);
        TextView name = convertView.findViewById(R.id.tv_full_name);
        if (getChild(groupPosition, childPosition) != null) {
            // The name is the first and last name joined by a single space.
            name.setText(employee.getFirstName() + " " + employee.getLastName());
            // Glide loads the image string, or the account-circle drawable when the image is null
            // or empty.
            Glide.with(activity)
                    .load(org.apache.commons.lang3.StringUtils.isNotEmpty(employee.getImage()) ? employee.getImage() : R.drawable.ic_account_circle).into(profileImage);

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group counts as having zero children instead of throwing.
        return (chatGroups.get(groupPosition) != null) ? chatGroups.get(groupPosition).getEmployees().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chatGroups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chatGroups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group IDs are plain positions, with the same limits as the child IDs.
        return groupPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final ChatGroup chatGroup = chatGroups.get(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_chat_employee_list_group, parent, false);

        }
        ImageView profileImage = convertView.findViewById(R.id.civ_profile_image);
        TextView name = convertView.findViewById(R.id.tv_group_name);
        ImageView messageImage = convertView.findViewById(R.id.iv_group_message);

        // A new listener is attached on every bind, so a recycled row always opens the group it
        // currently shows.
        messageImage.setOnClickListener(new GroupChatClickListener(this, chatGroup));

        // The group image is used only when it passes StringUtils.isNotEmpty and StringUtil.isLink. Otherwise
        // the default account icon is shown.
        Glide.with(activity)
                .load(org.apache.commons.lang3.StringUtils.isNotEmpty(chatGroup.getImageURL()) && StringUtil.isLink(chatGroup.getImageURL()) ? chatGroup.getImageURL() : R.drawable.ic_account_circle).into(profileImage);
        name.setText(chatGroup.getName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that the position-based IDs can't be used to keep row state across
        // data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True lets child rows receive click events.
        return true;
    }
}
