/*
 * Receives the reply to the read-status query for one group message from ChatGroupActivity. On
 * HTTP 200 it reads data.filterChatGroupMessageStatuses. A non-empty list is shown in a list
 * dialog backed by ReadByAdapter, and an empty one shows a "status not available" warning. Other
 * status codes and transport failures hide the loading indicator and show a warning.
 */
package app.chat.callback;

import app.adapter.ReadByAdapter;
import app.taskware.util.AppUtil;
import app.util.log.ErrorReporter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.res.chat.ChatGroupMessageStatus;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadStatusCallback implements Callback<JsonElement> {

	public final ChatGroupActivity activity;

	public ReadStatusCallback(ChatGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<JsonElement> call, Throwable throwable) {
		ErrorReporter.reportError(ChatGroupActivity.tag, throwable.getMessage(), throwable);

		// Both failure paths hide loading before showing the warning, matching the success path,
		// which hides it first.
		activity.hideLoading();
		DialogUtil.showWarning(activity, throwable.getMessage());
	}

	@Override
	public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
		ChatGroupActivity activity = this.activity;
		activity.hideLoading();
		int code = response.code();
		if (code == 200) {
			// Parsing errors inside the success branch, such as a body without a data object, are
			// caught here and shown as a warning instead of escaping the callback.
			try {
				if (response.body() != null) {
					JsonElement dataContainer = response.body().getAsJsonObject()
							.getAsJsonObject("data")
							.get("filterChatGroupMessageStatuses");

					// A 200 reply without the status element shows nothing more; loading was
					// already hidden above.
					if (dataContainer != null) {
						List<ChatGroupMessageStatus> statusList = AppUtil.fromJsonWithDateFormats(
								dataContainer, new TypeToken<List<ChatGroupMessageStatus>>() {}.getType()
						);

						if (ControlUtil.isData(statusList)) {
							ReadByAdapter adapter = new ReadByAdapter(
									statusList, activity.getApplicationContext()
							);
							DialogUtil.showListDialog(
									activity, activity.getString(R.string.reading_status),
									"", adapter, null
							);
						} else {
							DialogUtil.showWarning(activity, R.string.message_not_available_status);
						}
					}
				}
			} catch (Exception e) {
				DialogUtil.showWarning(activity, e.getMessage());
				ErrorReporter.logError(ChatGroupActivity.tag, response.message());
			}
		} else {
			DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
			ErrorReporter.logError(ChatGroupActivity.tag, response.message());
		}
	}
}
