/*
 * Click handler that opens ChatGroupDetailActivity, passing the activity's current chat group and
 * employee as intent extras.
 */
package app.chat.callback;

import android.content.Intent;
import android.view.View;

import app.network.query.AppUtils;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.activity.chat.ChatGroupDetailActivity;

public final class OpenGroupDetailClickListener implements View.OnClickListener {

	public final ChatGroupActivity activity;

	public OpenGroupDetailClickListener(ChatGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// AppUtils.allowAction gates every click; when it returns false the tap is ignored and
		// nothing is launched.
		if((!AppUtils.allowAction())) {
			return;
		}

		Intent intent = new Intent(activity.getApplicationContext(), ChatGroupDetailActivity.class);
		intent.putExtra(ChatGroupDetailActivity.EXTRA_CHAT_GROUP, activity.chatGroup);
		intent.putExtra(ChatGroupDetailActivity.EXTRA_EMPLOYEE, activity.employee);
		activity.startActivity(intent);
	}
}
