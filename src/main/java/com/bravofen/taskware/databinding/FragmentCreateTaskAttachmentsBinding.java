/*
 * Turns an inflated layout whose root is a ScrollView into one object holding typed references to
 * its attachment controls. The layout has a constraint container, four image views, four recycler
 * views and four plain views. The inflate overloads build the tree and pass it to bind. bind
 * resolves each id in a fixed order and only then calls the private constructor, so a returned
 * binding has every reference filled. The first id that is missing ends the process with an
 * exception naming it.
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

/**
 * Built only through inflate and bind, since the constructor is private.
 */
public final class FragmentCreateTaskAttachmentsBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the passed view to ScrollView, so any other root type fails
   * there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cltCoordinator;

  /**
   * Typed as plain View, so bind casts nothing and any view type under this id is accepted.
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
   * The four RecyclerView fields are cast in bind, so a view of another type under one of these
   * ids throws ClassCastException.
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

  /**
   * Stores the references without checking them; bind has already confirmed that each one is
   * non-null.
   */
  private FragmentCreateTaskAttachmentsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cltCoordinator, @NonNull View documentLine,
      @NonNull ImageView ivAddDocument, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivAddSound, @NonNull ImageView ivAddVideo, @NonNull View photoLine,
      @NonNull RecyclerView rvAddDocument, @NonNull RecyclerView rvAddPhoto,
      @NonNull RecyclerView rvAddSound, @NonNull RecyclerView rvAddVideo, @NonNull View soundLine,
      @NonNull View videoLine) {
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

  /**
   * Without a parent, the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static FragmentCreateTaskAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCreateTaskAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated ScrollView itself is returned and passed to bind;
    // attaching here would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.fragment_create_task_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskAttachmentsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after a break names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block to the throw; only a full pass reaches the return.
    missingId: {
      id = R.id.clt_coordinator;
      ConstraintLayout cltCoordinator = (ConstraintLayout) rootView.findViewById(id);
      if (cltCoordinator == null) {
        break missingId;
      }

      id = R.id.document_line;
      // No cast on this lookup, so only absence can fail it.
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

      // Casting the root here requires it to be a ScrollView, even once all its children are
      // present.
      return new FragmentCreateTaskAttachmentsBinding((ScrollView) rootView, cltCoordinator,
          documentLine, ivAddDocument, ivAddPhoto, ivAddSound, ivAddVideo, photoLine,
          rvAddDocument, rvAddPhoto, rvAddSound, rvAddVideo, soundLine, videoLine);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
