/*
 * Handles the employee-list response for AssignEmployeeDialog. It hides the activity's loading
 * indicator and, on a 200 response, reads data.filterEmployees into Employee objects that replace
 * the contents of the dialog's employeeAdapter. Error codes and network failures are reported in
 * dialogs instead.
 */
package app.task.all;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.taskware.util.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;
import java.util.List;

public class EmployeeCallback implements Callback<JsonElement> {

  public final AssignEmployeeDialog dialog;

  public EmployeeCallback(AssignEmployeeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
    dialog.activity.hideLoading();
    int code = response.code();
    // A null body, a non-2xx status or any code other than 200 ends here; 401 gets its own
    // message, and every other code is shown inside the message.
    if (response.body() == null || !response.isSuccessful() || code != HttpURLConnection.HTTP_OK) {
      if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
        DialogUtil.showWarning(dialog.activity,  R.string.http_unauthorized_error);
      } else {
        DialogUtil.showWarning(dialog.activity, dialog.activity.getString(R.string.server_doesnt_respond_please_again_try, code));
      }
      return;
    }

    try {
      JsonObject json = response.body().getAsJsonObject().get("data").getAsJsonObject();
      JsonArray jsonData = json.getAsJsonArray("filterEmployees");
      List<Employee> employees = (List<Employee>) AppUtil.fromJsonType(jsonData, new TypeToken<List<Employee>>() {
      }.getType());

      // Cleared first so the results replace earlier entries; an empty or null list leaves the
      // adapter empty.
      dialog.employeeAdapter.clear();
      if (employees != null && employees.size() > 0) {
        dialog.employeeAdapter.addAll(employees);
        dialog.employeeAdapter.notifyDataSetChanged();
      }
    } catch (Exception ex) {
      DialogUtil.showError(dialog.activity, "Error: " + ex.getMessage());
    }
  }

  @Override
  public void onFailure(Call<JsonElement> call, Throwable throwable) {
    dialog.activity.hideLoading();
    // The error dialog gets a CancelDialogListener built from this callback.
    CancelDialogListener listener = new CancelDialogListener(this);
    DialogUtil.showError(dialog.activity, throwable.getMessage(), listener);
  }
}
