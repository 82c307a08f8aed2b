/*
 * Opens the conversation for a tapped row. Group sessions go to ChatGroupActivity with the group
 * and the session id. One-to-one sessions go to ChatActivity with the other participant. Both
 * intents also carry the current employee.
 */
package app.chat.lastlist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatSession;

public final class SessionItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatLastChatListFragment fragment;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ChatLastChatListFragment fragment = this.fragment;
        // The position indexes chatSessions directly; this relies on the adapter having been built
        // from that same list.
        ChatSession session = fragment.chatSessions.get(position);
        if (session.isGroupChat()) {
            Intent intent = new Intent(fragment.listener, ChatGroupActivity.class);
            intent.putExtra(ChatGroupActivity.EXTRA_EMPLOYEE, fragment.employee);
            intent.putExtra(ChatGroupActivity.EXTRA_CHAT_GROUP, session.getChatGroup());
            intent.putExtra(ChatGroupActivity.EXTRA_CHAT_SESSION_ID, session.getId());
            fragment.startActivity(intent);
        } else {
            // The other participant is whichever of owner and attendee differs from the current
            // employee. For example, with owner id 3 and current id 7 the owner is chosen; with
            // owner id 7 and current id 7 the attendee is chosen.
            Employee employee = !session.getOwner().getId().equals(fragment.employee.getId()) ? session.getOwner()
                    : session.getAttendee();
            Intent intent = new Intent(fragment.listener, ChatActivity.class);
            intent.putExtra(ChatActivity.EXTRA_EMPLOYEE, fragment.employee);
            intent.putExtra(ChatActivity.EXTRA_CHAT_EMPLOYEE, employee);
            intent.putExtra(ChatActivity.EXTRA_CHAT_SESSION_ID, session.getId());
            fragment.startActivity(intent);
        }
    }

    public SessionItemClickListener(ChatLastChatListFragment fragment) {
        this.fragment = fragment;
    }
}
