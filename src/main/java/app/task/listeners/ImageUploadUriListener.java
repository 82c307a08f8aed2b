package app.task.listeners;

import android.net.Uri;

import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

import app.network.query.AppUtils;

import java.io.File;

public final class ImageUploadUriListener implements g.n.a.b.m.g_2 {
    public final ImageOrVideoRequestActivity activity;
    public final File file;

    @Override
    public final void b(Object obj) {
        Uri uri = (Uri) obj;
        // The media URI is stored as the response path before the thumbnail step begins.
        this.activity.response.setPath(String.valueOf(uri));
        g.n.c.g0.a0 reference = g.n.c.g0.t.c().e().d("organization").d(this.activity.organizationId);
        this.activity.thumbnailReference = reference;
        String folder;
        // For thumb.jpg the segments are organization, organizationId, then "request" without a
        // branch, or customer, customerId, branch, branchId with one, then device, device id,
        // images, Request_thumb.jpg.
        if (this.activity.branchId == null) {
            folder = "request";
        } else {
            reference = reference.d("customer").d(this.activity.customerId).d("branch");
            folder = this.activity.branchId;
        }
        // Upload the thumbnail next to the device's request images
        g.n.c.g0.b0 uploadTask = (this.activity.thumbnailReference = (this.activity.thumbnailReference = reference.d(folder)).d("device").d(AppUtils.getDeviceId()).d("images")
                .d("Request_" + Uri.fromFile(this.file).getLastPathSegment())).m(Uri.fromFile(this.file));
        // Failure and success go to the two thumbnail listeners, and thumbnailReference ends on
        // the file's own reference.
        uploadTask.u(new ThumbnailUploadFailureListener(this.activity));
        uploadTask.v(new ThumbnailUploadSuccessListener(this.activity, this.file));
    }

    public ImageUploadUriListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, File file) {
        this.activity = imageOrVideoRequestActivity;
        this.file = file;
    }
}
