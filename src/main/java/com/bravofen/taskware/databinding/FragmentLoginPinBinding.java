/*
 * Gives typed access to the five views of the fragment_login_pin layout, whose root is a
 * ConstraintLayout and which includes a PinView from an external library. Inflating always goes
 * through bind, which finds each view by ID in a fixed order. It constructs the binding only when
 * all are present and otherwise throws with the first missing ID's resource name.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.gne.www.lib.PinView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentLoginPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnLogin;

  @NonNull
  public final ImageButton ibAppDetail;

  @NonNull
  public final PinView pvLogin;

  @NonNull
  public final TextView tvErrorLogin;

  @NonNull
  public final TextView tvForgotPin;

  /**
   * Private, so every instance comes from bind, and each field is therefore a non-null view from
   * the same tree.
   */
  private FragmentLoginPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnLogin, @NonNull ImageButton ibAppDetail,
      @NonNull PinView pvLogin, @NonNull TextView tvErrorLogin, @NonNull TextView tvForgotPin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ibAppDetail = ibAppDetail;
    this.pvLogin = pvLogin;
    this.tvErrorLogin = tvErrorLogin;
    this.tvForgotPin = tvForgotPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens inside the inflater. The separate addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The btn_login and ib_app_detail IDs are also looked up by FragmentLoginBinding. Each bind
      // searches only its own rootView tree, so the same ID resolves to this layout's view here.
      id = R.id.btn_login;
      FloatingActionButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ib_app_detail;
      ImageButton ibAppDetail = rootView.findViewById(id);
      if (ibAppDetail == null) {
        break missingId;
      }

      id = R.id.pv_login;
      // The assignment casts to PinView, so a view with ID pv_login of another class throws
      // ClassCastException instead of reaching the missing-ID path.
      PinView pvLogin = rootView.findViewById(id);
      if (pvLogin == null) {
        break missingId;
      }

      id = R.id.tv_error_login;
      TextView tvErrorLogin = rootView.findViewById(id);
      if (tvErrorLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pin;
      TextView tvForgotPin = rootView.findViewById(id);
      if (tvForgotPin == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentLoginPinBinding((ConstraintLayout) rootView, btnLogin, ibAppDetail,
          pvLogin, tvErrorLogin, tvForgotPin);
    }
    // Only a break leads here. id holds the first ID that returned null, and getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
