/*
 * Lists incidents that match the filter held in an IncidentFilterDialog. loadIncidents turns the
 * filter fields into GraphQL criteria, asks for one page of incidents sorted by latest update, and
 * replaces the list contents with the result. initViews creates the filter state. loadData wires
 * the static list callback, the filter listener, pull-to-refresh and item clicks, and bindEvents
 * starts the first load. While a request runs, the list and the empty label are both hidden. Each
 * response path stops the spinner and makes one of them visible.
 */
package app.incident.attachment;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.incident.RecordIncident;
import com.bravofen.taskware.data.res.incident.RecordIncidentPageable;
import com.bravofen.taskware.databinding.FragmentIncidentBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.IncidentAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.incident.filter.IncidentFilterDialog;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.ui.picker.DateFormatUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class IncidentListFragment extends ViewBindingFragment<FragmentIncidentBinding> {

    public final String simpleName = IncidentListFragment.class.getSimpleName();

    /**
     * Backing list handed to each new IncidentAdapter. It is cleared and refilled on every
     * successful load rather than replaced.
     */
    public final List<RecordIncident> incidents = new ArrayList<>();
    public RecordIncidentPageable pageable;
    public IncidentAdapter adapter;
    public IncidentFilterDialog filterState;

    public interface ListCallback {
    }

    /**
     * Shared across instances. onDestroy clears it only while it still holds this instance's
     * callback.
     */
    public static ListCallback listCallback;

    private ListCallback ownListCallback;




    @Override
    public void loadData() {
        // filterState is created in initViews, so that must already have run, or the listener
        // assignment below throws NullPointerException.
        ownListCallback = new AttachmentPresenterCallback2(this);
        listCallback = ownListCallback;
        filterState.listener = new AttachmentPresenterCallback(this);

        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        this.binding.lvIncident.setOnItemClickListener(new IncidentItemClickListener(this));
    }

    @Override
    public void initViews() {
        this.binding.swipeRefresh.setColorSchemeColors(new int[]{-65536, -16711936, -16776961});
        this.filterState = new IncidentFilterDialog(MenuActivity.class.cast(listener));

    }

    public final void loadIncidents() {
        // Both views stay hidden while loading, and the response callback decides which one to
        // show.
        this.binding.swipeRefresh.setRefreshing(true);
        this.binding.tvEmptyList.setVisibility(View.INVISIBLE);
        this.binding.lvIncident.setVisibility(View.INVISIBLE);

        String selectedEmployee = null;
        // Absent selections stay null and are left out of the criteria text below.
        if (this.filterState.selectedEmployee != null) {
            selectedEmployee = this.filterState.selectedEmployee.getId();
        }

        // The two Boolean filters are always sent, and a null value is written as the text null.
        Boolean judicialFilter = this.filterState.judicialFilter;

        Boolean quickFilter = this.filterState.quickFilter;

        String branchId = null;
        if (this.filterState.selectedBranch != null) {
            branchId = this.filterState.selectedBranch.getId();
        }

        String startDate = null;
        if (this.filterState.startDate != null) {
            // Dates are sent as year-month-day, a literal T, then hours and minutes, with no
            // seconds or zone.
            startDate = DateFormatUtil.formatDatePattern(this.filterState.startDate, "yyyy-MM-dd'T'HH:mm");
        }

        String endDate = null;
        if (this.filterState.endDate != null) {
            endDate = DateFormatUtil.formatDatePattern(this.filterState.endDate, "yyyy-MM-dd'T'HH:mm");
        }

        // Worked example: branch b1, no employee, judicial true and quick null give criteria with
        // branch: "b1", judicial:true and quick:null, and blank space where employee and dates
        // would go. Pagination is fixed at page 0 with 100 rows, so at most 100 incidents are
        // shown.
        String query = "filterWithPaginateRecordIncidents(" +
                "    criteria: {" +
                "      " + (branchId != null ? ("branch: \"" + branchId + "\"") : "") +
                "      " + (selectedEmployee != null ? ("employee: \"" + selectedEmployee + "\"") : "") +
                "      judicial:" + judicialFilter +
                "      quick:" + quickFilter +
                "      " + (startDate != null ? ("startDate: \"" + startDate + "\"") : "") +
                "      " + (endDate != null ? ("endDate: \"" + endDate + "\"") : "") +
                "    }" +
                "    pagination: {" +
                "      page: " + 0 +
                "      rowsPerPage: " + 100 +
                "      descending: true" +
                "      sortBy: " + "\"" + "updatedDateTime" + "\"" +
                "    }" +
                "  ) {" +
                "    pageInfo {" +
                "      totalPages" +
                "      totalElements" +
                "      numberOfElements" +
                "      pageNumber" +
                "      pageSize" +
                "    }" +
                "    content {" +
                "      id" +
                "      explanation" +
                "      quick" +
                "      judicial" +
                "      employee {" +
                "        id" +
                "        firstName" +
                "        lastName" +
                "      }" +
                "      branch {" +
                "        id" +
                "        name" +
                "      }" +
                "      eventType {" +
                "        id" +
                "        name" +
                "      }" +
                "    }" +
                "  }";

        RestApiClient restApiClient = new RestApiClient("https://api.example/");
        restApiClient.query(GraphQLQuery.build(query), new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The spinner stops before any parsing, so it ends even when parsing throws.
                binding.swipeRefresh.setRefreshing(false);

                String bodyLog = "response.body(): " + response.body();

                // Only status 200 is parsed. Unlike the detail screen, response.isSuccessful() is not checked
                // here.
                if (response.code() == 200) {
                    try {
                        if (response.body() != null) {
                            // A body that is not a JSON object throws here and lands in the catch,
                            // which shows the empty label and an error.
                            response.body().getAsJsonObject();
                            JsonObject jsonData = response.body().getAsJsonObject()
                                    .getAsJsonObject("data")
                                    .getAsJsonObject("filterWithPaginateRecordIncidents");
                            // The whole page wrapper is kept in pageable, but only its content
                            // list is displayed.
                            pageable = (RecordIncidentPageable) AppUtil.fromJsonWithDateFormats(jsonData, new com.google.gson.reflect.TypeToken<RecordIncidentPageable>() {
                            }.getType());

                            // Clearing before addAll keeps earlier results from piling up across
                            // refreshes. A null content list throws here and ends in the empty
                            // label and error dialog.
                            incidents.clear();
                            incidents.addAll(pageable.getContent());
                            // A fresh adapter is set on each load instead of notifying the old
                            // one.
                            adapter = new IncidentAdapter(listener, incidents);
                            binding.lvIncident.setAdapter(adapter);

                            // A non-empty page shows the list, and an empty one shows the empty
                            // label instead.
                            if (pageable.getContent().size() > 0) {
                                binding.lvIncident.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvEmptyList.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null body with status 200 is treated the same as an empty result.
                            binding.tvEmptyList.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        binding.tvEmptyList.setVisibility(View.VISIBLE);
                        DialogUtil.showError(listener, ex.getMessage()).show();
                    }
                } else {
                    if (response.code() == 401) {
                        binding.tvEmptyList.setVisibility(View.VISIBLE);
                        // Unlike the detail screen, a 401 here shows an error dialog with the code
                        // appended, not the unauthorized string resource.
                        DialogUtil.showError(listener, "HTTP_UNAUTHORIZED: " + response.code()).show();
                    } else {
                        binding.tvEmptyList.setVisibility(View.VISIBLE);
                        // The retry text is loaded without a format argument, and the code is
                        // appended after it.
                        DialogUtil.showError(listener, getString(R.string.server_doesnt_respond_please_again_try) + " Code: " + response.code()).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable throwable) {
                // Network and conversion failures also stop the spinner and show the empty label.
                binding.swipeRefresh.setRefreshing(false);
                binding.tvEmptyList.setVisibility(View.VISIBLE);
                DialogUtil.showError(listener, throwable.getMessage()).show();
            }
        });
    }

    @Override
    public void bindEvents() {
        // The first load runs when events are bound.
        loadIncidents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check leaves a newer instance's callback in place when this one is
        // destroyed after being replaced.
        if (listCallback == ownListCallback) {
            listCallback = null;
        }
        ownListCallback = null;
    }

}
