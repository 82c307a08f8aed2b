/*
 * Gets the full image's download URL and uploads the local thumbnail file uriS to the same images
 * folder, named by its last segment. On success, ThumbnailUploadListener continues with the full
 * image URL.
 */
package g.l.a.i.media;

import android.net.Uri;

import app.network.query.AppUtils;
import app.auth.SettingsPrefs;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;

public final class UrlUploadListener implements OnSuccessListener {
    public final Uri uriS;

    @Override
    public final void onSuccess(Object uriB) {
        Uri uri = this.uriS;
        Uri uriBArg = (Uri) uriB;

        // ImageCompressCallback already checked that this URI's last path segment is non-null.
        StorageReference ref = FirebaseStorage.getInstance().getReference()
                .child("organization").child(SettingsPrefs.getSecureString("organizationId"))
                .child("customer").child(SettingsPrefs.getSecureString("customerId"))
                .child("branch").child(SettingsPrefs.getSecureString("branchId"))
                .child("device").child(AppUtils.getDeviceId())
                .child("images").child(uri.getLastPathSegment());
        ref.putFile(uri).addOnSuccessListener(new ThumbnailUploadListener(ref, uriBArg));
    }

    public UrlUploadListener(Uri uriS) {
        super();
        this.uriS = uriS;
    }
}
