/*
 * Handles the reply to posting a one-to-one chat message. A 201 with a body counts as success. If
 * the activity has neither a session id nor a session listener yet, the body's data string is
 * taken as the session id and passed to listenToSession. A 201 with a null body and every other
 * status show a warning and log the response message.
 */
package app.chat.callback;

import com.bravofen.taskware.R;
import app.util.log.ErrorReporter;

import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMessageCallback implements Callback<ApiResponse<String>> {

	public final ChatActivity activity;

	public SendMessageCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
		ErrorReporter.reportError(ChatActivity.tag, throwable.getMessage(), throwable);

		activity.hideLoading();
		DialogUtil.showWarning(this.activity, throwable.getMessage());
	}

	@Override
	public void onResponse(
			Call<ApiResponse<String>> call, Response<ApiResponse<String>> response
	) {
		ChatActivity activity = this.activity;
		activity.hideLoading();
		if (response.code() == 201) {
			if (response.body() != null) {
				// Once either sessionId or sessionListener is set, later successful sends do not
				// subscribe again.
				if (activity.sessionId == null && activity.sessionListener == null) {
					String sessionId = response.body().getData();
					activity.listenToSession(sessionId);
				}
				// The early return skips the error log below, which runs only for a 201 with a
				// null body and for non-201 codes.
				return;
			} else {
                String message = new StringBuilder("Response Null: ").append(response.code()).toString();
				DialogUtil.showWarning(
						activity,
                        message
				);
			}
		} else {
			DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
		}
		ErrorReporter.logError(ChatActivity.tag, response.message());
	}
}
