/*
 * Fills a BranchAdapter2 from the JSON reply to a branch query. On HTTP 200 with a body, it takes
 * data.filterBranches, turns it into Branch objects with Gson and replaces the adapter's rows; any
 * other reply, or a network failure, is shown in a dialog on the given activity. Each path ends by
 * hiding the shared SearchDispatcher.progressBar.
 */
package app.network.query;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.adapters.BranchAdapter2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BranchListCallback implements Callback<JsonElement> {

    public final BranchAdapter2 branches;
    public final Activity activity;

    public BranchListCallback(BranchAdapter2 branches, Activity activity) {
        this.branches = branches;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // A 2xx code other than 200, or a 200 with no body, falls through to the warning branch,
        // which shows the code; 401 gets its own unauthorized message.
        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
            new StringBuilder("Successful response body: ").append(response.body()).toString();
            try {
                // A reply with no filterBranches key gives a null array, which Gson turns into a
                // null list, so the adapter is cleared and stays empty. A missing or non-object
                // data field throws before clear runs, so the old rows stay and the error is
                // shown.
                final JsonArray post = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterBranches");
                final Gson gson = new Gson();
                final List<Branch> values = (List<Branch>) gson.fromJson(post, new TypeToken<List<Branch>>() {
                }.getType());
                branches.clear();
                if (values != null && values.size() > 0) branches.addAll(values);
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
        // Placed after both branches so the spinner is hidden whether or not the list loaded.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable e) {
        DialogUtil.showError(activity, "Error: " + e.getMessage());
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
