/*
 * Binds the user-information dialog: a LinearLayout root with yes and no buttons, an approval
 * checkbox, a ScrollView and a message TextView. inflate builds the tree from
 * dialog_user_information and passes it to bind, which finds the five children by ID one after
 * another. The holder is constructed only when all five are found. The first missing one ends the
 * search with a NullPointerException naming its resource.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUserInformationBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is private and is read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatCheckBox cbApprove;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvMessage;

  private DialogUserInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull AppCompatCheckBox cbApprove,
      @NonNull ScrollView scrollView2, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cbApprove = cbApprove;
    this.scrollView2 = scrollView2;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. addView runs only when attachToParent is true, and a null parent
    // would then throw.
    View root = inflater.inflate(R.layout.dialog_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_no, btn_yes, cb_approve, scrollView2, tv_message. For example, with
    // cb_approve and tv_message both absent, the message names cb_approve.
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

      id = R.id.cb_approve;
      AppCompatCheckBox cbApprove = rootView.findViewById(id);
      if (cbApprove == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast is deferred to here, so it can fail with ClassCastException only after every
      // view lookup has passed.
      return new DialogUserInformationBinding((LinearLayout) rootView, btnNo, btnYes, cbApprove,
          scrollView2, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
