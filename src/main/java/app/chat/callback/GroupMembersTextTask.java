/*
 * Builds a comma-separated list of the group members' full names and shows it as the header detail
 * text. For example, two members give "First Last, First Last". With no members the text is set to
 * empty.
 */
package app.chat.callback;

import com.bravofen.taskware.activity.chat.ChatGroupActivity;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

public final class GroupMembersTextTask implements Runnable {

	public final ChatGroupActivity activity;

	public GroupMembersTextTask(ChatGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		StringBuilder membersText = new StringBuilder();
		if (ControlUtil.isData(activity.chatGroup.getEmployees())) {
			for (Employee employee : activity.chatGroup.getEmployees()) {
				String name = new StringBuilder()
						.append(employee.getFirstName())
						.append(" ")
						.append(employee.getLastName())
						.toString();
				// The separator goes before every name except the first; the first is detected by
				// the builder still being empty.
				if (StringUtil.isNotEmpty(membersText)) {
					membersText.append(", ");
				}
				membersText.append(name);
			}
		}
		activity.binding.tvDetail.setText(membersText);
	}
}
