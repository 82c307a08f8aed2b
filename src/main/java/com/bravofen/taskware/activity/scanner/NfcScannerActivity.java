/*
 * Reads an NFC tag and returns its id as hex text under extra "CODE" with RESULT_OK. While resumed
 * with NFC on, foreground dispatch sends tag intents back to this same activity, where onNewIntent
 * handles them; onPause turns dispatch off. NFC switched off brings up a warning with settings and
 * close actions, and no NFC hardware brings up an error with a cancel action.
 */
package com.bravofen.taskware.activity.scanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.bravofen.taskware.R;
import com.bravofen.taskware.databinding.ActivityNfcScannerBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import app.listeners.BaseActivity;
import app.scanner.NfcCancelListener;
import app.scanner.NfcCloseListener;
import app.scanner.NfcSettingsListener;
import app.network.query.AppUtils;

public class NfcScannerActivity extends BaseActivity<ActivityNfcScannerBinding> {

    public NfcAdapter nfcAdapter;

    public NfcScannerActivity() {
        super(true);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // getDefaultAdapter returns null on devices without NFC. onResume and onPause query it
        // again before using this field.
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Action event after scanned
        Tag myTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // An intent without a tag is ignored and the screen stays open waiting for one.
        if (myTag != null) {
            String byte2HexString = StringUtil.bytesToHexString(myTag.getId());
            Intent data = new Intent();
            data.putExtra("CODE", byte2HexString);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        if (NfcAdapter.getDefaultAdapter(this) != null) {
            // Dispatch is disabled under the same two checks that onResume used to enable it.
            if (AppUtils.isNfcEnabled(getApplicationContext())) {
                nfcAdapter.disableForegroundDispatch(this);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NfcAdapter.getDefaultAdapter(this) != null) {
            if (AppUtils.isNfcEnabled(getApplicationContext())) {
                Intent intent = new Intent(this, NfcScannerActivity.class);
                // With SINGLE_TOP, the dispatched tag intent reaches this running instance through
                // onNewIntent instead of starting a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The intent must be mutable because the system adds the tag extras to it when it
                // fires.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
                IntentFilter[] intentFiltersArray = {};
                nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFiltersArray, null);
            } else {
                DialogUtil.showWarning(this, R.drawable.ic_24dp_nfc_default, R.string.nfc_disabled,
                        new NfcSettingsListener(this),
                        new NfcCloseListener(this));
            }
        } else {
            DialogUtil.showWarning(this, R.string.nfc_error, new NfcCancelListener(this));
        }
    }
}
