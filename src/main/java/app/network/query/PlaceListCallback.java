/*
 * Turns the filterPlaces response that SearchDispatcher case 8 requests into Place objects held by
 * a PlaceAdapter. A 200 response with a body replaces the adapter's items. Other codes show either
 * the unauthorized warning or a generic message with the code. Both onResponse branches and
 * onFailure hide the shared SearchDispatcher.progressBar.
 */
package app.network.query;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Place;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.PlaceAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same flow as the other list callbacks, but it reads data.filterPlaces and parses with Gson
 * directly rather than AppUtil.fromJsonType.
 */
public class PlaceListCallback implements Callback<JsonElement>{

    /**
     * Adapter refilled on success and left untouched by the failure and warning paths.
     */
    public final PlaceAdapter placeList;
    public final Activity activity;



    public PlaceListCallback(PlaceAdapter placeList, Activity activity) {
        this.placeList = placeList;
        this.activity = activity;
    }

    /**
     * Failure path: hides the progress bar and shows an error, leaving placeList unchanged.
     */
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        DialogUtil.showError(activity, "Error: " + t.getMessage());
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

        // Only a present body together with response.isSuccessful() and a code of exactly 200 is treated as
        // success.
        if (response.body() != null
                && response.isSuccessful()
                && response.code() == 200) {

            new StringBuilder("Successful response body: ").append(response.body()).toString();

            try {

                JsonElement body = response.body();

                // The body must be an object whose data member is an object; anything else throws
                // and is reported by the catch below.
                JsonArray array = body
                        .getAsJsonObject().get("data")
                        .getAsJsonObject().getAsJsonArray("filterPlaces");

                // Uses a fresh default Gson, so only default field mapping applies to Place.
                List<Place> list = new Gson().fromJson(array, new TypeToken<List<Place>>() {
                }.getType());


                // Clear runs before addAll, so a search with no matches leaves an empty list
                // rather than the previous results.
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

            // A 401 maps to the unauthorized string; any other code, for example 404, is passed
            // into the generic message as its format argument.
            int code = response.code();

            if (code == HTTP_UNAUTHORIZED) {
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            } else {
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }

        // Hidden after both branches, so a parse error or warning does not leave the bar showing.
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
