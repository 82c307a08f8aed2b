/*
 * Binds the row_custom_permission layout, whose root is a LinearLayout, to typed references for
 * its switch and title text. Callers either inflate a new row through one of the inflate overloads
 * or wrap an already inflated row with bind. Both routes end in bind, which looks up each view
 * once and stores it in a final field.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class RowCustomPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Switch swEnable;

  public final TextView txtTitle;

  private RowCustomPermissionBinding(LinearLayout rootView, Switch swEnable,
      TextView txtTitle) {
    this.rootView = rootView;
    this.swEnable = swEnable;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowCustomPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowCustomPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the row
    // itself rather than the parent, and bind needs the row. The parent is still passed so that
    // the row's layout_* attributes become its LayoutParams.
    View root = inflater.inflate(R.layout.row_custom_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowCustomPermissionBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sw_enable;
      Switch swEnable = rootView.findViewById(id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowCustomPermissionBinding((LinearLayout) rootView, swEnable, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
