/*
 * Binds the dialog_calendar_signle_list layout, a vertical LinearLayout root with a list and a
 * current-date text, to typed fields. inflate creates the tree and hands it to bind. bind finds
 * both children by ID and throws a NullPointerException naming the first one it cannot find, so a
 * returned instance always carries both views.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class DialogCalendarSignleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvList;

    @NonNull
    public final TextView tvCurrentDate;

    private DialogCalendarSignleListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvList,
            @NonNull TextView tvCurrentDate) {
        this.rootView = rootView;
        this.lvList = lvList;
        this.tvCurrentDate = tvCurrentDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCalendarSignleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarSignleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately so that bind
        // always receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.dialog_calendar_signle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarSignleListBinding bind(@NonNull View rootView) {
        int id;
        // The list is checked before the date text. If both are missing, only lv_list is named in
        // the exception.
        missingId: {
            id = R.id.lv_list;
            ListView lvList = rootView.findViewById(id);
            if (lvList == null) {
                break missingId;
            }

            id = R.id.tv_current_date;
            TextView tvCurrentDate = rootView.findViewById(id);
            if (tvCurrentDate == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout. Any other root type throws a
            // ClassCastException instead of the missing-ID error.
            return new DialogCalendarSignleListBinding((LinearLayout) rootView, lvList,
                    tvCurrentDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
