/*
 * Binds the row_create_task_attachment layout, whose root is a CardView, to typed references for
 * four image views: an add-media image and preview images for media, sound and video. bind casts
 * the root first and then looks up the four children by ID. It throws on the first one missing.
 * Both inflate overloads end in bind, so every instance has all fields set.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowCreateTaskAttachmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iwAddMedia;

  @NonNull
  public final ImageView iwPreviewMedia;

  @NonNull
  public final ImageView iwPreviewSoundMedia;

  @NonNull
  public final ImageView iwPreviewVideoMedia;

  private RowCreateTaskAttachmentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView iwAddMedia, @NonNull ImageView iwPreviewMedia,
      @NonNull ImageView iwPreviewSoundMedia, @NonNull ImageView iwPreviewVideoMedia) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iwAddMedia = iwAddMedia;
    this.iwPreviewMedia = iwPreviewMedia;
    this.iwPreviewSoundMedia = iwPreviewSoundMedia;
    this.iwPreviewVideoMedia = iwPreviewVideoMedia;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCreateTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the CardView is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCreateTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take fitting layout parameters, while the
    // addView below does the attaching. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.row_create_task_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCreateTaskAttachmentBinding bind(@NonNull View rootView) {
    // The cardView field is the root itself rather than a child looked up by ID. Because this cast
    // runs before any lookup, a non-CardView root throws ClassCastException before any missing-ID
    // check.
    CardView cardView = (CardView) rootView;

    // Each missing view breaks out of the block and reports its ID.
    int id;
    // id is set before each of the four lookups, so a break leaves it at the first missing view.
    // For example, a layout lacking iw_preview_sound_media reports that ID, and the video preview
    // is never checked.
    missingId: {
      id = R.id.iw_add_media;
      ImageView iwAddMedia = rootView.findViewById(id);
      if (iwAddMedia == null) {
        break missingId;
      }

      id = R.id.iw_preview_media;
      ImageView iwPreviewMedia = rootView.findViewById(id);
      if (iwPreviewMedia == null) {
        break missingId;
      }

      id = R.id.iw_preview_sound_media;
      ImageView iwPreviewSoundMedia = rootView.findViewById(id);
      if (iwPreviewSoundMedia == null) {
        break missingId;
      }

      id = R.id.iw_preview_video_media;
      ImageView iwPreviewVideoMedia = rootView.findViewById(id);
      if (iwPreviewVideoMedia == null) {
        break missingId;
      }

      // rootView and cardView are passed as the same object, so getRoot() and cardView return one
      // view.
      return new RowCreateTaskAttachmentBinding((CardView) rootView, cardView, iwAddMedia,
          iwPreviewMedia, iwPreviewSoundMedia, iwPreviewVideoMedia);
    }
    // The stored ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
