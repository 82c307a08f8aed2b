/*
 * Binds the row_search_item_flow layout, a single TextView that serves as both root and tvRow, so
 * the two fields point to one object. Both inflate overloads route through bind, which skips any
 * ID search because the root is the view.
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

public final class RowSearchItemFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRow;

  private RowSearchItemFlowBinding(@NonNull TextView rootView, @NonNull TextView tvRow) {
    this.rootView = rootView;
    this.tvRow = tvRow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchItemFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_item_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchItemFlowBinding bind(@NonNull View rootView) {
    // With no child to find, bind can fail in only two ways: this null check, or a
    // ClassCastException if the root is some other View type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvRow = (TextView) rootView;

    return new RowSearchItemFlowBinding((TextView) rootView, tvRow);
  }
}
