/*
 * Inflates or wraps the search dialog layout and holds typed references to its search field,
 * result list, progress bar and empty-list text. Both inflate overloads end in bind. bind looks up
 * each required child by ID and builds the holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the missing ID. The root LinearLayout is kept privately and
 * returned by getRoot, and lnMain refers to that same root object.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DialogSearchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final ListView lvSearchList;

  @NonNull
  public final MaterialProgressBar pbSearch;

  @NonNull
  public final TextInputEditText tetSearch;

  @NonNull
  public final TextView tvEmptyList;

  private DialogSearchDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnMain,
      @NonNull ListView lvSearchList, @NonNull MaterialProgressBar pbSearch,
      @NonNull TextInputEditText tetSearch, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.lnMain = lnMain;
    this.lvSearchList = lvSearchList;
    this.pbSearch = pbSearch;
    this.tetSearch = tetSearch;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchDataBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so a break out of the block reports exactly the view
    // that was missing. For example, if pb_search is absent the message names pb_search, not
    // lv_search_list.
    int id;
    missingId: {
      // The root itself serves as lnMain; a root of any other type fails here with
      // ClassCastException before any lookup runs.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.lv_search_list;
      ListView lvSearchList = rootView.findViewById(id);
      if (lvSearchList == null) {
        break missingId;
      }

      id = R.id.pb_search;
      MaterialProgressBar pbSearch = rootView.findViewById(id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.tet_search;
      TextInputEditText tetSearch = rootView.findViewById(id);
      if (tetSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      return new DialogSearchDataBinding((LinearLayout) rootView, lnMain, lvSearchList, pbSearch,
          tetSearch, tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
