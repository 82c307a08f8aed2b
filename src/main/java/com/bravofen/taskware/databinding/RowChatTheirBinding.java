/*
 * Binds the row_chat_their layout to typed references for a LinearLayout named linearLayout19 and
 * two text views for a comment and a name, under a ConstraintLayout root. It has the same field
 * set as RowChatMyBinding but inflates its own layout. Both inflate overloads end in bind, which
 * checks the three IDs in order and throws on the first missing view.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class RowChatTheirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  private RowChatTheirBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout19, @NonNull TextView tvComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.linearLayout19 = linearLayout19;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatTheirBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root proper layout parameters and leaves
    // adding it to the step below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_chat_their, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatTheirBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // The lookup in progress always has its ID stored in id, so a break leaves the first missing
    // ID for the message. linearLayout19 is checked first, then tv_comment, then tv_name.
    missingId: {
      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = rootView.findViewById(id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RowChatTheirBinding((ConstraintLayout) rootView, linearLayout19, tvComment,
          tvName);
    }
    // The numeric ID is resolved to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
