/*
 * Menu tile handler that, when AppUtils.allowAction permits, passes MenuActivity to
 * MenuFragment.openAstScreen, which performs the authorization check and navigation.
 */
package ui.menu;

import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;

import app.network.query.AppUtils;

public final class AstMenuClickListener implements View.OnClickListener {
  public final MenuFragment fragment;

  public AstMenuClickListener(MenuFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    if (AppUtils.allowAction()) {
      fragment.openAstScreen(MenuActivity.class.cast(fragment.listener));
    }
  }
}
