/*
 * Binds the dialog_message_list layout: OK and cancel buttons, a frame holding the list and an
 * empty-list text, a message text and an included header, all under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind resolves each view by ID in a fixed order and binds
 * the header through DialogCustomHeaderBinding.bind, throwing on the first view it cannot find. A
 * returned instance has every field set, with the header's own views reached through
 * includeHeader.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class DialogMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final FrameLayout flList;

    /**
     * Nested binding of the included header layout. includeHeader.getRoot() is the view found
     * under include_header, and its exit, icon and title views come from the nested bind.
     */
    @NonNull
    public final DialogCustomHeaderBinding includeHeader;

    @NonNull
    public final ListView lvList;

    @NonNull
    public final TextView tvEmptyList;

    @NonNull
    public final TextView tvMessage;

    private DialogMessageListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull FrameLayout flList,
            @NonNull DialogCustomHeaderBinding includeHeader, @NonNull ListView lvList,
            @NonNull TextView tvEmptyList, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.flList = flList;
        this.includeHeader = includeHeader;
        this.lvList = lvList;
        this.tvEmptyList = tvEmptyList;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done after inflation when
        // requested, so the binding always holds the LinearLayout root.
        View root = inflater.inflate(R.layout.dialog_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run from the buttons down to the texts. The first one that returns null
            // decides the ID reported below.
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.fl_list;
            FrameLayout flList = rootView.findViewById(id);
            if (flList == null) {
                break missingId;
            }

            id = R.id.include_header;
            // Plain View on purpose: include_header identifies an included layout, and
            // DialogCustomHeaderBinding.bind checks its children and casts it.
            View includeHeader = rootView.findViewById(id);
            if (includeHeader == null) {
                break missingId;
            }
            // If the header lacks one of its own views, the exception comes from this nested call
            // with the header's ID, and the later outer lookups are not reached.
            DialogCustomHeaderBinding binding_includeHeader = DialogCustomHeaderBinding.bind(includeHeader);

            id = R.id.lv_list;
            ListView lvList = rootView.findViewById(id);
            if (lvList == null) {
                break missingId;
            }

            id = R.id.tv_empty_list;
            TextView tvEmptyList = rootView.findViewById(id);
            if (tvEmptyList == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // Runs only after every outer view and the header binding were obtained. The cast
            // requires a LinearLayout root.
            return new DialogMessageListBinding((LinearLayout) rootView, btnCancel, btnOk, flList,
                    binding_includeHeader, lvList, tvEmptyList, tvMessage);
        }
        // id holds the outer ID that returned null. Header failures never get here because the
        // nested bind throws on its own.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
