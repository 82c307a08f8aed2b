/*
 * Binds the dialog_notification_message layout, a ConstraintLayout root with a single description
 * text. inflate builds the tree and delegates to bind. bind finds the text by ID and throws a
 * NullPointerException naming it if absent, so requestDescription is always set on a returned
 * instance.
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

import com.bravofen.taskware.R;

public final class DialogNotificationMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child the binding exposes. The same ID is also used by DialogRequestBinding's
     * layout.
     */
    @NonNull
    public final TextView requestDescription;

    private DialogNotificationMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView requestDescription) {
        this.rootView = rootView;
        this.requestDescription = requestDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned. Attaching, if asked for, is
        // done on the next line.
        View root = inflater.inflate(R.layout.dialog_notification_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Even with a single view, the labeled block keeps the same break-then-throw path used
            // by the multi-view bindings.
            id = R.id.request_description;
            TextView requestDescription = rootView.findViewById(id);
            if (requestDescription == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a tree with another root type throws a
            // ClassCastException instead of binding.
            return new DialogNotificationMessageBinding((ConstraintLayout) rootView,
                    requestDescription);
        }
        // Reached only when request_description was not found. The message carries that view's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
