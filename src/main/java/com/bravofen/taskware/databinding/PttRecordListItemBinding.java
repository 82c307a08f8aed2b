package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

/**
 * A view binding class for the ptt_record_list_item.xml layout file.
 */
public final class PttRecordListItemBinding implements ViewBinding {
  /** The root view of the binding. */
  private final RelativeLayout rootView;

  // Views included in the binding.
  public final ImageView ivPlay;

  public final TextView tvFullName;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the null checks in bind(). The three TextView parameters
   * share a type, so swapping them still compiles.
   */
  private PttRecordListItemBinding(RelativeLayout rootView, ImageView ivPlay, TextView tvFullName,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvFullName = tvFullName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new PttRecordListItemBinding instance without a parent view.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @return A new instance of PttRecordListItemBinding for the inflated view hierarchy.
   */
  public static PttRecordListItemBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params until the
    // item is added.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new PttRecordListItemBinding instance from the provided parent view.
   * <p>
   * This version of the inflate method requires a flag indicating if the inflated view hierarchy
   * should be immediately attached to the provided parent view if provided.
   *
   * @param inflater A LayoutInflater instance to be used to inflate the bound view.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent A boolean indicating if the inflated view hierarchy should be
   *     immediately attached to the parent view.
   * @return A new instance of PttRecordListItemBinding for the inflated view hierarchy.
   */
  public static PttRecordListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the RelativeLayout. Callers passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.ptt_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy, if possible.
   *
   * @param view A view at the root of a view hierarchy for which a binding should be generated.
   * @return A new instance of PttRecordListItemBinding for the inflated view hierarchy.
   * @throws NullPointerException if one or more views required by the binding are missing in the
   * provided view hierarchy.
   */
  public static PttRecordListItemBinding bind(View view) {
    int id;
    // A break leaves id set to the first ID in lookup order whose view is missing, so the
    // exception names that ID.
    missingId: {
      id = R.id.iv_play;
      // findViewById also checks view itself, and a cast mismatch throws ClassCastException at
      // this assignment.
      ImageView ivPlay = view.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = view.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = view.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor, because three of these are plain TextViews
      // the compiler cannot tell apart.
      return new PttRecordListItemBinding((RelativeLayout) view, ivPlay, tvFullName, tvTime,
          tvTitle);
    }
    // For example, a missing tv_time gives "com.bravofen.taskware:id/tv_time".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
