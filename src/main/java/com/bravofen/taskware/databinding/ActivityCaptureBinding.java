/*
 * Binds the activity_capture layout around a DecoratedBarcodeView, keeping the root
 * ConstraintLayout both as the private root and as lytCoordinator. bind casts the root first and
 * then looks up the single scanner child, so only that one lookup can trigger the missing-view
 * exception.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytCoordinator, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.lytCoordinator = lytCoordinator;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This runs before id is set. If the cast fails, the ClassCastException escapes directly and
      // no resource name is produced.
      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      // The only assignment to id comes before the only break, which keeps id definitely assigned
      // for the resource lookup after the block.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((ConstraintLayout) rootView, lytCoordinator,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
