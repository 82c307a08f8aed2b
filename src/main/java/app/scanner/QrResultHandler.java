package app.scanner;

import android.app.Activity;
import android.content.Intent;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.scanner.QrCodeScannerActivity;

import g.l.a.i.media.VoiceRecorder;
import g.n.i.n_2;

public final class QrResultHandler {

    private final QrCodeScannerActivity activity;

    public QrResultHandler(QrCodeScannerActivity activity) {
        this.activity = activity;
    }

    public void showResult(n_2 result) {
        final QrCodeScannerActivity a = activity;

        // Plays the barcode sound, then returns result.a under "CODE" with RESULT_OK.
        VoiceRecorder.playRaw(R.raw.sound_barcode);
        final Intent i = new Intent();
        i.putExtra("CODE", result.a);
        a.setResult(Activity.RESULT_OK, i);
        a.finish();
    }
}
