/*
 * Forwards a pull-to-refresh gesture to the fragment's loadChatSessions, which restarts the
 * spinner and sends the session query again.
 */
package app.chat.lastlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatLastChatListFragment fragment;

    @Override
    public final void onRefresh() {
        ChatLastChatListFragment fragment = this.fragment;
        String TAG = ChatLastChatListFragment.TAG;
        fragment.loadChatSessions();
    }

    public ChatListRefreshListener(ChatLastChatListFragment fragment) {
        this.fragment = fragment;
    }
}
