/*
 * Stand-in for the ID-card scanner screen (proprietary card.io-based library, not served). Card
 * recognition is an engine that is not rebuilt: the screen hands back the card a caller put in
 * nextResult (a test, as the camera would), else reports that no card was read, so the values are
 * typed by hand.
 */
package io.card.payment;

import android.app.Activity;
import android.os.Bundle;

import model.OcrResultModel;
import ocr.OcrListener;

public class TechsignScanActivity extends Activity {
    public static OcrListener ocrListener;
    /** The card the next scan reads, if any. */
    public static OcrResultModel nextResult;
    /** The card the last scan read, or null. */
    public static OcrResultModel result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = nextResult;
        nextResult = null;
        OcrListener listener = ocrListener;
        finish();
        if (listener != null) listener.OcrCompleted(result != null);
    }
}
