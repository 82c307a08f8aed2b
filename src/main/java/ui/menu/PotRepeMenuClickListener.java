/*
 * Menu tile handler for the issue tabs. When AppUtils.allowAction permits, it swaps in
 * IssuesTabFragment if the activity's authorizations grant read on either getPot() or getRepe().
 * Otherwise it shows a not-authorized warning.
 */
package ui.menu;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.ui.issues.IssuesTabFragment;
import app.network.query.AppUtils;

public final class PotRepeMenuClickListener implements View.OnClickListener {
  public final MenuFragment fragment;

  public PotRepeMenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    if (AppUtils.allowAction()) {
      // Read on either value is enough, but null authorizations deny both checks.
      if (MenuActivity.class.cast(fragment.listener).authorizations != null
        && (Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getPot())
        || Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getRepe())))
        fragment.listener.replaceFragment(new IssuesTabFragment());
      else DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
    }
  }
}
