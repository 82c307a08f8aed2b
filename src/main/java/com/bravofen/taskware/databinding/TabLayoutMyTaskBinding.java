/*
 * Holds the views of the tab_layout_my_task layout: a ConstraintLayout root, which is also exposed
 * as rlTab, plus a count TextView and a title TextView. inflate builds the tree and calls bind,
 * which finds the two text views by ID and throws, naming the first one missing.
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

public final class TabLayoutMyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlTab;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitleName;

  private TabLayoutMyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlTab, @NonNull TextView tvCount, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.rlTab = rlTab;
    this.tvCount = tvCount;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutMyTaskBinding bind(@NonNull View rootView) {
    // The root view itself is the tab container
    ConstraintLayout rlTab = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even when both text views exist; from here on, id tracks the search in
    // progress for the error message.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new TabLayoutMyTaskBinding((ConstraintLayout) rootView, rlTab, tvCount, tvTitleName);
    }
    // Reached only by break, with id pointing at tv_count or tv_title_name, whichever was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
