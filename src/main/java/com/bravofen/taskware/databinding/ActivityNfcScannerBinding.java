/*
 * Binds the activity_nfc_scanner layout, exposing only its LinearLayout root. bind has no children
 * to find, so it only rejects a null root and casts it; both inflate overloads end in bind.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityNfcScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityNfcScannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_nfc_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcScannerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is stopped here with an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout raises ClassCastException here.
    return new ActivityNfcScannerBinding((LinearLayout) rootView);
  }
}
