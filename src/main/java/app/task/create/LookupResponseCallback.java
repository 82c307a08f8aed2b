/*
 * Handles the lookup response for task creation by reading each named array under the body's
 * "data" object and refilling the matching adapter on the fragment. Customers and branches also
 * get a default selection from secure settings when the task has none yet. Success requires a body
 * and status exactly 200; any other status shows an error dialog. Parse failures show the
 * exception message. Whatever the outcome, both onResponse and onFailure chain on to loading
 * question forms, and only onFailure hides the loading indicator here.
 */
package app.task.create;

import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.data.res.Flow;
import com.bravofen.taskware.data.res.Place;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import app.auth.SettingsPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class LookupResponseCallback implements Callback<JsonElement> {

    public final TaskCreateFragment fragment;

    public LookupResponseCallback(TaskCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        StringBuilder responseString = new StringBuilder("response: " + response);
        // Only a plain 200 counts as success; another 2xx status, or a 200 without a body, falls
        // to the last branch and shows the server error with its code.
        if (response.body() != null && response.isSuccessful() && response.raw().code() == 200) {
            responseString.append(TaskCreateFragment.tag).append(" 203")
                    .append(" Successful response body: ").append(response.body());
            try {
                // When a key is absent, getAsJsonArray yields null and Gson then yields a null
                // list. The adapter is only cleared and left empty.
                JsonArray employeesArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterEmployees");
                List<Employee> employeeList = new Gson().fromJson(employeesArray, new TypeToken<List<Employee>>() {}.getType());

                // Clearing first means a repeated lookup replaces the entries instead of appending
                // duplicates.
                fragment.employeeAdapter.clear();
                if (employeeList != null && employeeList.size() > 0) {
                    fragment.employeeAdapter.addAll(employeeList);
                }

                JsonArray tagsArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTags");
                List<Tag> tagList = new Gson().fromJson(tagsArray, new TypeToken<List<Tag>>() {}.getType());

                fragment.tagAdapter.clear();
                if (tagList != null && tagList.size() > 0) fragment.tagAdapter.addAll(tagList);

                JsonArray placesArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterPlaces");
                List<Place> placeList = new Gson().fromJson(placesArray, new TypeToken<List<Place>>() {}.getType());
                fragment.placeAdapter.clear();
                if (placeList != null && placeList.size() > 0) fragment.placeAdapter.addAll(placeList);

                JsonArray customersArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterCustomers");
                List<Customer> customerList = new Gson().fromJson(customersArray, new TypeToken<List<Customer>>() {}.getType());
                if (customerList != null) customerList.size();
                fragment.customerAdapter.clear();
                // Customer default: only when the task has no customer list yet, the first
                // customer whose id equals the stored "customerId" becomes the sole entry. When
                // the lookup has no usable customers, the task's customers are reset to null.
                if (ControlUtil.isData(customerList)) {
                    if(fragment.taskData.getCustomers() == null) {
                        for (Customer customer : customerList) {
                            if (SettingsPrefs.getSecureString("customerId").equals(customer.getId())) {
                                fragment.taskData.setCustomers(new ArrayList<>());
                                fragment.taskData.getCustomers().add(customer);
                                break;
                            }
                        }
                    }
                    fragment.customerAdapter.addAll(customerList);
                } else {
                    fragment.taskData.setCustomers(null);
                }

                JsonArray branchesArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterBranches");
                List<Branch> branchList = new Gson().fromJson(branchesArray, new TypeToken<List<Branch>>() {}.getType());

                // Unlike customers, branches are not reset when the lookup returns none. The
                // default from "branchId" applies only while ControlUtil.isNullData reports the
                // task's branches.
                fragment.branchAdapter.clear();
                if (branchList != null && branchList.size() > 0) {
                    fragment.branchAdapter.addAll(branchList);
                    if(ControlUtil.isNullData(fragment.taskData.getBranches())) {
                        for (Branch branch : branchList) {
                            if (SettingsPrefs.getSecureString("branchId").equals(branch.getId())) {
                                fragment.taskData.setBranches(new ArrayList<>());
                                fragment.taskData.getBranches().add(branch);
                                break;
                            }
                        }
                    }
                }

                JsonArray teamsArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTeams");
                List<Team> teamList = new Gson().fromJson(teamsArray, new TypeToken<List<Team>>() {}.getType());

                fragment.teamAdapter.clear();
                if (teamList != null && teamList.size() > 0) fragment.teamAdapter.addAll(teamList);

                JsonArray titlesArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterTitles");
                List<Title> titleList = new Gson().fromJson(titlesArray, new TypeToken<List<Title>>() {}.getType());

                fragment.titleAdapter.clear();
                if (titleList != null && titleList.size() > 0) fragment.titleAdapter.addAll(titleList);

                //EventTypes
                JsonArray eventTypesArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("filterEventTypes");
                List<EventType> eventTypeList = new Gson().fromJson(eventTypesArray, new TypeToken<List<EventType>>() {}.getType());
                fragment.eventTypeAdapter.clear();
                if (eventTypeList != null && eventTypeList.size() > 0) fragment.eventTypeAdapter.addAll(eventTypeList);

                //Flows
                JsonArray flowsArray = response.body().getAsJsonObject().get("data").getAsJsonObject().getAsJsonArray("flows");
                List<Flow> flowList = new Gson().fromJson(flowsArray, new TypeToken<List<Flow>>() {}.getType());
                fragment.flowAdapter.clear();
                if (ControlUtil.isData(flowList)) fragment.flowAdapter.addAll(flowList);
            } catch (Exception e) {
                // An exception stops the remaining sections, so adapters already refilled keep
                // their new data and the later ones keep their old data.
                DialogUtil.showError(fragment.listener, e.getMessage());
            }
        } else if (response.raw().code() == 401) {
            DialogUtil.showError(fragment.listener, "HTTP_UNAUTHORIZED: " + response.raw().code());
        } else {
            DialogUtil.showError(fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try) + " Code: " + response.raw().code());
        }
        // This runs after every outcome, including parse errors and HTTP errors, so question forms
        // are always requested next.
        TaskCreateFragment.loadQuestionForms(fragment);
    }

    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        // A transport failure still moves on to question forms, and it hides the loading indicator
        // that onResponse leaves for the next step.
        TaskCreateFragment.loadQuestionForms(fragment);
        fragment.listener.hideLoading();
    }
}
