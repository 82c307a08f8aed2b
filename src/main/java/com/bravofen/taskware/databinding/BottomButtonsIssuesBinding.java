/*
 * Inflates or wraps the bottom_buttons_issues layout and keeps typed references to its
 * LinearLayout root and two TextViews. Both inflate overloads end in bind, which looks up each
 * child by id once, so callers read the fields instead of searching the view tree again. Instances
 * come only from bind, because the constructor is private.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class BottomButtonsIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIssuesAddIssue;

  @NonNull
  public final TextView tvIssuesFilterIssue;

  private BottomButtonsIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIssuesAddIssue, @NonNull TextView tvIssuesFilterIssue) {
    this.rootView = rootView;
    this.tvIssuesAddIssue = tvIssuesAddIssue;
    this.tvIssuesFilterIssue = tvIssuesFilterIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomButtonsIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonsIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root the parent's
    // layout parameters. Attaching is then done by hand below, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_buttons_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomButtonsIssuesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id for
    // the error message after the block.
    missingId: {
      id = R.id.tv_issues_add_issue;
      TextView tvIssuesAddIssue = (TextView) rootView.findViewById(id);
      if (tvIssuesAddIssue == null) {
        break missingId;
      }

      id = R.id.tv_issues_filter_issue;
      TextView tvIssuesFilterIssue = (TextView) rootView.findViewById(id);
      if (tvIssuesFilterIssue == null) {
        break missingId;
      }

      return new BottomButtonsIssuesBinding((LinearLayout) rootView, tvIssuesAddIssue,
          tvIssuesFilterIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
