/*
 * Shows one incident read-only. initViews takes the id from the fragment arguments. loadData then
 * sends a GraphQL query for that incident with its employee, branch, event type and attached
 * documents. The callback unwraps data.recordIncident and fills the views. The host's loading
 * indicator is shown before the request and hidden first in either callback. Parsing and binding
 * errors end in an error dialog, and other status codes in a warning.
 */
package app.incident.attachment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.attachment.capture.ViewBindingFragment;
import app.network.RestApiClient;
import app.adapters.IncidentDocumentAdapter;
import app.taskware.util.AppUtil;
import app.ui.picker.DateFormatUtil;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.incident.RecordIncident;
import com.bravofen.taskware.databinding.FragmentIncidentDetailBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncidentDetailFragment extends ViewBindingFragment<FragmentIncidentDetailBinding> {


    /**
     * Argument key under which callers pass the incident id. It is the class's simple name plus a
     * fixed suffix.
     */
    public static final String INCIDENT_ID_EXTRA = IncidentDetailFragment.class.getSimpleName() + "_EXTRA_INCIDENT_ID";
    public String incidentId;
    public final String name = IncidentDetailFragment.class.getName();

    @Override
    public void loadData() {
        MenuActivity.class.cast(listener).showLoading();
        // The id is concatenated between quotes, so while incidentId is null the query carries the
        // text null.
        String query =
                "recordIncident(id: \"" + this.incidentId + "\") {" +
                        "    id" +
                        "    explanation" +
                        "    quick" +
                        "    judicial" +
                        "    latitude" +
                        "    longitude" +
                        "    incidentTime" +
                        "    employee {" +
                        "      id" +
                        "      firstName" +
                        "      lastName" +
                        "    }" +
                        "    branch {" +
                        "      id" +
                        "      name" +
                        "    }" +
                        "    eventType {" +
                        "      id" +
                        "      name" +
                        "    }" +
                        "    incidentDetail{" +
                        "      id" +
                        "      content" +
                        "      thumbnail" +
                        "      incidentContentType" +
                        "    }" +
                        "  }";

        RestApiClient client = new RestApiClient("https://api.example/");
        // The response is read as a raw JsonElement and unwrapped by hand below.
        client.query(GraphQLQuery.build(query), new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Loading is hidden before any branch runs, so every dialog below appears without
                // the indicator.
                listener.hideLoading();
                String bodyLog = "response body: " + response.body();
                String message = response.message();
                int code = response.code();
                response.isSuccessful();
                // Binding happens only when the status is 200 and response.isSuccessful() is also true. A 401
                // gets the unauthorized warning, and any other code is shown in the retry message.
                if (response.code() == 200 && response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // getAsJsonObject throws IllegalStateException when the body is not a
                            // JSON object, and the catch below turns that into an error dialog.
                            response.body().getAsJsonObject();
                            // A missing data member yields null, so the chained call throws and
                            // the error dialog is shown instead of binding.
                            JsonObject jsonData = response.body().getAsJsonObject()
                                    .getAsJsonObject("data")
                                    .getAsJsonObject("recordIncident");
                            // The anonymous TypeToken subclass carries the full RecordIncident
                            // type to the parser.
                            RecordIncident recordIncident = (RecordIncident) AppUtil.fromJsonWithDateFormats(jsonData, new com.google.gson.reflect.TypeToken<RecordIncident>() {
                            }.getType());
                            // bindIncident runs inside the try, so a null employee, branch or
                            // event type makes it throw and shows the error dialog.
                            bindIncident(recordIncident);
                        }
                    } catch (Exception ex) {
                        DialogUtil.showError(listener, ex.getMessage()).show();
                    }
                } else {
                    if (response.code() == 401) {
                        DialogUtil.showWarning(listener, R.string.http_unauthorized_error);
                    } else {
                        // The status code fills the placeholder in the retry string.
                        DialogUtil.showWarning(listener, getString(R.string.server_doesnt_respond_please_again_try, response.code()));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                listener.hideLoading();
                // Retrofit calls this for network and conversion failures.
                DialogUtil.showError(listener, throwable.getMessage());
            }
        });
    }

    @Override
    public void initViews() {
        // incidentId stays null when there are no arguments.
        if (getArguments() != null) {
            incidentId = getArguments().getString(INCIDENT_ID_EXTRA);
        }
        MenuActivity.class.cast(listener).showBottomBar(11);
        MenuActivity.class.cast(listener).setHeaderTitle(R.string.event_type);
    }

    /**
     * Fills the detail views from the parsed record. Employee, event type and branch are
     * dereferenced directly, so each must be non-null.
     */
    private void bindIncident(RecordIncident recordIncident) {
        Employee employee = recordIncident.getEmployee();
        // Joins first and last name with a space, treats null as empty and trims the result. For
        // example, first name X with a null last name gives X with no trailing space.
        String name = ((employee.getFirstName() != null ? employee.getFirstName() : "") + " "
                + (employee.getLastName() != null ? employee.getLastName() : "")).trim();
        this.binding.tvReporting.setText(name);
        this.binding.tvIncidentType.setText(recordIncident.getEventType().getName());
        this.binding.tvBranch.setText(recordIncident.getBranch().getName());
        // The incident time is shown as day-month-year followed by 24-hour hours and minutes.
        this.binding.tvTime.setText(DateFormatUtil.formatDatePattern(recordIncident.getIncidentTime(), "dd-MM-yyyy HH:mm"));
        this.binding.tvDescription.setText(recordIncident.getExplanation());
        this.binding.swQuickNotification.setChecked(recordIncident.isQuick());
        this.binding.swJudicial.setChecked(recordIncident.isJudicial());
        // With documents, a horizontal list shows them. Without any, the list and its title are
        // hidden.
        if (ControlUtil.isData(recordIncident.getIncidentDetail())) {
            IncidentDocumentAdapter adapter = new IncidentDocumentAdapter(listener, recordIncident.getIncidentDetail());
            this.binding.rvDocuments.setLayoutManager(new LinearLayoutManager(listener, LinearLayoutManager.HORIZONTAL, false));
            this.binding.rvDocuments.setAdapter(adapter);
        } else {
            this.binding.rvDocuments.setVisibility(View.GONE);
            this.binding.tvTitleDocument.setVisibility(View.GONE);
        }
    }

}
