/*
 * Runs a dialog that shows a live camera preview, outlines the largest face found in each frame,
 * lets the user crop that face region into a still image, and on save stores it as Base64 PNG text
 * in a status map passed back to the form page. showBiometricDialog must run first: it inflates
 * the layout, loads the face cascade, wires the three buttons and shows the dialog after an
 * orientation wait. The camera view then calls onCameraViewStarted and onCameraFrame, which leave
 * faces, faceRect, topLeft and bottomRight in fields. The take button reads those in
 * cropAndCapture, which hands the crop to showCapturedImage to swap the live preview for the
 * still.
 */
package app.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bravofen.taskware.R;

import app.auth2.AuthUtil;
import app.audit.AuditTrail;
import app.config.AppConfig2;
import app.listener.BiometricClickListener;
import app.task.BackgroundTask;
import app.model.FormData;
import app.model.ItemGroup;
import app.model.TextField;
import app.util.StringHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bytedeco.opencv.global.opencv_core;
import org.bytedeco.opencv.global.opencv_imgproc;
import org.bytedeco.opencv.opencv_core.Mat;
import org.bytedeco.opencv.opencv_core.Point;
import org.bytedeco.opencv.opencv_core.Rect;
import org.bytedeco.opencv.opencv_core.RectVector;
import org.bytedeco.opencv.opencv_core.Scalar;
import org.bytedeco.opencv.opencv_core.Size;
import org.bytedeco.opencv.opencv_objdetect.CascadeClassifier;
import org.bytedeco.opencv.opencv_objdetect.DetectionBasedTracker;

/**
 * Listens both for the form's biometric click and for camera preview events, and keeps all state
 * between frames and button taps in public fields, so the frame callback and the button handlers
 * read each other's values.
 */
public class BiometricPhotoDialog implements BiometricClickListener, CameraPreviewView.CameraViewListener {


    /**
     * Opaque green in RGBA order, matching the four-channel rgba frame the outline is drawn on.
     */
    public static final Scalar GREEN_SCALAR = new Scalar(0, 255, 0, 255);

    public Context context;
    public AuditTrail eventLogger;
    public List<ItemGroup> formFields;
    public HashMap<String, String> initialStatus;
    public HashMap<String, String> biometricStatus;
    /**
     * inputFrame holds the gray frame used for detection and displayFrame the colour frame shown
     * and cropped; both are replaced on every frame.
     */
    public Mat inputFrame, displayFrame;
    public CameraPreviewView cameraView;
    /**
     * Detections from the most recent frame; null until the first frame arrives, which makes
     * cropAndCapture return without capturing.
     */
    public Rect[] faces;
    public Rect faceRect;
    public CascadeClassifier cascadeClassifier;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public RelativeLayout dialogLayout;
    public Button takeButton, saveButton, cancelButton;
    public ImageView previewImage;
    public String fieldName;
    public Bitmap capturedBitmap;
    /**
     * Corners of the widened box around the largest face, set only when a face larger than 10 by
     * 10 pixels was found.
     */
    public Point topLeft, bottomRight;
    public FormPageView callback;
    public FormData biometricForm;
    public Activity activity;
    public FormData form;
    public DetectionBasedTracker.IDetector detector;
    public DetectionBasedTracker tracker;
    public File cascadeFile;
    /**
     * Fraction of the gray frame's height used as the smallest face side, so a 480-row frame gives
     * 96 pixels.
     */
    public float minSizeRatio = 0.2f;
    /**
     * Zero means not yet computed; onCameraFrame sets it once and keeps it for later frames.
     */
    public int minFaceSize = 0;
    public int originalOrientation;
    /**
     * Fractions of the face size added outside the detected box: marginX on both the left and the
     * right, marginTop above and marginBottom below.
     */
    public double marginX = 0.2;
    public double marginTop = AppConfig2.faceMarginTop;
    public double marginBottom = AppConfig2.faceMarginBottom;

    /**
     * The context is cast to Activity, so it must be one.
     */
    public BiometricPhotoDialog(Context context_, FormData form_, List<ItemGroup> formFields_,
                                AuditTrail currentAudit, HashMap<String, String> initialStatus_) {
        this.context = context_;
        this.eventLogger = currentAudit;
        this.formFields = formFields_;
        this.faceRect = new Rect();
        this.dialogBuilder = new AlertDialog.Builder(this.context);
        this.initialStatus = initialStatus_;
        this.form = form_;
        this.activity = (Activity) context_;
    }

    @Override
    public void onCameraViewStarted(int width, int height) {
        inputFrame = new Mat();
        displayFrame = new Mat();
    }

    @Override
    public void onCameraViewStopped() {
        inputFrame.release();
        displayFrame.release();
    }

    @Override
    public Mat onCameraFrame(CameraPreviewView.CameraFrame inputFrame_) {
        // Runs once per preview frame; the returned Mat is what the preview shows.
        displayFrame = inputFrame_.rgba();
        this.inputFrame = inputFrame_.gray();

        // Computed on the first usable frame: 720 rows times 0.2 rounds to 144. A frame under 3
        // rows rounds to 0, so the value stays zero and is tried again on the next frame; detector
        // must already exist from showBiometricDialog here.
        if (minFaceSize == 0) {

            if (Math.round(this.inputFrame.rows() * minSizeRatio) > 0) {
                minFaceSize = Math.round(this.inputFrame.rows() * minSizeRatio);
            }
            detector.setMinObjectSize(new Size(minFaceSize, minFaceSize));
        }

        RectVector facesVector = new RectVector();

        // When the cascade failed to load the classifier is null, facesVector stays empty, and the
        // frame is returned without an outline.
        if (cascadeClassifier != null) {
            // use the classifier to detect faces
            cascadeClassifier.detectMultiScale(this.inputFrame, facesVector, 1.1, 2, 2,
                    new Size(minFaceSize, minFaceSize), new Size());
        }

        faces = new Rect[(int) facesVector.size()];

        for (int i = 0; i < facesVector.size(); i++) {
            faces[i] = facesVector.get(i);
        }

        // pick the largest detected face and widen its bounds by the margins
        int maxFace = 0;

        for (int i = 0; i < faces.length; i++) {
            int faceWidth = faces[i].width();
            int faceHeight = faces[i].height();

            // Uses a strictly larger area, so on a tie the earlier face wins, and skips boxes of
            // 10 pixels or less on either side. For a face at x 100, width 200 with marginX 0.2,
            // x1 is 100 - 40 - 1 = 59 and x2 is 40 + 300 + 1 = 341.
            if (faceWidth * faceHeight > maxFace && faceWidth > 10 && faceHeight > 10) {
                maxFace = faceWidth * faceHeight;

                int x1 = (int) (faces[i].tl().x() - faces[i].width() * marginX - 1.0);
                int y1 = (int) (faces[i].tl().y() - faces[i].height() * marginTop - 1.0);
                topLeft = new Point(x1, y1);
                int x2 = (int) (faces[i].width() * marginX + faces[i].br().x() + 1.0);
                int y2 = (int) (faces[i].height() * marginBottom + faces[i].br().y() + 1.0);
                bottomRight = new Point(x2, y2);

                faceRect = faces[i];
            }
        }

        // The outline goes on a clone so displayFrame stays unmarked for the take button to crop.
        if (maxFace > 0) {
            Mat markedFrame = displayFrame.clone();
            opencv_imgproc.rectangle(markedFrame, topLeft, bottomRight, GREEN_SCALAR, 3, 8, 0);
            return markedFrame;
        }

        return displayFrame;

    }

    /**
     * Mirrors the crop left to right, converts it to a bitmap, stops the camera and shows the
     * still with the save and cancel buttons.
     */
    public final void showCapturedImage(Mat captureImage_) {
        Mat captureImage = new Mat();

        capturedBitmap = Bitmap.createBitmap(captureImage_.cols(), captureImage_.rows(), Bitmap.Config.ARGB_8888);
        // Flip code 1 flips around the vertical axis.
        opencv_core.flip(captureImage_, captureImage, 1);
        capturedBitmap = AuthUtil.matToBitmap(captureImage);

        takeButton.setVisibility(View.GONE);
        // The enabled flag is changed under the view's lock before updateState, as at every other
        // place that toggles the camera.
        synchronized (cameraView.lock) {
            cameraView.enabled = false;
            cameraView.updateState();
        }
        cameraView.setVisibility(View.INVISIBLE);

        previewImage.setVisibility(View.VISIBLE);
        previewImage.setImageBitmap(capturedBitmap);
        previewImage.setMaxHeight(capturedBitmap.getHeight());
        previewImage.setMaxWidth(capturedBitmap.getWidth());


        saveButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);

    }

    /**
     * Builds and shows the capture dialog for the form field fieldId; the label argument is not
     * read.
     */
    public void showBiometricDialog(FormPageView callback_, String fieldLabel, String fieldId) {
        this.fieldName = fieldId;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogLayout = (RelativeLayout) inflater.inflate(R.layout.biometric_photo_surface_view, null);
        dialogBuilder.setView(dialogLayout);
        dialogBuilder.setTitle(R.string.biometric_face_dialog_title);


        cameraView = dialogLayout.findViewById(R.id.take_biometric_surface_view);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.setCvCameraViewListener(this);
        // Camera index 1 when the front camera is configured, otherwise 0.
        cameraView.setCameraIndex(AppConfig2.useFrontCamera ? 1 : 0);

        takeButton = dialogLayout.findViewById(R.id.btnTakeBiometricImage);
        cancelButton = dialogLayout.findViewById(R.id.btnCancel);
        saveButton = dialogLayout.findViewById(R.id.btnSave);
        previewImage = dialogLayout.findViewById(R.id.imgView);

        // The same map object as initialStatus, so the save handler writes into the caller's map.
        biometricStatus = initialStatus;

        biometricForm = form;

        File mediaStorageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory(), "temp_photo.PNG");
        } else {
            mediaStorageDir = new File(activity.getFilesDir(), "temp_photo.PNG");
        }

        // The cascade is copied from a raw resource to a file because CascadeClassifier is built
        // from a file path.
        try {
            // load cascade file from application resources
            InputStream is = dialogLayout.getResources().openRawResource(R.raw.lbpcascade_frontalface);
            File cascadeDir = activity.getDir("cascade", Context.MODE_PRIVATE);
            cascadeFile = new File(cascadeDir, "lbpcascade_frontalface.xml");
            FileOutputStream os = new FileOutputStream(cascadeFile);

            byte[] buffer = new byte[4096];
            int bytesRead;

            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            is.close();
            os.close();

            cascadeClassifier = new CascadeClassifier(cascadeFile.getAbsolutePath());

            // empty() is true when loading failed; setting the field to null turns detection off
            // in onCameraFrame.
            if (cascadeClassifier.empty()) {
                Log.e("OnClickBiometricView", "Failed to load cascade classifier");
                cascadeClassifier = null;
            } else
                Log.i("OnClickBiometricView", "Loaded cascade classifier from " + cascadeFile.getAbsolutePath());

            // A second classifier from the same file backs the tracker's detector, whose minimum
            // object size onCameraFrame sets.
            detector = new DetectionBasedTracker.IDetector(
                    new CascadeClassifier(cascadeFile.getAbsolutePath()));
            tracker = new DetectionBasedTracker(detector);
            cascadeDir.delete();

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("OnClickBiometricView", "Failed to load cascade. Exception thrown: " + e);
        }

        // Camera is turned on before the dialog is created and shown.
        synchronized (cameraView.lock) {
            cameraView.enabled = true;
            cameraView.updateState();
        }

        dialog = dialogBuilder.create();

        // Starts in live-preview mode: only the take button is visible.
        saveButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);


        dialogLayout.findViewById(R.id.btnTakeBiometricImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0_) {
                // Crops from the last camera frame, which has no outline drawn on it.
                cropAndCapture(displayFrame);
            }
        });

        // Returns to live preview: restarts the camera, hides the still and the save and cancel
        // buttons, and shows the dialog again.
        dialogLayout.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0_) {
                dialogBuilder.setView(dialogLayout);
                cameraView = dialogLayout.findViewById(R.id.take_biometric_surface_view);
                cameraView.setVisibility(View.VISIBLE);
                synchronized (cameraView.lock) {
                    cameraView.enabled = true;
                    cameraView.updateState();
                }

                cameraView.setCvCameraViewListener(BiometricPhotoDialog.this);
                previewImage.setVisibility(View.INVISIBLE);
                cancelButton.setVisibility(View.GONE);

                saveButton.setVisibility(View.GONE);
                takeButton.setVisibility(View.VISIBLE);

                dialog.show();
            }
        });

        dialogLayout.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0_) {
                // Downscales only when the bitmap is wider than maxImageWidth, keeping the aspect
                // ratio: with a limit of 480, a 600 by 800 crop gives scaler 0.8 and becomes 480
                // by 640, while narrower crops keep scaler 1.
                double scaler = 1.0;

                if (AppConfig2.maxImageWidth * 1.0 / capturedBitmap.getWidth() < 1.0) {
                    scaler = AppConfig2.maxImageWidth * 1.0 / capturedBitmap.getWidth();
                }

                Bitmap realImage = Bitmap.createScaledBitmap(capturedBitmap,
                        (int) (scaler * capturedBitmap.getWidth()),
                        (int) (scaler * capturedBitmap.getHeight()), false);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value has no effect on the pixels.
                realImage.compress(Bitmap.CompressFormat.PNG, 100, out);
                byte[] byteArray = out.toByteArray();
                // Base64.DEFAULT wraps the text with line breaks.
                String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                System.out.println("Biometric size=" + encodedImage.length());

                // The image is stored only if fieldName matches one of the form's file fields;
                // otherwise the map is left unchanged, but the audit entry, refresh and toast
                // below still happen.
                for (TextField f_ : biometricForm.fileFields) {
                    if (fieldName.equals(f_.name)) {
                        biometricStatus.put(fieldName, encodedImage);
                        ArrayList<String> groupNames = new ArrayList<>();
                        for (ItemGroup g_ : formFields) {
                            String groupTitle = g_.title;
                            groupNames.add(groupTitle);
                        }
                    }
                }

                // Audit key is CONTINUE followed by the current step.
                eventLogger.addEntry("CONTINUE" + eventLogger.currentStep(),
                        " " + context.getResources().getString(R.string.biometric_field)
                        + fieldName
                        + context.getResources().getString(R.string.biometric_image_saved));

                // Hands the updated map to the form page, refreshes it, then closes the dialog.
                callback.setBiometricStatus(biometricStatus);

                callback.refresh();
                StringHelper.showToast(context, R.string.biometric_image_saved, context, Toast.LENGTH_SHORT);
                dialog.dismiss();
            }
        });

        // Set before the dialog is shown, so the save handler can read it.
        callback = callback_;

        // The current requested orientation is read and requested again; the background task below
        // waits until the requested orientation is unspecified or equals this value.
        originalOrientation = context instanceof Activity ? ((Activity) context).getRequestedOrientation() :
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(originalOrientation);
        }


        previewImage.setVisibility(View.INVISIBLE);
        cancelButton.setVisibility(View.GONE);

        saveButton.setVisibility(View.GONE);
        takeButton.setVisibility(View.VISIBLE);

        // wait until the requested orientation is settled before showing the dialog
        new BackgroundTask<Void, Void, Void>() {
            @SafeVarargs
            @Override
            public final Void doInBackground(Void... params) {
                // Polls every 50 milliseconds; an interrupt is ignored and polling goes on.
                while (true) {
                    int orientation = context instanceof Activity ? ((Activity) context).getRequestedOrientation() :
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;


                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ||
                            orientation == originalOrientation) {
                        break;
                    }

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                // After the wait the dialog is shown and stretched to the full display width and
                // height in pixels.
                dialog.show();

                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                dialog.getWindow().setLayout((int) (width * 1f), (int) (height * 1f));

            }
        }.executeOnExecutor(BackgroundTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Crops the last face box from mat and shows it as a still; does nothing when no face was
     * detected.
     */
    public final void cropAndCapture(Mat mat) {

        if (faces == null || faces.length <= 0) return; //captures only face not the whole screen
        try {

            // The +1 undoes the -1 applied to topLeft, so x 59 gives 60. Width is the face width
            // times 1 + 2 * marginX, so 200 gives 280; with top and bottom margins of 0.3 a height
            // of 200 gives 320.
            int x_pos= Math.round((float) topLeft.x() + 1);
            int y_pos= Math.round((float) topLeft.y() + 1);
            int width= (int)Math.round((float)faceRect.width() * (2.0 * marginX + 1));
            int height= (int)Math.round((float)faceRect.height() * (marginTop  + 1 + marginBottom));

            Rect roi = new Rect(

                    x_pos,
                    y_pos,


                    width,
                    height
            );


            // The region must lie fully inside the frame; a face near the edge whose widened box
            // spills over is rejected with a toast and nothing is captured.
            if (roi.y() < 0 || roi.x() < 0 ||
                    roi.x() + roi.width() > mat.cols() ||
                    roi.y() + roi.height() > mat.rows()) {
                int toastDuration = AppConfig2.toastDuration;
                Toast.makeText(context, R.string.biometric_failed_try_again, Toast.LENGTH_SHORT).show();
                return;
            }

            // This constructor makes a view onto mat's pixels for the region rather than a copy.
            Mat cropped = new Mat(mat, roi);

            showCapturedImage(cropped);
        } catch (Exception e) {
            Log.d("OnClickBiometricView", "Biometric capture failed", e);
            int toastDuration = AppConfig2.toastDuration;
            Toast.makeText(context, R.string.biometric_failed_try_again, Toast.LENGTH_SHORT).show();
        }
    }
}
