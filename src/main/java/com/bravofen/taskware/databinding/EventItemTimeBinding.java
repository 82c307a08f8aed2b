/*
 * Binds the time item of an event form: a LinearLayout root containing a nested LinearLayout and
 * three TextViews for a title, a date and a time. bind looks up lyt_event_time, tv_date, tv_time
 * and tv_title_time in that order. It builds the holder only when all four are found, and
 * otherwise throws a NullPointerException named after the first missing ID.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class EventItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, distinct from rootView, found by its own ID.
   */
  @NonNull
  public final LinearLayout lytEventTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  private EventItemTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytEventTime, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.lytEventTime = lytEventTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching is controlled solely by attachToParent below.
    View root = inflater.inflate(R.layout.event_item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemTimeBinding bind(@NonNull View rootView) {
    int id;
    // With tv_time missing, for example, the first two checks pass, id is set to R.id.tv_time, the
    // break fires and the message names tv_time.
    missingId: {
      id = R.id.lyt_event_time;
      LinearLayout lytEventTime = rootView.findViewById(id);
      if (lytEventTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      return new EventItemTimeBinding((LinearLayout) rootView, lytEventTime, tvDate, tvTime,
          tvTitleTime);
    }
    // The resource lookup happens only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
