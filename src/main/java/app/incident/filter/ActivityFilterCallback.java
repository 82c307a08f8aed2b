/*
 * Fills the four lookup lists of an ActivityFilterDialog from one JSON reply received through
 * Retrofit. On a 200 reply with a body, it reads the filterEmployees, filterBranches, filterTeams
 * and filterTitles arrays from the "data" object in that order. Each array is parsed with Gson and
 * replaces the contents of the matching adapter on the dialog. Other status codes and transport
 * failures show a warning or an error on the dialog's host, and the adapters are not touched.
 */
package app.incident.filter;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Writes straight into the dialog's public adapters and reports errors through its host, so the
 * dialog's adapters must exist before a reply arrives.
 */
public class ActivityFilterCallback implements retrofit2.Callback<com.google.gson.JsonElement> {
    public final ActivityFilterDialog dialog;

    @Override
    public void onResponse(retrofit2.Call<com.google.gson.JsonElement> apiCall, retrofit2.Response<com.google.gson.JsonElement> apiResponseHolder) {
        com.google.gson.JsonElement response = apiResponseHolder.body();
        // All three checks must pass: a missing body, or a 2xx code other than 200, takes the else
        // branch and shows the generic warning with that code.
        if (response != null && apiResponseHolder.isSuccessful() && apiResponseHolder.code() == 200) {
            try {
                // If "data" is missing, get returns null and the dereference throws into the catch
                // below. A missing array key only gives a null JsonArray, which Gson turns into a
                // null list, so that adapter just stays cleared.
                com.google.gson.JsonArray filterEmployeesJson = response.getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterEmployees");
                // The anonymous TypeToken subclass captures the generic List<Employee>, so Gson
                // builds Employee objects rather than untyped maps.
                Type listType = new com.google.gson.reflect.TypeToken<List<Employee>>() {
                }.getType();
                List<Employee> filterEmployees = (List<Employee>) new com.google.gson.Gson().fromJson(filterEmployeesJson, listType);
                // The adapter is cleared before adding, so each reply replaces the earlier entries
                // instead of appending to them; an empty or null list leaves it empty.
                this.dialog.employeeAdapter.clear();
                if (filterEmployees != null && filterEmployees.size() > 0) {
                    this.dialog.employeeAdapter.addAll(filterEmployees);
                }
                com.google.gson.JsonArray filterBranchesJson = response.getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterBranches");
                listType = new com.google.gson.reflect.TypeToken<List<Branch>>() {
                }.getType();
                List<Branch> filterBranches = (List<Branch>) new com.google.gson.Gson().fromJson(filterBranchesJson, listType);
                this.dialog.branchAdapter.clear();
                if (filterBranches != null && filterBranches.size() > 0) {
                    this.dialog.branchAdapter.addAll(filterBranches);
                }
                com.google.gson.JsonArray filterTeamsJson = response.getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTeams");
                listType = new com.google.gson.reflect.TypeToken<List<Team>>() {
                }.getType();
                List<Team> filterTeams = (List<Team>) new com.google.gson.Gson().fromJson(filterTeamsJson, listType);
                this.dialog.teamAdapter.clear();
                if (filterTeams != null && filterTeams.size() > 0) {
                    this.dialog.teamAdapter.addAll(filterTeams);
                }
                com.google.gson.JsonArray filterTitlesJson = response.getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTitles");
                listType = new com.google.gson.reflect.TypeToken<List<Title>>() {
                }.getType();
                List<Title> filterTitles = (List<Title>) new com.google.gson.Gson().fromJson(filterTitlesJson, listType);
                this.dialog.titleAdapter.clear();
                if (filterTitles != null && filterTitles.size() > 0) {
                    this.dialog.titleAdapter.addAll(filterTitles);
                }
            } catch (Exception e) {
                // One catch covers all four loads: a failure part way through keeps the lists
                // already loaded, and the later adapters keep their old contents.
                DialogUtil.showError(this.dialog.host, "Error: " + e.getMessage());
            }
        } else {
            int code = apiResponseHolder.code();
            // Only 401 has its own message; any other code is formatted into the retry message,
            // for example 500 appears as that number in the text.
            if (code == 401) {
                DialogUtil.showWarning(this.dialog.host, R.string.http_unauthorized_error);
            } else {
                String message = this.dialog.host.getString(R.string.server_doesnt_respond_please_again_try, code);
                DialogUtil.showWarning(this.dialog.host, message);
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<com.google.gson.JsonElement> apiCall, Throwable throwable) {
        // Reached on network or conversion failure; the adapters keep whatever they held before.
        DialogUtil.showError(this.dialog.host, throwable.getMessage());
    }

    public ActivityFilterCallback(ActivityFilterDialog dialog) {
        this.dialog = dialog;
    }
}
