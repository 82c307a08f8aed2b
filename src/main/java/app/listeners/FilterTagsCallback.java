package app.listeners;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.graphql.GraphQLQueries;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Parses the filter tags, then starts the task-group query with TaskListCallback2 once parsing
 * succeeds.
 */
public class FilterTagsCallback implements p.f_2<g.n.e.q> {
    private final MenuActivity activity;

    public FilterTagsCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<g.n.e.q> call, p.u<g.n.e.q> response) {
        activity.hideLoading();
        // Cleared before the status check, so any failed response leaves the tag list empty.
        activity.tags.clear();
        if (response.b != null && response.a() && response.a.p == 200) {
            try {
                Type type = new g.n.e.f0.a<List<Tag>>() {
                }.b;
                List<Tag> tags = (List<Tag>) AppUtil.fromJsonType(response.b.e().n("data").e().o("filterTags"), type);
                if (ControlUtil.isData(tags)) {
                    activity.tags.addAll(tags);
                }

                //query tasks
                GraphQLQuery query = GraphQLQuery.build(GraphQLQueries.buildTaskGroupQuery(null));
                // Sent even when no tags came back; TaskListCallback2 then skips updateTaskList.
                new RestApiClient("https://task-server.example/").sendQuery(query, new TaskListCallback2(activity));
            } catch (Exception e) {
                DialogUtil.showError(activity, e.getMessage());  // display error dialog here
            }
        } else if (response.a.p == 401) { //if HTTP_UNAUTHORIZED error
            DialogUtil.showError(activity, "HTTP_UNAUTHORIZED: " + response.a.p);
        } else {
            DialogUtil.showError(activity, activity.getString(R.string.server_doesnt_respond_please_again_try) + " Code: " + response.a.p);
        }
    }

    @Override
    public void b(p.d_2<g.n.e.q> call, Throwable t) {
        activity.hideLoading();
        DialogUtil.showError(activity, t.getMessage());
    }
}
