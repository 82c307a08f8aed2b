/*
 * Opens the tapped attachment: the position in the view's tag selects an entry in the adapter's
 * media array, and its content type decides how it is shown. A file on the device is preferred and
 * is handed to another app through a FileProvider content URI with a temporary read grant; a file
 * only on the server is previewed inside the app for images or opened by URL for video and audio.
 * Taps are ignored while AppUtils.allowAction refuses them, and media with neither path, or of any
 * other type, does nothing.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.incident.IncidentMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.incident.attachment.CreateIncidentAttachmentsFragment;
import app.network.query.AppUtils;

import java.io.File;

public final class MediaOpenClickListener implements View.OnClickListener {
    public final IncidentMediaAdapter state;

    @Override
    public final void onClick(View v) {
        if (AppUtils.allowAction()) {
            CreateIncidentAttachmentsFragment listener = state.listener;
            Integer position = (Integer) v.getTag();
            IncidentMedia[] mediaItems = state.mediaItems;
            IncidentMedia media = mediaItems[position.intValue()];
            // Content type ordinals: 0 image, 1 video, 2 audio
            int ordinal = media.getIncidentContentType().ordinal();
            Intent intent;
            if (ordinal == 0) {
                // Example: an image with only a server path opens the in-app preview dialog; with
                // no path at all the tap is dropped.
                if (media.getPathDevice() == null) {
                    if (media.getPathServer() != null) {
                        DialogUtil.showImagePreview(listener.listener, media.getPathServer());
                    }
                    return;
                }
                // The authority is the package name followed by the file_provider string;
                // FileProvider.getUriForFile throws IllegalArgumentException if the file lies
                // outside the provider's configured paths.
                intent = new Intent(Intent.ACTION_VIEW,
                        FileProvider.getUriForFile(listener.listener, listener.listener.getPackageName() + listener.getString(R.string.file_provider),
                                new File(media.getPathDevice())));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else if (ordinal == 1) {
                // When both paths are set the device copy wins, and the else branch builds a local
                // URI with an explicit MIME type.
                if (media.getPathDevice() == null && media.getPathServer() != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(media.getPathServer()));
                } else {
                    if (media.getPathDevice() == null) {
                        return;
                    }
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(listener.listener, listener.listener.getPackageName() + listener.getString(R.string.file_provider),
                            new File(media.getPathDevice()));
                    intent.setDataAndType(uri, "video/mp4");
                }
            } else if (ordinal == 2) {
                if (media.getPathDevice() == null && media.getPathServer() != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(media.getPathServer()));
                } else {
                    if (media.getPathDevice() == null) {
                        return;
                    }
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(listener.listener, listener.listener.getPackageName() + listener.getString(R.string.file_provider),
                            new File(media.getPathDevice()));
                    intent.setDataAndType(uri, "audio/*");
                }
            } else {
                return;
            }
            listener.listener.startActivity(intent);
        }
    }

    public MediaOpenClickListener(IncidentMediaAdapter state) {
        this.state = state;
    }
}
