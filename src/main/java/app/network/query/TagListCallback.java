package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TagAdapter;
import app.taskware.util.AppUtil;
import g.n.e.n_2;
import g.n.e.q;
import p.d_2;
import p.f_2;
import p.u;

import java.util.List;

/**
 * Fills a TagAdapter from the filterTags result and hides the shared search progress bar on every
 * outcome.
 */
public class TagListCallback implements f_2<q>{

    public final TagAdapter tagList;
    public final Activity activity;



    public TagListCallback(TagAdapter tagList, Activity activity) {
        this.tagList = tagList;
        this.activity = activity;
    }

    /**
     * Failure path: only hides the progress bar, so the adapter keeps its previous contents and no
     * message is shown.
     */
    @Override
    public void b(d_2<q> call, Throwable t) {
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void a(d_2<q> call, u<q> response) {

        // Parsing runs only when the body is present, response.a() holds and the code is exactly
        // 200, so any other 2xx code is shown as a warning.
        if (response.b != null
                && response.a()
                && response.a.p == 200) {

            new StringBuilder("Successful response body: ").append(response.b).toString();

            try {

                q body = response.b;

                n_2 array = body
                                    .e().n("data")
                                    .e().o("filterTags");

                List<Tag> list = AppUtil.fromJsonType(array, new g.n.e.f0.a<List<Tag>>() {
                }.b);


                // Clearing happens after parsing, so a parse exception leaves the old tags
                // visible, while a null or empty list leaves the adapter empty.
                this.tagList.clear();
                if (list != null && list.size() > 0) {
                    this.tagList.addAll(list);
                }
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: "+e.getMessage());
            }

        }
        else {

            int code = response.a.p;

            // A 401 gets its own message. Any other code, including a 2xx reply with no body, is
            // shown with the numeric code.
            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Reached on every branch, including after a caught exception.
        // SearchDispatcher.progressBar must be assigned before any callback runs.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
