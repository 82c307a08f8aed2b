/*
 * Binds the row_chat_my layout to typed references for a LinearLayout named linearLayout19 and two
 * text views for a comment and a name, under a ConstraintLayout root. It has the same field set as
 * RowChatTheirBinding but inflates its own layout. Every instance comes from bind, which looks up
 * the three IDs in order and throws on the first one absent.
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

public final class RowChatMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  private RowChatMyBinding(@NonNull ConstraintLayout rootView,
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
  public static RowChatMyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while attachment happens only in the
    // addView below. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_chat_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatMyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // id is updated before each of the three lookups, so after a break it names the first missing
    // view. For example, a layout without tv_comment reports tv_comment even if tv_name is also
    // absent.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowChatMyBinding((ConstraintLayout) rootView, linearLayout19, tvComment, tvName);
    }
    // The ID is turned into a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
