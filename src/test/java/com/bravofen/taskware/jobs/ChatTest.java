package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.chat.lastlist.ChatLastChatListFragment;
import taskware.server.TaskwareServer;

/** J15 chat: the sessions list opens a one-to-one chat; a sent message reaches the server and comes back live. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends SeededTest {

    @Test
    public void sentMessageReachesServerAndShowsInTheChat() {
        MenuActivity menu = Flow.menu();
        Flow.tap(menu.findViewById(R.id.lnl_menu_5));
        ChatLastChatListFragment list = (ChatLastChatListFragment) menu.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertTrue(Flow.waitFor(() -> !list.chatSessions.isEmpty()));
        int oneToOne = 0;
        while (list.chatSessions.get(oneToOne).isGroupChat()) {
            oneToOne++;
        }
        ListView sessions = menu.findViewById(R.id.lv_chat_last_messages);
        sessions.performItemClick(null, oneToOne, 0);
        Intent open = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // The partner's unseen message is marked seen on the server when the chat opens.
        assertTrue(Flow.waitFor(() -> Boolean.TRUE.equals(TaskwareServer.data().get("chatMessage",
                "6f1c2a10-0000-4000-8000-000000000421").get("seen"))));
        int shown = chat.binding.lvChat.getAdapter().getCount();
        int stored = TaskwareServer.data().all("chatMessage").size();

        chat.binding.tetNewText.setText("Merhaba");
        Flow.tap(chat.binding.tvAddText);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("chatMessage").size() == stored + 1));
        assertTrue(Flow.waitFor(() -> chat.binding.lvChat.getAdapter().getCount() == shown + 1));
        assertTrue(TaskwareServer.data().find("chatMessage", m -> "Merhaba".equals(m.get("content"))).size() == 1);
    }
}
