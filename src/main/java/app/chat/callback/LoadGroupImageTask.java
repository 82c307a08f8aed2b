/*
 * Loads the chat group's picture into the header avatar with Glide. When StringUtil reports the
 * group's image URL as empty, it shows the default account-circle drawable instead.
 */
package app.chat.callback;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.utils.commons.StringUtil;

public final class LoadGroupImageTask implements Runnable {

	public final ChatGroupActivity activity;

	public LoadGroupImageTask(ChatGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Glide
				.with(activity)
				.load(StringUtil.isNotEmpty(activity.chatGroup.getImageURL())
						? activity.chatGroup.getImageURL()
						: R.drawable.ic_account_circle)
				.into(activity.binding.civProfileImage);
	}
}
