/*
 * Opens a one-to-one chat when an employee is tapped in ChatNewActivity's grouped contact list. It
 * finds the tapped employee by group and child position. It then searches the activity's session
 * list for a non-group session where that employee is the other party. Finally it starts
 * ChatActivity with the current employee, the chosen employee and the matching session id, or null
 * when no session matched.
 */
package app.chat.callback;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.bravofen.taskware.activity.chat.ChatActivity;
import com.bravofen.taskware.activity.chat.ChatNewActivity;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatSession;

public final class ChatSessionClickListener implements ExpandableListView.OnChildClickListener {

	public final ChatNewActivity activity;

	public ChatSessionClickListener(ChatNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(
			ExpandableListView parent, View view, int groupPosition, int childPosition, long id
	) {
		ChatNewActivity activity = this.activity;
		Employee employee = activity.chatGroups.get(groupPosition)
				.getEmployees()
				.get(childPosition);

		String sessionId = null;

		// Look for an existing one-to-one session with the selected employee
		for(ChatSession session : activity.chatSession.getChatSessionList()) {
			if(session.isGroupChat()) {
				continue;
			}
			// A session matches when the tapped employee is its attendee or its owner, but a side
			// held by the current user never counts as the match.
			Boolean attendee = ! session.getAttendee().getId().equals(activity.employee.getId())
					&& session.getAttendee().getId().equals(employee.getId());

			if(attendee || ! session.getOwner().getId().equals(activity.employee.getId())
					&& session.getOwner().getId().equals(employee.getId()))
			{
				sessionId = session.getId();
				break;
			}
		}

		Intent intent = new Intent(activity.getApplicationContext(), ChatActivity.class);
		intent.putExtra(ChatActivity.EXTRA_EMPLOYEE, activity.employee);
		intent.putExtra(ChatActivity.EXTRA_CHAT_EMPLOYEE, employee);
		intent.putExtra(ChatActivity.EXTRA_CHAT_SESSION_ID, sessionId);
		activity.startActivity(intent);
		return false;
	}
}
