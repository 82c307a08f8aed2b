/*
 * Binds the fragment_my_task_answer layout, whose root is a LinearLayout, to typed fields for its
 * date, hour, score-text and selections rows. The inflate overloads create the view tree and hand
 * it to bind. bind uses the root itself as cltCoordinator and looks up the other twelve views by
 * id, throwing a NullPointerException naming the first one absent. On success every field is
 * non-null and stays fixed for the binding's life.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyTaskAnswerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching by id. So
   * getRoot() and cltCoordinator are interchangeable, and bind checks for no clt_coordinator id.
   */
  public final LinearLayout cltCoordinator;

  public final LinearLayout linDate;

  public final LinearLayout linHour;

  public final LinearLayout linScoreText;

  public final LinearLayout linSelections;

  /**
   * bind only finds the ListView and sets no adapter on it, so a caller must supply one before the
   * list shows rows.
   */
  public final ListView lvSelections;

  /**
   * tetScoreText and tilScoreText are looked up independently, so both ids must exist. bind does
   * not check how they are nested.
   */
  public final TextInputEditText tetScoreText;

  public final TextInputLayout tilScoreText;

  public final TextView tvDate;

  public final TextView tvDateTitle;

  public final TextView tvHour;

  public final TextView tvHourTitle;

  public final TextView tvScoreTextTitle;

  public final TextView tvSelectionsTitle;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private FragmentMyTaskAnswerBinding(LinearLayout rootView,
      LinearLayout cltCoordinator, LinearLayout linDate,
      LinearLayout linHour, LinearLayout linScoreText,
      LinearLayout linSelections, ListView lvSelections,
      TextInputEditText tetScoreText, TextInputLayout tilScoreText,
      TextView tvDate, TextView tvDateTitle, TextView tvHour,
      TextView tvHourTitle, TextView tvScoreTextTitle,
      TextView tvSelectionsTitle) {
    this.rootView = rootView;
    this.cltCoordinator = cltCoordinator;
    this.linDate = linDate;
    this.linHour = linHour;
    this.linScoreText = linScoreText;
    this.linSelections = linSelections;
    this.lvSelections = lvSelections;
    this.tetScoreText = tetScoreText;
    this.tilScoreText = tilScoreText;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvHour = tvHour;
    this.tvHourTitle = tvHourTitle;
    this.tvScoreTextTitle = tvScoreTextTitle;
    this.tvSelectionsTitle = tvSelectionsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMyTaskAnswerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentMyTaskAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only supplies layout params, and addView does the
    // attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_task_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyTaskAnswerBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast comes before any id check, so a root of another type fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout cltCoordinator = (LinearLayout) rootView;

      id = R.id.lin_date;
      LinearLayout linDate = rootView.findViewById(id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.lin_hour;
      LinearLayout linHour = rootView.findViewById(id);
      if (linHour == null) {
        break missingId;
      }

      id = R.id.lin_score_text;
      LinearLayout linScoreText = rootView.findViewById(id);
      if (linScoreText == null) {
        break missingId;
      }

      id = R.id.lin_selections;
      LinearLayout linSelections = rootView.findViewById(id);
      if (linSelections == null) {
        break missingId;
      }

      id = R.id.lv_selections;
      ListView lvSelections = rootView.findViewById(id);
      if (lvSelections == null) {
        break missingId;
      }

      id = R.id.tet_score_text;
      TextInputEditText tetScoreText = rootView.findViewById(id);
      if (tetScoreText == null) {
        break missingId;
      }

      id = R.id.til_score_text;
      TextInputLayout tilScoreText = rootView.findViewById(id);
      if (tilScoreText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_title;
      TextView tvHourTitle = rootView.findViewById(id);
      if (tvHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_text_title;
      TextView tvScoreTextTitle = rootView.findViewById(id);
      if (tvScoreTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_selections_title;
      TextView tvSelectionsTitle = rootView.findViewById(id);
      if (tvSelectionsTitle == null) {
        break missingId;
      }

      // cltCoordinator and the cast rootView are passed as separate arguments, but they are the
      // same view.
      return new FragmentMyTaskAnswerBinding((LinearLayout) rootView, cltCoordinator, linDate,
          linHour, linScoreText, linSelections, lvSelections, tetScoreText, tilScoreText, tvDate,
          tvDateTitle, tvHour, tvHourTitle, tvScoreTextTitle, tvSelectionsTitle);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found. getResourceName turns it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
