/*
 * Binds the fragment_chat_last_chat_list layout: a floating action button, a ListView, a
 * SwipeRefreshLayout, an empty-list TextView and a plain View with id view, all under a
 * ConstraintLayout root. inflate hands its root to bind, which resolves the five ids in
 * alphabetical order. The binding is constructed only when every one is present, so each public
 * field is non-null for the binding's lifetime.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravofen.taskware.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatLastChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewChat;

  @NonNull
  public final ListView lvChatLastMessages;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * Typed only as View, so callers reach just the base View API; the binding does not constrain
   * which widget the layout places under this id.
   */
  @NonNull
  public final View view;

  private FragmentChatLastChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabNewChat, @NonNull ListView lvChatLastMessages,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyList,
      @NonNull View view) {
    this.rootView = rootView;
    this.fabNewChat = fabNewChat;
    this.lvChatLastMessages = lvChatLastMessages;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyList = tvEmptyList;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLastChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLastChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching is done by addView only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_last_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLastChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fab_new_chat;
      FloatingActionButton fabNewChat = rootView.findViewById(id);
      if (fabNewChat == null) {
        break missingId;
      }

      id = R.id.lv_chat_last_messages;
      ListView lvChatLastMessages = rootView.findViewById(id);
      if (lvChatLastMessages == null) {
        break missingId;
      }

      // swipe_refresh and tv_empty_list are resolved under rootView only, so the same ids in other
      // layouts do not interfere.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentChatLastChatListBinding((ConstraintLayout) rootView, fabNewChat,
          lvChatLastMessages, swipeRefresh, tvEmptyList, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
