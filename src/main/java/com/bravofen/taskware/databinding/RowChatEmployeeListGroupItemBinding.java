package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the row_chat_employee_list_group_item.xml layout file.
 */
public final class RowChatEmployeeListGroupItemBinding implements ViewBinding {
  /** The root view of the binding. */
  private final ConstraintLayout rootView;

  // Views included in the binding.
  public final CircleImageView civProfileImage;

  public final TextView tvFullName;

  public final TextView tvLastMessage;

  /**
   * Private, so every instance has all three views present; the two TextViews could be swapped
   * without a compile error.
   */
  private RowChatEmployeeListGroupItemBinding(ConstraintLayout rootView,
      CircleImageView civProfileImage, TextView tvFullName, TextView tvLastMessage) {
    this.rootView = rootView;
    this.civProfileImage = civProfileImage;
    this.tvFullName = tvFullName;
    this.tvLastMessage = tvLastMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new RowChatEmployeeListGroupItemBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of RowChatEmployeeListGroupItemBinding for the inflated view hierarchy.
   */
  public static RowChatEmployeeListGroupItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root ConstraintLayout's layout_* attributes are not turned into
    // layout params until the row is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new RowChatEmployeeListGroupItemBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of RowChatEmployeeListGroupItemBinding for the inflated view hierarchy.
   */
  public static RowChatEmployeeListGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always this layout's root. Passing
    // attachToParent = true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.row_chat_employee_list_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of RowChatEmployeeListGroupItemBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static RowChatEmployeeListGroupItemBinding bind(View view) {
    int id;
    // On a break, id still names the lookup that returned null, so only the first missing ID in
    // this order is reported.
    missingId: {
      // The same ID appears in other row layouts, but findViewById searches only within view, so
      // it cannot pick up a view from another row.
      id = R.id.civ_profile_image;
      CircleImageView civProfileImage = view.findViewById(id);
      if (civProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = view.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = view.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. If it is not, the cast throws ClassCastException even
      // though all child views were found.
      return new RowChatEmployeeListGroupItemBinding((ConstraintLayout) view, civProfileImage,
          tvFullName, tvLastMessage);
    }
    String missingId = view.getResources().getResourceName(id);
    // For example, a missing tv_last_message yields "Missing required view with ID:
    // com.bravofen.taskware:id/tv_last_message".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
