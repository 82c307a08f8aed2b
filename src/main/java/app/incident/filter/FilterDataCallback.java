/*
 * Retrofit callback that fills the filter dialog's pick lists from the server. On a 200 reply it
 * reads three arrays under "data" and replaces the contents of the employee, branch and event-type
 * adapters. Every other reply or failure shows a dialog instead. The loading indicator is hidden
 * first in both paths.
 */
package app.incident.filter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.StringHelper;

import java.util.List;

public class FilterDataCallback implements Callback<JsonElement> {
    
    public final IncidentFilterDialog fragment;
    
    public FilterDataCallback(IncidentFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Hidden before any branching, so it disappears on success, HTTP error and parse error
        // alike.
        fragment.activity.hideLoading();
        String message = "response: " + response;
        // All three checks must pass. A 200 reply with a null body, or a successful non-200 code
        // such as 204, goes to the warning branch below.
        if (response.body() != null && response.isSuccessful() && response.code() == 200) {
            message = IncidentFilterDialog.TAG + "Successful response body: " + response.body();
            try {
                // A missing "data" object throws here and lands in the catch. A missing array
                // comes back as null, and Gson turns a null element into a null list.
                JsonArray array = response.body().getAsJsonObject().get("data")
                        .getAsJsonObject().getAsJsonArray("filterEmployees");
                List<Employee> employees = (List<Employee>) new Gson().fromJson(array,
                        new TypeToken<List<Employee>>() {
                        }.getType());
                // Each adapter is cleared before it is filled, so a null or empty list leaves it
                // empty instead of keeping entries from an earlier load.
                fragment.employeeAdapter.clear();
                if (employees != null && employees.size() > 0) {
                    fragment.employeeAdapter.addAll(employees);
                }
                
                array = response.body().getAsJsonObject().get("data")
                        .getAsJsonObject().getAsJsonArray("filterBranches");
                List<Branch> branches = (List<Branch>) new Gson().fromJson(array,
                        new TypeToken<List<Branch>>() {
                        }.getType());
                fragment.branchAdapter.clear();
                if (branches != null && branches.size() > 0) {
                    fragment.branchAdapter.addAll(branches);
                }
                
                array = response.body().getAsJsonObject().get("data")
                        .getAsJsonObject().getAsJsonArray("filterEventTypes");
                List<EventType> incidentTypes = (List<EventType>) new Gson()
                        .fromJson(array, new TypeToken<List<EventType>>() {
                        }.getType());
                fragment.incidentTypeAdapter.clear();
                if (incidentTypes != null && incidentTypes.size() > 0) {
                    fragment.incidentTypeAdapter.addAll(incidentTypes);
                }
                
            } catch (Exception ex) {
                ex.getMessage();
                // Any parse error ends up here, for example when "data" is not an object. Adapters
                // already refilled earlier in the try keep their new contents.
                DialogUtil.showError(fragment.activity,
                        StringHelper.newBuilder("Error: ").append(ex.getMessage()).toString());
            }
        } else {
            int code = response.code();
            // 401 gets its own unauthorized message. Any other code, for example 500, is formatted
            // into the generic server message.
            if (code == 401) {
                DialogUtil.showWarning(fragment.activity, R.string.http_unauthorized_error);
            } else {
                IncidentFilterDialog fragment = this.fragment;
                DialogUtil.showWarning(fragment.activity, fragment.activity.getString(R.string.server_doesnt_respond_please_again_try, code));
            }
        }
    }
    
    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        t.getMessage();
        // A transport failure, such as no connection, hides loading and shows the throwable's
        // message. CloseDialogListener, built from this callback, handles the dialog's button.
        fragment.activity.hideLoading();
        DialogUtil.showError(fragment.activity, t.getMessage(),
                new CloseDialogListener(this));
    }
}
