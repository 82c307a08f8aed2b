/*
 * Handles the filterEventTypes response that SearchDispatcher case 9 requests. On success it
 * parses data.filterEventTypes into EventType objects and replaces the adapter's contents. Any
 * other response shows a warning that includes the HTTP code. Both onResponse branches and
 * onFailure end by hiding the static SearchDispatcher.progressBar, so that field must be set
 * before the query is sent.
 */
package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.EventTypeAdapter;
import app.taskware.util.AppUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventTypeListCallback implements Callback<JsonElement>{

    /**
     * Adapter whose items are replaced on a successful response.
     */
    public final EventTypeAdapter eventTypeList;
    public final Activity activity;



    public EventTypeListCallback(EventTypeAdapter eventTypeList, Activity activity) {
        this.eventTypeList = eventTypeList;
        this.activity = activity;
    }

    /**
     * Failure path: hides the progress bar and shows an error. The adapter and its event types stay as they
     * were.
     */
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
        DialogUtil.showError(activity, "Error: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

        // Requires a body, response.isSuccessful() and a code of exactly 200. Every other combination goes to
        // the warning branch.
        if (response.body() != null
                && response.isSuccessful()
                && response.code() == 200) {

            new StringBuilder("Successful response body: ").append(response.body()).toString();

            try {

                JsonElement body = response.body();

                // Expects {"data":{"filterEventTypes":[...]}}; a missing or non-object data member
                // throws here, and the catch shows the message.
                JsonArray array = body
                                    .getAsJsonObject().get("data")
                                    .getAsJsonObject().getAsJsonArray("filterEventTypes");

                List<EventType> list = AppUtil.fromJsonType(array, new TypeToken<List<EventType>>() {
                }.getType());


                // Clearing first makes an empty result empty the list instead of keeping old
                // matches. If parsing threw above, this line is never reached and the old items
                // stay.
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

            // For example, 401 gives the unauthorized warning, and 500 gives the generic message
            // formatted with 500. A 204 with no body also lands here, with 204.
            int code = response.code();

            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Runs after either branch, including after a caught parse error.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
