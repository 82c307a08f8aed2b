package app.incident.filter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Fills the four lookup adapters of ActivityFilterDialog from one combined response.
 */
public class ActivityFilterCallback implements p.f_2<g.n.e.q> {
    public final ActivityFilterDialog dialog;

    @Override
    public void a(p.d_2<g.n.e.q> apiCall, p.u<g.n.e.q> apiResponseHolder) {
        g.n.e.q response = apiResponseHolder.b;
        // Success needs a body, a() returning true, and a status of exactly 200. Anything else,
        // even a 200 with no body, goes to the else branch.
        if (response != null && apiResponseHolder.a() && apiResponseHolder.a.p == 200) {
            // An exception stops the sections after it. Adapters already refilled keep the new
            // data, and later ones keep what they held.
            try {
                g.n.e.n_2 filterEmployeesJson = response.e().n("data").e().o("filterEmployees");
                Type listType = new g.n.e.f0.a<List<Employee>>() {
                }.b;
                List<Employee> filterEmployees = (List<Employee>) new g.n.e.k_2().b(filterEmployeesJson, listType);
                // Each adapter is cleared before adding, so a null or empty list leaves it empty
                // instead of holding old entries.
                this.dialog.employeeAdapter.clear();
                if (filterEmployees != null && filterEmployees.size() > 0) {
                    this.dialog.employeeAdapter.addAll(filterEmployees);
                }
                g.n.e.n_2 filterBranchesJson = response.e().n("data").e().o("filterBranches");
                listType = new g.n.e.f0.a<List<Branch>>() {
                }.b;
                List<Branch> filterBranches = (List<Branch>) new g.n.e.k_2().b(filterBranchesJson, listType);
                this.dialog.branchAdapter.clear();
                if (filterBranches != null && filterBranches.size() > 0) {
                    this.dialog.branchAdapter.addAll(filterBranches);
                }
                g.n.e.n_2 filterTeamsJson = response.e().n("data").e().o("filterTeams");
                listType = new g.n.e.f0.a<List<Team>>() {
                }.b;
                List<Team> filterTeams = (List<Team>) new g.n.e.k_2().b(filterTeamsJson, listType);
                this.dialog.teamAdapter.clear();
                if (filterTeams != null && filterTeams.size() > 0) {
                    this.dialog.teamAdapter.addAll(filterTeams);
                }
                g.n.e.n_2 filterTitlesJson = response.e().n("data").e().o("filterTitles");
                listType = new g.n.e.f0.a<List<Title>>() {
                }.b;
                List<Title> filterTitles = (List<Title>) new g.n.e.k_2().b(filterTitlesJson, listType);
                this.dialog.titleAdapter.clear();
                if (filterTitles != null && filterTitles.size() > 0) {
                    this.dialog.titleAdapter.addAll(filterTitles);
                }
            } catch (Exception e) {
                DialogUtil.showError(this.dialog.host, "Error: " + e.getMessage());
            }
        } else {
            int code = apiResponseHolder.a.p;
            // A 401 gets its own message; any other code is inserted into the generic message.
            if (code == 401) {
                DialogUtil.showWarning(this.dialog.host, R.string.http_unauthorized_error);
            } else {
                String message = this.dialog.L(R.string.server_doesnt_respond_please_again_try, code);
                DialogUtil.showWarning(this.dialog.host, message);
            }
        }
    }

    @Override
    public void b(p.d_2<g.n.e.q> apiCall, Throwable throwable) {
        DialogUtil.showError(this.dialog.host, throwable.getMessage());
    }

    public ActivityFilterCallback(ActivityFilterDialog dialog) {
        this.dialog = dialog;
    }
}
