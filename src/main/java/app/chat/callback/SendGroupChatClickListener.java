/*
 * Send-button handler for a group chat. It posts the typed text with the chat group's id through
 * postGroupMessage and gives ChatGroupSendCallback both the activity and the sent text.
 */
package app.chat.callback;

import android.view.View;

import app.network.RestApiClient;
import app.network.query.AppUtils;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.req.chat.ChatGroupDTO;
import com.bravofen.taskware.utils.commons.StringUtil;

public final class SendGroupChatClickListener implements View.OnClickListener {

	public final ChatGroupActivity activity;

	public SendGroupChatClickListener(ChatGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Nothing is sent and no loading is shown when allowAction refuses or the input field is
		// empty.
		if((! AppUtils.allowAction()) || !StringUtil.isNotEmpty(activity.binding.tetNewText.getText().toString())) {
			return;
		}

        String message = activity.binding.tetNewText.getText().toString();
        activity.showLoading();
        ChatGroupDTO data = new ChatGroupDTO();
        data.setContent(message);
        data.setChatGroup(activity.chatGroup.getId());

        RestApiClient apiClient = new RestApiClient("https://account-server.example/");
        ChatGroupSendCallback callback = new ChatGroupSendCallback(activity, message);
        apiClient.api.postGroupMessage(data).enqueue(callback);

        // The field is cleared right after enqueueing; the callback still holds the text it was
        // built with.
        activity.binding.tetNewText.setText("");
	}
}
