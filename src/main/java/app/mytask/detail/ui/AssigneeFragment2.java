/*
 * Fills the assignee tab's seven chip groups from the task held in
 * MyTaskDetailFragment.myTaskData, so that static field must be set before initViews runs. Each
 * section clears its group and then adds one read-only chip per item: the reporter, each assigned
 * employee, each branch, customer, title and dependency, and the assigned team. A section whose
 * data is missing hides its whole container. The reporter and responsible-employee sections stay
 * visible even when they have no chips.
 */
package app.mytask.detail.ui;

import app.util.StringHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.attachment.capture.ViewBindingFragment;
import app.taskware.util.AppUtil;

import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentMyTaskAssigneeBinding;

@SuppressWarnings("Convert2Lambda")
public class AssigneeFragment2 extends ViewBindingFragment<FragmentMyTaskAssigneeBinding> {

    @Override
    public void initViews() {
        final ViewGroup cgReportingEmployee = binding.cgReportingEmployee;
        TaskData taskData = MyTaskDetailFragment.myTaskData;
        // Clearing first keeps a repeated initViews call from stacking duplicate chips on top of
        // the old ones.
        cgReportingEmployee.removeAllViews();
        if (taskData.getReporter() != null) {
            Employee reporter = taskData.getReporter();
            // The chip label joins the employee's fields with single spaces, and the reporter gets
            // exactly one chip.
            String nameAndRole = StringHelper.joinFields(reporter, new StringBuilder(), " ");
            cgReportingEmployee.addView(AppUtil.createReadOnlyChip(cgReportingEmployee.getContext(), nameAndRole));
        }

        ViewGroup cgResponsibleEmployee = binding.cgResponsibleEmployee;
        taskData = MyTaskDetailFragment.myTaskData;
        cgResponsibleEmployee.removeAllViews();
        if (taskData.getAssignedEmployees() != null) {

            for (Employee employee : taskData.getAssignedEmployees()) {
                String nameAndRole = StringHelper.joinFields(employee, new StringBuilder(), " ");
                cgResponsibleEmployee.addView(AppUtil.createReadOnlyChip(cgResponsibleEmployee.getContext(), nameAndRole));
            }
        }

        ViewGroup cgBranches = binding.cgBranches;
        taskData = MyTaskDetailFragment.myTaskData;
        cgBranches.removeAllViews();
        // Null and empty lists are treated alike here, and either one hides the branch container.
        if (taskData.getBranches() != null && taskData.getBranches().size() > 0) {
            for (final Branch branch : taskData.getBranches()) {
                CheckBox chipBranch = AppUtil.createReadOnlyChip(cgBranches.getContext(), branch.getName());
                // Branch chips are the only chips in this tab with a click handler, and each
                // listener holds its own branch and this fragment.
                chipBranch.setOnClickListener(new AddressClickListener(this, branch));
                cgBranches.addView(chipBranch);
            }
        } else {
            binding.linBranches.setVisibility(View.GONE);
        }

        ViewGroup cgCustomer = binding.cgCustomer;
        taskData = MyTaskDetailFragment.myTaskData;
        cgCustomer.removeAllViews();
        // Unlike branches and titles, only a null customer list hides the container; an empty list
        // leaves it visible with no chips.
        if (taskData.getCustomers() != null) {
            for (Customer customer : taskData.getCustomers()) {
                cgCustomer.addView(AppUtil.createReadOnlyChip(cgCustomer.getContext(), customer.getName()));
            }
        } else {
            binding.linCustomer.setVisibility(View.GONE);
        }

        ViewGroup cgTitles = binding.cgTitles;
        taskData = MyTaskDetailFragment.myTaskData;
        cgTitles.removeAllViews();
        if (taskData.getTitles() != null && taskData.getTitles().size() > 0) {
            for (Title title : taskData.getTitles()) {
                cgTitles.addView(AppUtil.createReadOnlyChip(cgTitles.getContext(), title.getName()));
            }
        } else {
            binding.linTitles.setVisibility(View.GONE);
        }

        ViewGroup cgTeams = binding.cgTeams;
        taskData = MyTaskDetailFragment.myTaskData;
        cgTeams.removeAllViews();
        // At most one team chip is shown, since the task carries a single assigned team.
        Team team = taskData.getAssignedTeam();
        if (team != null) {
            cgTeams.addView(AppUtil.createReadOnlyChip(cgTeams.getContext(), team.getName()));
        } else {
            binding.linTeams.setVisibility(View.GONE);
        }

        ViewGroup cgDependencies = binding.cgDependencies;
        taskData = MyTaskDetailFragment.myTaskData;
        cgDependencies.removeAllViews();
        if (taskData.getDependencies() != null && taskData.getDependencies().size() > 0) {
            // Dependencies are themselves TaskData objects, and only their names appear as chips.
            for (TaskData project : taskData.getDependencies()) {
                cgDependencies.addView(AppUtil.createReadOnlyChip(cgDependencies.getContext(), project.getName()));
            }
        } else {
            binding.linDependencies.setVisibility(View.GONE);
        }
    }
}
