/*
 * Handles a tap on a row in the search dialog and turns it into a single chip in the target chip
 * group. It also records the choice on the filter dialog. The filter type picks the branch: 0 is
 * employees, 4 branches and 9 incident types; any other value does nothing. Re-picking the current
 * selection keeps the dialog open and shows an already-attached snackbar. Otherwise the dialog
 * closes, the group's existing chips are replaced, and a close listener that can undo the
 * selection is wired to the new chip.
 */
package app.incident.filter;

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
import app.util.StringHelper;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Filter dialog whose selected* fields are read for duplicate checks and written with the new
     * choice.
     */
    public final IncidentFilterDialog fragment;
    /**
     * Chooses the switch branch; the adapter passed in must be the matching concrete adapter type,
     * or the cast fails.
     */
    public final int filterType;
    public final AlertDialog dialog;
    public final DialogSearchDataBinding binding;
    public final ArrayAdapter adapter;
    /**
     * Group that receives the chip; its view id is compared with cgEmployeeReporting to tell the
     * reporting group apart.
     */
    public final ChipGroup chipGroup;

    public FilterItemClickListener(IncidentFilterDialog fragment, int filterType,
                                   AlertDialog dialog, DialogSearchDataBinding binding,
                                   ArrayAdapter adapter, ChipGroup chipGroup) {
        super();
        this.fragment = fragment;
        this.filterType = filterType;
        this.dialog = dialog;
        this.binding = binding;
        this.adapter = adapter;
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        IncidentFilterDialog fragment = this.fragment;
        int filterType = this.filterType;
        AlertDialog dialog = this.dialog;
        DialogSearchDataBinding binding = this.binding;
        ArrayAdapter adapter = this.adapter;
        ChipGroup chipGroup = this.chipGroup;

        switch (filterType) {
                /*
                When selecting employee:
                 - Check if it exists
                 - If so show a snackbar - already selected
                 - Else, continue with operation
                 */
            case 0: // employee
                LinearLayout lnMain = binding.lnMain;
                EmployeeAdapter employeeAdapter = (EmployeeAdapter) adapter;
                // position indexes the adapter's employees list directly.
                Employee employee = employeeAdapter.employees.get(position);

                if (employee != null) {
                    // Make sure the employee is ONLY selected once for the reporting group
                    if (fragment.binding.cgEmployeeReporting.getId() == chipGroup.getId()
                            && fragment.selectedEmployee != null
                            && fragment.selectedEmployee.getId().equals(employee.getId())) {
                        // The duplicate check only runs for the reporting group, because only that
                        // group stores its employee in selectedEmployee. Other groups accept any
                        // pick.
                        DialogUtil.showSnackBarBlue(fragment.activity, lnMain,
                                R.string.already_attached);
                        return;
                    }
                    // Dismissed only after the duplicate check, so a rejected pick leaves the list
                    // open for another choice.
                    dialog.dismiss();
                    // The chip label is built from the employee's fields joined with a space.
                    String employeeName = StringHelper.joinFields(employee, new StringBuilder(), " ");

                    Chip chip = AppUtil.createSelectableChip(dialog.getContext(), employeeName);
                    // The close listener clears selectedEmployee only when the chip sits in the
                    // reporting group.
                    ReportingChipCloseListener listener = new ReportingChipCloseListener(fragment, chipGroup, chip);
                    chip.setOnCloseIconClickListener(listener);

                    // Clearing the group first keeps at most one employee chip per group.
                    chipGroup.removeAllViews();
                    chipGroup.addView(chip);
                    if (fragment.binding.cgEmployeeReporting.getId() == chipGroup.getId()) {
                        // Non-reporting groups get a chip but no stored selection here.
                        fragment.selectedEmployee = employee;
                    }
                }
                break;
            case 4: // branch
                lnMain = binding.lnMain;
                BranchAdapter2 branchAdapter = (BranchAdapter2) adapter;
                // Same pattern for branches: index into branches, reject an id equal to
                // selectedBranch, else replace the chip and store the branch.
                Branch branch = branchAdapter.branches.get(position);

                if (branch != null) {
                    // Make sure the branch is ONLY selected once
                    if (fragment.selectedBranch != null
                            && fragment.selectedBranch.getId().equals(branch.getId())) {
                        DialogUtil.showSnackBarBlue(fragment.activity, lnMain,
                                R.string.already_attached);
                        return;
                    }
                    dialog.dismiss();
                    Chip chip = AppUtil.createSelectableChip(chipGroup.getContext(), branch.getName());

                    // BranchChipRemoveListener2 nulls selectedBranch when the chip's close icon is
                    // tapped.
                    BranchChipRemoveListener2 listener = new BranchChipRemoveListener2(fragment, chipGroup, chip);
                    chip.setOnCloseIconClickListener(listener);
                    chipGroup.removeAllViews();
                    chipGroup.addView(chip);
                    // Stored after the chip is added; the duplicate check on the next pick
                    // compares ids against this value.
                    fragment.selectedBranch = branch;
                }
                break;
            case 9: // incident type
                lnMain = binding.lnMain;
                EventTypeAdapter eventTypeAdapter = (EventTypeAdapter) adapter;
                // Incident types come from the adapter's events list at the tapped position.
                EventType eventType = eventTypeAdapter.events.get(position);

                if (eventType != null) {
                    // Make sure the incident type is ONLY selected once
                    if (fragment.selectedIncidentType != null
                            && fragment.selectedIncidentType.getId().equals(eventType.getId())) {
                        DialogUtil.showSnackBarBlue(fragment.activity, lnMain,
                                R.string.already_attached);
                        return;
                    }
                    dialog.dismiss();
                    Chip chip = AppUtil.createSelectableChip(chipGroup.getContext(), eventType.getName());

                    // EventTypeChipCloseListener undoes this selection by nulling
                    // selectedIncidentType.
                    EventTypeChipCloseListener listener = new EventTypeChipCloseListener(fragment, chipGroup, chip);
                    chip.setOnCloseIconClickListener(listener);
                    // Only one incident-type chip is kept in the group.
                    chipGroup.removeAllViews();
                    chipGroup.addView(chip);
                    fragment.selectedIncidentType = eventType;
                }
                break;
        }
    }
}
