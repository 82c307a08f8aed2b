/*
 * Binds the fragment_create_incident_attachments layout, which groups three parallel sets of views
 * under a ScrollView root: for photo, sound and video, an add ImageView, a RecyclerView and a
 * plain View line, plus a ConstraintLayout coordinator. inflate hands the inflated root to bind,
 * which checks ten ids in alphabetical order. The first absent id aborts with its resource name;
 * otherwise the private constructor stores every view. The fields are final and public, so callers
 * read them directly, and getRoot returns the ScrollView.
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

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateIncidentAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cltCoordinator;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivAddSound;

  @NonNull
  public final ImageView ivAddVideo;

  /**
   * photoLine, soundLine and videoLine are typed as plain View, so only base View methods such as
   * visibility or layout params are available through them.
   */
  @NonNull
  public final View photoLine;

  /**
   * The binding only looks up the three RecyclerViews; it sets no adapter or layout manager on
   * them.
   */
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

  private FragmentCreateIncidentAttachmentsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cltCoordinator, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivAddSound, @NonNull ImageView ivAddVideo, @NonNull View photoLine,
      @NonNull RecyclerView rvAddPhoto, @NonNull RecyclerView rvAddSound,
      @NonNull RecyclerView rvAddVideo, @NonNull View soundLine, @NonNull View videoLine) {
    this.rootView = rootView;
    this.cltCoordinator = cltCoordinator;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAddSound = ivAddSound;
    this.ivAddVideo = ivAddVideo;
    this.photoLine = photoLine;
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
  public static FragmentCreateIncidentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateIncidentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ScrollView root itself, which is what bind
    // expects; a non-null parent only contributes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_create_incident_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateIncidentAttachmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clt_coordinator;
      ConstraintLayout cltCoordinator = rootView.findViewById(id);
      if (cltCoordinator == null) {
        break missingId;
      }

      // Example: if both iv_add_sound and rv_add_video are absent, the scan stops at iv_add_sound,
      // so only that id appears in the message.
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

      // The ScrollView cast comes last, so a layout whose root is another type passes every lookup
      // and then throws ClassCastException here.
      return new FragmentCreateIncidentAttachmentsBinding((ScrollView) rootView, cltCoordinator,
          ivAddPhoto, ivAddSound, ivAddVideo, photoLine, rvAddPhoto, rvAddSound, rvAddVideo,
          soundLine, videoLine);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message identifies
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
