/*
 * Binds the dialog_fragment_clone layout, whose root is a NestedScrollView holding yes/no buttons,
 * customer and employee chip groups with their linear containers, a clone container, a question
 * text and an included header. inflate builds the tree and delegates to bind. bind looks up each
 * view by ID in order, and for the header it hands the found view to
 * DialogCustomHeaderBinding.bind, so header views are reached through incHeader. A returned
 * instance has every field set. A missing outer view throws here, and a missing header child
 * throws from the nested bind.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;
import com.google.android.material.chip.ChipGroup;

public final class DialogFragmentCloneBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ChipGroup cgCustomer;

    @NonNull
    public final ChipGroup cgEmployee;

    /**
     * Nested binding for the included header. Its exit, icon and title views are reached as
     * incHeader.ivExit and so on, and incHeader.getRoot() is the included view found by ID.
     */
    @NonNull
    public final DialogCustomHeaderBinding incHeader;

    @NonNull
    public final LinearLayout linCustomer;

    @NonNull
    public final LinearLayout linEmployee;

    @NonNull
    public final LinearLayout lnClone;

    @NonNull
    public final TextView tvCloneProgressQuestion;

    private DialogFragmentCloneBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNo,
            @NonNull Button btnYes, @NonNull ChipGroup cgCustomer, @NonNull ChipGroup cgEmployee,
            @NonNull DialogCustomHeaderBinding incHeader, @NonNull LinearLayout linCustomer,
            @NonNull LinearLayout linEmployee, @NonNull LinearLayout lnClone,
            @NonNull TextView tvCloneProgressQuestion) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.cgCustomer = cgCustomer;
        this.cgEmployee = cgEmployee;
        this.incHeader = incHeader;
        this.linCustomer = linCustomer;
        this.linEmployee = linEmployee;
        this.lnClone = lnClone;
        this.tvCloneProgressQuestion = tvCloneProgressQuestion;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCloneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCloneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root proper layout params
        // while keeping the NestedScrollView as the returned view.
        View root = inflater.inflate(R.layout.dialog_fragment_clone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCloneBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which ID an error names. If both btn_no and inc_header are
        // missing, only btn_no is reported.
        missingId: {
            id = R.id.btn_no;
            Button btnNo = rootView.findViewById(id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = rootView.findViewById(id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.cg_customer;
            ChipGroup cgCustomer = rootView.findViewById(id);
            if (cgCustomer == null) {
                break missingId;
            }

            id = R.id.cg_employee;
            ChipGroup cgEmployee = rootView.findViewById(id);
            if (cgEmployee == null) {
                break missingId;
            }

            id = R.id.inc_header;
            // Typed as plain View because the ID belongs to an include. Its concrete type is
            // checked only when the nested bind casts it to ConstraintLayout.
            View incHeader = rootView.findViewById(id);
            if (incHeader == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups. A header lacking
            // tv_title_name therefore throws from DialogCustomHeaderBinding with that ID, even if
            // lin_customer is also missing here.
            DialogCustomHeaderBinding binding_incHeader = DialogCustomHeaderBinding.bind(incHeader);

            id = R.id.lin_customer;
            LinearLayout linCustomer = rootView.findViewById(id);
            if (linCustomer == null) {
                break missingId;
            }

            id = R.id.lin_employee;
            LinearLayout linEmployee = rootView.findViewById(id);
            if (linEmployee == null) {
                break missingId;
            }

            id = R.id.ln_clone;
            LinearLayout lnClone = rootView.findViewById(id);
            if (lnClone == null) {
                break missingId;
            }

            id = R.id.tv_clone_progress_question;
            TextView tvCloneProgressQuestion = rootView.findViewById(id);
            if (tvCloneProgressQuestion == null) {
                break missingId;
            }

            // Passes the nested header binding rather than the raw include view, so callers never
            // deal with the header's children by ID. The root must be a NestedScrollView for this
            // cast.
            return new DialogFragmentCloneBinding((NestedScrollView) rootView, btnNo, btnYes,
                    cgCustomer, cgEmployee, binding_incHeader, linCustomer, linEmployee, lnClone,
                    tvCloneProgressQuestion);
        }
        // Only failures of this file's own lookups reach here. A failure inside the header binding
        // has already thrown its own exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
