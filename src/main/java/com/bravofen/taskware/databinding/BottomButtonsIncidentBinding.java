/*
 * Binds the incident screen's bottom buttons: a LinearLayout root holding two TextViews, named for
 * adding and for filtering incidents. inflate creates the tree and passes it to bind, which finds
 * both views in order and builds the binding only when both are present.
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

public final class BottomButtonsIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddIncident;

  @NonNull
  public final TextView tvFilterIncident;

  private BottomButtonsIncidentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddIncident, @NonNull TextView tvFilterIncident) {
    this.rootView = rootView;
    this.tvAddIncident = tvAddIncident;
    this.tvFilterIncident = tvFilterIncident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for its layout parameters, and the view is attached afterwards. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_buttons_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsIncidentBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // If tv_add_incident is missing, the search for tv_filter_incident never runs, so the
    // exception names only the first absent view.
    missingId: {
      id = R.id.tv_add_incident;
      TextView tvAddIncident = rootView.findViewById(id);
      if (tvAddIncident == null) {
        break missingId;
      }

      id = R.id.tv_filter_incident;
      TextView tvFilterIncident = rootView.findViewById(id);
      if (tvFilterIncident == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomButtonsIncidentBinding((LinearLayout) rootView, tvAddIncident,
          tvFilterIncident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
