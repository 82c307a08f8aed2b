package app.biometric;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import org.bytedeco.opencv.global.opencv_imgproc;
import org.bytedeco.opencv.opencv_core.Mat;

import app.auth2.AuthUtil;

/**
 * Camera preview for OpenCV processing: while enabled and its surface exists, frames of the
 * camera (cameraIndex) go to the listener as gray and RGBA Mats, and the Mat the listener returns
 * is drawn on the surface. Changes of enabled are applied by updateState() under lock.
 */
@SuppressWarnings("deprecation")
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface CameraFrame {
        Mat gray();

        Mat rgba();
    }

    public interface CameraViewListener {
        void onCameraViewStarted(int width, int height);

        void onCameraViewStopped();

        Mat onCameraFrame(CameraFrame frame);
    }

    public final Object lock = new Object();
    public boolean enabled;
    public boolean surfaceExists;
    public boolean started;
    public int cameraIndex;
    public CameraViewListener listener;
    public Camera camera;
    public int frameWidth;
    public int frameHeight;
    private SurfaceTexture previewTexture;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCvCameraViewListener(CameraViewListener listener) {
        this.listener = listener;
    }

    public void setCameraIndex(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    /** Starts or stops the camera to match enabled and the surface. Call holding lock. */
    public void updateState() {
        boolean run = enabled && surfaceExists && getVisibility() == VISIBLE;
        if (run && !started) startCamera();
        else if (!run && started) stopCamera();
    }

    private void startCamera() {
        try {
            camera = Camera.open(Math.min(cameraIndex, Math.max(0, Camera.getNumberOfCameras() - 1)));
        } catch (RuntimeException e) {
            Log.e("CameraPreviewView", "camera not available", e);
            return;
        }
        if (camera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        frameWidth = size.width;
        frameHeight = size.height;
        previewTexture = new SurfaceTexture(0);
        try {
            camera.setPreviewTexture(previewTexture);
        } catch (IOException e) {
            Log.e("CameraPreviewView", "preview texture not available", e);
            camera.release();
            camera = null;
            previewTexture.release();
            previewTexture = null;
            return;
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
        started = true;
        if (listener != null) listener.onCameraViewStarted(frameWidth, frameHeight);
    }

    private void stopCamera() {
        started = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
        if (listener != null) listener.onCameraViewStopped();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (listener == null || data == null) return;
        final Mat yuv = new Mat(frameHeight + frameHeight / 2, frameWidth, org.bytedeco.opencv.global.opencv_core.CV_8UC1);
        yuv.data().put(data);
        CameraFrame frame = new CameraFrame() {
            @Override
            public Mat gray() {
                return yuv.apply(new org.bytedeco.opencv.opencv_core.Rect(0, 0, frameWidth, frameHeight));
            }

            @Override
            public Mat rgba() {
                Mat rgba = new Mat();
                opencv_imgproc.cvtColor(yuv, rgba, opencv_imgproc.COLOR_YUV2RGBA_NV21);
                return rgba;
            }
        };
        Mat shown = listener.onCameraFrame(frame);
        if (shown == null) return;
        Bitmap bitmap = AuthUtil.matToBitmap(shown);
        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized (lock) {
            surfaceExists = true;
            updateState();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (lock) {
            surfaceExists = false;
            updateState();
        }
    }
}
