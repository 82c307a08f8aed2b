/*
 * Swipe-to-refresh handler for the new-chat screen: each pull gesture makes the held activity
 * reload its chat groups through loadChatGroups.
 */
package app.chat.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravofen.taskware.activity.chat.ChatNewActivity;

public final class ChatNewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final ChatNewActivity activity;

	public ChatNewRefreshListener(ChatNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		ChatNewActivity activity = this.activity;
		String tag = ChatNewActivity.tag;

		activity.loadChatGroups();
	}
}
