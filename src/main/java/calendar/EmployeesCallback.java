/*
 * Handles the calendar query response. It hides the loading indicator; on success it parses the
 * employees with planned tasks and redraws the calendar, and otherwise it shows a warning or error
 * dialog. The fragment's host must be a CalendarActivity for the cast to work.
 */
package calendar;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.calendar.CalendarActivity;
import com.bravofen.taskware.data.res.calendar.CalendarEmployee;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.taskware.util.AppUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeesCallback implements Callback<JsonElement> {

    public final CalendarFragment fragment;

    public EmployeesCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        CalendarActivity.class.cast(this.fragment.listener).hideLoading();
        int statusCode = response.code();
        if (statusCode == 200) {
            try {
                if (response.body() != null) {
                    response.body().getAsJsonObject();
                    // A missing or wrongly typed level in data.employeesWithPlannedTasks throws,
                    // and the catch below shows the exception's message; a 200 with no body
                    // changes nothing.
                    JsonArray jsonArray = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonArray("employeesWithPlannedTasks");
                    // Stored on the fragment before drawing, so later day clicks list these same
                    // employees.
                    this.fragment.employees = (List) AppUtil.fromJsonWithDateFormats(jsonArray, new TypeToken<List<CalendarEmployee>>() {
                    }.getType());
                    CalendarFragment.populateEvents(this.fragment, this.fragment.employees);
                }
            } catch (Exception e) {
                DialogUtil.showError(this.fragment.listener, e.getMessage()).show();
            }
        } else if (statusCode == 401) {
            DialogUtil.showWarning(this.fragment.listener, R.string.http_unauthorized_error);
        } else {
            // Any status other than 200 and 401 shows the generic message with the code filled in.
            DialogUtil.showWarning(this.fragment.listener, this.fragment.getString(R.string.server_doesnt_respond_please_again_try, Integer.valueOf(statusCode)));
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable error) {
        CalendarActivity.class.cast(this.fragment.listener).hideLoading();
        DialogUtil.showError(this.fragment.listener, error.getMessage()).show();
    }

}
