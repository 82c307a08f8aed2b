/*
 * Binds the fragment_archive_answer_media layout, whose root is a ScrollView, with seven child
 * views: a ConstraintLayout, two ImageViews, two RecyclerViews and two plain Views. inflate
 * creates the tree and passes it to bind. bind finds the seven children by id and builds the
 * binding only when every lookup succeeds; otherwise it throws with the name of the first missing
 * id.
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

public final class FragmentArchiveAnswerMediaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * cltCoordinator is looked up by id like the others, so it is found whether it is the root's
   * direct child or nested deeper.
   */
  @NonNull
  public final ConstraintLayout cltCoordinator;

  /**
   * documentLine and photoLine are typed as plain View, so bind checks only that they are present,
   * not their class.
   */
  @NonNull
  public final View documentLine;

  @NonNull
  public final ImageView ivAddDocument;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final View photoLine;

  @NonNull
  public final RecyclerView rvAddDocument;

  @NonNull
  public final RecyclerView rvAddPhoto;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private FragmentArchiveAnswerMediaBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cltCoordinator, @NonNull View documentLine,
      @NonNull ImageView ivAddDocument, @NonNull ImageView ivAddPhoto, @NonNull View photoLine,
      @NonNull RecyclerView rvAddDocument, @NonNull RecyclerView rvAddPhoto) {
    this.rootView = rootView;
    this.cltCoordinator = cltCoordinator;
    this.documentLine = documentLine;
    this.ivAddDocument = ivAddDocument;
    this.ivAddPhoto = ivAddPhoto;
    this.photoLine = photoLine;
    this.rvAddDocument = rvAddDocument;
    this.rvAddPhoto = rvAddPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveAnswerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveAnswerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent without adding it. The addView below does the adding and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_archive_answer_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveAnswerMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent:
      // clt_coordinator is checked first and rv_add_photo last.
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

      // A root that is not a ScrollView makes this cast throw ClassCastException, even when every
      // child was found.
      return new FragmentArchiveAnswerMediaBinding((ScrollView) rootView, cltCoordinator,
          documentLine, ivAddDocument, ivAddPhoto, photoLine, rvAddDocument, rvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
