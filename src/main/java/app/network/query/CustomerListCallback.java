package app.network.query;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

import app.adapters.CustomerAdapter;

/**
 * Fills the customer adapter from data.filterCustomers in the response body. The progress bar is
 * hidden on every outcome.
 */
public class CustomerListCallback implements p.f_2<g.n.e.q> {

    public final CustomerAdapter customers;
    public final Activity activity;

    public CustomerListCallback(CustomerAdapter customers, Activity activity) {
        this.customers = customers;
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<g.n.e.q> call, p.u<g.n.e.q> response) {
        // Only a non-null body with code 200 is parsed. Otherwise a warning appears, with a
        // separate message for 401.
        if (response.b != null && response.a() && response.a.p == 200) {
            new StringBuilder("Successful response body: ").append(response.b).toString();
            try {
                final g.n.e.n_2 post = response.b.e().n("data").e().o("filterCustomers");
                final g.n.e.k_2 gson = new g.n.e.k_2();
                final List<Customer> values = (List<Customer>) gson.b(post, new g.n.e.f0.a<List<Customer>>() {
                }.b);
                // Clearing first means an empty or null list leaves no stale customers behind.
                customers.clear();
                if (values != null && values.size() > 0) customers.addAll(values);
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: " + e.getMessage());
            }
        } else {
            int code = response.a.p;
            if (code == 401)
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            else
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
        }
        ProgressHolder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void b(p.d_2<g.n.e.q> call, Throwable e) {
        ProgressHolder.progressBar.setVisibility(View.INVISIBLE);
    }
}
