/*
 * Retrofit callback for the filterTags GraphQL request, the first of two chained loads for
 * MenuActivity. Every response hides the loading overlay and empties activity.tags first. On HTTP
 * 200 it refills tags from data.filterTags and then sends the task group query, whose response
 * TaskListCallback2 handles. Other outcomes only show an error dialog.
 */
package app.listeners;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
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

public class FilterTagsCallback implements Callback<JsonElement> {
    private final MenuActivity activity;

    public FilterTagsCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        activity.hideLoading();
        activity.tags.clear();
        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
            try {
                Type type = new TypeToken<List<Tag>>() {}.getType();
                // A missing data object or filterTags array throws here, which lands in the catch,
                // shows the message and skips the task query.
                List<Tag> tags = (List<Tag>) AppUtil.fromJsonType(response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTags"), type);
                if (ControlUtil.isData(tags)) {
                    activity.tags.addAll(tags);
                }

                //query tasks
                GraphQLQuery query = GraphQLQuery.build(GraphQLQueries.buildTaskGroupQuery(null));
                // Sent even when no tags came back; TaskListCallback2 then skips startInDoorTracking.
                new RestApiClient("https://task-server.example/").query(query, new TaskListCallback2(activity));
            } catch (Exception e) {
                DialogUtil.showError(activity, e.getMessage());  // display error dialog here
            }
        } else if (response.code() == 401) { //if HTTP_UNAUTHORIZED error
            DialogUtil.showError(activity, "HTTP_UNAUTHORIZED: " + response.code());
        } else {
            // The status code is appended, e.g. a 500 ends the message with " Code: 500".
            DialogUtil.showError(activity, activity.getString(R.string.server_doesnt_respond_please_again_try) + " Code: " + response.code());
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // Unlike onResponse, a failed call leaves activity.tags untouched.
        activity.hideLoading();
        DialogUtil.showError(activity, t.getMessage());
    }
}
