/*
 * Binds the dialog_description layout: a save button, a header row made of exit image, title icon
 * and title text, a text input layout, a message text, and a container. inflate builds the tree
 * and delegates to bind. bind resolves each view by ID and fails with a NullPointerException
 * naming the first missing one. The container field is not looked up by ID but taken from the
 * root, so clContainer and the private root are the same ConstraintLayout object.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    /**
     * Same object as rootView and getRoot(). Changes made through this field, such as padding or
     * visibility, apply to the whole dialog layout.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final TextInputLayout tilDescription;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitleName;

    private DialogDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView ivExit,
            @NonNull ImageView ivTitleIcon, @NonNull TextInputLayout tilDescription,
            @NonNull TextView tvMessage, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clContainer = clContainer;
        this.ivExit = ivExit;
        this.ivTitleIcon = ivTitleIcon;
        this.tilDescription = tilDescription;
        this.tvMessage = tvMessage;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. The optional attach is done afterwards, so bind
        // always gets the inflated root.
        View root = inflater.inflate(R.layout.dialog_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btn_save is checked before the root is cast. A tree missing this button therefore
            // fails with the missing-ID error even if its root is not a ConstraintLayout.
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            // The container is the root layout itself
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // The cast above throws a ClassCastException for a root of another type, so from here
            // on every failure is a missing ID. The exit, icon and title lookups follow the same
            // order as in DialogCustomHeaderBinding.
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_title_icon;
            ImageView ivTitleIcon = rootView.findViewById(id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            // Typed as TextInputLayout, the Material wrapper around the input. The edit field
            // itself is reached through this wrapper and has no field of its own.
            id = R.id.til_description;
            TextInputLayout tilDescription = rootView.findViewById(id);
            if (tilDescription == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clContainer. Both fields
            // refer to the same view.
            return new DialogDescriptionBinding((ConstraintLayout) rootView, btnSave, clContainer,
                    ivExit, ivTitleIcon, tilDescription, tvMessage, tvTitleName);
        }
        // id still holds the last ID tried, which is the one that returned null, because every
        // lookup assigns id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
