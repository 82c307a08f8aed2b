/*
 * Binds the activity_chat layout, holding typed references to nine children of the root
 * ConstraintLayout; one of them is the included progress view, wrapped in ProgressBinding. Both
 * inflate overloads end in bind. bind resolves the children one at a time in field order and
 * throws a NullPointerException naming the first ID it cannot find. The instance is built only
 * after all nine lookups succeed, so callers can use every field without null checks.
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
import com.bravofen.taskware.utils.view.listview.ChatEndlessListView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ChatEndlessListView lvChat;

  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final TextInputEditText tetNewText;

  @NonNull
  public final TextInputLayout tilNewText;

  @NonNull
  public final ImageView tvAddText;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final View view;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull LinearLayout linearLayout3,
      @NonNull ChatEndlessListView lvChat, @NonNull ProgressBinding progress,
      @NonNull TextInputEditText tetNewText, @NonNull TextInputLayout tilNewText,
      @NonNull ImageView tvAddText, @NonNull TextView tvFullName, @NonNull View view) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.linearLayout3 = linearLayout3;
    this.lvChat = lvChat;
    this.progress = progress;
    this.tetNewText = tetNewText;
    this.tilNewText = tilNewText;
    this.tvAddText = tvAddText;
    this.tvFullName = tvFullName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must place getRoot
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate means bind always receives the layout's own root,
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.civ_profile_image;
      // findViewById searches the whole tree under the root, so these children may sit at any
      // depth. If an ID repeats, the first match found is used.
      CircleImageView civProfileImage = rootView.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      ChatEndlessListView lvChat = rootView.findViewById(id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.progress;
      // Kept as a plain View and passed to ProgressBinding.bind, so callers reach the included
      // layout through its own binding.
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.tet_new_text;
      // TextInputEditText and TextInputLayout are looked up separately, so each must carry its own
      // ID in the layout.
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

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      // The child with the ID view is stored as a plain View, so only View methods are available
      // on it without a cast.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, civProfileImage, linearLayout3,
          lvChat, binding_progress, tetNewText, tilNewText, tvAddText, tvFullName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
