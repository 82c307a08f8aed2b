/*
 * Shared single instance of a ChatEndlessListView listener that adds nothing beyond what the
 * interface itself defines.
 */
package app.chat.callback;

import com.bravofen.taskware.utils.view.listview.ChatEndlessListView;

public final class NoOpEndlessListener implements ChatEndlessListView.EndlessListViewListener {
	
	public static final NoOpEndlessListener instance = new NoOpEndlessListener();
}
