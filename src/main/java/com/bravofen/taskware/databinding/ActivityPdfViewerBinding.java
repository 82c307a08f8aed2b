/*
 * Gives typed access to the PDF viewer layout: a root ConstraintLayout, a FrameLayout and a
 * ProgressBar named for progress and loading, and the PdfViewer. inflate creates the view tree and
 * hands it to bind, which looks up each child by ID and builds the binding only when all three are
 * found. The fields are final, so a binding keeps the views it found when bind ran.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.calratec.pdfviewer.PdfViewer;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PdfViewer pdfViewer;

  private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ProgressBar pbLoading,
      @NonNull PdfViewer pdfViewer) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.pbLoading = pbLoading;
    this.pdfViewer = pdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here, and the view is attached in the next step. With
    // attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // A break from this labeled block skips the return and drops to the error below, with id still
    // holding the lookup that failed. For example, if fl_progress is found but pb_loading is not,
    // id is R.id.pb_loading, pdf_viewer is never searched, and the message names pb_loading.
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pdf_viewer;
      PdfViewer pdfViewer = rootView.findViewById(id);
      if (pdfViewer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, flProgress, pbLoading,
          pdfViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
