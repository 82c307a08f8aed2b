/*
 * Handles the items of the speed-dial scan menu. When the action is allowed and the host activity
 * has filtered tasks, the chosen item picks a scanner activity and a request code, and the
 * fragment starts it for a result. The result then comes back to the fragment with that code. When
 * there are no filtered tasks, it shows one of two warnings instead, chosen by comparing the
 * activity's loaded and resume counters. The listener casts the fragment's listener to
 * MenuActivity, so it relies on the fragment being hosted there.
 */
package app.mytasks;

import android.content.Intent;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.activity.scanner.BeaconScannerActivity;
import com.bravofen.taskware.activity.scanner.GpsScannerActivity;
import com.bravofen.taskware.activity.scanner.NfcScannerActivity;
import com.bravofen.taskware.activity.scanner.QrCodeScannerActivity;
import com.bravofen.taskware.activity.scanner.WiFiScannerActivity;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.network.query.AppUtils;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

public final class FabMenuItemClickListener implements FabSpeedDial.OnMenuItemClickListener {
    public final MyTasksFragment fragment;

    @Override
    public final void onMenuItemClick(FloatingActionButton floatingActionButton, TextView textView, int itemId) {
        // When AppUtils.allowAction() returns false, the click does nothing at all: no scanner and
        // no warning.
        if (AppUtils.allowAction()) {
            // A scanner only opens when the host activity's filtered task list holds data, as
            // judged by ControlUtil.isData.
            if (ControlUtil.isData(((MenuActivity) fragment.listener).filteredTasks)) {
                Intent intent;
                int requestCode;
                switch (itemId) {
                    case R.id.mn_scan_beacon:
                        // The beacon and Wi-Fi scanners get their mode through a static field, not
                        // the intent, so it must be set before the activity starts.
                        BeaconScannerActivity.listMode = "allList";
                        intent = new Intent(fragment.listener, BeaconScannerActivity.class);
                        requestCode = 1001;
                        break;
                    case R.id.mn_scan_location:
                        intent = new Intent(fragment.listener, GpsScannerActivity.class);
                        requestCode = 1000;
                        break;
                    case R.id.mn_scan_nfc:
                        intent = new Intent(fragment.listener, NfcScannerActivity.class);
                        requestCode = 1003;
                        break;
                    case R.id.mn_scan_qr:
                        intent = new Intent(fragment.listener, QrCodeScannerActivity.class);
                        requestCode = 1004;
                        break;
                    case R.id.mn_scan_wifi:
                        WiFiScannerActivity.listMode = "allList";
                        intent = new Intent(fragment.listener, WiFiScannerActivity.class);
                        requestCode = 1002;
                        break;
                    // Ids that match no scan item return early, so no intent is built and nothing
                    // starts.
                    default:
                        return;
                }
                // The request code tells the scanner results apart when they return, for example
                // 1004 for the QR scanner and 1000 for the GPS scanner.
                fragment.startActivityForResult(intent, requestCode);
            } else if (((MenuActivity) fragment.listener).loadedCount
                    >= ((MenuActivity) fragment.listener).resumeCount) {
                // With no filtered tasks, when loadedCount has reached resumeCount, the warning
                // says a quick task is required.
                DialogUtil.showWarning(fragment.listener, fragment.getString(R.string.message__required, fragment.getString(R.string.quick_task)));
            } else {
                // Otherwise loadedCount is still below resumeCount, and the error message for
                // creating a quick task is shown instead.
                DialogUtil.showWarning(fragment.listener, R.string.message_error_quick_create_task);
            }
        }
    }

    public FabMenuItemClickListener(MyTasksFragment myTasksFragment) {
        this.fragment = myTasksFragment;
    }
}
