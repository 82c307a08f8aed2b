/*
 * Handles the server reply to a chat session request made for ChatActivity. On HTTP 200 it reads
 * data.chatSession from the JSON body and turns each ChatMessage into a Chat row, collecting the
 * ids of unseen messages as it goes. It then replaces the activity's message list in place,
 * refreshes and scrolls the list view, and sends the unseen ids back through submitIds. Transport
 * failures and other status codes hide the loading indicator and show a warning dialog.
 */
package app.chat.callback;

import com.bravofen.taskware.R;
import app.taskware.util.AppUtil;
import app.util.log.ErrorReporter;
import app.chat.view.ChatListBottomScroller;

import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.data.req.IdsDTO;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.data.res.chat.ChatMessage;
import com.bravofen.taskware.data.res.chat.ChatSession;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.view.listview.ChatEndlessListView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatSessionCallback implements Callback<JsonElement> {

	public final ChatActivity activity;

	public ChatSessionCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<JsonElement> call, Throwable throwable) {
		// Transport failures with no HTTP reply land here; the loading indicator is hidden in this
		// path too, so the screen never stays blocked.
		ErrorReporter.reportError(ChatActivity.tag, throwable.getMessage(), throwable);

		activity.hideLoading();
		DialogUtil.showWarning(this.activity, throwable.getMessage());
	}

	@Override
	public void onResponse(
			Call<JsonElement> call, Response<JsonElement> response
	) {
		ChatActivity activity = this.activity;

		activity.hideLoading();
		int code = response.code();
		// Only 200 counts as success. A 200 with a null body, or a body without a chatSession
		// element, does nothing beyond hiding the loading indicator.
		if (code == 200) {
			if (response.body() != null) {
				JsonElement dataContainer = response.body().getAsJsonObject()
						.getAsJsonObject("data")
						.get("chatSession");

				if (dataContainer != null) {
					ChatSession session = AppUtil.fromJsonWithDateFormats(
							dataContainer, new TypeToken<ChatSession>() {}.getType()
					);
					List<Chat> messages = new ArrayList<Chat>();
					IdsDTO data = new IdsDTO();
					data.setIds(new ArrayList<String>());

					if(session != null) {
						// Every message is shown, but only unseen ones add their id. For example,
						// three messages where only the second is unseen give an ids list holding
						// just the second message's id.
						for (ChatMessage message : session.getChatMessages()) {
							Chat chat = new Chat();
							chat.setText(message.getContent());
							chat.setCreatedDateTime(message.getTimestamp());
							chat.setEmployee(message.getSender());
							messages.add(chat);

							if (! message.getSeen()) {
								data.getIds().add(message.getId());
							}
						}
					}

					// The screen's list is cleared and refilled in place, then sorted by
					// Chat's natural order.
					List<Chat> list = activity.messages;
					list.clear();
					list.addAll(messages);
					Collections.sort(list);
					ChatEndlessListView lvChat = activity.binding.lvChat;
					lvChat.removeHeaderView(null);
					int threshold = lvChat.threshold;
					lvChat.adapter.notifyDataSetChanged();
					// The scroll is posted to the view's queue so it runs after the list has
					// processed the data change above.
					lvChat.post(new ChatListBottomScroller(lvChat));

					// The ids list is submitted even when it is empty because every message was
					// already seen.
					activity.submitIds(data);
				}
			}
		} else {
			DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
			ErrorReporter.logError(ChatActivity.tag, response.message());
		}
	}
}
