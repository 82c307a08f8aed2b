package app.incident.filter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import g.n.e.k_2;
import g.n.e.n_2;
import g.n.e.q;
import g.n.e.f0.a;
import p.d_2;
import p.f_2;
import p.u;
import app.util.StringHelper;

import java.util.List;

/**
 * Loads three filter lists (employees, branches and incident types) into the dialog's adapters.
 */
public class FilterDataCallback implements f_2<q> {
    
    public final IncidentFilterDialog fragment;
    
    public FilterDataCallback(IncidentFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void a(d_2<q> call, u<q> response) {
        fragment.activity.hideLoading();
        String message = "response: " + response;
        if (response.b != null && response.a() && response.a.p == 200) {
            message = IncidentFilterDialog.TAG + "Successful response body: " + response.b;
            // Each list is parsed before its adapter is cleared. A failure while parsing branches
            // therefore leaves employees refreshed and branches unchanged. A null or empty parsed
            // list leaves its adapter empty.
            try {
                n_2 array = response.b.e().n("data")
                        .e().o("filterEmployees");
                List<Employee> employees = (List<Employee>) new k_2().b(array,
                        new a<List<Employee>>() {
                        }.b);
                fragment.employeeAdapter.clear();
                if (employees != null && employees.size() > 0) {
                    fragment.employeeAdapter.addAll(employees);
                }
                
                array = response.b.e().n("data")
                        .e().o("filterBranches");
                List<Branch> branches = (List<Branch>) new k_2().b(array,
                        new a<List<Branch>>() {
                        }.b);
                fragment.branchAdapter.clear();
                if (branches != null && branches.size() > 0) {
                    fragment.branchAdapter.addAll(branches);
                }
                
                array = response.b.e().n("data")
                        .e().o("filterEventTypes");
                List<EventType> incidentTypes = (List<EventType>) new k_2()
                        .b(array, new a<List<EventType>>() {
                        }.b);
                fragment.incidentTypeAdapter.clear();
                if (incidentTypes != null && incidentTypes.size() > 0) {
                    fragment.incidentTypeAdapter.addAll(incidentTypes);
                }
                
            } catch (Exception ex) {
                ex.getMessage();
                DialogUtil.showError(fragment.activity,
                        StringHelper.startBuilder("Error: ").append(ex.getMessage()).toString());
            }
        } else {
            int code = response.a.p;
            // Code 401 gets the unauthorized warning. Any other code, such as 500, is formatted
            // into the server message.
            if (code == 401) {
                DialogUtil.showWarning(fragment.activity, R.string.http_unauthorized_error);
            } else {
                IncidentFilterDialog fragment = this.fragment;
                DialogUtil.showWarning(fragment.activity, fragment.getFormattedString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }
    }
    
    @Override
    public void b(d_2<q> call, Throwable t) {
        t.getMessage();
        fragment.activity.hideLoading();
        DialogUtil.showError(fragment.activity, t.getMessage(),
                new RetryClickListener(this));
    }
}
