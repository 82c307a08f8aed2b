/*
 * Parses Bluetooth LE advertisements during a beacon scan and reports beacons as "major:minor"
 * ids. For 13 seconds after scanStartTime, records with the expected UUID and a passing major,
 * minor and rssi are stored in foundDevices. In single-target mode, a match with LOG_TAG ends the
 * scan at once. The first callback after the window stops the scan and returns either all ids
 * (LOG_TAG "allList") or result code 2000.
 */
package app.scanner;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.bravofen.taskware.activity.scanner.BeaconScannerActivity;
import com.bravofen.taskware.utils.data.beacon.BeaconDevice;

import java.util.ArrayList;
import java.util.List;

public final class BeaconScanCallback implements BluetoothAdapter.LeScanCallback {

    private final BeaconScannerActivity activity;

    public BeaconScanCallback(BeaconScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        final BeaconScannerActivity a = activity;
        // The window is checked only when an advertisement arrives, so the timeout branch runs on
        // the first callback received at or after 13000 ms.
        if (System.currentTimeMillis() - a.scanStartTime < 13000L) {
            final int startByte = 2;
            boolean patternFound = false;
            // Offsets 2 to 5 are tried for the bytes 0x02 and 0x15 at i+2 and i+3. If none match,
            // i ends at 6 and patternFound stays false.
            int i = 2;
            while (i <= 5) {
                if (((int) scanRecord[i + 2] & 0xff) == 0x02 && ((int) scanRecord[i + 3] & 0xff) == 0x15) {
                    patternFound = true;
                    break;
                }
                i++;
            }

            BeaconDevice beaconDevice = null;
            if (patternFound) {
                byte[] uuidBytes = new byte[16];
                // The UUID starts at startByte + i + 2, that is i + 4, right after the marker.
                // With i = 5, the marker is at bytes 7 and 8 and the UUID fills bytes 9 to 24.
                System.arraycopy(scanRecord, startByte + i + 2, uuidBytes, 0, 16);

                // Convert the UUID bytes to an upper-case hex string
                char[] hexDigits = "0123456789ABCDEF".toCharArray();
                char[] hexChars = new char[32];
                // Each byte yields two hex digits, high nibble first, so 0xA7 gives 'A' then '7'.
                for (int k = 0; k < 16; k++) {
                    int value = uuidBytes[k] & 0xff;
                    hexChars[k * 2] = hexDigits[value >>> 4];
                    hexChars[k * 2 + 1] = hexDigits[value & 0x0f];
                }
                // The 32 digits are split 8-4-4-4-12 with dashes. Major and minor follow the UUID
                // as big-endian byte pairs: with i = 5, bytes 25 and 26 holding 0x01 and 0x2C give
                // major 1*256+44 = 300, and minor comes from bytes 27 and 28.
                String hexString = new String(hexChars);

                // Here is your UUID
                String uuid = hexString.substring(0, 8) + "-" +
                        hexString.substring(8, 12) + "-" +
                        hexString.substring(12, 16) + "-" +
                        hexString.substring(16, 20) + "-" +
                        hexString.substring(20, 32);

                // Here is your Major value
                int major = (scanRecord[i + 20] & 0xff) * 0x100 + (scanRecord[i + 21] & 0xff);

                // Here is your Minor value
                int minor = (scanRecord[i + 22] & 0xff) * 0x100 + (scanRecord[i + 23] & 0xff);

                // filter unintended beacons
                if (uuid.equalsIgnoreCase("47415445-494f-5f4e-414e-5f4d45594552")) {
                    // A zero major or minor, or an rssi of zero or above, leaves beaconDevice
                    // null, so the advertisement is ignored.
                    if (major != 0 && minor != 0 && rssi < 0) {
                        beaconDevice = new BeaconDevice();
                        beaconDevice.setDeviceUUID(uuid);
                        beaconDevice.setMajor(major);
                        beaconDevice.setMinor(minor);
                        beaconDevice.setRssi(rssi);
                    }
                }
            }

            // Each accepted advertisement is appended, so a beacon heard several times appears
            // several times in foundDevices and in the allList result.
            if (beaconDevice != null) {
                // Add this beacon
                a.foundDevices.add(beaconDevice);

                if (!BeaconScannerActivity.LOG_TAG.equals("allList")) {
                    final String deviceId = beaconDevice.getMajor() + ":" + beaconDevice.getMinor();

                    // Check if this is the matching beacon
                    if (deviceId.equals(BeaconScannerActivity.LOG_TAG)) {
                        a.bluetoothAdapter.stopLeScan(a.scanCallback);
                        Intent intent = new Intent();
                        intent.putExtra("CODE", deviceId);
                        a.setResult(Activity.RESULT_OK, intent);
                        a.finish();
                    }
                }
            }

        } else {
            // Timeout reached
            if (BeaconScannerActivity.LOG_TAG.equals("allList")) {
                // Collect all the beacon ids found
                a.bluetoothAdapter.stopLeScan(a.scanCallback);
                // Ids keep the order in which beacons were added. The list is created as an
                // ArrayList, so the cast for putStringArrayListExtra holds.
                List<String> deviceIds = new ArrayList<>();
                for (BeaconDevice found : a.foundDevices) {
                    String deviceId = found.getMajor() + ":" + found.getMinor();
                    deviceIds.add(deviceId);
                }

                Intent intent = new Intent();
                intent.putStringArrayListExtra("CODE", (ArrayList<String>) deviceIds);
                a.setResult(Activity.RESULT_OK, intent);

            } else {
                // Beacon not found
                a.bluetoothAdapter.stopLeScan(a.scanCallback);
                // In single-target mode, no match within the window is reported as result code
                // 2000 with no intent.
                a.setResult(2000);
            }
            a.finish();
        }
    }
}
