/*
 * Binds the activity_chat_group_detail layout, exposing an ImageView, a LinearLayout, a ListView,
 * two TextViews and a plain View, all children of a ConstraintLayout root. There are no included
 * sub-layouts, so every field is the found view itself rather than a nested binding. inflate
 * inflates the layout unattached and optionally adds it to the parent. bind then resolves the six
 * IDs in order and throws on the first one that is absent.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class ActivityChatGroupDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final ListView lvEmployees;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final View view;

  /**
   * Private, so an instance exists only through bind, after all six views were found.
   */
  private ActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfile, @NonNull LinearLayout linName, @NonNull ListView lvEmployees,
      @NonNull TextView tvName, @NonNull TextView tvParticipants, @NonNull View view) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.linName = linName;
    this.lvEmployees = lvEmployees;
    this.tvName = tvName;
    this.tvParticipants = tvParticipants;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding a root from a different layout reaches bind and fails on the first absent ID. It
    // throws ClassCastException instead if the root or a matching view has the wrong class.
    View root = inflater.inflate(R.layout.activity_chat_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = rootView.findViewById(id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lv_employees;
      // Only the ID is matched, and the assignment to ListView casts the result. A different
      // widget carrying lv_employees therefore throws ClassCastException here, not the
      // missing-view error.
      ListView lvEmployees = rootView.findViewById(id);
      if (lvEmployees == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      TextView tvParticipants = rootView.findViewById(id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityChatGroupDetailBinding((ConstraintLayout) rootView, ivProfile, linName,
          lvEmployees, tvName, tvParticipants, view);
    }
    // The message keeps the fixed prefix and appends the resource name, so a log shows exactly
    // which ID the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
