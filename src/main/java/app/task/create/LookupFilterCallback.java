package app.task.create;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import app.network.query.SearchDispatcher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search result of the question form, category and flow pickers (search codes 11, 12, 13): the
 * list under data.field replaces the adapter's items, keeping only the entries whose name
 * contains the search text (ignoring case). The progress bar is hidden on every outcome.
 */
public class LookupFilterCallback implements Callback<JsonElement> {

    public final ArrayAdapter adapter;
    public final Activity activity;
    public final String field;
    public final Type listType;
    public final String text;

    public LookupFilterCallback(ArrayAdapter adapter, Activity activity, String field, Type listType, String text) {
        this.adapter = adapter;
        this.activity = activity;
        this.field = field;
        this.listType = listType;
        this.text = text == null ? "" : text.toLowerCase(Locale.getDefault());
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
            try {
                JsonArray all = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonArray(field);
                JsonArray matching = new JsonArray();
                if (all != null) {
                    for (JsonElement item : all) {
                        JsonElement name = item.getAsJsonObject().get("name");
                        if (name != null && !name.isJsonNull() && name.getAsString().toLowerCase(Locale.getDefault()).contains(text)) {
                            matching.add(item);
                        }
                    }
                }
                List list = new Gson().fromJson(matching, listType);
                adapter.clear();
                adapter.addAll(list);
            } catch (Exception e) {
                DialogUtil.showError(activity, "Error: " + e.getMessage());
            }
        } else if (response.code() == 401) {
            DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
        } else {
            DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
        }
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        DialogUtil.showError(activity, "Error: " + t.getMessage());
        SearchDispatcher.progressBar.setVisibility(View.INVISIBLE);
    }
}
