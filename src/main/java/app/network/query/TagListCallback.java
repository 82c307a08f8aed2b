/*
 * Handles the filterTags response that SearchDispatcher case 7 requests, refreshing a TagAdapter
 * with the parsed Tag list. Parsing goes through AppUtil.fromJsonType on the data.filterTags
 * array. Errors show a dialog through DialogUtil. Both onResponse branches and onFailure hide the
 * static SearchDispatcher.progressBar.
 */
package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TagAdapter;
import app.taskware.util.AppUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TagListCallback implements Callback<JsonElement>{

    /**
     * Adapter whose contents track the last successful tag search.
     */
    public final TagAdapter tagList;
    public final Activity activity;



    public TagListCallback(TagAdapter tagList, Activity activity) {
        this.tagList = tagList;
        this.activity = activity;
    }

    /**
     * Failure path: hides the progress bar and shows an error; the adapter keeps its previous
     * contents.
     */
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        DialogUtil.showError(activity, "Error: " + t.getMessage());
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

        // Parsing runs only when the body is present, response.isSuccessful() holds and the code is exactly
        // 200, so any other 2xx code is shown as a warning.
        if (response.body() != null
                && response.isSuccessful()
                && response.code() == 200) {

            new StringBuilder("Successful response body: ").append(response.body()).toString();

            try {

                JsonElement body = response.body();

                // A body that is not an object, or has no object data member, throws and is
                // reported by the catch below.
                JsonArray array = body
                                    .getAsJsonObject().get("data")
                                    .getAsJsonObject().getAsJsonArray("filterTags");

                // AppUtil.fromJsonType converts the array into a list of Tag objects.
                List<Tag> list = AppUtil.fromJsonType(array, new TypeToken<List<Tag>>() {
                }.getType());


                // Clear runs before the size check, so zero matches empties the adapter.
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

            // For example, 401 gives the unauthorized warning, and 503 formats the generic message
            // with 503.
            int code = response.code();

            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Reached after either branch, including after a parse error caught above.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
