/*
 * Draws a grid of attachment slots for a task being created. Each slot is an element of the media
 * array, and a null server path marks an empty slot. Click, long-click and preview listeners are
 * made once per holder and receive only the adapter. Each bind writes the slot's position into the
 * views' tags, which lets one listener serve whichever slot the holder currently shows. Each media
 * type then picks its thumbnail: a server image, a local image or video thumbnail, or a type icon.
 */
package app.adapters;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;

import app.attachment.capture.MediaCaptureFragment;
import g.l.a.i.media.FileTypeUtils;
import g.l.a.i.media.ImageUtils;
import com.bumptech.glide.Glide;

public class TaskAttachmentAdapter extends RecyclerView.Adapter {

    /**
     * Public, so it can be reassigned; the adapter reads it on every count and bind call.
     */
    public TaskAttachmentsMedia[] media;
    public MediaCaptureFragment<?> listener;

    public TaskAttachmentAdapter(MediaCaptureFragment<?> listener, TaskAttachmentsMedia[] media) {
        this.listener = listener;
        this.media = media;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_create_task_attachment, parent, false);
        AttachmentViewHolder viewHolder = new AttachmentViewHolder(view);

        // The listeners are attached here rather than in onBindViewHolder, so they do not know the
        // position themselves and depend on the tag set at bind time.
        viewHolder.addMediaView.setOnClickListener(new ActionClickListener(this));
        viewHolder.previewMediaView.setOnLongClickListener(new ItemLongClickListener(this));
        viewHolder.previewMediaView.setOnClickListener(new AttachmentClickListener2(this));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;

        TaskAttachmentsMedia attachment = media[position];

        // Both the add view and the preview view are tagged with the position, so any listener on
        // either view can find the slot in media.
        viewHolder.addMediaView.setTag(position);
        viewHolder.previewMediaView.setTag(position);

        // INVISIBLE rather than GONE keeps the preview's space in the layout while a slot is
        // empty.
        viewHolder.previewMediaView.setVisibility(attachment.getPathServer() == null ? View.INVISIBLE : View.VISIBLE);

        switch (attachment.getAttachmentMediaType()) {
            case Image:
                viewHolder.previewVideoView.setVisibility(View.GONE);
                if(attachment.getPathServer() != null) {
                    // With only a server copy, Glide loads the image from the server path. When a
                    // device path also exists, the local file is decoded into a thumbnail instead.
                    if(attachment.getPathDevice() == null) {
                        Glide.with(AppConfig.instance)
                                .load(attachment.getPathServer())
                                .into(viewHolder.addMediaView);
                    }
                    else {
                        viewHolder.addMediaView.setImageBitmap(ImageUtils.decodeThumbnail(attachment.getPathDevice()));
                    }
                }
                else {
                    // An empty slot gets a transparent background, so a recycled holder does not
                    // keep an earlier picture.
                    viewHolder.addMediaView.setImageResource(R.drawable.background_transparent);
                }
                break;

            case Video:
                if(attachment.getPathServer() != null) {
                    // A video with only a server copy gets a generic video icon and no overlay. A
                    // local video gets a MINI_KIND frame thumbnail with the video overlay shown on
                    // top.
                    if(attachment.getPathDevice() == null) {
                        viewHolder.previewVideoView.setVisibility(View.GONE);
                        viewHolder.addMediaView.setImageResource(R.drawable.ic_24dp_video);
                    }
                    else {
                        viewHolder.previewVideoView.setVisibility(View.VISIBLE);
                        viewHolder.addMediaView.setImageBitmap(
                                ThumbnailUtils.createVideoThumbnail(
                                        attachment.getPathDevice(),
                                        MediaStore.Images.Thumbnails.MINI_KIND));
                    }
                }
                else {
                    viewHolder.previewVideoView.setVisibility(View.GONE);
                    viewHolder.addMediaView.setImageResource(R.drawable.background_transparent);
                }
                break;

            case Sound:
                // Every branch except a local video sets the video overlay to GONE, because
                // holders are reused across slots of different types.
                viewHolder.previewVideoView.setVisibility(View.GONE);
                if (attachment.getPathServer() != null) {
                    viewHolder.addMediaView.setImageResource(R.drawable.ic_24dp_microphone);
                }
                else {
                    viewHolder.addMediaView.setImageResource(R.drawable.background_transparent);
                }
                break;

            case Other:
                viewHolder.previewVideoView.setVisibility(View.GONE);
                if (attachment.getPathServer() != null) {
                    // Same order as the document list: a ".pdf" substring wins, then the image,
                    // spreadsheet and Word checks. Unmatched files fall back to a generic file
                    // icon rather than an unknown-type one.
                    if (attachment.getPathServer().contains(".pdf")) {
                        viewHolder.addMediaView.setImageResource(R.drawable.ic_file_type_pdf);
                    }
                    else if(FileTypeUtils.isImage(attachment.getPathServer())) {
                        viewHolder.addMediaView.setImageResource(R.drawable.ic_file_type_jpg);
                    }
                    else if(FileTypeUtils.isSpreadsheet(attachment.getPathServer())) {
                        viewHolder.addMediaView.setImageResource(R.drawable.ic_file_type_xls);
                    }
                    else if(FileTypeUtils.isWordDocument(attachment.getPathServer())) {
                        viewHolder.addMediaView.setImageResource(R.drawable.ic_file_type_docx);
                    }
                    else {
                        viewHolder.addMediaView.setImageResource(R.drawable.ic_24dp_file);
                    }
                }
                else {
                    viewHolder.addMediaView.setImageResource(R.drawable.background_transparent);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return media.length;
    }

    /**
     * Holds the three image views of a slot. addMediaView shows the thumbnail or icon,
     * previewMediaView is the tappable preview control, and previewVideoView is the overlay
     * marking a local video.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public ImageView addMediaView;
        public ImageView previewMediaView;
        public ImageView previewVideoView;

        public AttachmentViewHolder(View view) {
            super(view);
            addMediaView = view.findViewById(R.id.iw_add_media);
            previewMediaView = view.findViewById(R.id.iw_preview_media);
            previewVideoView = view.findViewById(R.id.iw_preview_video_media);
        }
    }
}
