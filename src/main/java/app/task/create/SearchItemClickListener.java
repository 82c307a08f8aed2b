/*
 * Compares the row tapped in the search dialog by id against what owner.task already holds, then
 * commits it. The position given at construction fixes the adapter type that the shared adapter is
 * cast to and the task field that changes. pos reads the tapped item from that adapter's list. For
 * a new item the dialog is dismissed, a chip is built with the dialog's context, and most chips
 * get a close listener that undoes the change.
 */
package app.task.create;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import app.util.StringHelper;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import app.adapters.BranchAdapter2;
import app.adapters.CustomerAdapter;
import app.adapters.EmployeeAdapter;
import app.adapters.TaskDataAdapter;
import app.adapters.TeamAdapter;
import app.adapters.TitleAdapter;
import app.taskware.util.AppUtil;
import app.util.StringHelper;

/**
 * Handles a pick in the search dialog by adding the chosen item to owner.task and showing it
 * as a chip in chipGroup. A duplicate only shows a snackbar and keeps the dialog open. Positions
 * not handled below are ignored.
 */
public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final AssigneeFragment owner;
    /**
     * Kind of list the dialog shows; it must match the adapter's real type, or the cast in
     * onItemClick throws.
     */
    public final int position;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final DialogSearchDataBinding binding;
    /**
     * Raw adapter, cast separately in each branch; the tapped row pos indexes its item list.
     */
    public final ArrayAdapter adapter;
    /**
     * Group that receives the chip; comparing its id with the reporting group's id tells a
     * reporter pick from an assignee pick.
     */
    public final ChipGroup chipGroup;

    public SearchItemClickListener(AssigneeFragment owner, int position, androidx.appcompat.app.AlertDialog dialog,
                            DialogSearchDataBinding binding, ArrayAdapter adapter, ChipGroup chipGroup) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
        this.binding = binding;
        this.adapter = adapter;
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        boolean found = false;
        // position tells which kind of item the search dialog lists
        if (position == 0 || position == 1) {
            // lnMain anchors the snackbar inside the dialog layout.
            LinearLayout lnMain = binding.lnMain;
            Employee employee = ((EmployeeAdapter) adapter).employees.get(pos);
            if (employee != null) {
                // An assignee pick is a duplicate if any assigned employee has the same id, and a
                // null list counts as empty. A reporter pick is a duplicate only when it matches
                // the current reporter.
                if (owner.binding.cgReportingEmployee.getId() != chipGroup.getId()) {
                    if (owner.task.getAssignedEmployees() != null) {
                        for (Employee assigned : owner.task.getAssignedEmployees()) {
                            if (assigned.getId().equals(employee.getId())) {
                                found = true;
                                break;
                            }
                        }
                    }
                } else if (owner.task.getReporter() != null
                        && owner.task.getReporter().getId().equals(employee.getId())) {
                    found = true;
                }
                if (found) {
                    DialogUtil.showSnackBarBlue(owner.listener, lnMain, R.string.already_attached);
                } else {
                    dialog.dismiss();
                    String name = StringHelper.joinFields(employee, new StringBuilder(), " ");
                    int reportingGroupId = owner.binding.cgReportingEmployee.getId();
                    int groupId = chipGroup.getId();
                    Context context = dialog.getContext();
                    Chip chip;
                    // Reporter chips come from createReporterChip and get no close listener here;
                    // assignee chips get one that removes that employee.
                    if (reportingGroupId == groupId) {
                        chip = AppUtil.createReporterChip(context, name);
                    } else {
                        chip = AppUtil.createChip(context, name);
                        chip.setOnCloseIconClickListener(new EmployeeChipRemoveListener(owner, chipGroup, employee, chip));
                    }
                    // The reporter slot holds one person, so the group is cleared and the reporter
                    // replaced. For example, picking B while A is reporter leaves only B's chip.
                    if (owner.binding.cgReportingEmployee.getId() == chipGroup.getId()) {
                        chipGroup.removeAllViews();
                        owner.task.setReporter(employee);
                    } else {
                        // The assigned list is created on the first add.
                        if (owner.task.getAssignedEmployees() == null) {
                            owner.task.setAssignedEmployees(new ArrayList<>());
                        }
                        owner.task.getAssignedEmployees().add(employee);
                    }
                    chipGroup.addView(chip);
                }
            }
        } else if (position == 3) {
            LinearLayout lnMain = binding.lnMain;
            Customer customer = ((CustomerAdapter) adapter).customers.get(pos);
            if (customer != null) {
                // The duplicate loop runs only when ControlUtil.isData accepts the customer list;
                // the null check below creates the list before the first add.
                if (ControlUtil.isData(owner.task.getCustomers())) {
                    for (Customer attached : owner.task.getCustomers()) {
                        if (attached.getId().equals(customer.getId())) {
                            found = true;
                            break;
                        }
                    }
                }
                if (found) {
                    DialogUtil.showSnackBarBlue(owner.listener, lnMain, R.string.already_attached);
                } else {
                    dialog.dismiss();
                    if (owner.task.getCustomers() == null) {
                        owner.task.setCustomers(new ArrayList<>());
                    }
                    Chip chip = AppUtil.createChip(dialog.getContext(), customer.getName());
                    chip.setOnCloseIconClickListener(new RemoveCustomerChipListener(owner, customer, chipGroup, chip));
                    chipGroup.addView(chip);
                    owner.task.getCustomers().add(customer);
                }
            }
        } else if (position == 4) {
            LinearLayout lnMain = binding.lnMain;
            Branch branch = ((BranchAdapter2) adapter).branches.get(pos);
            if (branch != null) {
                // The task's branch list must be non-null here, since it is iterated and added to
                // directly.
                for (Branch attached : owner.task.getBranches()) {
                    if (attached.getId().equals(branch.getId())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    DialogUtil.showSnackBarBlue(owner.listener, lnMain, R.string.already_attached);
                    // Returning keeps the dialog open and skips the add.
                    return;
                }
                dialog.dismiss();
                Chip chip = AppUtil.createChip(dialog.getContext(), branch.getName());
                chip.setOnCloseIconClickListener(new BranchChipRemoveListener(owner, branch, chipGroup, chip));
                chipGroup.addView(chip);
                owner.task.getBranches().add(branch);
            }
        } else if (position == 5) {
            LinearLayout lnMain = binding.lnMain;
            Title title = ((TitleAdapter) adapter).titles.get(pos);
            if (title != null) {
                // The title list must be non-null, as with branches.
                for (Title attached : owner.task.getTitles()) {
                    if (attached.getId().equals(title.getId())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    DialogUtil.showSnackBarBlue(owner.listener, lnMain, R.string.already_attached);
                    return;
                }
                dialog.dismiss();
                Chip chip = AppUtil.createChip(dialog.getContext(), title.getName());
                chip.setOnCloseIconClickListener(new DetachTitleChipListener(owner, title, chipGroup, chip));
                chipGroup.addView(chip);
                owner.task.getTitles().add(title);
            }
        } else if (position == 6) {
            LinearLayout lnMain = binding.lnMain;
            Team team = ((TeamAdapter) adapter).teams.get(pos);
            if (team != null) {
                // Only one team is held. A pick with the current team's id is a duplicate;
                // otherwise the group is cleared and the team replaced.
                if (owner.task.getAssignedTeam() != null && owner.task.getAssignedTeam().id.equals(team.id)) {
                    DialogUtil.showSnackBarBlue(owner.listener, lnMain, R.string.already_attached);
                } else {
                    dialog.dismiss();
                    Chip chip = AppUtil.createChip(dialog.getContext(), team.name);
                    chip.setOnCloseIconClickListener(new AssignedTeamChipListener(owner, chipGroup, chip));
                    chipGroup.removeAllViews();
                    chipGroup.addView(chip);
                    owner.task.setAssignedTeam(team);
                }
            }
        } else if (position == 10) {
            LinearLayout lnMain = binding.lnMain;
            TaskData data = ((TaskDataAdapter) adapter).tasks.get(pos);
            if (data != null) {
                // Dependencies are other tasks matched by id; the dependency list must already
                // exist.
                for (TaskData attached : owner.task.getDependencies()) {
                    if (attached.getId().equals(data.getId())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    DialogUtil.showSnackBarBlue(owner.listener, lnMain, R.string.already_attached);
                    return;
                }
                dialog.dismiss();
                Chip chip = AppUtil.createChip(dialog.getContext(), data.getName());
                chip.setOnCloseIconClickListener(new DependencyChipListener(owner, data, chipGroup, chip));
                chipGroup.addView(chip);
                owner.task.getDependencies().add(data);
            }
        }
    }
}
