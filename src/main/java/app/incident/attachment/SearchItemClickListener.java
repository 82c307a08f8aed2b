/*
 * Handles a tap on a row of the search dialog opened from CreateIncidentFragment. The stored
 * position code picks the kind of item: 0 for employee, 4 for branch, 9 for event type, as passed
 * by the matching click listeners. The tapped item is read from the adapter's own list at the
 * tapped index. Picking the item already held in incidentData only shows a snackbar inside the
 * dialog. Any other pick dismisses the dialog and stores the item, showing an employee as text and
 * a branch or event type as the single chip in the given group.
 */
package app.incident.attachment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.adapters.BranchAdapter2;
import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.taskware.util.AppUtil;

import androidx.appcompat.app.AlertDialog;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final CreateIncidentFragment fragment;
    /**
     * Position code set by the opening listener. A code other than 0, 4 or 9 makes a tap do
     * nothing.
     */
    public final int position;
    public final AlertDialog dialog;
    public final DialogSearchDataBinding dialogBinding;
    public final ArrayAdapter adapter;
    public final ChipGroup chipGroup;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        CreateIncidentFragment createIncidentFragment = this.fragment;
        int position =  this.position;
        androidx.appcompat.app.AppCompatDialog dialog =  this.dialog;
        DialogSearchDataBinding dialogSearchDataBinding =  this.dialogBinding;
        ArrayAdapter arrayAdapter =  this.adapter;
        ChipGroup chipGroup =  this.chipGroup;
        if (position != 0) {
            if (position != 4) {
                if (position == 9) {
                    LinearLayout lnMain = dialogSearchDataBinding.lnMain;
                    EventType eventType = ((EventTypeAdapter) arrayAdapter).events.get(index);
                    if (eventType != null) {
                        // The condition is true only when an event type is already stored with the
                        // same id. For example, stored id 7 and tapped id 7 shows the snackbar,
                        // while a stored null or id 8 goes on to select.
                        if ((createIncidentFragment.incidentData.getEventType() == null || !createIncidentFragment.incidentData.getEventType().getId().equals(eventType.getId())) ? false : true) {
                            DialogUtil.showSnackBarBlue(createIncidentFragment.listener, lnMain, R.string.already_attached);
                        } else {
                            dialog.dismiss();
                            // The chip's close icon clears the event type again through
                            // EventTypeChipCloseListener.
                            Chip chip = AppUtil.createSelectableChip(createIncidentFragment.listener, eventType.getName());
                            chip.setOnCloseIconClickListener(new EventTypeChipCloseListener(createIncidentFragment, chipGroup, chip));
                            // Removing all views first keeps at most one chip in the group, so a
                            // new pick replaces the old one.
                            chipGroup.removeAllViews();
                            chipGroup.addView(chip);
                            createIncidentFragment.incidentData.setEventType(eventType);
                        }
                    }
                }
            } else {
                LinearLayout lnMain = dialogSearchDataBinding.lnMain;
                Branch branch = ((BranchAdapter2) arrayAdapter).branches.get(index);
                if (branch != null) {
                    // This applies the same duplicate test by id as the event type case, here to
                    // the stored branch.
                    if ((createIncidentFragment.incidentData.getBranch() == null || !createIncidentFragment.incidentData.getBranch().getId().equals(branch.getId())) ? false : true) {
                        DialogUtil.showSnackBarBlue(createIncidentFragment.listener, lnMain, R.string.already_attached);
                    } else {
                        dialog.dismiss();
                        Chip chip = AppUtil.createSelectableChip(createIncidentFragment.listener, branch.getName());
                        chip.setOnCloseIconClickListener(new ChipBranchResetListener(createIncidentFragment, chipGroup, chip));
                        chipGroup.removeAllViews();
                        chipGroup.addView(chip);
                        createIncidentFragment.incidentData.setBranch(branch);
                    }
                }
            }
        } else {
            LinearLayout lnMain = dialogSearchDataBinding.lnMain;
            // This case never touches chipGroup, so the employee dialog works with a null group.
            Employee employee = ((EmployeeAdapter) arrayAdapter).employees.get(index);
            if (employee != null) {
                if ((createIncidentFragment.incidentData.getEmployee() == null || !createIncidentFragment.incidentData.getEmployee().getId().equals(employee.getId())) ? false : true) {
                    DialogUtil.showSnackBarBlue(createIncidentFragment.listener, lnMain, R.string.already_attached);
                } else {
                    dialog.dismiss();
                    createIncidentFragment.incidentData.setEmployee(employee);
                    // Null name parts become empty and the result is trimmed, so a missing last
                    // name leaves no trailing space.
                    String name = ((employee.getFirstName() != null ? employee.getFirstName() : "") + " "
                            + (employee.getLastName() != null ? employee.getLastName() : "")).trim();
                    createIncidentFragment.binding.tvReporting.setText(name);
                }
            }
        }
    }

    public SearchItemClickListener(CreateIncidentFragment createIncidentFragment, int position, AlertDialog searchDialog, DialogSearchDataBinding dialogSearchDataBinding, ArrayAdapter arrayAdapter, ChipGroup chipGroup) {
        this.fragment = createIncidentFragment;
        this.position = position;
        this.dialog = searchDialog;
        this.dialogBinding = dialogSearchDataBinding;
        this.adapter = arrayAdapter;
        this.chipGroup = chipGroup;
    }
}
