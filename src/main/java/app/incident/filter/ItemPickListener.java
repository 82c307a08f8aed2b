/*
 * Handles a tap in the search list used by ActivityFilterDialog. Based on type, it reads the
 * tapped item from the matching concrete adapter. If that item is already the current selection,
 * it shows a snackbar and leaves the search dialog open. Otherwise it dismisses the search dialog,
 * replaces everything in chipGroup with one closable chip, and stores the item in the filter's
 * matching selected field. For the employee types, the slot is chosen by comparing chipGroup's id
 * with the filter's reporting and responsible groups.
 */
package app.incident.filter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import app.adapters.BranchAdapter2;
import app.adapters.EmployeeAdapter;
import app.adapters.TeamAdapter;
import app.adapters.TitleAdapter;
import app.taskware.util.AppUtil;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.appcompat.app.AlertDialog;

import app.util.StringHelper;

import java.util.Objects;

public final class ItemPickListener implements AdapterView.OnItemClickListener {
    public final ActivityFilterDialog filter;
    /**
     * Types other than 0, 1, 2, 4, 5 and 6, such as 3, match no branch, so the tap does nothing.
     */
    public final int type;
    /**
     * The search dialog is dismissed after a new pick but stays open when the tapped item is
     * already selected.
     */
    public final AlertDialog dialog;
    public final DialogSearchDataBinding binding;
    /**
     * A raw adapter, cast to the concrete adapter for the type; a type paired with the wrong
     * adapter throws ClassCastException.
     */
    public final ArrayAdapter adapter;
    /**
     * This group receives the new chip; for employee types, its id also decides which selection
     * slot is written.
     */
    public final ChipGroup chipGroup;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ActivityFilterDialog filter = this.filter;
        int type = this.type;
        AlertDialog dialog = this.dialog;
        DialogSearchDataBinding binding = this.binding;
        ArrayAdapter adapter = this.adapter;
        ChipGroup chipGroup = this.chipGroup;
        Objects.requireNonNull(filter);
        // A 0/1 flag; the non-employee branches never set it, so their ternaries reduce to
        // "current selection non-null and ids equal".
        int attached = 0;
        // Types 0-2 pick an employee, 4 a branch, 5 a title and 6 a team
        if (type != 0 && type != 1 && type != 2) {
            if (type != 4) {
                if (type != 5) {
                    if (type == 6) {
                        LinearLayout ln = binding.lnMain;
                        // The position indexes the adapter's teams list directly; a null entry
                        // makes the tap do nothing.
                        Team team = ((TeamAdapter) adapter).teams.get(position);
                        if (team != null) {
                            Team currentTeam = filter.selectedTeam;
                            // Teams are compared by their public id field. For example, with a
                            // selected team id of "5", tapping id "5" shows the snackbar, and
                            // tapping "6" replaces the chip.
                            if ((currentTeam != null && currentTeam.id.equals(team.id) ? 1 : attached) != 0) {
                                DialogUtil.showSnackBarBlue(filter.host, ln, R.string.already_attached);
                            } else {
                                dialog.dismiss();
                                Chip chip = AppUtil.createSelectableChip(filter.host, team.name);
                                chip.setOnCloseIconClickListener(new RemoveStateChipListener(filter, chipGroup, chip));
                                // removeAllViews before addView keeps at most one chip in the
                                // group, which matches the single selectedTeam field.
                                chipGroup.removeAllViews();
                                chipGroup.addView(chip);
                                filter.selectedTeam = team;
                            }
                        }
                    }
                } else {
                    LinearLayout ln = binding.lnMain;
                    Title title = ((TitleAdapter) adapter).titles.get(position);
                    if (title != null) {
                        Title currentTitle = filter.selectedTitle;
                        // Titles are compared through getId; an equal id shows the snackbar
                        // instead of adding a second chip.
                        if ((currentTitle != null && currentTitle.getId().equals(title.getId()) ? 1 : attached) != 0) {
                            DialogUtil.showSnackBarBlue(filter.host, ln, R.string.already_attached);
                        } else {
                            dialog.dismiss();
                            Chip chip = AppUtil.createSelectableChip(filter.host, title.getName());
                            // The title chip gets TitleChipRemoveListener, which clears
                            // selectedTitle and removes the chip when the close icon is tapped.
                            chip.setOnCloseIconClickListener(new TitleChipRemoveListener(filter, chipGroup, chip));
                            chipGroup.removeAllViews();
                            chipGroup.addView(chip);
                            filter.selectedTitle = title;
                        }
                    }
                }
            } else {
                LinearLayout ln = binding.lnMain;
                Branch branch = ((BranchAdapter2) adapter).branches.get(position);
                if (branch != null) {
                    Branch currentBranch = filter.selectedBranch;
                    // Same duplicate check as for teams, but against selectedBranch.
                    if ((currentBranch != null && currentBranch.getId().equals(branch.getId()) ? 1 : attached) != 0) {
                        DialogUtil.showSnackBarBlue(filter.host, ln, R.string.already_attached);
                    } else {
                        dialog.dismiss();
                        Chip chip = AppUtil.createSelectableChip(chipGroup.getContext(), branch.getName());
                        chip.setOnCloseIconClickListener(new RemovePriorityChipListener(filter, chipGroup, chip));
                        // Clearing the group first means a new branch replaces the old chip rather
                        // than adding to it.
                        chipGroup.removeAllViews();
                        chipGroup.addView(chip);
                        filter.selectedBranch = branch;
                    }
                }
            }
        } else {
            LinearLayout ln = binding.lnMain;
            Employee employee = ((EmployeeAdapter) adapter).employees.get(position);
            if (employee != null) {
                // Any group that is neither the reporting nor the responsible group falls to the
                // last case, so it writes selectedControl.
                if (filter.binding.cgEmployeeReporting.getId() == chipGroup.getId()) {
                    Employee currentEmployee = filter.selectedReporting;
                    if (currentEmployee != null && currentEmployee.getId().equals(employee.getId())) {
                        attached = 1;
                    }
                } else if (filter.binding.cgEmployeeResponsible.getId() == chipGroup.getId()) {
                    Employee currentEmployee = filter.selectedResponsible;
                    if (currentEmployee != null && currentEmployee.getId().equals(employee.getId())) {
                        attached = 1;
                    }
                } else {
                    Employee currentEmployee = filter.selectedControl;
                    if (currentEmployee != null && currentEmployee.getId().equals(employee.getId())) {
                        attached = 1;
                    }
                }
                // For example, if selectedResponsible has id "12" and the tapped employee in the
                // responsible group also has "12", attached is 1 and only the snackbar appears.
                if (attached != 0) {
                    DialogUtil.showSnackBarBlue(filter.host, ln, R.string.already_attached);
                } else {
                    dialog.dismiss();
                    // The chip text is built by StringHelper.joinFields from the employee, with a
                    // single space as separator.
                    String chipText = StringHelper.joinFields(employee, new StringBuilder(), " ");
                    Chip chip = AppUtil.createSelectableChip(dialog.getContext(), chipText);
                    chip.setOnCloseIconClickListener(new ChipCloseListener(filter, chipGroup, chip));
                    chipGroup.removeAllViews();
                    chipGroup.addView(chip);
                    // The same group-id routing as the check above, so the stored employee lands
                    // in the slot that was just compared.
                    if (filter.binding.cgEmployeeReporting.getId() == chipGroup.getId()) {
                        filter.selectedReporting = employee;
                    } else if (filter.binding.cgEmployeeResponsible.getId() == chipGroup.getId()) {
                        filter.selectedResponsible = employee;
                    } else {
                        filter.selectedControl = employee;
                    }
                }
            }
        }
    }

    public ItemPickListener(ActivityFilterDialog filter, int type, AlertDialog dialog, DialogSearchDataBinding binding, ArrayAdapter adapter, ChipGroup chipGroup) {
        this.filter = filter;
        this.type = type;
        this.dialog = dialog;
        this.binding = binding;
        this.adapter = adapter;
        this.chipGroup = chipGroup;
    }
}
