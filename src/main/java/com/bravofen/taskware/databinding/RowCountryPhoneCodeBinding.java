/*
 * Binds the row_country_phone_code layout, whose root is itself a single TextView. bind performs
 * no ID lookup: it only checks for null and casts the root. Because of that, getRoot() and
 * tvCountryPhoneCode refer to the same view.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowCountryPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCountryPhoneCode;

  private RowCountryPhoneCodeBinding(@NonNull TextView rootView,
      @NonNull TextView tvCountryPhoneCode) {
    this.rootView = rootView;
    this.tvCountryPhoneCode = tvCountryPhoneCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_country_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryPhoneCodeBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear "rootView" message instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the phone code text view, so a layout whose root is not a TextView fails
    // with ClassCastException here.
    TextView tvCountryPhoneCode = (TextView) rootView;

    // The same view object fills both the root and tvCountryPhoneCode.
    return new RowCountryPhoneCodeBinding((TextView) rootView, tvCountryPhoneCode);
  }
}
