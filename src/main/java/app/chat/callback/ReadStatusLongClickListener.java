/*
 * Long-pressing a message in ChatGroupActivity's list asks the server who has read it. Only
 * messages sent by the current employee qualify. For those, it shows loading and builds a GraphQL
 * filterChatGroupMessageStatuses query keyed on the message id. The reply goes to
 * ReadStatusCallback.
 */
package app.chat.callback;

import android.view.View;
import android.widget.AdapterView;

import app.network.RestApiClient;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.utils.commons.ControlUtil;

public final class ReadStatusLongClickListener implements AdapterView.OnItemLongClickListener {

	public final ChatGroupActivity activity;

	public ReadStatusLongClickListener(ChatGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(
			AdapterView<?> adapterView, View view, int i, long l
	) {
		ChatGroupActivity activity = this.activity;
		// Read status is only shown for the user's own messages
		if(!(ControlUtil.isData(activity.messages) && activity.messages.get(i)
				.getEmployee()
				.getId()
				.equals(activity.employee.getId()))) {
			return false;
		}
			// The list position i indexes activity.messages directly, so the adapter rows and that
			// list must line up one to one.
			String messageId = activity.messages.get(i)
					.getId();
			activity.showLoading();
			String query = " filterChatGroupMessageStatuses(" +
					"    criteria: { chatGroupMessage: \"" +
					messageId +
					"\" }" +
					"  ) {" +
					"    id" +
					"    seen" +
					"    attendee {" +
					"      id" +
					"      firstName" +
					"      lastName" +
					"      image" +
					"    }" +
					"    delivered" +
					"    timestamp" +
					"  }";
			RestApiClient apiClient = new RestApiClient("https://account-server.example/");
			ReadStatusCallback callback = new ReadStatusCallback(activity);
			apiClient.query(
					GraphQLQuery.build(query),
					callback
			);

		// Every path returns false, leaving the long press unconsumed, so other handlers may still
		// react to it.
		return false;
	}
}
