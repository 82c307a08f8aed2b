package app.incident.attachment;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

/**
 * Refills the employee, branch and event type adapters of CreateIncidentFragment from one combined
 * query response.
 */
public class LoadFilterDataCallback
        implements p.f_2<g.n.e.q> {
    public final CreateIncidentFragment fragment;

    // Fills the filter lists of the fragment from the query response.
    @Override
    public void a(
            p.d_2<g.n.e.q> i_call,
            p.u<g.n.e.q> i_responseHolder) {

        // Hide the progressbar first.
        fragment.listener.hideProgress();

        // Needs a body, a successful response and exactly status 200. Anything else shows an error
        // with the status code.
        if((i_responseHolder.b != null) && i_responseHolder.a() &&
                (i_responseHolder.a.p == 200)) {
            // An exception skips the remaining lists, so earlier adapters may already be refilled
            // while later ones keep their old items.
            try{
                // field name --> filterEmployees
                g.n.e.n_2 employeesDataArray = i_responseHolder.b.e()
                        .n("data").e()
                        .o("filterEmployees");
                List<Employee> employees = (List<Employee>) new g.n.e.k_2()
                        .b(
                                employeesDataArray,
                                new g.n.e.f0.a<List<Employee>>(){}.b);
                // Clearing first means an empty or null list leaves the adapter empty instead of
                // stale.
                fragment.employeeAdapter.clear();
                if(employees != null && employees.size() > 0) {
                    fragment.employeeAdapter.addAll(employees);
                }

                // field name --> filterBranches
                g.n.e.n_2 branchesDataArray = i_responseHolder.b.e()
                        .n("data").e()
                        .o("filterBranches");
                List<Branch> branches = (List<Branch>) new g.n.e.k_2()
                        .b(
                                branchesDataArray,
                                new g.n.e.f0.a<List<Branch>>(){}.b);
                fragment.branchAdapter.clear();
                if(branches != null && branches.size() > 0) {
                    fragment.branchAdapter.addAll(branches);
                }

                // field name --> filterEventTypes
                g.n.e.n_2 eventTypesDataArray = i_responseHolder.b.e()
                        .n("data").e()
                        .o("filterEventTypes");
                List<EventType> eventTypes = (List<EventType>) new g.n.e.k_2()
                        .b(
                                eventTypesDataArray,
                                new g.n.e.f0.a<List<EventType>>(){}.b);
                fragment.eventTypeAdapter.clear();
                if(eventTypes != null && eventTypes.size() > 0) {
                    fragment.eventTypeAdapter.addAll(eventTypes);
                }
            }catch (Exception ex){
                DialogUtil.showError(fragment.listener, ex.getMessage());
            }
        }else{
            if(i_responseHolder.a.p == 401){
                DialogUtil.showError(fragment.listener, "HTTP_UNAUTHORIZED: "+i_responseHolder.a.p);
            }else{
                DialogUtil.showError(
                        fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try)
                                + " Code: "+i_responseHolder.a.p);
            }
        }
    }

    // Only hides the progress on failure.
    @Override
    public void b(p.d_2<g.n.e.q> i_call, Throwable i_t) {
        // Hide the progressbar first.
        fragment.listener.hideProgress();
    }

    public LoadFilterDataCallback(CreateIncidentFragment fragment) {
        this.fragment = fragment;
    }

}
