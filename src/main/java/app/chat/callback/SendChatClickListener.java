/*
 * Send-button handler for a one-to-one chat. It posts the typed text addressed to chatEmployee's
 * id through postChatMessage and hands the reply to SendMessageCallback.
 */
package app.chat.callback;

import android.view.View;

import app.network.RestApiClient;
import app.network.query.AppUtils;

import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.data.req.chat.ChatDTO;
import com.bravofen.taskware.utils.commons.StringUtil;

public final class SendChatClickListener implements View.OnClickListener {

	public final ChatActivity activity;

	public SendChatClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Taps are ignored when allowAction refuses or the input text is empty.
		if((! AppUtils.allowAction()) || !StringUtil.isNotEmpty(activity.binding.tetNewText.getText().toString())) {
			return;
		}

		String message = activity.binding.tetNewText.getText().toString();

		ChatDTO data = new ChatDTO();
		data.setContent(message);
		data.setReceiver(activity.chatEmployee.getId());
		activity.showLoading();

		RestApiClient apiClient = new RestApiClient("https://account-server.example/");
		SendMessageCallback callback = new SendMessageCallback(activity);
		apiClient.api.postChatMessage(data).enqueue(callback);

		// The input is cleared as soon as the request is queued, before any reply arrives, so a
		// failed send still leaves the field blank.
		activity.binding.tetNewText.setText("");
	}
}
