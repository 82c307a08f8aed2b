/*
 * Runnable that selects the last row of a ChatEndlessListView, using the size of its adapter's
 * messages list; with no messages the index passed is -1.
 */
package app.chat.view;

import com.bravofen.taskware.utils.view.listview.ChatEndlessListView;

/**
 * Scrolls the chat list to its last message.
 */
public final class ChatListBottomScroller implements Runnable {
   public final ChatEndlessListView listView;

   public ChatListBottomScroller(ChatEndlessListView listView) {
      this.listView = listView;
   }

   @Override
   public final void run() {
      ChatEndlessListView listView = this.listView;
      listView.setSelection(listView.adapter.messages.size() - 1);
   }
}
