/*
 * Shows a swipe-refreshable list of issue tasks fetched with a GraphQL filter query. initViews
 * creates the filter dialog state, and loadData attaches the refresh, item-click and filter-apply
 * listeners, all of which point back to this fragment. loadData reads filterState, so initViews
 * must have run first. Each load turns the filter selections into query arguments and requests
 * page zero with pageSize rows. On an OK reply it refills the shared tasks list and builds a new
 * adapter over it.
 */
package app.ui.issues;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroupPageable;
import com.bravofen.taskware.databinding.FragmentIssuesBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.adapters.TaskAdapter;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.attachment.capture.ViewBindingFragment;
import app.incident.filter.ActivityFilterDialog;
import app.ui.picker.DateFormatUtil;

import app.graphql.GraphQLQueries;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;

public class IssuesFragment extends ViewBindingFragment<FragmentIssuesBinding> {
  public final String tag = IssuesFragment.class.getSimpleName();
  // activity fields
  public ActivityFilterDialog filterState;
  // adapter fields
  public TaskAdapter adapter;
  /**
   * Every request asks for this many rows of page 0 only.
   */
  @SuppressWarnings({"CanBeFinal", "FieldMayBeFinal"})
  public int pageSize = 100;
  /**
   * Final list that TaskAdapter displays and IssueItemClickListener reads by position; it is
   * cleared and refilled in place on each response.
   */
  public final java.util.List<TaskWithGroup> tasks = new java.util.ArrayList<>();
  /**
   * Static slot for the live fragment's callback; it is set in loadData and cleared in onDestroy
   * only when it still holds this instance's callback, so a newer fragment's entry survives.
   */
  public static IssuesCallback callback;
  private IssuesCallback ownCallback;
  /**
   * Last parsed result page, replaced on each OK reply with a body.
   */
  public TaskWithGroupPageable pageable;
  
  public IssuesFragment() {
    // Required empty public constructor
  }
  
  @Override public void loadData() {
    ownCallback = new IssuesCallbackImpl(IssuesFragment.this);
    IssuesFragment.callback = ownCallback;
    // Applying the filter dialog triggers loadTasks; filterState must already exist from
    // initViews.
    filterState.listener = new IssuesDataChangeListener(IssuesFragment.this);
    // swipe list
    binding.swipeRefresh.setOnRefreshListener(new IssuesSwipeRefreshListener(IssuesFragment.this));
    // item click listener
    binding.lvIssues.setOnItemClickListener(new IssueItemClickListener(IssuesFragment.this));
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (IssuesFragment.callback == ownCallback) IssuesFragment.callback = null;
    ownCallback = null;
  }

  @Override public void initViews() {
    MenuActivity.class.cast(listener).setHeaderTitle(R.string.issues);
  
    // Three opaque ARGB colors, red, green and blue, cycled by the refresh spinner.
    binding.swipeRefresh.setColorSchemeColors(0xffff0000, 0xff00ff00, 0xff0000ff);
    
    filterState = new ActivityFilterDialog(listener);
  }
  
  @Override public void bindEvents() {
    // The first load starts here, with whatever filterState currently holds.
    loadTasks();
  }
  
  public final void loadTasks() {
    // The spinner turns on while the list and empty text are hidden; every reply or failure path
    // turns the spinner off and shows the empty text, or the list when rows arrived.
    binding.swipeRefresh.setRefreshing(true);
    // hide tv empty list
    binding.tvEmptyList.setVisibility(View.INVISIBLE);
    // hide list view
    binding.lvIssues.setVisibility(View.INVISIBLE);
    // Page index is fixed at zero; this fragment never requests later pages.
    int pageNumber = 0;
    TaskType type = TaskType.Issue;
    // Each unset filter becomes null; entity filters send getId(), while state and priority send
    // the enum name().
    String control = filterState.selectedControl != null ? filterState.selectedControl.getId() : null;
    String responsible = filterState.selectedResponsible != null ? filterState.selectedResponsible.getId() : null;
    String reporting = filterState.selectedReporting != null ? filterState.selectedReporting.getId() : null;
    String state = filterState.selectedState != null ? filterState.selectedState.name() : null;
    String priority = filterState.selectedPriority != null ? filterState.selectedPriority.name() : null;
    String team = filterState.selectedTeam != null ? filterState.selectedTeam.getId() : null;
    String skill = filterState.selectedTitle != null ? filterState.selectedTitle.getId() : null;
    String unit = filterState.selectedBranch != null ? filterState.selectedBranch.getId() : null;
    // Dates are sent at minute precision with a literal T between date and time.
    String from_date = filterState.startDate != null ? DateFormatUtil.formatDatePattern(filterState.startDate, "yyyy-MM-dd'T'HH:mm") : null;
    String to_date = filterState.endDate != null ? DateFormatUtil.formatDatePattern(filterState.endDate, "yyyy-MM-dd'T'HH:mm") : null;
    // The operation name passed here must match the key read under data in onResponse.
    String query = GraphQLQueries.filterTasks(
      "filterWithPaginateUnPlannedOnlyRealtimeTaskWithGroup",
      pageNumber, pageSize, true, type, control, responsible, reporting, state, priority, team, skill, unit, from_date, to_date);
    new RestApiClient("https://task-server.example/").query(GraphQLQuery.build(query), new Callback<JsonElement>() {
      @Override public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        binding.swipeRefresh.setRefreshing(false);
        String message = tag + " response.body(): " + response.body();
        // The list is cleared before the status is checked, so any non-OK reply also leaves tasks
        // empty.
        tasks.clear();
        
        switch (response.raw().code()) {
          case HttpURLConnection.HTTP_OK:
            try {
              // An OK reply with no body shows the empty text and leaves the list hidden.
              if (response.body() != null) {
                JsonObject jsonObject = response.body().getAsJsonObject();
                // If data or the operation key is missing, a null dereference throws and the catch
                // shows the empty text with an error dialog.
                JsonObject data = response.body().getAsJsonObject().getAsJsonObject("data")
                  .getAsJsonObject("filterWithPaginateUnPlannedOnlyRealtimeTaskWithGroup");
                // AppUtil's date-aware parser maps the object onto the pageable wrapper; its
                // content becomes the task rows.
                pageable = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(data, new TypeToken<TaskWithGroupPageable>(){}.getType());
                
                // A null pageable or empty content leaves tasks empty, so the empty text is shown
                // below.
                if (pageable != null && pageable.getContent().size() > 0)
                  tasks.addAll(pageable.getContent());
                // A new adapter is built on every OK load rather than updating the old one.
                adapter = new TaskAdapter(listener, tasks);
                binding.lvIssues.setAdapter(adapter);
                // tv empty list visibility
                binding.tvEmptyList.setVisibility(tasks.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                // list view visibility
                binding.lvIssues.setVisibility(tasks.size() > 0 ? View.VISIBLE : View.INVISIBLE);
              }else{
                binding.tvEmptyList.setVisibility(View.VISIBLE);
              
              }
            } catch (Exception e) {
              // Parsing failures show the exception's message in an error dialog.
              binding.tvEmptyList.setVisibility(View.VISIBLE);
              DialogUtil.showError(listener, e.getMessage()).show();
            }
            break;
          // 401 is reported with its code; every other status falls to the default branch with a
          // server message and the code.
          case HttpURLConnection.HTTP_UNAUTHORIZED:
            binding.tvEmptyList.setVisibility(View.VISIBLE);
            DialogUtil.showError(listener, "HTTP_UNAUTHORIZED: " + response.raw().code());
            break;
          default:
            binding.tvEmptyList.setVisibility(View.VISIBLE);
            DialogUtil.showError(listener, getString(R.string.server_doesnt_respond_please_again_try) + " Code: " + response.raw().code());
            break;
        }
  
      }
      
      // A transport or conversion failure leaves tasks unchanged, shows the empty text and reports
      // the throwable's message.
      @Override public void onFailure(Call<JsonElement> call, Throwable t) {
        binding.swipeRefresh.setRefreshing(false);
        // tv empty list visibility
        binding.tvEmptyList.setVisibility(View.VISIBLE);
        DialogUtil.showError(listener, t.getMessage()).show();
      }
    });
  }
  
  /**
   * Marker interface with no methods; the static callback field holds an instance of it.
   */
  public interface IssuesCallback {}
}
