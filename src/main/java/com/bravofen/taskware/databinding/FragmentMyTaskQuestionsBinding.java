/*
 * Wraps the my-task questions layout, whose root is itself a ListView. The single public field and
 * getRoot return the same object, and bind does no child lookups.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentMyTaskQuestionsBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lvQuestion;

  private FragmentMyTaskQuestionsBinding(@NonNull ListView rootView,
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
  public static FragmentMyTaskQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_my_task_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskQuestionsBinding bind(@NonNull View rootView) {
    // Checked here because the cast below passes null through silently and would otherwise yield a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListView throws ClassCastException here, before any binding is built.
    ListView lvQuestion = (ListView) rootView;

    return new FragmentMyTaskQuestionsBinding((ListView) rootView, lvQuestion);
  }
}
