/*
 * Binds the fragment_create_task_questions layout to three references: the ConstraintLayout root,
 * an ExpandableListView and a TextView. Both inflate overloads inflate without attaching, attach
 * on request and then call bind. bind checks elv_questions and then tv_add_question, and throws
 * naming the first one absent.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentCreateTaskQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltCoordinator;

  @NonNull
  public final ExpandableListView elvQuestions;

  @NonNull
  public final TextView tvAddQuestion;

  private FragmentCreateTaskQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCoordinator, @NonNull ExpandableListView elvQuestions,
      @NonNull TextView tvAddQuestion) {
    this.rootView = rootView;
    this.cltCoordinator = cltCoordinator;
    this.elvQuestions = elvQuestions;
    this.tvAddQuestion = tvAddQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTaskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_create_task_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // Not a lookup: the root itself is cast and stored, so it cannot be missing. Unlike the
      // other layouts, a root of the wrong type fails here with ClassCastException, before any id
      // is checked.
      ConstraintLayout cltCoordinator = (ConstraintLayout) rootView;

      id = R.id.elv_questions;
      ExpandableListView elvQuestions = rootView.findViewById(id);
      if (elvQuestions == null) {
        break missingId;
      }

      id = R.id.tv_add_question;
      TextView tvAddQuestion = rootView.findViewById(id);
      if (tvAddQuestion == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as the public cltCoordinator
      // field, so cltCoordinator and getRoot() return the same object.
      return new FragmentCreateTaskQuestionsBinding((ConstraintLayout) rootView, cltCoordinator,
          elvQuestions, tvAddQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
