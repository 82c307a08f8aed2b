/*
 * Dexter multi-permission listener that lets a request go on whenever a rationale would be due;
 * the checked report leads to no action whether or not every permission was granted.
 */
package app.listeners;

import com.bravofen.taskware.activity.MenuActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class PermissionsListener implements MultiplePermissionsListener {

    public PermissionsListener(MenuActivity menuActivity) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Proceeds straight to the system prompt without showing any explanation.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        if (report.areAllPermissionsGranted()) {



        }
    }
}
