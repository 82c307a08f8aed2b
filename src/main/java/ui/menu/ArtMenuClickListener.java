/*
 * Menu tile handler for the archive. When AppUtils.allowAction permits and the activity's
 * authorizations grant read on getArt(), it swaps in ArchiveTabFragment; otherwise it shows a
 * not-authorized warning.
 */
package ui.menu;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.task.archive.ArchiveTabFragment;
import app.network.query.AppUtils;

public final class ArtMenuClickListener implements View.OnClickListener {
  public final MenuFragment fragment;

  public ArtMenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    if (AppUtils.allowAction()) {
      // A null authorizations object counts as denied. When allowAction returns false, nothing
      // happens.
      if (MenuActivity.class.cast(fragment.listener).authorizations != null && Authorizations.isRead(MenuActivity.class.cast(fragment.listener).authorizations.getArt())) {
        fragment.listener.replaceFragment(new ArchiveTabFragment());
      } else DialogUtil.showWarning(fragment.listener, R.string.message_not_authorized);
    }
  }
}
