/*
 * Runnable that moves a ChatGroupEndlessListView's selection to its last message, at index
 * messages.size() - 1, which is -1 when there are no messages.
 */
package app.chat.view;

import com.bravofen.taskware.utils.view.listview.ChatGroupEndlessListView;

/**
 * Scrolls the group chat list to its last message.
 */
public final class GroupChatBottomScroller implements Runnable {
   public final ChatGroupEndlessListView listView;

   public GroupChatBottomScroller(ChatGroupEndlessListView listView) {
      this.listView = listView;
   }

   @Override
   public final void run() {
      ChatGroupEndlessListView listView = this.listView;
      listView.setSelection(listView.adapter.messages.size() - 1);
   }
}
