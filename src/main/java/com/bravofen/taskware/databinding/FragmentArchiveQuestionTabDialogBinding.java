/*
 * Gives typed access to the fragment_archive_question_tab_dialog layout: a ConstraintLayout root
 * with a TabLayout, a TextView and a ViewPager. Inflation goes through bind, which checks all
 * three IDs in order and throws naming the first one missing. Its tab and pager IDs are the same
 * R.id constants that FragmentArchiveDetailTabBinding uses.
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

public final class FragmentArchiveQuestionTabDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the lookup happens here. Connecting this tab layout to the pager and giving the pager an
   * adapter is left to whoever holds the binding.
   */
  @NonNull
  public final TabLayout tlTitlesMyTask;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final ViewPager vpContainerMyTask;

  private FragmentArchiveQuestionTabDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTitlesMyTask, @NonNull TextView tvQuestion,
      @NonNull ViewPager vpContainerMyTask) {
    this.rootView = rootView;
    this.tlTitlesMyTask = tlTitlesMyTask;
    this.tvQuestion = tvQuestion;
    this.vpContainerMyTask = vpContainerMyTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchiveQuestionTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchiveQuestionTabDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_archive_question_tab_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchiveQuestionTabDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tl_titles_my_task;
      TabLayout tlTitlesMyTask = rootView.findViewById(id);
      if (tlTitlesMyTask == null) {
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

      // Runs once all three views were found. The root must itself be a ConstraintLayout, or the
      // cast throws.
      return new FragmentArchiveQuestionTabDialogBinding((ConstraintLayout) rootView,
          tlTitlesMyTask, tvQuestion, vpContainerMyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
