/*
 * Last step of the upload chain. It gets the thumbnail's download URL as its argument, while uriS
 * holds the full image's download URL. Both go into the listener's SessionEventDTO, which is then
 * passed to the parent's subscribeToNotifications.
 */
package g.l.a.i.media;

import android.net.Uri;

import com.bravofen.taskware.data.req.SessionEventDTO;

import app.login.ui.BranchConfigCallback;
import app.login.ui.BranchSelectionBase;
import com.google.android.gms.tasks.OnSuccessListener;

public final class SessionUrlListener implements OnSuccessListener {
    public final Uri uriS;

    @Override
    public final void onSuccess(Object uriThumbArg) {
        Uri uri = this.uriS;
        Uri uriThumbArgx = (Uri) uriThumbArg;

        CaptureState.Listener listenerx = CaptureState.listener;
        // If the listener was cleared while uploading, both URLs are dropped.
        if (listenerx != null) {
            String downloadURL = uri.toString();
            String downloadThumbnailURL = uriThumbArgx.toString();
            BranchConfigCallback callback = (BranchConfigCallback) listenerx;
            SessionEventDTO sessionEventDTO = callback.dto;
            sessionEventDTO.downloadURL = downloadURL;
            sessionEventDTO.downloadThumbnailURL = downloadThumbnailURL;
            BranchSelectionBase parent = callback.parent;
            parent.subscribeToNotifications(sessionEventDTO);
        }
    }

    public SessionUrlListener(Uri uriS) {
        super();
        this.uriS = uriS;
    }
}
