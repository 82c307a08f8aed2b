/*
 * Handles the server's reply after a group chat message is sent. On a 201 response with a body,
 * the returned id, the sent text, the current time and the activity's employee form a new Chat
 * that is appended to the activity's chat list. Any other response shows a warning and logs the
 * response message, while onFailure reports the throwable and warns with its message.
 */
package app.chat.callback;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.res.chat.Chat;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.util.log.ErrorReporter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;

public class ChatGroupSendCallback implements Callback<ApiResponse<String>> {

    public final ChatGroupActivity activity;
    public final String text;

    public ChatGroupSendCallback(ChatGroupActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        activity.hideLoading();

        int statusCode = response.code();

        if (statusCode == 201) {
            if (response.body() != null) {
                Chat chat = new Chat();
                chat.setId(response.body().getData());
                chat.setText(text);
                chat.setCreatedDateTime(new Date());
                chat.setEmployee(activity.employee);
                activity.binding.lvChat.addChat(chat);
                // Listening is started only when the activity holds neither a session id nor a
                // session listener yet.
                if (activity.sessionId == null && activity.sessionListener == null) {
                    activity.listenToMessages();
                }
                return;
            } else {
                DialogUtil.showWarning(activity, "Response Null: " + response.code());
            }
        } else {
            DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
        } 
        // Reached for a null body or any status other than 201; the successful path returns before
        // this log.
        ErrorReporter.logError(ChatGroupActivity.tag, response.message());
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable throwable) {
        ErrorReporter.reportError(ChatGroupActivity.tag, throwable.getMessage(), throwable);
        activity.hideLoading();
        DialogUtil.showWarning(activity, throwable.getMessage());
    }
}
