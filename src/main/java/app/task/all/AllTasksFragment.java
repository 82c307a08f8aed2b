/*
 * Shows the tasks a user may read in up to five tabbed sections, each one a TaskListFragment, with
 * a task count on each tab. restoreState builds the tab titles from the read authorizations
 * (getPot, getCrt, getRet, getCot, getSct, in that order) and creates one fragment per title.
 * initViews builds the tab views and the pager adapter, then creates the filter dialog, which
 * loadData and fetchTasks both read, so initViews must run before them. fetchTasks sends one
 * GraphQL request holding five filtered queries and stores each result in its own page field;
 * updateTabs then hands those pages to the fragments and writes the counts into the tab labels.
 * tabTitles, tabFragments and tabCounts share one index: a section's tab position is the number of
 * granted sections before it.
 */
package app.task.all;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.PageAllTasks;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroupPageable;
import com.bravofen.taskware.databinding.FragmentActivitiesTabBinding;
import com.bravofen.taskware.databinding.TabLayoutMyTaskBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.attachment.capture.ViewBindingFragment;
import app.graphql.GraphQLQueries;
import app.incident.filter.ActivityFilterDialog;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.tabs.TabPagerAdapter;
import app.ui.components.PageChangeListener;
import app.ui.picker.DateFormatUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class AllTasksFragment extends ViewBindingFragment<FragmentActivitiesTabBinding> {

  /**
   * Both arrays are indexed by tab position, not by section. For example, with only getCrt and
   * getSct granted, the getSct section sits at tab 1 and takes the second color of each array.
   * Each array has five entries, one per possible tab.
   */
  public final int[] unselectedTabColors = new int[] { R.color.unselected_task_all, R.color.unselected_task_in_progress, R.color.unselected_task_pending, R.color.unselected_task_pending_control, R.color.unselected_task_ok };
  public final int[] tabColors = new int[] { R.color.task_all, R.color.task_in_progress, R.color.task_pending, R.color.task_pending_control, R.color.task_ok };
  /**
   * Static so other classes can reach the live list holder; loadData sets it and onDestroy resets
   * it to null, so the static field does not keep a destroyed fragment reachable.
   */
  public static RefreshListener refreshListener;

  /**
   * Holds one count string per tab, rebuilt by updateCounts with the same indexing as tabTitles.
   */
  public String[] tabCounts;
  public List<String> tabTitles;
  public List<ViewBindingFragment<?>> tabFragments;
  public ActivityFilterDialog filter;

  /**
   * Each of the five queries in fetchTasks asks for page 0 with this many items.
   */
  public int pageSize = 100;
  /**
   * Holds the latest result for each section; it is null until the first response arrives, and
   * countTasks treats null as zero.
   */
  public TaskWithGroupPageable poolPage;
  public TaskWithGroupPageable creationsPage;
  public TaskWithGroupPageable instantPage;
  public TaskWithGroupPageable continuousPage;
  public TaskWithGroupPageable plannedPage;

  @Override
  public void restoreState(Bundle savedInstanceState) {
    // Rebuilt on every call; the checks run in a fixed order that updateTabs and updateCounts
    // repeat, so their index counters land on the same tabs.
    tabTitles = new ArrayList<>();
    if (Authorizations.isRead(((MenuActivity) listener).authorizations.getPot()))
      tabTitles.add(listener.getString(PageAllTasks.POOL.getName()));
    if (Authorizations.isRead(((MenuActivity) listener).authorizations.getCrt()))
      tabTitles.add(listener.getString(PageAllTasks.MY_CREATIONS.getName()));
    if (Authorizations.isRead(((MenuActivity) listener).authorizations.getRet()))
      tabTitles.add(listener.getString(PageAllTasks.INSTANT.getName()));
    if (Authorizations.isRead(((MenuActivity) listener).authorizations.getCot()))
      tabTitles.add(listener.getString(PageAllTasks.CONTINUOUS.getName()));
    if (Authorizations.isRead(((MenuActivity) listener).authorizations.getSct()))
      tabTitles.add(listener.getString(PageAllTasks.PLANNED.getName()));

    // Before the first fetch all pages are null, so every count starts as "0".
    updateCounts();

    // Fragments are created only the first time and later calls reuse the existing list; the
    // loading indicator shown here is hidden when the fetchTasks response or failure arrives.
    if (tabFragments == null) {
      ((MenuActivity) listener).showLoading();
      tabFragments = new ArrayList<>();
      for (int i = 0; i < tabTitles.size(); i++) {
        // Each fragment receives its tab position and this fragment.
        tabFragments.add(new TaskListFragment(i, this));
      }
    }
  }

  @Override
  public void loadData() {
    // Requires filter, which is created at the end of initViews.
    filter.listener = new TaskListReloadListener(this);

    refreshListener = new TaskListHolderListener(this);

    binding.vpContainer.addOnPageChangeListener(new PageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Recolors every tab on each page change: the selected position takes tabColors and every
        // other position takes unselectedTabColors. For example, moving to page 2 of four gives
        // tab 2 its full color and tabs 0, 1 and 3 their unselected color.
        for (int index = 0; index < tabTitles.size(); index++) {
          TabLayout.Tab tab = binding.tlTitles.getTabAt(index);
          if (tab != null) {
            ColorDrawable drawable;
            if (position == index) {
              drawable = new ColorDrawable(ContextCompat.getColor(listener, tabColors[index]));
            } else {
              drawable = new ColorDrawable(ContextCompat.getColor(listener, unselectedTabColors[index]));
            }
            // Tabs without the custom view built in initViews keep their current background.
            if (tab.getCustomView() != null) {
              TabLayoutMyTaskBinding binder = TabLayoutMyTaskBinding.bind(tab.getCustomView());
              binder.rlTab.setBackground(drawable);
            }
          }
        }
      }
    });
  }

  @Override
  public void initViews() {
    ((MenuActivity) listener).showBottomBar(4);
    ((MenuActivity) listener).setHeaderTitle(R.string.all_tasks);

    // Every entry must be a TaskListFragment, as restoreState creates them, or this cast fails.
    for (ViewBindingFragment<?> fragment : tabFragments) {
      TaskListFragment taskFragment = (TaskListFragment) fragment;
      taskFragment.listener2 = new TaskListHolderListener(this);
    }

    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0, binding.tlTitles, unselectedTabColors, tabColors);

    List<ViewBindingFragment<?>> fragments = tabFragments;
    List<String> titles = tabTitles;
    for (int i = 0; i < fragments.size(); i++) {
      // For each fragment this builds a custom tab view with a title, fonts, a background and a
      // count that starts at "0". The fragment and title are appended to the adapter at the same
      // position as the tab.
      TabLayout.Tab tab = tabPagerAdapter.tabLayout.newTab();
      TabLayoutMyTaskBinding tabLayoutBinder = TabLayoutMyTaskBinding.inflate(LayoutInflater.from(AppConfig.instance));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      tabLayoutBinder.rlTab.setLayoutParams(params);
      tabLayoutBinder.tvTitleName.setText(titles.get(i));
      Typeface fontPro = ResourcesCompat.getFont(AppConfig.instance, R.font.quicksand);
      tabLayoutBinder.tvTitleName.setTypeface(fontPro);
      // The first tab, which the addTab call below selects, starts with the adapter's rightBounds
      // color; every other tab starts with leftBounds at its index.
      ColorDrawable drawable = new ColorDrawable(
        i == 0 ? ContextCompat.getColor(AppConfig.instance, tabPagerAdapter.rightBounds[i]) : ContextCompat.getColor(AppConfig.instance, tabPagerAdapter.leftBounds[i])
      );
      tabLayoutBinder.rlTab.setBackground(drawable);

      // Placeholder until updateTabs writes the real count.
      tabLayoutBinder.tvCount.setText("0");
      Typeface countTypeface = ResourcesCompat.getFont(AppConfig.instance, R.font.quicksand_bold);
      tabLayoutBinder.tvCount.setTypeface(countTypeface);

      tab.setCustomView(tabLayoutBinder.getRoot());

      // Only the first tab added is selected, because the tab count is zero only then.
      tabPagerAdapter.tabLayout.addTab(tab, tabPagerAdapter.tabLayout.getTabCount() == 0);
      tabPagerAdapter.pages.add(tabPagerAdapter.pages.size(), fragments.get(i));
      tabPagerAdapter.titles.add(tabPagerAdapter.titles.size(), titles.get(i));
    }
    // Pages and titles were added straight to the adapter's lists, so the adapter must be notified
    // before the pager uses it.
    tabPagerAdapter.notifyDataSetChanged();

    binding.vpContainer.setAdapter(tabPagerAdapter);
    // These two listeners keep the pager and the tab strip in step both ways: swiping selects the
    // matching tab, and tapping a tab moves the pager.
    binding.vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlTitles));
    binding.tlTitles.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.vpContainer));

    // Created last; loadData and fetchTasks read it.
    filter = new ActivityFilterDialog(listener);
  }

  /**
   * Empties each existing page's task list in place and skips null pages. A failed fetch, or one
   * that stops partway, therefore leaves those sections counting zero rather than showing the
   * previous result.
   */
  public static void clearPages(AllTasksFragment activity) {
    if (activity.poolPage != null)
      activity.poolPage.getContent().clear();
    if (activity.creationsPage != null)
      activity.creationsPage.getContent().clear();
    if (activity.instantPage != null)
      activity.instantPage.getContent().clear();
    if (activity.continuousPage != null)
      activity.continuousPage.getContent().clear();
    if (activity.plannedPage != null)
      activity.plannedPage.getContent().clear();
  }

  /**
   * Every unset filter field is passed as null, and dates are formatted with the pattern
   * yyyy-MM-dd'T'HH:mm.
   */
  public void fetchTasks(final boolean showLoading) {
    if (showLoading)
      ((MenuActivity) listener).showLoading();
    int reqPageSize = pageSize;
    String controlId = filter.selectedControl != null ? filter.selectedControl.getId() : null;
    String responsibleId = filter.selectedResponsible != null ? filter.selectedResponsible.getId() : null;
    String reportingId = filter.selectedReporting != null ? filter.selectedReporting.getId() : null;
    String status = filter.selectedState != null ? filter.selectedState.name() : null;
    String priority = filter.selectedPriority != null ? filter.selectedPriority.name() : null;
    String teamId = filter.selectedTeam != null ? filter.selectedTeam.getId() : null;
    String titleId = filter.selectedTitle != null ? filter.selectedTitle.getId() : null;
    String branchId = filter.selectedBranch != null ? filter.selectedBranch.getId() : null;
    String startDate = filter.startDate != null ? DateFormatUtil.formatDatePattern(filter.startDate, "yyyy-MM-dd'T'HH:mm") : null;
    String endDate = filter.endDate != null ? DateFormatUtil.formatDatePattern(filter.endDate, "yyyy-MM-dd'T'HH:mm") : null;

    // The five queries are joined into one request, so all sections load in one round trip with
    // identical filters. Each asks for page 0 of pageSize items, and its query name is later used
    // as the key of its result under "data".
    StringBuilder req = new StringBuilder();
    req.append(GraphQLQueries.filterTasks("filterWithPaginatePoolTaskWithGroup", 0, reqPageSize, true, null, controlId, responsibleId, reportingId, status, priority, teamId, titleId, branchId, startDate, endDate));
    req.append(GraphQLQueries.filterTasks("filterWithPaginateReportedTaskWithGroup", 0, reqPageSize, true, null, controlId, responsibleId, reportingId, status, priority, teamId, titleId, branchId, startDate, endDate));
    req.append(GraphQLQueries.filterTasks("filterWithPaginateUnPlannedOnlyRealtimeTaskWithGroup", 0, reqPageSize, true, null, controlId, responsibleId, reportingId, status, priority, teamId, titleId, branchId, startDate, endDate));
    req.append(GraphQLQueries.filterTasks("filterWithPaginateUnPlannedOnlyContinuousTaskWithGroup", 0, reqPageSize, true, null, controlId, responsibleId, reportingId, status, priority, teamId, titleId, branchId, startDate, endDate));
    req.append(GraphQLQueries.filterTasks("filterWithPaginatePlannedTaskWithGroup", 0, reqPageSize, true, null, controlId, responsibleId, reportingId, status, priority, teamId, titleId, branchId, startDate, endDate));

    RestApiClient taskServer = new RestApiClient("https://task-server.example/");
    GraphQLQuery query = GraphQLQuery.build(req.toString());
    taskServer.query(query, new Callback<JsonElement>() {
      @Override
      public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        // Runs before the status check, so every outcome starts from emptied pages.
        clearPages(AllTasksFragment.this);

        listener.hideLoading();
        // Only a 200 response is parsed; any other code shows an error carrying that code and
        // leaves the pages cleared.
        if (response.code() == HttpURLConnection.HTTP_OK) {
          try {
            if (response.body() != null) {
              response.body().getAsJsonObject();
              // Each section is read from "data" by its query name. An exception while reading one
              // section jumps to the catch, so the sections after it keep their cleared contents.
              JsonObject json = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("filterWithPaginatePoolTaskWithGroup");
              poolPage = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(json, TaskWithGroupPageable.class);

              json = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("filterWithPaginateReportedTaskWithGroup");
              creationsPage = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(json, TaskWithGroupPageable.class);

              json = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("filterWithPaginateUnPlannedOnlyRealtimeTaskWithGroup");
              instantPage = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(json, TaskWithGroupPageable.class);

              json = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("filterWithPaginateUnPlannedOnlyContinuousTaskWithGroup");
              continuousPage = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(json, TaskWithGroupPageable.class);

              json = response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("filterWithPaginatePlannedTaskWithGroup");
              plannedPage = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(json, TaskWithGroupPageable.class);
            }
          } catch (Exception ex) {
            DialogUtil.showError(listener,  ex.getMessage());
          }
        } else {
          DialogUtil.showError(listener, getString(R.string.server_report_an_error, response.code()));
        }

        // Runs for every outcome, so the tabs always reflect the current pages.
        updateTabs(AllTasksFragment.this);
      }

      @Override
      public void onFailure(Call<JsonElement> call, Throwable throwable) {
        // On a network failure the pages are cleared and the tabs updated, so every count shows
        // "0".
        clearPages(AllTasksFragment.this);

        listener.hideLoading();
        DialogUtil.showError(listener, throwable.getMessage()).show();

        updateTabs(AllTasksFragment.this);
      }
    });
  }

  /**
   * Recomputes the counts, then hands each granted section's page to its fragment by walking the
   * same authorization order as restoreState.
   */
  public static void updateTabs(AllTasksFragment activity) {
    activity.updateCounts();

    // Tabs only exist for readable sections, so the fragment index advances per granted section
    int index = 0;
    if (Authorizations.isRead(((MenuActivity) activity.listener).authorizations.getPot())) {
      ((TaskListFragment) activity.tabFragments.get(index)).showTasks(activity.poolPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity) activity.listener).authorizations.getCrt())) {
      ((TaskListFragment) activity.tabFragments.get(index)).showTasks(activity.creationsPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity) activity.listener).authorizations.getRet())) {
      ((TaskListFragment) activity.tabFragments.get(index)).showTasks(activity.instantPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity) activity.listener).authorizations.getCot())) {
      ((TaskListFragment) activity.tabFragments.get(index)).showTasks(activity.continuousPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity) activity.listener).authorizations.getSct())) {
      ((TaskListFragment) activity.tabFragments.get(index)).showTasks(activity.plannedPage);
    }

    // Count labels are written by tab position; tabCounts has one entry per title, so the loop
    // stays in range.
    for (int i = 0; i < activity.tabTitles.size();i++) {
      TabLayout.Tab tab = activity.binding.tlTitles.getTabAt(i);
      if (tab != null) {
        TabLayoutMyTaskBinding binder = TabLayoutMyTaskBinding.bind(tab.getCustomView());
        binder.tvCount.setText(String.valueOf(activity.tabCounts[i]));
      }
    }
  }

  /**
   * Reallocated on each call, so a count slot exists only for each granted section.
   */
  public final void updateCounts() {
    tabCounts = new String[tabTitles.size()];

    int index = 0;
    if (Authorizations.isRead(((MenuActivity)listener).authorizations.getPot())) {
      tabCounts[index] = countTasks(poolPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity)listener).authorizations.getCrt())) {
      tabCounts[index] = countTasks(creationsPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity)listener).authorizations.getRet())) {
      tabCounts[index] = countTasks(instantPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity)listener).authorizations.getCot())) {
      tabCounts[index] = countTasks(continuousPage);
      index++;
    }
    if (Authorizations.isRead(((MenuActivity)listener).authorizations.getSct())) {
      tabCounts[index] = countTasks(plannedPage);
    }
  }

  // Single tasks count once, task groups count each of their tasks
  public final String countTasks(TaskWithGroupPageable page) {
    // For example, a page holding a Task, a ControlTask and one group with three tasks gives 1 + 1
    // + 3, returned as "5"; a null page gives "0".
    int count = 0;
    if (page != null) {
      for (TaskWithGroup taskGroup : page.getContent()) {
        if (taskGroup.getType() == TaskWithGroupType.Task
          || taskGroup.getType() == TaskWithGroupType.PlannedTask
          || taskGroup.getType() == TaskWithGroupType.ContinuousTask
          || taskGroup.getType() == TaskWithGroupType.ControlTask) {
          count = count + 1;
        } else {
          // Any type other than the four single-task types is read as a group.
          count = count + taskGroup.getTaskGroup().getTasks().size();
        }
      }
    }
    return String.valueOf(count);
  }

  /**
   * Empty type of the static refreshListener field.
   */
  public interface RefreshListener {

  }

  @Override
  public void bindEvents() {
    // Every bind fetches fresh data with the loading indicator shown.
    fetchTasks(true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    refreshListener = null;
  }
}
