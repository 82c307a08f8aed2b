package app.listeners;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.databinding.ActivityMenuBinding;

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
            DrawerLayout drawerLayout = ((ActivityMenuBinding) activity.binding).drawerLayout;
            // opens the drawer at the start edge
            View drawerView = drawerLayout.d(Gravity.START);
            // The menu layout must define a drawer with start gravity. Without one, every allowed
            // click throws IllegalArgumentException.
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.i(Gravity.START));
            }
            drawerLayout.n(drawerView, true);
        }
    }
}
