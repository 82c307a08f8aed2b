/*
 * Receives the two files from ThumbnailTask, the full image at index 0 and the small one at index
 * 1. It starts a chain of success callbacks: upload the full image, get its download URL, upload
 * the small file, get its URL, then fill in the session DTO. Every failure here is reported
 * through CaptureState.listener cast to BranchConfigCallback.
 */
package g.l.a.i.media;

import android.net.Uri;

import app.login.ui.BranchConfigCallback;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import app.photo.thumb.ThumbnailTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

public final class ImageCompressCallback implements ThumbnailTask.ResultListener {
    public static final ImageCompressCallback INSTANCE = new ImageCompressCallback();

    @Override
    public final void onResult(File[] resultFiles) {
        if (resultFiles != null) {
            CaptureState.Listener currentListener = CaptureState.listener;
            if (currentListener != null) {
                BranchConfigCallback callback = (BranchConfigCallback) currentListener;
            }

            // The array must hold at least two files; fewer throws ArrayIndexOutOfBoundsException.
            String urlB = resultFiles[0].getAbsolutePath();

            String urlS = resultFiles[1].getAbsolutePath();

            Uri uriB =  Uri.fromFile(new File(urlB));
            // The last path segment becomes the storage object name, so a missing one stops the
            // method before any upload.
            if (uriB.getLastPathSegment() == null){
                CaptureState.Listener listener = CaptureState.listener;
                if (listener != null) {
                    String message = "uri.getLastPathSegment() null";
                    ((BranchConfigCallback) listener).onError(message);
                    return;
                }
            }else {
                Uri uriS = Uri.fromFile(new File(urlS));
                // Even with no listener registered, a missing thumbnail name ends the method
                // without uploading.
                if (uriS.getLastPathSegment() == null) {
                    CaptureState.Listener listener = CaptureState.listener;
                    if (listener != null) {
                        String message = "uriThumbnail.getLastPathSegment() null";
                        ((BranchConfigCallback) listener).onError(message);
                        return;
                    }

                    return;
                }

                // Builds
                // organization/{organizationId}/customer/{customerId}/branch/{branchId}/device/{deviceId}/images/{file
                // name} from stored settings and the device id.
                StorageReference ref = FirebaseStorage.getInstance().getReference()
                        .child("organization").child(SettingsPrefs.getSecureString("organizationId"))
                        .child("customer").child(SettingsPrefs.getSecureString("customerId"))
                        .child("branch").child(SettingsPrefs.getSecureString("branchId"))
                        .child("device").child(AppUtils.getDeviceId())
                        .child("images").child(uriB.getLastPathSegment());


                // Only success is handled; the local thumbnail URI is carried along so its upload
                // can follow the full image's.
                ref.putFile(uriB).addOnSuccessListener(new ImageUploadListener(ref, uriS));
            }
        } else {
            // A null result array is reported instead of being uploaded.
            CaptureState.Listener listener = CaptureState.listener;
            if (listener != null) {

                String message = "Image Compressor result NULL";
                ((BranchConfigCallback) listener).onError(message);
            }

        }

    }
}
