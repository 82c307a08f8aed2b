/*
 * Binds the activity_chat_group layout, giving typed access to eleven children of the root
 * ConstraintLayout. Among them are a CircleImageView, two LinearLayouts, a
 * ChatGroupEndlessListView, a TextInputEditText and a TextInputLayout, and the included progress
 * view wrapped in ProgressBinding. An instance is always created through bind, either directly or
 * from an inflate overload, and bind constructs nothing until all eleven lookups succeed. The
 * failing ID is tracked in one local that each step overwrites just before its lookup, so the
 * thrown message names exactly the child that was missing.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.view.listview.ChatGroupEndlessListView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final LinearLayout linGroupInfo;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ChatGroupEndlessListView lvChat;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final TextInputEditText tetNewText;

  @NonNull
  public final TextInputLayout tilNewText;

  @NonNull
  public final ImageView tvAddText;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private ActivityChatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull LinearLayout linGroupInfo,
      @NonNull LinearLayout linearLayout3, @NonNull ChatGroupEndlessListView lvChat,
      @NonNull ProgressBinding progress, @NonNull TextInputEditText tetNewText,
      @NonNull TextInputLayout tilNewText, @NonNull ImageView tvAddText, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.linGroupInfo = linGroupInfo;
    this.linearLayout3 = linearLayout3;
    this.lvChat = lvChat;
    this.progress = progress;
    this.tetNewText = tetNewText;
    this.tilNewText = tilNewText;
    this.tvAddText = tvAddText;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that attach getRoot themselves, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attachToParent is honoured by the addView below
    // instead. The view returned is therefore the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order. A layout lacking both civ_profile_image and lv_chat reports
      // only civ_profile_image, because the first break ends the block.
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = rootView.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.lin_group_info;
      LinearLayout linGroupInfo = rootView.findViewById(id);
      if (linGroupInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      ChatGroupEndlessListView lvChat = rootView.findViewById(id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // ProgressBinding.bind is called only after the null check, so it always receives the
      // included progress view found here.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.tet_new_text;
      TextInputEditText tetNewText = rootView.findViewById(id);
      if (tetNewText == null) {
        break missingId;
      }

      id = R.id.til_new_text;
      TextInputLayout tilNewText = rootView.findViewById(id);
      if (tilNewText == null) {
        break missingId;
      }

      id = R.id.tv_add_text;
      ImageView tvAddText = rootView.findViewById(id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Several arguments share a type (two LinearLayouts, two TextViews), so swapping them here
      // would still compile. The order must follow the constructor's parameters.
      return new ActivityChatGroupBinding((ConstraintLayout) rootView, civProfileImage, linGroupInfo,
          linearLayout3, lvChat, binding_progress, tetNewText, tilNewText, tvAddText, tvDetail,
          tvName, view);
    }
    // For instance, with tv_detail missing, the message becomes the prefix followed by the
    // package:id/tv_detail form of that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
