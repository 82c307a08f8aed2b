/*
 * Binds the QR code scanner layout, a LinearLayout root holding a CodeScannerView, into typed
 * fields. inflate builds the view tree and passes it to bind, which fails unless the scanner view
 * is found under the root.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.bravofen.taskware.R;

public final class ActivityQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeScannerView qrCodeScanner;

  private ActivityQrCodeScannerBinding(@NonNull LinearLayout rootView,
      @NonNull CodeScannerView qrCodeScanner) {
    this.rootView = rootView;
    this.qrCodeScanner = qrCodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout parameters and is attached below. When
    // attachToParent is true, it must not be null.
    View root = inflater.inflate(R.layout.activity_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // With one required view, id can only be R.id.qr_code_scanner when this block is left by
    // break, so that is the name the exception reports.
    missingId: {
      id = R.id.qr_code_scanner;
      CodeScannerView qrCodeScanner = rootView.findViewById(id);
      if (qrCodeScanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the scanner is found, and any other root type
      // throws ClassCastException.
      return new ActivityQrCodeScannerBinding((LinearLayout) rootView, qrCodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
