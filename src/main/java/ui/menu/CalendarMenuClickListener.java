/*
 * Menu tile handler for the calendar. When AppUtils.allowAction permits and the activity's
 * authorizations grant read on getCal(), it starts CalendarActivity. Otherwise it shows a
 * not-authorized warning, and null authorizations count as denied.
 */
package ui.menu;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.query.AppUtils;

public final class CalendarMenuClickListener implements View.OnClickListener {
  public final MenuFragment fragment;

  public CalendarMenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View v) {
    if (AppUtils.allowAction()) {
      // The calendar is a separate activity, so it is started through the fragment instead of
      // replaceFragment.
      if (MenuActivity.class.cast(fragment.listener).authorizations != null && Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getCal())) {
        // The Intent uses the hosting activity as its context; MenuActivity stays in the task
        // beneath the calendar.
        fragment.startActivity(new Intent(fragment.listener, CalendarActivity.class));
      } else DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
    }
  }
}
