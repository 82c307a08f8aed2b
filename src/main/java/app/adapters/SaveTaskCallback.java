/*
 * Turns a selection from AssignEmployeeDialog into a clone request for the task with the captured
 * id. It fills a TaskCloneDTO with the optional customer id and the selected employees' ids, then
 * sends cloneTask or cloneProgress depending on cloneOnce. Each reply goes to a callback holding
 * the same adapter and dto.
 */
package app.adapters;

import com.bravofen.taskware.data.req.task.TaskCloneDTO;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.commons.ControlUtil;

import java.util.ArrayList;
import java.util.List;

import app.network.RestApiClient;
import app.task.all.AssignEmployeeDialog;
import app.util.StringHelper;

public final class SaveTaskCallback implements AssignEmployeeDialog.SelectionListener {
    public final TaskGroupAdapter adapter;
    public final String taskId;

    public SaveTaskCallback(TaskGroupAdapter adapter, String taskId) {
        this.adapter = adapter;
        this.taskId = taskId;
    }

    @Override
    public final void onSelected(boolean cloneOnce, Customer customer, List list, AssignEmployeeDialog.DialogMode dialogMode) {
        TaskCloneDTO dto = new TaskCloneDTO();
        if (customer != null) {
            dto.setCustomer(customer.getId());
        }
        // Employees are set only when ControlUtil.isData accepts the list; otherwise the dto's
        // employee field stays as constructed.
        if (ControlUtil.isData(list)) {
            ArrayList<String> employeeIds = new ArrayList<>();
            for (Employee employee : (List<Employee>) list) {
                employeeIds.add(employee.getId());
            }
            dto.setEmployees(employeeIds);
        }
        RestApiClient client = StringHelper.createApi(adapter.host.listener, "https://server.example/");
        // true sends cloneTask with a TaskCloneCallback; false sends cloneProgress with a
        // TaskCloneCallback2.
        if (cloneOnce) {
            TaskCloneCallback callback = new TaskCloneCallback(adapter, dto);
            client.api.cloneTask(taskId, dto).enqueue(callback);
        } else {
            TaskCloneCallback2 callback = new TaskCloneCallback2(adapter, dto);
            client.api.cloneProgress(taskId, dto).enqueue(callback);
        }
    }
}
