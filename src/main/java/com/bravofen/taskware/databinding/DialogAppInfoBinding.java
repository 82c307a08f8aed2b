/*
 * Binds the dialog_app_info layout: a ConstraintLayout root with one TextView. bind looks up the
 * TextView either after inflate or on a view built elsewhere.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class DialogAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoText;

  private DialogAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfoText) {
    this.rootView = rootView;
    this.tvInfoText = tvInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout parameters, because the inflater does
    // not attach it. addView below attaches the root when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_info_text;
      TextView tvInfoText = (TextView) rootView.findViewById(id);
      if (tvInfoText == null) {
        break missingId;
      }

      // This line is reached only when the text view was found. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new DialogAppInfoBinding((ConstraintLayout) rootView, tvInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
