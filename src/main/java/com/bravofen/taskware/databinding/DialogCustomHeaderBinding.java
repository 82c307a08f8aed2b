/*
 * Binds the dialog_custom_header layout, an exit image, a title icon and a title text under a
 * ConstraintLayout root. It can be inflated on its own or bound onto an existing tree. Other
 * dialog bindings in this package call bind on the view of an included header, so the same lookup
 * and failure rules apply wherever the header is reused.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

/**
 * Layout for dialog header.
 */
public final class DialogCustomHeaderBinding implements ViewBinding {
    /**
     * Root of the header. When the header is bound as an include, this is the view found under the
     * include's ID in the outer layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final TextView tvTitleName;

    private DialogCustomHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivExit, @NonNull ImageView ivTitleIcon,
            @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.ivTitleIcon = ivTitleIcon;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only the subtree under rootView. When called from an outer binding, the three IDs
     * are therefore resolved inside the included header and not elsewhere in the dialog.
     */
    @NonNull
    public static DialogCustomHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.tv_title_name;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            // Reached only when all three children were found. The root must be a
            // ConstraintLayout, which also holds for an included header view passed in by another
            // binding.
            return new DialogCustomHeaderBinding((ConstraintLayout) rootView, ivExit, ivTitleIcon, tvTitleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
