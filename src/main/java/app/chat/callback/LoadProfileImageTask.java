/*
 * Loads the chat partner's image into the header avatar with Glide; a null or empty image string,
 * as Commons Lang StringUtils judges it, shows the default account-circle drawable.
 */
package app.chat.callback;

import com.bumptech.glide.Glide;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.chat.ChatActivity;

public final class LoadProfileImageTask implements Runnable {

	public final ChatActivity activity;

	public LoadProfileImageTask(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Glide
				.with(activity)
				.load(org.apache.commons.lang3.StringUtils.isNotEmpty(activity.chatEmployee.getImage())
						? activity.chatEmployee.getImage()
						: R.drawable.ic_account_circle)
				.into(activity.binding.civProfileImage);
	}
}
