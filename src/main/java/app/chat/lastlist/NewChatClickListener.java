/*
 * Opens ChatNewActivity when the new-chat button is tapped, passing the current employee and the
 * loaded sessions wrapped in a ChatSessionGroup.
 */
package app.chat.lastlist;

import android.content.Intent;
import android.view.View;

import app.network.query.AppUtils;

import com.bravofen.taskware.activity.chat.ChatNewActivity;
import com.bravofen.taskware.data.res.chat.ChatSessionGroup;

import java.util.Objects;

public final class NewChatClickListener implements View.OnClickListener {
    public final ChatLastChatListFragment fragment;

    @Override
    public final void onClick(View view) {
        ChatLastChatListFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // When AppUtils.allowAction returns false, the tap does nothing.
        if (AppUtils.allowAction()) {
            ChatSessionGroup group = new ChatSessionGroup();
            // This passes the fragment's current list, which is still empty before the first
            // successful response.
            group.setChatSessionList(fragment.chatSessions);
            Intent intent = new Intent(fragment.listener, ChatNewActivity.class);
            intent.putExtra(ChatNewActivity.EXTRA_EMPLOYEE, fragment.employee);
            intent.putExtra(ChatNewActivity.EXTRA_CHAT_SESSION, group);
            fragment.startActivity(intent);
        }
    }

    public NewChatClickListener(ChatLastChatListFragment fragment) {
        this.fragment = fragment;
    }
}
