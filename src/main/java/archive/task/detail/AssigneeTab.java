/*
 * Fills six chip groups on the assignee tab from ArchiveDetailTab.currentTask, adding one
 * read-only chip per employee, branch, customer, title and dependency, and one for the single
 * assigned team. Each group is emptied first, so running initViews again does not duplicate chips.
 * A section's container is hidden when its source is null or, for branches, titles and
 * dependencies, also when it is empty. Containers are never made visible again here.
 */
package archive.task.detail;

import android.view.View;

import app.util.StringHelper;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentArchiveAssigneeBinding;

import app.attachment.capture.ViewBindingFragment;

import app.taskware.util.AppUtil;

// Read-only assignee summary chips for the archived task.
public class AssigneeTab extends ViewBindingFragment<FragmentArchiveAssigneeBinding> {

    @Override
    public void initViews() {
        TaskData currentTask = ArchiveDetailTab.currentTask;
        binding.cgResponsibleEmployee.removeAllViews();
        // Employees have no container to hide; a null list simply leaves the group empty.
        if (currentTask.getAssignedEmployees() != null) {
            for (Employee employee : currentTask.getAssignedEmployees()) {
                // The chip label comes from StringHelper.joinFields on the employee, with a single
                // space as separator.
                String name = StringHelper.joinFields(employee, new StringBuilder(), " ");
                binding.cgResponsibleEmployee.addView(AppUtil.createReadOnlyChip(binding.cgResponsibleEmployee.getContext(), name));
            }
        }
        binding.cgBranches.removeAllViews();
        if (currentTask.getBranches() != null && currentTask.getBranches().size() > 0) {
            for (Branch branch : currentTask.getBranches()) binding.cgBranches.addView(AppUtil.createReadOnlyChip(binding.cgBranches.getContext(), branch.getName()));
        } else binding.linBranches.setVisibility(View.GONE);

        binding.cgCustomer.removeAllViews();
        // Only null is checked here, so an empty customer list keeps the section visible with no
        // chips.
        if (currentTask.getCustomers() != null) {
            for (Customer c : currentTask.getCustomers()) binding.cgCustomer.addView(AppUtil.createReadOnlyChip(binding.cgCustomer.getContext(), c.getName()));
        } else binding.linCustomer.setVisibility(View.GONE);

        binding.cgTitles.removeAllViews();
        if (currentTask.getTitles() != null && currentTask.getTitles().size() > 0) {
            for (Title t : currentTask.getTitles()) binding.cgTitles.addView(AppUtil.createReadOnlyChip(binding.cgTitles.getContext(), t.getName()));
        } else binding.linTitles.setVisibility(View.GONE);

        binding.cgTeams.removeAllViews();
        Team assignedTeam = currentTask.getAssignedTeam();
        // The team is a single object rather than a list, so this group holds at most one chip.
        if (assignedTeam != null) {
            binding.cgTeams.addView(AppUtil.createReadOnlyChip(binding.cgTeams.getContext(), assignedTeam.getName()));
        } else binding.linTeams.setVisibility(View.GONE);

        binding.cgDependencies.removeAllViews();
        if (currentTask.getDependencies() != null && currentTask.getDependencies().size() > 0) {
            for (TaskData dependency : currentTask.getDependencies()) binding.cgDependencies.addView(AppUtil.createReadOnlyChip(binding.cgDependencies.getContext(), dependency.getName()));
        } else binding.linDependencies.setVisibility(View.GONE);
    }
}
