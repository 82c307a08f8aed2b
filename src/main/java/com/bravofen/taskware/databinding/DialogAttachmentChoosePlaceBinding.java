/*
 * Holds direct references to the views of the dialog_attachment_choose_place layout, so callers
 * need no per-view lookups. An instance is made either by inflate, which builds the layout and
 * passes it on to bind, or by bind on a view tree that already exists. bind looks up the cancel
 * button, the two option images, the title icon and the title text by ID in a fixed order, and
 * throws if any is absent. Because of that check, every public field of a returned instance holds
 * a view from the bound tree.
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

/**
 * Dialog for select where to attach a file.
 */
public final class DialogAttachmentChoosePlaceBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the supplied view to ConstraintLayout, so a layout with
     * another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ImageView ivOpenApp;

    @NonNull
    public final ImageView ivOpenDocument;

    @NonNull
    public final ImageView ivTitleIcon;

    @NonNull
    public final TextView tvTitleName;

    private DialogAttachmentChoosePlaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancel, @NonNull ImageView ivOpenApp,
            @NonNull ImageView ivOpenDocument, @NonNull ImageView ivTitleIcon,
            @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.ivOpenApp = ivOpenApp;
        this.ivOpenDocument = ivOpenDocument;
        this.ivTitleIcon = ivTitleIcon;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static DialogAttachmentChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAttachmentChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot is fixed to false and attaching is done by hand below, so inflate returns
        // the new root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialog_attachment_choose_place, parent, false);
        // If attachToParent is true and parent is null, this call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAttachmentChoosePlaceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of this block
        // to the throw below, so the error names the first missing view in this order: if
        // iv_open_app is absent, its name is reported even when later views are missing too.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.iv_open_app;
            ImageView ivOpenApp = rootView.findViewById(id);
            if (ivOpenApp == null) {
                break missingId;
            }

            id = R.id.iv_open_document;
            ImageView ivOpenDocument = rootView.findViewById(id);
            if (ivOpenDocument == null) {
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

            return new DialogAttachmentChoosePlaceBinding((ConstraintLayout) rootView, btnCancel,
                    ivOpenApp, ivOpenDocument, ivTitleIcon, tvTitleName);
        }
        // Turns the numeric ID into its package:type/name resource name, which gives the exception
        // a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
