/*
 * Wraps the fragment_custom_permission layout, which holds an AppCompatButton, a ListView and a
 * TextView under a ConstraintLayout root. Either inflate overload inflates the layout and passes
 * its root to bind, which resolves the three children by ID, so a returned binding has no null
 * fields and otherwise no binding is returned at all.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentCustomPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ListView lstMPermission;

  @NonNull
  public final TextView textView;

  private FragmentCustomPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ListView lstMPermission,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lstMPermission = lstMPermission;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind gets the inflated root; the addView
    // below runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lst_m_permission;
      ListView lstMPermission = rootView.findViewById(id);
      if (lstMPermission == null) {
        break missingId;
      }

      // R.id.textView is looked up last, so when several views are missing the error names
      // whichever of btn_continue, lst_m_permission and textView comes first in this order.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound view is the ConstraintLayout root.
      return new FragmentCustomPermissionBinding((ConstraintLayout) rootView, btnContinue,
          lstMPermission, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
