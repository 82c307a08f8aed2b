/*
 * Holds typed references to the unregistered-device screen: a LinearLayout root with an ImageView,
 * a TextView and a FrameLayout, each found by id. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind may also be called on a
 * tree inflated elsewhere. A returned instance always has all three fields set.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentUnregisteredDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnQrScanner;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final FrameLayout rlQrScanner;

  private FragmentUnregisteredDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnQrScanner, @NonNull TextView deviceId,
      @NonNull FrameLayout rlQrScanner) {
    this.rootView = rootView;
    this.btnQrScanner = btnQrScanner;
    this.deviceId = deviceId;
    this.rlQrScanner = rlQrScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnregisteredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnregisteredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately keeps the returned view equal to
    // the layout's own top view. With attachToRoot true, the inflater would return the parent
    // instead, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_unregistered_device, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnregisteredDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks btn_qr_scanner, device_id and rl_qr_scanner in that order. The first null sends
    // control past the return, with id still set to that view's id.
    missingId: {
      id = R.id.btn_qr_scanner;
      ImageView btnQrScanner = rootView.findViewById(id);
      if (btnQrScanner == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.rl_qr_scanner;
      FrameLayout rlQrScanner = rootView.findViewById(id);
      if (rlQrScanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentUnregisteredDeviceBinding((LinearLayout) rootView, btnQrScanner, deviceId,
          rlQrScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the missing view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
