/*
 * Binds the dialog_request layout, a ConstraintLayout root holding a description text and a text
 * input field. inflate creates the tree and passes it to bind. bind finds the description first
 * and then the input field, and throws a NullPointerException naming the first one missing.
 * Callers read what the user typed from tetMessage.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView requestDescription;

    /**
     * The editable Material text field itself, not its surrounding TextInputLayout, so its text
     * can be read or set directly.
     */
    @NonNull
    public final TextInputEditText tetMessage;

    private DialogRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView requestDescription, @NonNull TextInputEditText tetMessage) {
        this.rootView = rootView;
        this.requestDescription = requestDescription;
        this.tetMessage = tetMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. The root is attached afterwards when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The description is looked up first. If both views are missing, only
            // request_description appears in the error.
            id = R.id.request_description;
            TextView requestDescription = rootView.findViewById(id);
            if (requestDescription == null) {
                break missingId;
            }

            // The found view must be a TextInputEditText or a subclass, since the lookup result is
            // assigned to that type.
            id = R.id.tet_message;
            TextInputEditText tetMessage = rootView.findViewById(id);
            if (tetMessage == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The root must be a ConstraintLayout for the
            // cast to pass.
            return new DialogRequestBinding((ConstraintLayout) rootView, requestDescription,
                    tetMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
