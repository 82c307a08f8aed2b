/*
 * Shared single instance of a ChatGroupEndlessListView listener that adds nothing beyond what the
 * interface itself defines.
 */
package app.chat.callback;

import com.bravofen.taskware.utils.view.listview.ChatGroupEndlessListView;

public final class NoOpGroupEndlessListener implements ChatGroupEndlessListView.EndlessListViewListener {
	
	public static final NoOpGroupEndlessListener instance = new NoOpGroupEndlessListener();
}
