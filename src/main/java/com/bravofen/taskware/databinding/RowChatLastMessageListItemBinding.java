/*
 * Binds the row_chat_last_message_list_item layout to typed references: a circular profile image,
 * text views for a full name, a last message and its date, and an EqualWidthHeightTextView for a
 * count, all under a ConstraintLayout root. Creation always passes through bind, either directly
 * with an existing view or via an inflate overload. bind checks each of the five IDs in turn and
 * throws on the first missing one. The object holds only these final references.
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
import com.bravofen.taskware.utils.custom.textview.EqualWidthHeightTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatLastMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final EqualWidthHeightTextView tvLastMessageCount;

  @NonNull
  public final TextView tvLastMessageDate;

  private RowChatLastMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull TextView tvFullName,
      @NonNull TextView tvLastMessage, @NonNull EqualWidthHeightTextView tvLastMessageCount,
      @NonNull TextView tvLastMessageDate) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.tvFullName = tvFullName;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageCount = tvLastMessageCount;
    this.tvLastMessageDate = tvLastMessageDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatLastMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so placing getRoot() in a hierarchy is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatLastMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root matching layout parameters without
    // adding it yet. The explicit addView then does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_chat_last_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatLastMessageListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // Each lookup first records its ID in id, so the code after the block can name whichever view
    // was missing. The order of the checks decides which ID is reported when several are absent.
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = rootView.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_message_count;
      // The view under tv_last_message_count is assigned to the custom EqualWidthHeightTextView
      // type; a view of another class there throws ClassCastException rather than reaching the
      // null check.
      EqualWidthHeightTextView tvLastMessageCount = rootView.findViewById(id);
      if (tvLastMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_last_message_date;
      TextView tvLastMessageDate = rootView.findViewById(id);
      if (tvLastMessageDate == null) {
        break missingId;
      }

      // All five views were found; the root itself must be a ConstraintLayout for this cast to
      // succeed.
      return new RowChatLastMessageListItemBinding((ConstraintLayout) rootView, civProfileImage,
          tvFullName, tvLastMessage, tvLastMessageCount, tvLastMessageDate);
    }
    // Converts the stored numeric ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
