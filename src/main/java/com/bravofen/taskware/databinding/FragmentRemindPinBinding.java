/*
 * Holds typed references to the views of the PIN reminder screen: a LinearLayout root with a
 * FloatingActionButton, a RippleBackground, a phone number TextInputLayout and its
 * TextInputEditText, and a TextView for the selected country. inflate creates the tree from the
 * layout resource without attaching it, optionally adds it to a parent, and then calls bind. bind
 * searches the tree for the five ids in a fixed order. It either returns a binding whose fields
 * are all non-null or throws, naming the first id it could not find.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skyfishjy.library.RippleBackground;

public final class FragmentRemindPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnRemind;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextInputEditText txtPhoneNumber;

  private FragmentRemindPinBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnRemind, @NonNull RippleBackground rippleBackground,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextView tvSelectedCountry,
      @NonNull TextInputEditText txtPhoneNumber) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.rippleBackground = rippleBackground;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvSelectedCountry = tvSelectedCountry;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params at this step; attaching
    // waits for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_remind_pin, parent, false);
    if (attachToParent) {
      // A parent is needed when attachToParent is true; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindPinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The five lookups run in the order btn_remind, ripple_background, til_phone_number,
    // tv_selected_country, txt_phone_number. If btn_remind is present and ripple_background is
    // absent, the block exits with id set to ripple_background, and the last three are never
    // searched.
    missingId: {
      id = R.id.btn_remind;
      FloatingActionButton btnRemind = rootView.findViewById(id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.ripple_background;
      RippleBackground rippleBackground = rootView.findViewById(id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = rootView.findViewById(id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_selected_country;
      TextView tvSelectedCountry = rootView.findViewById(id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextInputEditText txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type fails with ClassCastException.
      return new FragmentRemindPinBinding((LinearLayout) rootView, btnRemind, rippleBackground,
          tilPhoneNumber, tvSelectedCountry, txtPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partial binding returned, so callers can use
    // all five fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
