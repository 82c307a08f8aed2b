/*
 * Binds the calendar_view_picker_day layout, a LinearLayout root with one TextView label. inflate
 * creates the views, and bind resolves the label and wraps both views.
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

public final class CalendarViewPickerDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  private CalendarViewPickerDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewPickerDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewPickerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while the inflater's attach flag is false gives the root matching layout
    // parameters without adding it. The root is added by hand only when attachToParent is true,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_view_picker_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewPickerDayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one way out. Either the label is found and the binding is
    // returned, or id keeps R.id.dayLabel and the name of that id goes into the
    // NullPointerException.
    missingId: {
      id = R.id.dayLabel;
      TextView dayLabel = (TextView) rootView.findViewById(id);
      if (dayLabel == null) {
        break missingId;
      }

      return new CalendarViewPickerDayBinding((LinearLayout) rootView, dayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
