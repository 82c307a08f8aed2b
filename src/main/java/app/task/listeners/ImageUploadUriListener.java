/*
 * Takes the download URL of the uploaded media, stores it as the result's path, then uploads this
 * file under the organization's storage tree, with progress going to ProgressUpdateListener and
 * success to UploadResultHandler.
 */
package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import app.network.query.AppUtils;

import java.io.File;

public final class ImageUploadUriListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        this.activity.result.setPath(String.valueOf(uri));
        com.google.firebase.storage.StorageReference reference = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("organization").child(this.activity.organizationId);
        // tempStorageRef first holds the organization reference and is reassigned while the upload
        // path is built.
        this.activity.tempStorageRef = reference;
        String folder;
        // Without a branch the folder is request under the organization; with one the path runs
        // through customer/<customerId>/branch/<branchId>. Example: no branch and a file a.jpg
        // give organization/<organizationId>/request/device/<deviceId>/images/Request_a.jpg.
        if (this.activity.branchId == null) {
            folder = "request";
        } else {
            reference = reference.child("customer").child(this.activity.customerId).child("branch");
            folder = this.activity.branchId;
        }
        // Upload the thumbnail next to the device's request images
        com.google.firebase.storage.UploadTask uploadTask = (this.activity.tempStorageRef = (this.activity.tempStorageRef = reference.child(folder)).child("device").child(AppUtils.getDeviceId()).child("images")
                .child("Request_" + Uri.fromFile(this.file).getLastPathSegment())).putFile(Uri.fromFile(this.file));
        // Failure and success go to the two thumbnail listeners, and tempStorageRef ends on
        // the file's own reference.
        uploadTask.addOnProgressListener(new ProgressUpdateListener(this.activity));
        uploadTask.addOnSuccessListener(new UploadResultHandler(this.activity, this.file));
    }

    public ImageUploadUriListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
