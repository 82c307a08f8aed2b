package com.bravofen.taskware.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bravofen.taskware.Flow;
import com.bravofen.taskware.SeededTest;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.res.chat.Chat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

import app.chat.lastlist.ChatLastChatListFragment;
import taskware.server.TaskwareServer;

/**
 * Chat: the sessions list shows each chat's last message and opens a one-to-one chat; a sent message reaches the
 * server and comes back live, and two sent back to back keep their order on both screens. A group message shows once,
 * its read-by lists the members, the group has its members.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends SeededTest {

    /** The messages tile's sessions list; the row of the first group or one-to-one session. */
    private static int sessionRow(MenuActivity menu, boolean group) {
        Flow.tap(menu.findViewById(R.id.lnl_menu_5));
        ChatLastChatListFragment list = (ChatLastChatListFragment) menu.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertTrue(Flow.waitFor(() -> !list.chatSessions.isEmpty()));
        int row = 0;
        while (list.chatSessions.get(row).isGroupChat() != group) {
            row++;
        }
        return row;
    }

    @Test
    public void sentMessageReachesServerAndShowsInTheChat() {
        MenuActivity menu = Flow.menu();
        int oneToOne = sessionRow(menu, false);
        ListView sessions = menu.findViewById(R.id.lv_chat_last_messages);
        TextView last = sessions.getAdapter().getView(oneToOne, null, sessions).findViewById(R.id.tv_last_message);
        assertEquals("Depo kapısı kilitli mi?", last.getText().toString());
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

        chat.binding.tetNewText.setText("Depo kapısını kilitledim.");
        Flow.tap(chat.binding.tvAddText);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("chatMessage").size() == stored + 1));
        assertTrue(Flow.waitFor(() -> chat.binding.lvChat.getAdapter().getCount() == shown + 1));
        assertTrue(TaskwareServer.data().find("chatMessage", m -> "Depo kapısını kilitledim.".equals(m.get("content"))).size() == 1);

        // a second message right after: the sessions list shows it last, the chat opened again lists it after the first
        chat.binding.tetNewText.setText("Alarm paneli kuruldu.");
        Flow.tap(chat.binding.tvAddText);
        assertTrue(Flow.waitFor(() -> TaskwareServer.data().all("chatMessage").size() == stored + 2));
        menu.onBackPressed();
        ShadowLooper.idleMainLooper();
        int row = sessionRow(menu, false);
        ListView reloaded = menu.findViewById(R.id.lv_chat_last_messages);
        assertTrue(Flow.waitFor(() -> "Alarm paneli kuruldu.".equals(((TextView) reloaded.getAdapter().getView(row, null, reloaded)
                .findViewById(R.id.tv_last_message)).getText().toString())));
        reloaded.performItemClick(null, row, 0);
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
        assertTrue(Flow.waitFor(() -> again.binding.lvChat.getAdapter().getCount() == shown + 2));
        List<String> texts = again.messages.stream().map(Chat::getText).collect(Collectors.toList());
        assertTrue(texts.toString(), texts.indexOf("Depo kapısını kilitledim.") < texts.indexOf("Alarm paneli kuruldu."));
    }

    @Test
    public void aChatOpenedOverAnotherLeavesTheFirstOnesMessages() {
        MenuActivity menu = Flow.menu();
        int oneToOne = sessionRow(menu, false);
        ((ListView) menu.findViewById(R.id.lv_chat_last_messages)).performItemClick(null, oneToOne, 0);
        Intent open = Shadows.shadowOf(menu).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        assertTrue(Flow.waitFor(() -> chat.binding.lvChat.getAdapter().getCount() > 0));
        int shown = chat.binding.lvChat.getAdapter().getCount();
        // a chat that has no session yet, opened while the first stays
        Intent fresh = new Intent(open);
        fresh.removeExtra(ChatActivity.EXTRA_CHAT_SESSION_ID);
        Robolectric.buildActivity(ChatActivity.class, fresh).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(shown, chat.binding.lvChat.getAdapter().getCount());
    }

    @Test
    public void groupMessageShowsOnceAndItsReadByOpens() {
        MenuActivity menu = Flow.menu();
        int group = sessionRow(menu, true);
        ((ListView) menu.findViewById(R.id.lv_chat_last_messages)).performItemClick(null, group, 0);
        Intent open = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ChatGroupActivity.class.getName(), open.getComponent().getClassName());
        ChatGroupActivity chat = Robolectric.buildActivity(ChatGroupActivity.class, open).setup().get();
        assertTrue(Flow.waitFor(() -> chat.binding.lvChat.getAdapter().getCount() == 1));

        chat.binding.tetNewText.setText("Tamam, 18:00'de oradayım.");
        Flow.tap(chat.binding.tvAddText);
        assertTrue(Flow.waitFor(() -> chat.binding.lvChat.getAdapter().getCount() == 2));
        ShadowLooper.idleMainLooper();
        assertEquals(2, chat.binding.lvChat.getAdapter().getCount());

        // read-by of the own message lists the other members
        chat.binding.lvChat.getOnItemLongClickListener().onItemLongClick(chat.binding.lvChat, null, 1, 0);
        assertTrue(Flow.waitFor(() -> Flow.dialogTexts().contains(chat.getString(R.string.reading_status))));
        assertTrue(Flow.dialogTexts().contains("Zeynep Çelik"));

        Flow.tap(chat.binding.linGroupInfo);
        Activity detail = Flow.start(Shadows.shadowOf(chat).getNextStartedActivity());
        assertEquals(chat.getString(R.string.participants_var, "3"),
                ((TextView) detail.findViewById(R.id.tv_participants)).getText().toString());
    }
}
