/*
 * Binds the image preview dialog, whose ConstraintLayout root holds a PhotoView for the image, an
 * exit ImageView, a top menu LinearLayout and a loading ProgressBar. Callers either inflate
 * dialog_util_image_preview or hand an existing tree to bind. bind fetches the four views by ID
 * and returns a holder with fixed references to them. A missing view stops binding with a
 * NullPointerException that names its ID.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUtilImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  /**
   * Declared as PhotoView. findViewById's generic result is cast on assignment, so a view of
   * another type under iv_image would fail in bind with ClassCastException rather than at the null
   * check.
   */
  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final LinearLayout linTopMenu;

  @NonNull
  public final ProgressBar pbLoad;

  private DialogUtilImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull PhotoView ivImage,
      @NonNull LinearLayout linTopMenu, @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivImage = ivImage;
    this.linTopMenu = linTopMenu;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtilImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_util_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the shared error path with id still set to the view just looked
    // up.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      PhotoView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lin_top_menu;
      LinearLayout linTopMenu = rootView.findViewById(id);
      if (linTopMenu == null) {
        break missingId;
      }

      id = R.id.pb_load;
      ProgressBar pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      return new DialogUtilImagePreviewBinding((ConstraintLayout) rootView, ivExit, ivImage,
          linTopMenu, pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
