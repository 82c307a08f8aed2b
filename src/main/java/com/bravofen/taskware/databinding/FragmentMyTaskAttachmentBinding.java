/*
 * Wraps the attachment layout, whose root must be a ScrollView, and holds direct references to its
 * thirteen named children: one ConstraintLayout, four ImageViews, four RecyclerViews and four
 * plain View lines. Both inflate overloads end in bind, and the constructor is private, so bind is
 * the only place where an instance is built and where the children are found and checked. Callers
 * inflate or bind once and then read the public final fields instead of calling findViewById
 * themselves.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentMyTaskAttachmentBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  private final ScrollView rootView;

  public final ConstraintLayout cltCoordinator;

  public final View documentLine;

  public final ImageView ivAddDocument;

  public final ImageView ivAddPhoto;

  public final ImageView ivAddSound;

  public final ImageView ivAddVideo;

  public final View photoLine;

  /**
   * The four RecyclerView fields are cast in bind, so a layout that puts another widget type under
   * one of these ids fails there with ClassCastException rather than later at use.
   */
  public final RecyclerView rvAddDocument;

  public final RecyclerView rvAddPhoto;

  public final RecyclerView rvAddSound;

  public final RecyclerView rvAddVideo;

  public final View soundLine;

  public final View videoLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built binding is null.
   */
  private FragmentMyTaskAttachmentBinding(ScrollView rootView,
      ConstraintLayout cltCoordinator, View documentLine,
      ImageView ivAddDocument, ImageView ivAddPhoto,
      ImageView ivAddSound, ImageView ivAddVideo, View photoLine,
      RecyclerView rvAddDocument, RecyclerView rvAddPhoto,
      RecyclerView rvAddSound, RecyclerView rvAddVideo, View soundLine,
      View videoLine) {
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
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentMyTaskAttachmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below; the inflater still uses parent
    // to build the root's layout params, and the returned view stays the layout's own root rather
    // than the parent that attaching through the inflater would return.
    View root = inflater.inflate(R.layout.fragment_my_task_attachment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskAttachmentBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checks run in field order, so if both clt_coordinator and video_line are absent the error
      // names clt_coordinator.
      id = R.id.clt_coordinator;
      ConstraintLayout cltCoordinator = (ConstraintLayout) rootView.findViewById(id);
      if (cltCoordinator == null) {
        break missingId;
      }

      id = R.id.document_line;
      View documentLine = rootView.findViewById(id);
      if (documentLine == null) {
        break missingId;
      }

      id = R.id.iv_add_document;
      ImageView ivAddDocument = (ImageView) rootView.findViewById(id);
      if (ivAddDocument == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = (ImageView) rootView.findViewById(id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add_sound;
      ImageView ivAddSound = (ImageView) rootView.findViewById(id);
      if (ivAddSound == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = (ImageView) rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.photo_line;
      View photoLine = rootView.findViewById(id);
      if (photoLine == null) {
        break missingId;
      }

      id = R.id.rv_add_document;
      RecyclerView rvAddDocument = (RecyclerView) rootView.findViewById(id);
      if (rvAddDocument == null) {
        break missingId;
      }

      id = R.id.rv_add_photo;
      RecyclerView rvAddPhoto = (RecyclerView) rootView.findViewById(id);
      if (rvAddPhoto == null) {
        break missingId;
      }

      id = R.id.rv_add_sound;
      RecyclerView rvAddSound = (RecyclerView) rootView.findViewById(id);
      if (rvAddSound == null) {
        break missingId;
      }

      id = R.id.rv_add_video;
      RecyclerView rvAddVideo = (RecyclerView) rootView.findViewById(id);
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

      // The root cast runs only after all thirteen children are found; a root of another type then
      // throws ClassCastException instead of the missing-view error.
      return new FragmentMyTaskAttachmentBinding((ScrollView) rootView, cltCoordinator,
          documentLine, ivAddDocument, ivAddPhoto, ivAddSound, ivAddVideo, photoLine,
          rvAddDocument, rvAddPhoto, rvAddSound, rvAddVideo, soundLine, videoLine);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a package:type/entry string such as one ending in id/rv_add_sound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
