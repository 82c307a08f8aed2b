/*
 * Opens the attachment behind a clicked cell of the attachment adapter, choosing how from the
 * ordinal of its media type. Ordinal 0 and image documents show a preview dialog for server-only
 * items or a viewer for local files. Video and audio go to a player, and other documents go to any
 * app that can open them. The cell's tag is the index into the adapter's media array. The
 * fragment's listener is the Context for every dialog, URI and launch.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.attachment.capture.MediaCaptureFragment;
import app.config.AppConstants;
import app.network.query.AppUtils;
import app.taskware.util.AppUtil;

import java.io.File;

/**
 * Opens the clicked attachment of a {@link TaskAttachmentAdapter} depending on its media type.
 */
public final class AttachmentClickListener2 implements View.OnClickListener {
    public final TaskAttachmentAdapter owner;

    public AttachmentClickListener2(TaskAttachmentAdapter taskAttachmentAdapter) {
        this.owner = taskAttachmentAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A rejected click ends here, before the tag or the media array is read.
        if (!AppUtil.canClick()) {
            return;
        }
        final MediaCaptureFragment<?> fragment = owner.listener;
        final Integer position = (Integer) view.getTag();
        // The view tag is cast to Integer and used as an index into owner.media, so it must hold a
        // valid position.
        final TaskAttachmentsMedia attachment = owner.media[position];
        final int ordinal = attachment.getAttachmentMediaType().ordinal();
        final Intent intent;
        if (ordinal == 0) {
            // A local file takes priority over the server path; with neither set, the click does
            // nothing.
            if (attachment.getPathDevice() == null) {
                if (attachment.getPathServer() == null) {
                    return;
                }
                DialogUtil.showImagePreview(fragment.listener, attachment.getPathServer());
                return;
            }
            // The FileProvider authority is the app's package name followed by the file_provider
            // string resource, so it must match the provider declared for the app.
            intent = new Intent(Intent.ACTION_VIEW,
                    FileProvider.getUriForFile(fragment.listener,
                            fragment.listener.getPackageName() + fragment.getString(R.string.file_provider),
                            new File(attachment.getPathDevice())));
            // The read grant lets the receiving viewer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (ordinal == 1) {
            // video
            if (attachment.getPathDevice() == null && attachment.getPathServer() != null) {
                // A server-only video is handed to ACTION_VIEW by its URL with no type set, so the
                // system resolves a handler from the URI alone.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getPathServer()));
            } else {
                if (attachment.getPathDevice() == null) {
                    return;
                }
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final Uri uri = FileProvider.getUriForFile(fragment.listener,
                        fragment.listener.getPackageName() + fragment.getString(R.string.file_provider),
                        new File(attachment.getPathDevice()));
                // The type is fixed to video/mp4 whatever the file's real format.
                intent.setDataAndType(uri, "video/mp4");
            }
        } else if (ordinal == 2) {
            // audio
            if (attachment.getPathDevice() == null && attachment.getPathServer() != null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getPathServer()));
            } else {
                if (attachment.getPathDevice() == null) {
                    return;
                }
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final Uri uri = FileProvider.getUriForFile(fragment.listener,
                        fragment.listener.getPackageName() + fragment.getString(R.string.file_provider),
                        new File(attachment.getPathDevice()));
                // Audio uses a wildcard type so any audio player can match.
                intent.setDataAndType(uri, "audio/*");
            }
        } else if (ordinal == 3) {
            // documents that are not images are handed to any app that can open them
            final String docPath = attachment.getPathServer() != null
                    ? attachment.getPathServer() : attachment.getPathDevice();
            // The server path is preferred for this test and for the MIME type. The test is a
            // case-sensitive substring check: "scan.jpg" goes on to the image handling below,
            // while "report.pdf" or "SCAN.JPG" takes the external-app route.
            if (!docPath.contains(".png") && !docPath.contains(".jpg")
                    && !docPath.contains(".jpeg")) {
                final Intent openIntent = new Intent(Intent.ACTION_VIEW);
                final String mimeType = AppUtil.getMimeType(docPath);
                // A local path is parsed as a URI unchanged, not passed through FileProvider. The
                // MIME type comes from the server path when there is one.
                openIntent.setDataAndType(Uri.parse(attachment.getPathDevice() == null
                        ? attachment.getPathServer() : attachment.getPathDevice()), mimeType);
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    fragment.listener.startActivity(openIntent);
                    return;
                } catch (Exception e) {
                    // If no activity accepts the typed intent, a second ACTION_VIEW is launched
                    // with only the chosen path and no type, and a toast reports that no handler
                    // matched.
                    final Intent fallbackIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(docPath));
                    fragment.listener.startActivity(fallbackIntent);
                    Toast.makeText(fragment.listener, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            new StringBuilder("new File(leaveDocument.getUrl(): ").append(new File(docPath))
                    .toString();
            // Image documents follow the same rule as ordinal 0: a server-only item is previewed
            // in a dialog.
            if (attachment.getPathDevice() == null) {
                DialogUtil.showImagePreview(fragment.listener, attachment.getPathServer());
                return;
            }
            intent = new Intent(Intent.ACTION_VIEW,
                    FileProvider.getUriForFile(fragment.listener,
                            fragment.listener.getPackageName() + fragment.getString(R.string.file_provider),
                            new File(attachment.getPathDevice())));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Any other media type ordinal is ignored.
            return;
        }
        // Only the image, video, audio and local image-document branches reach this launch; every
        // other branch has already returned.
        fragment.listener.startActivity(intent);
    }
}
