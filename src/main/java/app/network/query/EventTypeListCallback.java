package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.EventTypeAdapter;
import app.taskware.util.AppUtil;
import g.n.e.n_2;
import g.n.e.q;
import p.d_2;
import p.f_2;
import p.u;

import java.util.List;

/**
 * Same flow as TagListCallback, but it reads data.filterEventTypes into an EventTypeAdapter.
 */
public class EventTypeListCallback implements f_2<q>{

    public final EventTypeAdapter eventTypeList;
    public final Activity activity;



    public EventTypeListCallback(EventTypeAdapter eventTypeList, Activity activity) {
        this.eventTypeList = eventTypeList;
        this.activity = activity;
    }

    /**
     * Failure path: only hides the progress bar. The adapter and its event types stay as they
     * were.
     */
    @Override
    public void b(d_2<q> call, Throwable t) {
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(d_2<q> call, u<q> response) {

        // Requires a body, response.a() and a code of exactly 200. Every other combination goes to
        // the warning branch.
        if (response.b != null
                && response.a()
                && response.a.p == 200) {

            new StringBuilder("Successful response body: ").append(response.b).toString();

            try {

                q body = response.b;

                n_2 array = body
                                    .e().n("data")
                                    .e().o("filterEventTypes");

                List<EventType> list = AppUtil.fromJsonType(array, new g.n.e.f0.a<List<EventType>>() {
                }.b);


                // Cleared only after parsing succeeded. A null or empty list therefore empties the
                // adapter, and a thrown exception keeps the old items.
                this.eventTypeList.clear();
                if (list != null && list.size() > 0) {
                    this.eventTypeList.addAll(list);
                }
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: "+e.getMessage());
            }

        }
        else {

            int code = response.a.p;

            // 401 has its own warning. Other codes are inserted into the generic message, for
            // example 500 or a 204 with no body.
            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Runs on every path, so the static progress bar must be set before this callback fires.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
