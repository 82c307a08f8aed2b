/*
 * Gives typed access to the eleven views of the fragment_login layout, whose root is a
 * ConstraintLayout. This includes a floating login button, a checkbox, a project-specific
 * TextInputAutoCompleteTextView, and paired TextInputLayout and error TextView fields. Both
 * inflate overloads delegate to bind. bind resolves each ID in a fixed order and either returns a
 * binding whose fields are all non-null or throws, naming the first ID that returned null.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.custom.textview.TextInputAutoCompleteTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbRememberMe;

  @NonNull
  public final ImageButton ibAppDetail;

  @NonNull
  public final TextInputAutoCompleteTextView tatEmail;

  @NonNull
  public final TextInputEditText tetPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvTimeError;

  /**
   * Private, so the only way to obtain an instance is through bind after every lookup has
   * succeeded.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnLogin, @NonNull AppCompatCheckBox cbRememberMe,
      @NonNull ImageButton ibAppDetail, @NonNull TextInputAutoCompleteTextView tatEmail,
      @NonNull TextInputEditText tetPassword, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextView tvEmailError,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPasswordError,
      @NonNull TextView tvTimeError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.ibAppDetail = ibAppDetail;
    this.tatEmail = tatEmail;
    this.tetPassword = tetPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvTimeError = tvTimeError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually keeps the returned view as the
    // layout root. This is what bind expects, since it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // If the caller asks to attach but passes no parent, this call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the ID just tried. For example, if tat_email and tv_time_error
    // are both missing, the tat_email break fires first and tv_time_error is never checked.
    missingId: {
      id = R.id.btn_login;
      // findViewById is generic, so the assignment casts the found view to the declared type. A
      // view with this ID but of another class throws ClassCastException here, not
      // NullPointerException.
      FloatingActionButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_remember_me;
      AppCompatCheckBox cbRememberMe = rootView.findViewById(id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.ib_app_detail;
      ImageButton ibAppDetail = rootView.findViewById(id);
      if (ibAppDetail == null) {
        break missingId;
      }

      id = R.id.tat_email;
      // The declared type is the project's own TextInputAutoCompleteTextView, so the view with ID
      // tat_email must be of that class or a subclass, or the assignment's cast fails.
      TextInputAutoCompleteTextView tatEmail = rootView.findViewById(id);
      if (tatEmail == null) {
        break missingId;
      }

      id = R.id.tet_password;
      TextInputEditText tetPassword = rootView.findViewById(id);
      if (tetPassword == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      TextView tvEmailError = rootView.findViewById(id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = rootView.findViewById(id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_time_error;
      TextView tvTimeError = rootView.findViewById(id);
      if (tvTimeError == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cbRememberMe,
          ibAppDetail, tatEmail, tetPassword, tilEmail, tilPassword, tvEmailError, tvForgotPassword,
          tvPasswordError, tvTimeError);
    }
    // Only a break reaches this line. The numeric ID becomes a package:type/entry name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
