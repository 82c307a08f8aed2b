/*
 * Handles a tap on a group row's message icon by opening ChatGroupActivity. It passes the
 * activity's employee, the tapped group and the ID of an existing chat session for that group, if
 * one is found. The tap is ignored when AppUtils.allowAction returns false.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.activity.chat.ChatNewActivity;
import com.bravofen.taskware.data.res.chat.ChatGroup;
import com.bravofen.taskware.data.res.chat.ChatSession;

import app.network.query.AppUtils;

public final class GroupChatClickListener implements View.OnClickListener {
    public final ChatGroupListAdapter adapter;

    public final ChatGroup chatGroup;

    public GroupChatClickListener(ChatGroupListAdapter adapter, ChatGroup chatGroup) {
        this.adapter = adapter;
        this.chatGroup = chatGroup;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.allowAction()) {
            ChatNewActivity activity = this.adapter.activity;
            // Find the existing session of this group, if any
            String sessionId = null;
            // The loop never breaks, so when several group sessions match, the last one in list
            // order wins. With no match, sessionId stays null and is sent as null.
            for (ChatSession session : activity.chatSession.getChatSessionList()) {
                // Only group-chat sessions are compared, and they are matched by group ID using
                // equals.
                if (session.isGroupChat() && this.chatGroup.getId().equals(session.getChatGroup().getId())) {
                    sessionId = session.getId();
                }
            }
            // The intent is built with the application context, but the activity itself starts it.
            Intent intent = new Intent(activity.getApplicationContext(), ChatGroupActivity.class);
            intent.putExtra(ChatGroupActivity.EXTRA_EMPLOYEE, activity.employee);
            intent.putExtra(ChatGroupActivity.EXTRA_CHAT_GROUP, this.chatGroup);
            intent.putExtra(ChatGroupActivity.EXTRA_CHAT_SESSION_ID, sessionId);
            activity.startActivity(intent);
        }
    }
}
