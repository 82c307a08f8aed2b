/*
 * Binds the customer-selection dialog, whose LinearLayout root holds one required ListView.
 * inflate creates the view tree and hands it to bind. bind finds the list by ID and either returns
 * the holder or throws a NullPointerException naming the ID it could not find.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final ListView lvSearchList;

  private DialogSelectCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnMain, @NonNull ListView lvSearchList) {
    this.rootView = rootView;
    this.lnMain = lnMain;
    this.lvSearchList = lvSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lnMain is the root cast to LinearLayout, so it and rootView are the same object.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.lv_search_list;
      ListView lvSearchList = rootView.findViewById(id);
      if (lvSearchList == null) {
        break missingId;
      }

      return new DialogSelectCustomerBinding((LinearLayout) rootView, lnMain, lvSearchList);
    }
    // Reached only by the break, when id still holds R.id.lv_search_list, the single lookup in
    // this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
