/*
 * Menu tile handler for all tasks. When AppUtils.allowAction permits and the activity's
 * authorizations grant read on getPot(), it swaps in AllTasksFragment; otherwise it shows a
 * not-authorized warning.
 */
package ui.menu;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.task.all.AllTasksFragment;
import app.network.query.AppUtils;

public final class PotMenuClickListener implements View.OnClickListener {
  public final MenuFragment fragment;

  public PotMenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    if (AppUtils.allowAction()) {
      // A null authorizations object counts as denied; when allowAction returns false, the click
      // does nothing.
      if (MenuActivity.class.cast(fragment.listener).authorizations != null && Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getPot())) {
        fragment.listener.replaceFragment(new AllTasksFragment());
      } else DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
    }
  }
}
