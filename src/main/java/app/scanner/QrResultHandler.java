/*
 * Receives each decoded code from the QR scanner and hands its text back to the calling activity,
 * then closes the scanner screen.
 */
package app.scanner;

import android.app.Activity;
import android.content.Intent;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.scanner.QrCodeScannerActivity;

import g.l.a.i.media.VoiceRecorder;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

public final class QrResultHandler implements DecodeCallback {

    private final QrCodeScannerActivity activity;

    public QrResultHandler(QrCodeScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result result) {
        final QrCodeScannerActivity a = activity;

        // Plays the barcode sound, then returns the text under "CODE" with RESULT_OK.
        VoiceRecorder.playRaw(R.raw.sound_barcode);
        final Intent i = new Intent();
        i.putExtra("CODE", result.getText());
        // The result is set before finish so that the caller receives this intent when the scanner
        // closes.
        a.setResult(Activity.RESULT_OK, i);
        a.finish();
    }
}
