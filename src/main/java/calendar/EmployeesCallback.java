package calendar;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.data.res.calendar.CalendarEmployee;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;
import g.n.e.n_2;
import g.n.e.q;

import java.util.List;

import p.d_2;
import p.f_2;
import p.u;

public class EmployeesCallback implements f_2<q> {

    public final CalendarFragment fragment;

    public EmployeesCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Progress is hidden before any status check, so it clears for every response code. The
     * listener must be a CalendarActivity or the cast throws.
     */
    @Override
    public void a(d_2<q> call, u<q> response) {
        ((CalendarActivity) CalendarActivity.class.cast(this.fragment.listener)).hideProgress();
        int statusCode = response.a.p;
        // Only a 200 parses the body. A 401 gets a fixed unauthorized warning, and any other code
        // is shown with its number.
        if (statusCode == 200) {
            try {
                if (response.b != null) {
                    response.b.e();
                    // The array is read under "data", and its name must match the field queried in
                    // loadTasks. Any lookup or parse failure goes to the catch below.
                    n_2 jsonArray = response.b.e().p("data").o("employeesWithPlannedTasks");
                    this.fragment.employees = (List) AppUtil.fromJsonWithDateFormats(jsonArray, new g.n.e.f0.a<List<CalendarEmployee>>() {
                    }.b);
                    CalendarFragment.populateEvents(this.fragment, this.fragment.employees);
                }
            } catch (Exception e) {
                DialogUtil.showError(this.fragment.listener, e.getMessage()).show();
            }
        } else if (statusCode == 401) {
            DialogUtil.showWarning(this.fragment.listener, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(this.fragment.listener, this.fragment.L(R.string.server_doesnt_respond_please_again_try, Integer.valueOf(statusCode)));
        }
    }

    @Override
    public void b(d_2<q> call, Throwable error) {
        ((CalendarActivity) CalendarActivity.class.cast(this.fragment.listener)).hideProgress();
        // This path hides progress too, then shows the throwable's message.
        DialogUtil.showError(this.fragment.listener, error.getMessage()).show();
    }

}
