/*
 * Gives typed access to the views of the dialog_countdown_timer_layout layout: a cancel button, a
 * countdown text, a description text and a warning image under a RelativeLayout root. inflate
 * builds the layout and delegates to bind. bind resolves the four views by ID in a fixed order and
 * throws as soon as one is missing, so a returned instance never holds a null field. getRoot
 * returns the same RelativeLayout that bind was given.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

/**
 * Dialog for show countdown mandown dialog.
 */
public final class DialogCountdownTimerLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelMandown;

    @NonNull
    public final TextView countdownTextview;

    @NonNull
    public final TextView mandownDescTextview;

    @NonNull
    public final ImageView sosWarningImageview;

    private DialogCountdownTimerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button cancelMandown, @NonNull TextView countdownTextview,
            @NonNull TextView mandownDescTextview, @NonNull ImageView sosWarningImageview) {
        this.rootView = rootView;
        this.cancelMandown = cancelMandown;
        this.countdownTextview = countdownTextview;
        this.mandownDescTextview = mandownDescTextview;
        this.sosWarningImageview = sosWarningImageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountdownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountdownTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root. When requested,
        // the root is added to the parent afterwards.
        View root = inflater.inflate(R.layout.dialog_countdown_timer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountdownTimerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the view being looked up. When a lookup returns null, the
        // break skips the constructor and the throw reports that ID. For example, a layout lacking
        // countdown_textview fails with that name after cancel_mandown was found.
        missingId: {
            id = R.id.cancel_mandown;
            Button cancelMandown = rootView.findViewById(id);
            if (cancelMandown == null) {
                break missingId;
            }

            id = R.id.countdown_textview;
            TextView countdownTextview = rootView.findViewById(id);
            if (countdownTextview == null) {
                break missingId;
            }

            id = R.id.mandown_desc_textview;
            TextView mandownDescTextview = rootView.findViewById(id);
            if (mandownDescTextview == null) {
                break missingId;
            }

            id = R.id.sos_warning_imageview;
            ImageView sosWarningImageview = rootView.findViewById(id);
            if (sosWarningImageview == null) {
                break missingId;
            }

            // This point is reached only after all four lookups succeed. The root must also be a
            // RelativeLayout, or the cast throws.
            return new DialogCountdownTimerLayoutBinding((RelativeLayout) rootView, cancelMandown,
                    countdownTextview, mandownDescTextview, sosWarningImageview);
        }
        // The resource name comes from the root view's Resources. An ID unknown to those resources
        // would raise a resource lookup error instead of this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
