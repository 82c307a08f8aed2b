/*
 * Binds the description item of an event form: a LinearLayout root holding a TextInputEditText for
 * entry and a TextView label. bind finds both children by ID, the edit field first, and returns a
 * holder with final references. If either is missing, it throws a NullPointerException naming that
 * ID.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class EventItemDescripitonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText tetDescription;

  @NonNull
  public final TextView tvDescription;

  private EventItemDescripitonBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText tetDescription, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tetDescription = tetDescription;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemDescripitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemDescripitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here; attachment is left to the check
    // below.
    View root = inflater.inflate(R.layout.event_item_descripiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemDescripitonBinding bind(@NonNull View rootView) {
    int id;
    // tet_description is checked before tv_description, so when both are absent the error names
    // tet_description.
    missingId: {
      id = R.id.tet_description;
      TextInputEditText tetDescription = rootView.findViewById(id);
      if (tetDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups.
      return new EventItemDescripitonBinding((LinearLayout) rootView, tetDescription,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
