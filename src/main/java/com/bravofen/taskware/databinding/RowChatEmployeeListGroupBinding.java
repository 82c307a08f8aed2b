package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the row_chat_employee_list_group.xml layout file.
 */
public final class RowChatEmployeeListGroupBinding implements ViewBinding {
  /** The root view of the binding. */
  private final LinearLayout rootView;

  // Views included in the binding.
  public final CircleImageView civProfileImage;

  public final ImageView ivGroupMessage;

  public final TextView tvGroupName;

  /**
   * Private, so instances exist only after bind() has found all three views.
   */
  private RowChatEmployeeListGroupBinding(LinearLayout rootView,
      CircleImageView civProfileImage, ImageView ivGroupMessage, TextView tvGroupName) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.ivGroupMessage = ivGroupMessage;
    this.tvGroupName = tvGroupName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new RowChatEmployeeListGroupBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of RowChatEmployeeListGroupBinding for the inflated view hierarchy.
   */
  public static RowChatEmployeeListGroupBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root LinearLayout's layout_* attributes are not turned into layout
    // params until the row is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new RowChatEmployeeListGroupBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of RowChatEmployeeListGroupBinding for the inflated view hierarchy.
   */
  public static RowChatEmployeeListGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_chat_employee_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of RowChatEmployeeListGroupBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static RowChatEmployeeListGroupBinding bind(View view) {
    int id;
    // id records the ID being looked up, so a break leaves it naming the first missing view.
    missingId: {
      // civ_profile_image is also used by other row layouts. The search covers only view and its
      // descendants, so those do not clash. If the same ID appears twice in this hierarchy, the
      // first match is bound.
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = view.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_group_message;
      ImageView ivGroupMessage = view.findViewById(id);
      if (ivGroupMessage == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = view.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of row_chat_employee_list_group.xml is not
      // a LinearLayout.
      return new RowChatEmployeeListGroupBinding((LinearLayout) view, civProfileImage,
          ivGroupMessage, tvGroupName);
    }
    String missingId = view.getResources().getResourceName(id);
    // For example, "com.bravofen.taskware:id/iv_group_message" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
