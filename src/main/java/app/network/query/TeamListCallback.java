/*
 * Fills a TeamAdapter from the JSON reply to a team query. A 200 reply with a body has
 * data.filterTeams parsed into Team objects through AppUtil.fromJsonType, and these replace the
 * adapter's rows. Other replies and network failures show dialogs on the activity, and each path
 * ends by hiding the shared SearchDispatcher.progressBar.
 */
package app.network.query;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.adapters.TeamAdapter;
import app.taskware.util.AppUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamListCallback implements Callback<JsonElement> {

    public final TeamAdapter teams;

    public final Activity activity;

    public TeamListCallback(TeamAdapter teams, Activity activity) {
        this.teams = teams;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Any reply that is not exactly 200 with a body goes to the warning branch, where 401 gets
        // the unauthorized message and other codes are shown in the retry text.
        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
            new StringBuilder("Successful response body: ").append(response.body()).toString();
            try {
                final JsonArray post = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTeams");
                // Parsing happens before clear, so an exception here, or a missing or non-object
                // data field above, leaves the old rows in place under the error dialog.
                final List<Team> values = (List<Team>) AppUtil.fromJsonType(post, new TypeToken<List<Team>>() {
                }.getType());
                teams.clear();
                if (values != null && values.size() > 0) teams.addAll(values);
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: " + e.getMessage());
            }
        } else {
            int code = response.code();
            if (code == 401)
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            else
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
        }
        // Placed after both branches so the spinner is hidden whatever the reply was.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable e) {
        DialogUtil.showError(activity, "Error: " + e.getMessage());
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
