/*
 * Binds the tag-code result dialog: a LinearLayout root containing yes and no buttons, an
 * ExpandableListView, a message TextView and an included header. bind resolves each child by ID in
 * order. For the header it finds the include's root view and passes it to
 * DialogCustomHeaderBinding.bind, so the header gets its own nested holder, exposed as incHeader.
 * If any required ID is not found, bind throws a NullPointerException naming it; otherwise all
 * references stay fixed for the holder's lifetime.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTagCodeResultTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ExpandableListView elvList;

  /**
   * A nested binding rather than a plain view, so the header's own children are reached through
   * incHeader's fields.
   */
  @NonNull
  public final DialogCustomHeaderBinding incHeader;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvMessage;

  private DialogTagCodeResultTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ExpandableListView elvList,
      @NonNull DialogCustomHeaderBinding incHeader, @NonNull LinearLayout lnMain,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.elvList = elvList;
    this.incHeader = incHeader;
    this.lnMain = lnMain;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagCodeResultTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagCodeResultTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tag_code_result_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagCodeResultTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.elv_list;
      ExpandableListView elvList = rootView.findViewById(id);
      if (elvList == null) {
        break missingId;
      }

      id = R.id.inc_header;
      // Looked up as a plain View because only its presence is checked here, before it is handed
      // to the header's own bind.
      View incHeader = rootView.findViewById(id);
      if (incHeader == null) {
        break missingId;
      }
      DialogCustomHeaderBinding binding_incHeader = DialogCustomHeaderBinding.bind(incHeader);

      // The root doubles as lnMain. This cast sits after the header lookup, so a root that is not
      // a LinearLayout fails here only once the first four lookups have succeeded.
      LinearLayout lnMain = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested header bind, returned normally.
      return new DialogTagCodeResultTaskBinding((LinearLayout) rootView, btnNo, btnYes, elvList,
          binding_incHeader, lnMain, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
