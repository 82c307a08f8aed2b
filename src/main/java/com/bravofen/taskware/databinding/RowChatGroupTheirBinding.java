/*
 * Binds the row_chat_group_their layout to typed references: a circular profile image, two
 * LinearLayout containers, and text views for a comment, a name and an owner, all under a
 * ConstraintLayout root. Callers either inflate the layout through an inflate overload or hand an
 * already inflated view to bind. Both paths go through bind, so the same six ID checks guard every
 * instance. Fields are final and set once in the private constructor, which only bind calls.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatGroupTheirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civProfileImage;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  private RowChatGroupTheirBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civProfileImage, @NonNull LinearLayout linComment,
      @NonNull LinearLayout linContent, @NonNull TextView tvComment, @NonNull TextView tvName,
      @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.linComment = linComment;
    this.linContent = linContent;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatGroupTheirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatGroupTheirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false keeps layout parameters correct and defers
    // attachment to addView below. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_chat_group_their, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatGroupTheirBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it pointing at the first
    // missing view. For example, if lin_content is absent, the checks for tv_comment, tv_name and
    // tv_owner never run and lin_content is reported.
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = rootView.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.lin_comment;
      LinearLayout linComment = rootView.findViewById(id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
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

      id = R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires a ConstraintLayout
      // root.
      return new RowChatGroupTheirBinding((ConstraintLayout) rootView, civProfileImage, linComment,
          linContent, tvComment, tvName, tvOwner);
    }
    // The numeric ID is converted to its resource name so the message names the view, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
