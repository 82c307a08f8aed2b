package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the row_chat_group_my.xml layout file.
 */
public final class RowChatGroupMyBinding implements ViewBinding {
  /** The root view of the binding. */
  private final ConstraintLayout rootView;

  // Views included in the binding.
  public final CircleImageView civProfileImage;

  public final LinearLayout linComment;

  public final LinearLayout linContent;

  public final TextView tvComment;

  public final TextView tvName;

  public final TextView tvOwner;

  /**
   * Private, so every instance comes from bind() with all six views non-null. Its two LinearLayout
   * and three TextView parameters can be swapped within their type without a compile error.
   */
  private RowChatGroupMyBinding(ConstraintLayout rootView, CircleImageView civProfileImage,
      LinearLayout linComment, LinearLayout linContent, TextView tvComment, TextView tvName,
      TextView tvOwner) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.linComment = linComment;
    this.linContent = linContent;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new RowChatGroupMyBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of RowChatGroupMyBinding for the inflated view hierarchy.
   */
  public static RowChatGroupMyBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root ConstraintLayout's layout_* attributes are not turned into
    // layout params until the row is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new RowChatGroupMyBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of RowChatGroupMyBinding for the inflated view hierarchy.
   */
  public static RowChatGroupMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so root is the layout's ConstraintLayout as bind() expects.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_chat_group_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of RowChatGroupMyBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static RowChatGroupMyBinding bind(View view) {
    int id;
    // Lookups run in this fixed order with id updated before each, so the exception names the
    // first missing view. Views after it are never checked.
    missingId: {
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = view.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.lin_comment;
      // The assignment throws ClassCastException if the view with this ID is not a LinearLayout.
      // The same applies to lin_content below.
      LinearLayout linComment = view.findViewById(id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = view.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = view.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = view.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = view.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      // The argument order must match the constructor: linComment before linContent, and
      // tvComment, tvName, tvOwner in that order. The root must be a ConstraintLayout or the cast
      // throws.
      return new RowChatGroupMyBinding((ConstraintLayout) view, civProfileImage, linComment,
          linContent, tvComment, tvName, tvOwner);
    }
    String missingId = view.getResources().getResourceName(id);
    // For example, a missing tv_owner gives "Missing required view with ID:
    // com.bravofen.taskware:id/tv_owner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
