package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bravofen.taskware.activity.MenuActivity;

import app.network.query.AppUtils;

public final class MenuDrawerClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuDrawerClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens while AppUtils.allowAction() is false.
        if (AppUtils.allowAction()) {
            DrawerLayout drawerLayout = activity.binding.drawerLayout;
            // opens the drawer at the start edge
            // The menu layout must define a drawer with start gravity. Without one, every allowed
            // click throws IllegalArgumentException.
            drawerLayout.openDrawer(Gravity.START, true);
        }
    }
}
