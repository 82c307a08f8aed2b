/*
 * Binds fragment_my_task_answer_media, a ScrollView-rooted layout, to typed references for three
 * parallel sections (document, photo and video). Each section has an add ImageView, a RecyclerView
 * and a plain View. bind resolves the ten ids in declaration order and throws a
 * NullPointerException naming the first missing one. The inflate overloads only create the view
 * tree and pass it to bind.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyTaskAnswerMediaBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * A ConstraintLayout found by id beneath the ScrollView root, so it is a separate object from
   * getRoot().
   */
  public final ConstraintLayout cltCoordinator;

  /**
   * documentLine, photoLine and videoLine are typed as plain View, so bind accepts any widget
   * class for these ids and can fail on them only when the id is absent.
   */
  public final View documentLine;

  public final ImageView ivAddDocument;

  public final ImageView ivAddPhoto;

  public final ImageView ivAddVideo;

  public final View photoLine;

  /**
   * bind attaches no adapter or layout manager to the three RecyclerViews; a caller must provide
   * them before the lists show items.
   */
  public final RecyclerView rvAddDocument;

  public final RecyclerView rvAddPhoto;

  public final RecyclerView rvAddVideo;

  public final View videoLine;

  private FragmentMyTaskAnswerMediaBinding(ScrollView rootView,
      ConstraintLayout cltCoordinator, View documentLine,
      ImageView ivAddDocument, ImageView ivAddPhoto,
      ImageView ivAddVideo, View photoLine, RecyclerView rvAddDocument,
      RecyclerView rvAddPhoto, RecyclerView rvAddVideo,
      View videoLine) {
    this.rootView = rootView;
    this.cltCoordinator = cltCoordinator;
    this.documentLine = documentLine;
    this.ivAddDocument = ivAddDocument;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAddVideo = ivAddVideo;
    this.photoLine = photoLine;
    this.rvAddDocument = rvAddDocument;
    this.rvAddPhoto = rvAddPhoto;
    this.rvAddVideo = rvAddVideo;
    this.videoLine = videoLine;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentMyTaskAnswerMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskAnswerMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. parent only supplies layout params, and addView
    // attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_task_answer_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run container first, then views in name order. For example, with both iv_add_photo and
   * rv_add_video absent, the message names iv_add_photo.
   */
  public static FragmentMyTaskAnswerMediaBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.rv_add_video;
      RecyclerView rvAddVideo = rootView.findViewById(id);
      if (rvAddVideo == null) {
        break missingId;
      }

      id = R.id.video_line;
      View videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten lookups succeed, so a wrong root type shows up
      // here as ClassCastException.
      return new FragmentMyTaskAnswerMediaBinding((ScrollView) rootView, cltCoordinator,
          documentLine, ivAddDocument, ivAddPhoto, ivAddVideo, photoLine, rvAddDocument, rvAddPhoto,
          rvAddVideo, videoLine);
    }
    // id holds the id of the view that was not found, and getResourceName gives it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
