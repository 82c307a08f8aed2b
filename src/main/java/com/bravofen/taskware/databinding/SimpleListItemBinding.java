/*
 * Binds the simple_list_item layout, whose root TextView doubles as lblText, so both fields
 * reference one view. inflate creates it, optionally adds it to the parent, and passes it to bind,
 * which does no ID lookup.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView lblText;

  private SimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView lblText) {
    this.rootView = rootView;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // This null check is the only guard; since no child is searched, a non-null root fails only if
    // it is not a TextView, at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView lblText = (TextView) rootView;

    return new SimpleListItemBinding((TextView) rootView, lblText);
  }
}
