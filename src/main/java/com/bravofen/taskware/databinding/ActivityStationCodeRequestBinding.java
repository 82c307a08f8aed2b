/*
 * Binds the station code request layout: a Button and two TextViews under a ConstraintLayout root,
 * with lytCoordinator referring to that same root. inflate builds the tree and hands it to bind,
 * which finds the children in order and throws with the name of the first ID not found.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityStationCodeRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout lytCoordinator;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRequestTypeTitle;

  private ActivityStationCodeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout lytCoordinator, @NonNull TextView tvCode,
      @NonNull TextView tvRequestTypeTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lytCoordinator = lytCoordinator;
    this.tvCode = tvCode;
    this.tvRequestTypeTitle = tvRequestTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationCodeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationCodeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters, and the root is attached in the following step. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_station_code_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationCodeRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // If btn_ok is missing, the break happens before the cast below, so the root's type is never
    // checked on that path.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The root serves as lytCoordinator with no lookup, and this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout lytCoordinator = (ConstraintLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_request_type_title;
      TextView tvRequestTypeTitle = rootView.findViewById(id);
      if (tvRequestTypeTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView and lytCoordinator hold the same
      // object.
      return new ActivityStationCodeRequestBinding((ConstraintLayout) rootView, btnOk,
          lytCoordinator, tvCode, tvRequestTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
