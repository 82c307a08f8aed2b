/*
 * Holds typed references to the views of the question-and-answer tab layout: a ConstraintLayout
 * root with a TabLayout, two TextViews and a ViewPager. A caller either inflates the layout
 * through inflate, which hands the new tree to bind, or passes a tree it already has straight to
 * bind. bind finds each child once, so later code reads the public fields instead of repeating
 * lookups. The instance keeps no other state.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravofen.taskware.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyTaskQuestionAnswerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlTitlesMyTask;

  @NonNull
  public final TextView tvAnswerSave;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ViewPager vpContainerMyTask;

  private FragmentMyTaskQuestionAnswerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTitlesMyTask, @NonNull TextView tvAnswerSave,
      @NonNull TextView tvQuestion, @NonNull ViewPager vpContainerMyTask) {
    this.rootView = rootView;
    this.tlTitlesMyTask = tlTitlesMyTask;
    this.tvAnswerSave = tvAnswerSave;
    this.tvQuestion = tvQuestion;
    this.vpContainerMyTask = vpContainerMyTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskQuestionAnswerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskQuestionAnswerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the root's layout params be built against it, and the attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_my_task_question_answer_tab, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskQuestionAnswerTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this fixed order and stop at the first view not found. For example, if
    // tv_answer_save is absent, id still holds its value at the break and the error names that
    // view, while tv_question is never searched.
    missingId: {
      id = R.id.tl_titles_my_task;
      TabLayout tlTitlesMyTask = rootView.findViewById(id);
      if (tlTitlesMyTask == null) {
        break missingId;
      }

      id = R.id.tv_answer_save;
      TextView tvAnswerSave = rootView.findViewById(id);
      if (tvAnswerSave == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.vp_container_my_task;
      ViewPager vpContainerMyTask = rootView.findViewById(id);
      if (vpContainerMyTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentMyTaskQuestionAnswerTabBinding((ConstraintLayout) rootView, tlTitlesMyTask,
          tvAnswerSave, tvQuestion, vpContainerMyTask);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
