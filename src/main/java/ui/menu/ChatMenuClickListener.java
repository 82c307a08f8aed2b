/*
 * Menu tile handler that opens the list of latest chats. When AppUtils.allowAction permits and the
 * activity's authorizations grant read on getCht(), it builds a new ChatLastChatListFragment and
 * puts MenuActivity's employee into its arguments. It then swaps that fragment in. Otherwise it
 * shows a not-authorized warning.
 */
package ui.menu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.chat.lastlist.ChatLastChatListFragment;
import app.network.query.AppUtils;

public final class ChatMenuClickListener implements View.OnClickListener {
  public final MenuFragment fragment;

  public ChatMenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    if (AppUtils.allowAction()) {
      if (MenuActivity.class.cast(fragment.listener).authorizations != null && Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getCht())) {
        // The employee is taken as it is; a null value is still put into the bundle.
        Employee employee = MenuActivity.class.cast(fragment.listener).employee;
        Fragment chatFragment = new ChatLastChatListFragment();
        Bundle bundle = new Bundle();
        // The chat list needs the activity's employee as a Serializable argument under
        // EXTRA_EMPLOYEE_KEY. Arguments must be set before replaceFragment hands the fragment over.
        bundle.putSerializable(ChatLastChatListFragment.EXTRA_EMPLOYEE_KEY, employee);
        chatFragment.setArguments(bundle);
        // A fresh fragment is created on each click, so each opening carries its own arguments.
        fragment.listener.replaceFragment(chatFragment);
      } else DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
    }
  }
}
