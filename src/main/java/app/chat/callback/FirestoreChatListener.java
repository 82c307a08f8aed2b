/*
 * Listens to a single Firestore document holding the latest one-to-one message and appends it to
 * ChatActivity's list. A listen error shows a warning and stops. When the document exists and the
 * activity's sessionRequested flag is false, the message becomes a Chat and is attributed to the
 * current user or the chat partner by sender id. The Chat is added to the adapter and scrolled
 * into view, and its id is submitted. The flag is then cleared in either case.
 */
package app.chat.callback;

import android.util.Log;

import app.taskware.util.AppUtil;
import app.chat.view.ChatListScroller;

import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.data.res.chat.firestore.FirebaseChatMessage;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;
import com.bravofen.taskware.utils.view.listview.ChatEndlessListView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.ArrayList;

public final class FirestoreChatListener implements EventListener<DocumentSnapshot> {

	public final ChatActivity activity;

	public FirestoreChatListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
		if (e != null) {
			String error = ChatActivity.tag + " Listen failed. Error: " + e;
			DialogUtil.showWarning(this.activity, e.getMessage());
			return;
		}
		String source = snapshot != null && snapshot.getMetadata()
				.hasPendingWrites() ? "Local" : "Server";
		if (snapshot != null && snapshot.exists()) {
			FirebaseChatMessage chat = AppUtil.fromMap(snapshot.getData(),
					FirebaseChatMessage.class);
			ChatActivity activity = this.activity;
			// A set sessionRequested makes this event skip display. Because the flag is cleared
			// below whenever the document exists, each setting suppresses only one event.
			if (!activity.sessionRequested) {
				Chat chatObj = new Chat();
				chatObj.setId(chat.getId());
				chatObj.setText(chat.getContent());
				chatObj.setCreatedDateTime(chat.getTimestamp().toDate());

				// Any sender id other than the current user's is attributed to chatEmployee.
				if (activity.employee.getId()
						.equals(chat.getSender().getId())) {
					chatObj.setEmployee(activity.employee);
				} else {
					chatObj.setEmployee(activity.chatEmployee);
				}
				ChatEndlessListView lvChat = activity.binding.lvChat;
				lvChat.removeHeaderView(null);
				int threshold = lvChat.threshold;
				lvChat.adapter.add(chatObj);
				lvChat.adapter.notifyDataSetChanged();
				lvChat.post(new ChatListScroller(lvChat));

				// Id submission is skipped when the message carries no id, as judged by
				// StringUtil.isNotEmpty.
				if (StringUtil.isNotEmpty(chat.getId())) {
					IdsDTO data = new IdsDTO();
					data.setIds(new ArrayList<String>());
					data.getIds().add(chat.getId());
					activity.submitIds(data);
				}
			}
			this.activity.sessionRequested = false;
		} else {
			Log.d(ChatActivity.tag, source + " data: null");
		}
	}
}
