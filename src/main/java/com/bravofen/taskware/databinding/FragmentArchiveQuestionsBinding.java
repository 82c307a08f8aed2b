/*
 * Wraps the fragment_archive_questions layout, whose root view is itself the question list:
 * inflate builds the views and hands the root to bind, which casts it to ListView and stores it
 * twice, so getRoot and lvQuestion return the same object.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentArchiveQuestionsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lvQuestion;

  private FragmentArchiveQuestionsBinding(@NonNull ListView rootView,
      @NonNull ListView lvQuestion) {
    this.rootView = rootView;
    this.lvQuestion = lvQuestion;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params, while
    // attaching happens only through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_archive_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveQuestionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListView fails here with ClassCastException.
    ListView lvQuestion = (ListView) rootView;

    return new FragmentArchiveQuestionsBinding((ListView) rootView, lvQuestion);
  }
}
