package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Place;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.PlaceAdapter;
import g.n.e.k_2;
import g.n.e.n_2;
import g.n.e.q;
import p.d_2;
import p.f_2;
import p.u;

import java.util.List;

/**
 * Same flow as the other list callbacks, but it reads data.filterPlaces and parses with k_2
 * directly rather than AppUtil.fromJsonType.
 */
public class PlaceListCallback implements f_2<q>{

    public final PlaceAdapter placeList;
    public final Activity activity;



    public PlaceListCallback(PlaceAdapter placeList, Activity activity) {
        this.placeList = placeList;
        this.activity = activity;
    }

    /**
     * Failure path: only hides the progress bar, leaving placeList unchanged.
     */
    @Override
    public void b(d_2<q> call, Throwable t) {
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(d_2<q> call, u<q> response) {

        // Only a present body together with response.a() and a code of exactly 200 is treated as
        // success.
        if (response.b != null
                && response.a()
                && response.a.p == 200) {

            new StringBuilder("Successful response body: ").append(response.b).toString();

            try {

                q body = response.b;

                n_2 array = body
                        .e().n("data")
                        .e().o("filterPlaces");

                List<Place> list = new k_2().b(array, new g.n.e.f0.a<List<Place>>() {
                }.b);


                // Clear after parsing: an exception from parsing keeps the previous places, and a
                // null or empty list leaves the adapter empty.
                this.placeList.clear();
                if (list != null && list.size() > 0) {
                    this.placeList.addAll(list);
                }
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: "+e.getMessage());
            }

        }
        else {

            int code = response.a.p;

            // A 401 has a dedicated warning. Any other code is passed into the generic retry
            // message.
            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Executed for success, error codes and caught exceptions alike.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
