/*
 * Gives typed, non-null access to the view tree of the fragment_archive_attachments layout: a
 * ScrollView root plus thirteen children, made up of one ConstraintLayout, four plain Views, four
 * ImageViews and four RecyclerViews. Both inflate overloads feed the inflated tree into bind. bind
 * checks every child ID before calling the private constructor, so a built instance never holds a
 * null view.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentArchiveAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cltCoordinator;

  /**
   * Declared as plain View, so whatever widget class the layout uses for this ID satisfies the
   * lookup. The same holds for the other three line fields.
   */
  @NonNull
  public final View documentLine;

  @NonNull
  public final ImageView ivAddDocument;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivAddSound;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final View photoLine;

  /**
   * Only located here. Nothing in this class sets an adapter or layout manager on the four lists,
   * so the code using the binding has to supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAddDocument;

  @NonNull
  public final RecyclerView rvAddPhoto;

  @NonNull
  public final RecyclerView rvAddSound;

  @NonNull
  public final RecyclerView rvAddVideo;

  @NonNull
  public final View soundLine;

  @NonNull
  public final View videoLine;

  private FragmentArchiveAttachmentsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cltCoordinator, @NonNull View documentLine,
      @NonNull ImageView ivAddDocument, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivAddSound, @NonNull ImageView ivAddVideo, @NonNull View photoLine,
      @NonNull RecyclerView rvAddDocument, @NonNull RecyclerView rvAddPhoto,
      @NonNull RecyclerView rvAddSound, @NonNull RecyclerView rvAddVideo,
      @NonNull View soundLine, @NonNull View videoLine) {
    this.rootView = rootView;
    this.cltCoordinator = cltCoordinator;
    this.documentLine = documentLine;
    this.ivAddDocument = ivAddDocument;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAddSound = ivAddSound;
    this.ivAddVideo = ivAddVideo;
    this.photoLine = photoLine;
    this.rvAddDocument = rvAddDocument;
    this.rvAddPhoto = rvAddPhoto;
    this.rvAddSound = rvAddSound;
    this.rvAddVideo = rvAddVideo;
    this.soundLine = soundLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout's root rather than parent. parent only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_archive_attachments, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveAttachmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id naming the missing view. clt_coordinator is checked
    // first, so a layout lacking it reports that ID even if later ones are also absent.
    missingId: {
      id = R.id.clt_coordinator;
      ConstraintLayout cltCoordinator = rootView.findViewById(id);
      if (cltCoordinator == null) {
        break missingId;
      }

      id = R.id.document_line;
      View documentLine = rootView.findViewById(id);
      if (documentLine == null) {
        break missingId;
      }

      id = R.id.iv_add_document;
      ImageView ivAddDocument = rootView.findViewById(id);
      if (ivAddDocument == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add_sound;
      ImageView ivAddSound = rootView.findViewById(id);
      if (ivAddSound == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.photo_line;
      View photoLine = rootView.findViewById(id);
      if (photoLine == null) {
        break missingId;
      }

      id = R.id.rv_add_document;
      RecyclerView rvAddDocument = rootView.findViewById(id);
      if (rvAddDocument == null) {
        break missingId;
      }

      id = R.id.rv_add_photo;
      RecyclerView rvAddPhoto = rootView.findViewById(id);
      if (rvAddPhoto == null) {
        break missingId;
      }

      id = R.id.rv_add_sound;
      RecyclerView rvAddSound = rootView.findViewById(id);
      if (rvAddSound == null) {
        break missingId;
      }

      id = R.id.rv_add_video;
      RecyclerView rvAddVideo = rootView.findViewById(id);
      if (rvAddVideo == null) {
        break missingId;
      }

      id = R.id.sound_line;
      View soundLine = rootView.findViewById(id);
      if (soundLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      View videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast then requires the root itself to be
      // a ScrollView, or a ClassCastException escapes.
      return new FragmentArchiveAttachmentsBinding((ScrollView) rootView, cltCoordinator,
          documentLine, ivAddDocument, ivAddPhoto, ivAddSound, ivAddVideo, photoLine,
          rvAddDocument, rvAddPhoto, rvAddSound, rvAddVideo, soundLine, videoLine);
    }
    // Turns the ID into its full resource name, so the exception names the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
