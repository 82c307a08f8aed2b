/*
 * Wraps the bottom_buttons_tasks layout: a LinearLayout root holding one ImageView and four
 * TextViews, each kept as a final field. inflate builds the view tree and hands it to bind, and
 * bind can also be called directly on a view that already exists. bind checks the children in the
 * order written and stops at the first one it cannot find, so a layout that lacks several ids
 * reports only the earliest.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class BottomButtonsTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myTaskMenu;

  @NonNull
  public final TextView startTask;

  @NonNull
  public final TextView tvChangeState;

  @NonNull
  public final TextView tvChangeStateFlow;

  @NonNull
  public final TextView tvComment;

  private BottomButtonsTasksBinding(@NonNull LinearLayout rootView, @NonNull ImageView myTaskMenu,
      @NonNull TextView startTask, @NonNull TextView tvChangeState,
      @NonNull TextView tvChangeStateFlow, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.myTaskMenu = myTaskMenu;
    this.startTask = startTask;
    this.tvChangeState = tvChangeState;
    this.tvChangeStateFlow = tvChangeStateFlow;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create the root's layout parameters, because attach is
    // false here. The root is attached afterwards only when the caller asks, and a null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.bottom_buttons_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsTasksBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById. A null result breaks out of the labeled
    // block, which skips the constructor and reaches the throw, and the throw turns that id into a
    // resource name ending in id/tv_comment when only the comment view is absent.
    missingId: {
      id = R.id.my_task_menu;
      ImageView myTaskMenu = (ImageView) rootView.findViewById(id);
      if (myTaskMenu == null) {
        break missingId;
      }

      id = R.id.start_task;
      TextView startTask = (TextView) rootView.findViewById(id);
      if (startTask == null) {
        break missingId;
      }

      id = R.id.tv_change_state;
      TextView tvChangeState = (TextView) rootView.findViewById(id);
      if (tvChangeState == null) {
        break missingId;
      }

      id = R.id.tv_change_state_flow;
      TextView tvChangeStateFlow = (TextView) rootView.findViewById(id);
      if (tvChangeStateFlow == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type fails
      // here with ClassCastException.
      return new BottomButtonsTasksBinding((LinearLayout) rootView, myTaskMenu, startTask,
          tvChangeState, tvChangeStateFlow, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
