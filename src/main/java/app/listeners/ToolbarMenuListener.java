/*
 * Toolbar menu handler that shows a short Toast naming which of three items was tapped.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MenuActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Activity activity = this.activity;
        Context applicationContext;
        String message;
        // Each known item picks the application context and a message, then one Toast is shown
        // below; any other id returns false with no Toast.
        switch (menuItem.getItemId()) {
            case R.id.app_bar_fav:
                applicationContext = activity.getApplicationContext();
                message = "app_bar_fav Clicked";
                break;
            case R.id.app_bar_search:
                applicationContext = activity.getApplicationContext();
                message = "Search Clicked";
                break;
            case R.id.app_bar_settings:
                applicationContext = activity.getApplicationContext();
                message = "Settings Clicked";
                break;
            default:
                return false;
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
        // Returns false for the known items too, so no item is ever reported as handled.
        return false;
    }

    public ToolbarMenuListener(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }
}
