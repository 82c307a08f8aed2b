/*
 * Shows and edits what a task is linked to: a reporter, responsible employees, customers,
 * branches, titles, one team and dependency tasks, each held in its own chip group. initViews
 * fills the groups from the task. When isOrganizationAdmin is true the chips are selectable and
 * get close-icon listeners; otherwise they are read-only. loadData makes the rows clickable only
 * for a new task (null id) or for an admin. A click that passes the state check in onClick opens
 * showSearchDialog with the adapter, search type and chip group for that row.
 */
package app.task.create;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.adapters.BranchAdapter2;
import app.adapters.CustomerAdapter;
import app.adapters.EmployeeAdapter;
import app.adapters.TaskDataAdapter;
import app.adapters.TeamAdapter;
import app.adapters.TitleAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.network.query.SearchDispatcher;
import app.taskware.util.AppUtil;
import app.util.StringHelper;
import app.ui.components.SimpleTextWatcher;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.databinding.FragmentCreateTaskAssigneeBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds the task being edited and one adapter per kind of pickable item. The employee adapter
 * serves both the reporter dialog and the responsible-employee dialog.
 */
public class AssigneeFragment extends ViewBindingFragment<FragmentCreateTaskAssigneeBinding> implements View.OnClickListener {
    public final BranchAdapter2 branchAdapter;
    public final TaskDataAdapter dependencyAdapter;
    public final CustomerAdapter customerAdapter;
    public final EmployeeAdapter employeeAdapter;
    public final TeamAdapter teamAdapter;
    /**
     * The chip listeners reach this field through the fragment and change it in place, so edits
     * land on the same object the caller passed in.
     */
    public final TaskData task;
    public final TitleAdapter titleAdapter;


    /**
     * Stores every reference exactly as given. Nothing is copied, so the caller and this fragment
     * share the same task and adapter objects.
     */
    public AssigneeFragment(TaskData taskData, EmployeeAdapter employeeAdapter, CustomerAdapter customerAdapter, BranchAdapter2 branchAdapter2, TitleAdapter titleAdapter, TeamAdapter teamAdapter, TaskDataAdapter taskDataAdapter) {
        this.task = taskData;
        this.employeeAdapter = employeeAdapter;
        this.customerAdapter = customerAdapter;
        this.branchAdapter = branchAdapter2;
        this.titleAdapter = titleAdapter;
        this.teamAdapter = teamAdapter;
        this.dependencyAdapter = taskDataAdapter;
    }

    /**
     * Listeners are attached only when the task has no id yet or the user is an organization
     * admin. In every other case the rows stay inert and only display their chips.
     */
    @Override
    public void loadData() {
        if (this.task.getId() == null || AppConfig.instance.isOrganizationAdmin()) {
            this.binding.linReporting.setOnClickListener(this);
            this.binding.linResponsibleEmployee.setOnClickListener(this);
            this.binding.linCustomer.setOnClickListener(this);
            this.binding.linBranches.setOnClickListener(this);
            this.binding.linTitles.setOnClickListener(this);
            this.binding.linTeams.setOnClickListener(this);
            this.binding.linDependencies.setOnClickListener(this);
        }
    }

    @Override
    public void initViews() {
        // Only admins see the reporting row.
        if (!AppConfig.instance.isOrganizationAdmin()) {
            this.binding.linReporting.setVisibility(View.GONE);
        }
        // For an existing task seen by a non-admin, each optional row is shown only if it already
        // has content, because loadData gives that user no way to add anything. For example, a
        // task with no titles hides the titles row.
        if (this.task.getId() != null && !AppConfig.instance.isOrganizationAdmin()) {
            this.binding.linBranches
                    .setVisibility(ControlUtil.isData(this.task.getBranches()) ? View.VISIBLE : View.GONE);
            this.binding.linTitles
                    .setVisibility(ControlUtil.isData(this.task.getTitles()) ? View.VISIBLE : View.GONE);
            this.binding.linTeams.setVisibility(this.task.getAssignedTeam() != null ? View.VISIBLE : View.GONE);
            this.binding.linDependencies
                    .setVisibility(ControlUtil.isData(this.task.getDependencies()) ? View.VISIBLE : View.GONE);
        }
        ChipGroup chipGroup = this.binding.cgCustomers;
        // Customers and assigned employees are null-checked, so a task without them leaves those
        // groups empty.
        if (this.task.getCustomers() != null) {
            for (Customer customer : this.task.getCustomers()) {
                Chip chip;
                // Admins get a selectable chip whose close-icon listener is given the customer,
                // the group and the chip. Everyone else gets a read-only chip with no listener.
                if (AppConfig.instance.isOrganizationAdmin()) {
                    chip = AppUtil.createSelectableChip(chipGroup.getContext(), customer.getName());
                    chip.setOnCloseIconClickListener(new CustomerChipRemoveListener(this, customer, chipGroup, chip));
                } else {
                    chip = AppUtil.createReadOnlyChip(chipGroup.getContext(), customer.getName());
                }
                chipGroup.addView(chip);
            }
        }
        ViewGroup chipGroup2 = this.binding.cgReportingEmployee;
        if (this.task.getReporter() != null) {
            // The reporter's name is built by StringHelper.joinFields with a space separator into
            // a new StringBuilder. The reporter chip is always read-only, even for admins, so it
            // never gets a remove listener.
            String reporterName = StringHelper.joinFields(this.task.getReporter(), new StringBuilder(), " ");
            chipGroup2.addView(AppUtil.createReadOnlyChip(chipGroup2.getContext(), reporterName));
        }
        ChipGroup chipGroup4 = this.binding.cgResponsibleEmployee;
        if (this.task.getAssignedEmployees() != null) {
            for (Employee employee : this.task.getAssignedEmployees()) {
                String employeeName = StringHelper.joinFields(employee, new StringBuilder(), " ");
                Chip chip;
                if (AppConfig.instance.isOrganizationAdmin()) {
                    chip = AppUtil.createSelectableChip(chipGroup4.getContext(), employeeName);
                    // The close icon runs RemoveEmployeeChipListener, which drops this employee
                    // from the task's assigned employees and removes the chip from the group.
                    chip.setOnCloseIconClickListener(new RemoveEmployeeChipListener(this, employee, chipGroup4, chip));
                } else {
                    chip = AppUtil.createReadOnlyChip(chipGroup4.getContext(), employeeName);
                }
                chipGroup4.addView(chip);
            }
        }
        ChipGroup chipGroup6 = this.binding.cgBranches;
        // Branches, titles and dependencies are iterated without a null check, unlike customers.
        // The task must therefore supply non-null collections for them.
        for (Branch branch : this.task.getBranches()) {
            Chip chip;
            if (AppConfig.instance.isOrganizationAdmin()) {
                chip = AppUtil.createSelectableChip(chipGroup6.getContext(), branch.getName());
                chip.setOnCloseIconClickListener(new BranchChipListener(this, branch, chipGroup6, chip));
            } else {
                chip = AppUtil.createReadOnlyChip(chipGroup6.getContext(), branch.getName());
            }
            chipGroup6.addView(chip);
        }
        ChipGroup chipGroup7 = this.binding.cgTitles;
        for (Title title : this.task.getTitles()) {
            Chip chip;
            if (AppConfig.instance.isOrganizationAdmin()) {
                chip = AppUtil.createSelectableChip(chipGroup7.getContext(), title.getName());
                // The close icon removes this title from the task's titles and removes its chip.
                chip.setOnCloseIconClickListener(new RemoveTitleChipListener(this, title, chipGroup7, chip));
            } else {
                chip = AppUtil.createReadOnlyChip(chipGroup7.getContext(), title.getName());
            }
            chipGroup7.addView(chip);
        }
        ChipGroup chipGroup8 = this.binding.cgTeams;
        // The team is a single value, so at most one chip is added. Its remove listener sets the
        // task's team to null instead of editing a list.
        Team assignedTeam = this.task.getAssignedTeam();
        if (assignedTeam != null) {
            Chip chip;
            if (AppConfig.instance.isOrganizationAdmin()) {
                chip = AppUtil.createSelectableChip(chipGroup8.getContext(), assignedTeam.getName());
                chip.setOnCloseIconClickListener(new RemoveTeamChipListener(this, chipGroup8, chip));
            } else {
                chip = AppUtil.createReadOnlyChip(chipGroup8.getContext(), assignedTeam.getName());
            }
            chipGroup8.addView(chip);
        }
        ChipGroup chipGroup5 = this.binding.cgDependencies;
        for (TaskData taskData : this.task.getDependencies()) {
            Chip chip;
            if (AppConfig.instance.isOrganizationAdmin()) {
                chip = AppUtil.createSelectableChip(chipGroup5.getContext(), taskData.getName());
                // The close icon removes this dependency from the task's dependency list and
                // removes the chip from the group.
                chip.setOnCloseIconClickListener(new RemoveDependencyChipListener(this, taskData, chipGroup5, chip));
            } else {
                chip = AppUtil.createReadOnlyChip(chipGroup5.getContext(), taskData.getName());
            }
            chipGroup5.addView(chip);
        }
    }

    /**
     * First decides whether the task may still be edited, then opens the search dialog that
     * belongs to the clicked row. Any view id not listed is ignored.
     */
    @Override
    public void onClick(View view) {
        boolean editable;
        if (this.task.getId() != null) {
            // An existing task in one of these states can no longer be reassigned
            int ordinal = this.task.getLastState().ordinal();
            // For an existing task, ordinals 3, 4 and 7 block every row, and any other ordinal
            // leaves all rows editable. A new task skips getLastState entirely.
            editable = !(ordinal == 3 || ordinal == 4 || ordinal == 7);
        } else {
            editable = true;
        }
        if (editable) {
            // Each case pairs a search type code with the adapter the dialog lists and the chip
            // group handed to the item listener. Reporter and responsible employee share
            // employeeAdapter but use different type codes and groups.
            switch (view.getId()) {
                case R.id.lin_branches:
                    showSearchDialog(4, this.branchAdapter, this.binding.cgBranches, R.string.select_branch);
                    return;
                case R.id.lin_customer:
                    showSearchDialog(3, this.customerAdapter, this.binding.cgCustomers, R.string.select_customer);
                    return;
                case R.id.lin_dependencies:
                    showSearchDialog(10, this.dependencyAdapter, this.binding.cgDependencies, R.string.select_task);
                    return;
                case R.id.lin_reporting:
                    showSearchDialog(0, this.employeeAdapter, this.binding.cgReportingEmployee, R.string.select_employee);
                    return;
                case R.id.lin_responsible_employee:
                    showSearchDialog(1, this.employeeAdapter, this.binding.cgResponsibleEmployee, R.string.select_employee);
                    return;
                case R.id.lin_teams:
                    showSearchDialog(6, this.teamAdapter, this.binding.cgTeams, R.string.select_team);
                    return;
                case R.id.lin_titles:
                    showSearchDialog(5, this.titleAdapter, this.binding.cgTitles, R.string.select_title);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Inflates a new search layout on each call and opens it through DialogUtil with the adapter
     * and title. Picking a row goes to SearchItemClickListener along with the dialog, layout,
     * adapter, group and search type. Typing sends the text to SearchDispatcher. The dialog is
     * shown only after both listeners are set.
     */
    public final <T> void showSearchDialog(int searchType, ArrayAdapter<T> adapter, ChipGroup chipGroup, int titleRes) {
        DialogSearchDataBinding inflate = DialogSearchDataBinding.inflate(getLayoutInflater());
        AlertDialog openSearchDialog = DialogUtil.openSearchDialog(inflate, adapter, titleRes);
        inflate.lvSearchList.setOnItemClickListener(new SearchItemClickListener(this, searchType, openSearchDialog, inflate, adapter, chipGroup));
        inflate.tetSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every change with non-null text shows the progress bar and dispatches a filter
                // for the full current text. For example, typing three letters dispatches three
                // filters.
                if (editable != null) {
                    String debugText = "Test: " + editable;
                    inflate.pbSearch.setVisibility(View.VISIBLE);
                    // The bar is stored in a static field of SearchDispatcher, so the most
                    // recently edited dialog's bar replaces any earlier one.
                    SearchDispatcher.progressBar = inflate.pbSearch;
                    // The same adapter the dialog's list shows is passed along, together with the
                    // search type and the fragment's listener.
                    SearchDispatcher.dispatchFilter(AssigneeFragment.this.listener, searchType, editable.toString(), adapter);
                }
            }
        });
        openSearchDialog.show();
    }
}
