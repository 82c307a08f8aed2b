/*
 * Turns an employee selection from AssignEmployeeDialog into a task assignment request. In ASSIGN
 * mode it gathers the chosen employees' ids into a TaskAssignDTO and builds a client from the
 * adapter's host listener. It then enqueues assignTask for the captured task, and the reply goes
 * to a TaskAssignCallback that holds the same adapter and dto.
 */
package app.adapters;

import com.bravofen.taskware.data.req.task.TaskAssignDTO;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.task.TaskWithGroup;

import java.util.ArrayList;
import java.util.List;

import app.network.RestApiClient;
import app.task.all.AssignEmployeeDialog;
import app.util.StringHelper;

public final class AssignEmployeesCallback implements AssignEmployeeDialog.SelectionListener {
    public final TaskGroupAdapter adapter;
    public final TaskWithGroup task;

    public AssignEmployeesCallback(TaskGroupAdapter adapter, TaskWithGroup task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void onSelected(boolean cloneOnce, Customer customer, List list, AssignEmployeeDialog.DialogMode dialogMode) {
        // Every other dialog mode returns here without sending anything, so only an ASSIGN
        // selection reaches the server.
        if (dialogMode != AssignEmployeeDialog.DialogMode.ASSIGN) {
            return;
        }
        ArrayList<String> employeeIds = new ArrayList<>();
        // The raw list is cast unchecked, so a non-Employee element throws ClassCastException
        // inside the loop. Ids keep the order in which the list holds them.
        for (Employee employee : (List<Employee>) list) {
            employeeIds.add(employee.getId());
        }
        TaskAssignDTO dto = new TaskAssignDTO(employeeIds);
        RestApiClient client = StringHelper.createApi(adapter.host.listener, "https://server.example/");
        client.api.assignTask(task.getId(), dto).enqueue(new TaskAssignCallback(adapter, dto));
    }
}
