/*
 * Binds the row_incident_document layout to a typed reference for its single ImageView, with the
 * LinearLayout root exposed through getRoot. Both inflate overloads inflate the layout and hand
 * the result to bind, so the lookup and the failure reporting live in one place.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowIncidentDocumentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivDocument;

  private RowIncidentDocumentBinding(LinearLayout rootView,
      ImageView ivDocument) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowIncidentDocumentBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied. The caller sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  public static RowIncidentDocumentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_incident_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowIncidentDocumentBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_document;
      ImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout; any other root type makes bind throw
      // ClassCastException.
      return new RowIncidentDocumentBinding((LinearLayout) rootView, ivDocument);
    }
    // id still holds the lookup that failed, so the message names it, e.g.
    // "com.bravofen.taskware:id/iv_document".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
