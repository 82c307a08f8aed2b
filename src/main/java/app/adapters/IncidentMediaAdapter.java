/*
 * Shows a fixed array of incident attachments, each as a cell with an add/thumbnail image, a
 * preview image and a video marker. onCreateViewHolder attaches three listeners to each new
 * holder, and each listener receives this adapter. onBindViewHolder writes the item's position
 * into the tags of the two clickable images, then picks a thumbnail from the item's content type
 * and whether it has a device path.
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
import com.bravofen.taskware.data.res.incident.IncidentMedia;

import app.incident.attachment.CreateIncidentAttachmentsFragment;
import g.l.a.i.media.ImageUtils;

public class IncidentMediaAdapter extends RecyclerView.Adapter {
    /**
     * This is the fragment that owns the attachments. It is public, so the listener classes can
     * reach it through the adapter they are given.
     */
    public CreateIncidentAttachmentsFragment listener;
    /**
     * The array length is the item count, so the number of cells changes only if this field is
     * replaced.
     */
    public IncidentMedia[] mediaItems;

    public IncidentMediaAdapter(CreateIncidentAttachmentsFragment listener, IncidentMedia[] mediaItems) {
        this.listener = listener;
        this.mediaItems = mediaItems;
    }

    @Override
    public int getItemCount() {
        return mediaItems.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_create_task_attachment, parent, false);
        MediaViewHolder vh = new MediaViewHolder(view);

        // Listeners are attached once per holder, not on each bind. They hold no position of their
        // own, so the position tag set in onBindViewHolder is what identifies the item a click
        // belongs to.
        vh.addMediaView.setOnClickListener(new MediaClickListener(this));
        vh.previewView.setOnLongClickListener(new MediaLongClickListener(this));
        vh.previewView.setOnClickListener(new MediaOpenClickListener(this));

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        IncidentMedia incidentMedia = mediaItems[position];

        mediaViewHolder.addMediaView.setTag(position);
        mediaViewHolder.previewView.setTag(position);

        // The preview image shows only for items that have a device path; an empty slot shows just
        // the add image.
        mediaViewHolder.previewView.setVisibility(incidentMedia.getPathDevice() == null ? View.INVISIBLE : View.VISIBLE);
        // An item with a path sets its thumbnail and returns. An Image, Video or Sound item without
        // a path falls through to the transparent image below, which clears a bitmap left by a
        // recycled holder. Any other type returns and leaves the image as it was.
        switch (incidentMedia.getIncidentContentType()){
            case Image: {
                mediaViewHolder.videoPreviewView.setVisibility(View.GONE);

                if (incidentMedia.getPathDevice() != null) {
                    mediaViewHolder.addMediaView.setImageBitmap(ImageUtils.decodeThumbnail(incidentMedia.getPathDevice()));
                    return;
                }
                break;
            }

            case Video: {
                if (incidentMedia.getPathDevice() != null) {
                    mediaViewHolder.videoPreviewView.setVisibility(View.VISIBLE);
                    // MINI_KIND asks the platform for a small video frame. If no thumbnail can be
                    // made, this call returns null, and setting null leaves the image empty.
                    mediaViewHolder.addMediaView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(incidentMedia.getPathDevice(), MediaStore.Images.Thumbnails.MINI_KIND));
                    return;
                }

                mediaViewHolder.videoPreviewView.setVisibility(View.GONE);
                break;
            }

            case Sound: {
                mediaViewHolder.videoPreviewView.setVisibility(View.GONE);

                if (incidentMedia.getPathDevice() != null) {
                    mediaViewHolder.addMediaView.setImageResource(R.drawable.ic_24dp_microphone);
                    return;
                }
                break;
            }

            default:
                return;
        }

        mediaViewHolder.addMediaView.setImageResource(R.drawable.background_transparent);
    }

    /**
     * Looks up the three image views once per holder, so binding only sets their content.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView addMediaView;
        public ImageView previewView;
        public ImageView videoPreviewView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            addMediaView = itemView.findViewById(R.id.iw_add_media);
            previewView = itemView.findViewById(R.id.iw_preview_media);
            videoPreviewView = itemView.findViewById(R.id.iw_preview_video_media);
        }
    }
}
