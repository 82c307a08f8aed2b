/*
 * Turns the combined GraphQL response of CreateIncidentFragment into the contents of its employee,
 * branch and event type adapters. On a 200 with a body, three arrays are read from data. Each is
 * parsed with Gson into a list that replaces what its adapter held. Any other status, or a failed
 * call, hides the loading view and shows an error dialog.
 */
package app.incident.attachment;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

public class LoadFilterDataCallback
        implements retrofit2.Callback<com.google.gson.JsonElement> {
    /**
     * Fragment whose listener and adapters this callback works on.
     */
    public final CreateIncidentFragment fragment;

    // Fills the filter lists of the fragment from the query response.
    @Override
    public void onResponse(
            retrofit2.Call<com.google.gson.JsonElement> call,
            retrofit2.Response<com.google.gson.JsonElement> response) {

        // Hide the progressbar first.
        fragment.listener.hideLoading();

        // All three must hold. A 200 with an empty body falls to the error branch and is reported
        // with code 200.
        if((response.body() != null) && response.isSuccessful() &&
                (response.code() == 200)) {
            try{
                // field name --> filterEmployees
                com.google.gson.JsonArray employeesDataArray = response.body().getAsJsonObject()
                        .get("data").getAsJsonObject()
                        .getAsJsonArray("filterEmployees");
                // A missing filterEmployees key gives a null array, Gson then returns null, and
                // the adapter is left cleared.
                List<Employee> employees = (List<Employee>) new com.google.gson.Gson()
                        .fromJson(
                                employeesDataArray,
                                new com.google.gson.reflect.TypeToken<List<Employee>>(){}.getType());
                // Clearing comes before the size check, so an empty list empties the adapter
                // instead of keeping the old rows.
                fragment.employeeAdapter.clear();
                if(employees != null && employees.size() > 0) {
                    fragment.employeeAdapter.addAll(employees);
                }

                // field name --> filterBranches
                com.google.gson.JsonArray branchesDataArray = response.body().getAsJsonObject()
                        .get("data").getAsJsonObject()
                        .getAsJsonArray("filterBranches");
                List<Branch> branches = (List<Branch>) new com.google.gson.Gson()
                        .fromJson(
                                branchesDataArray,
                                new com.google.gson.reflect.TypeToken<List<Branch>>(){}.getType());
                fragment.branchAdapter.clear();
                if(branches != null && branches.size() > 0) {
                    fragment.branchAdapter.addAll(branches);
                }

                // field name --> filterEventTypes
                com.google.gson.JsonArray eventTypesDataArray = response.body().getAsJsonObject()
                        .get("data").getAsJsonObject()
                        .getAsJsonArray("filterEventTypes");
                List<EventType> eventTypes = (List<EventType>) new com.google.gson.Gson()
                        .fromJson(
                                eventTypesDataArray,
                                new com.google.gson.reflect.TypeToken<List<EventType>>(){}.getType());
                fragment.eventTypeAdapter.clear();
                if(eventTypes != null && eventTypes.size() > 0) {
                    fragment.eventTypeAdapter.addAll(eventTypes);
                }
            }catch (Exception ex){
                // The blocks run in order, so a failure in a later block leaves the earlier
                // adapters already refilled.
                DialogUtil.showError(fragment.listener, ex.getMessage());
            }
        }else{
            // 401 is reported with its code; other codes get the generic server message followed
            // by the code.
            if(response.code() == 401){
                DialogUtil.showError(fragment.listener, "HTTP_UNAUTHORIZED: "+response.code());
            }else{
                DialogUtil.showError(
                        fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try)
                                + " Code: "+response.code());
            }
        }
    }

    // Hides the progress and shows an error on failure.
    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> call, Throwable t) {
        // Hide the progressbar first.
        fragment.listener.hideLoading();
        // The failure message is formatted into the same server string.
        DialogUtil.showError(
                fragment.listener, fragment.listener.getString(R.string.server_doesnt_respond_please_again_try, t.getMessage()));
    }

    public LoadFilterDataCallback(CreateIncidentFragment fragment) {
        this.fragment = fragment;
    }

}
