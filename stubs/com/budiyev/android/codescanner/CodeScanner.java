// Stand-in for com.budiyev.android:code-scanner (not served by a registry here): only the members
// the app calls. There is no camera: a frame handed to decodeFrame (what the camera would deliver)
// is decoded with ZXing while the preview runs, and a hit goes to the decode callback.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {

    private final Context context;
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** Decodes one camera frame; returns true when a code was found and delivered. */
    public boolean decodeFrame(Bitmap frame) {
        if (!previewActive || frame == null) return false;
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            DecodeCallback callback = decodeCallback;
            if (callback != null) callback.onDecoded(result);
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }
}
