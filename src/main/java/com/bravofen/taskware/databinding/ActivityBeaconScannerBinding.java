/*
 * Wraps an inflated activity_beacon_scanner layout whose root is a LinearLayout, and exposes only
 * that root because the class holds no child references. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind on a view they already have.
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

public final class ActivityBeaconScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBeaconScannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeaconScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeaconScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beacon_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeaconScannerBinding bind(@NonNull View rootView) {
    // A null root is reported here by name, before the cast could be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBeaconScannerBinding((LinearLayout) rootView);
  }
}
