/*
 * Shows the archive screen as five pager tabs over one static, shared page of archived task
 * entries: all entries, then entries whose tasks are done, failed, canceled or closed.
 * restoreState builds the tab titles and the five list fragments once. initViews attaches a custom
 * view to each tab and creates the pager adapter and the filter dialog, and bindEvents starts
 * fetchTasks. fetchTasks sends a GraphQL filter query built from the dialog's selections and
 * stores the result in taskPage, then calls refreshTabs, which recounts each tab and has every
 * list fragment rebuild from taskPage.
 */
package app.task.archive;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroupPageable;
import com.bravofen.taskware.databinding.FragmentArchiveTabBinding;
import com.bravofen.taskware.databinding.TabLayoutMyTaskBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.attachment.capture.ViewBindingFragment;
import app.incident.filter.ActivityFilterDialog;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.ui.components.PageChangeListener;
import app.ui.picker.DateFormatUtil;
import com.google.gson.JsonElement;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Callback;
import retrofit2.Call;

public class ArchiveTabFragment extends ViewBindingFragment<FragmentArchiveTabBinding> {

    public static final String TAG = ArchiveTabFragment.class.getName();
    /**
     * Built in restoreState; their order fixes the tab order and is the index used by tabCounts,
     * both color arrays, tabFragments and each list fragment's position.
     */
    public String[] tabTitles;
    /**
     * Count text per tab, recomputed by updateTabCounts and written into each tab's custom view.
     */
    public String[] tabCounts;
    public List<ArchiveTabListFragment> tabFragments;
    /**
     * Static, so it is not tied to one instance; loadData sets it and onDestroy clears it.
     */
    public static PageListener pageListener;
    /**
     * Filter dialog whose selected values feed fetchTasks; it is created in initViews and is null
     * until then.
     */
    public ActivityFilterDialog viewModel;

    /**
     * Parallel to tabTitles: entry i colors tab i while another tab is selected, and
     * selectedTabColors holds tab i's color while it is selected.
     */
    public int[] unselectedTabColors = {
            R.color.unselected_task_all,
            R.color.unselected_task_ok,
            R.color.unselected_task_fail,
            R.color.unselected_task_canceled,
            R.color.unselected_task_close
    };
    public int[] selectedTabColors = {
            R.color.task_all,
            R.color.task_ok,
            R.color.task_fail,
            R.color.task_canceled,
            R.color.task_close
    };
    /**
     * fetchTasks always asks for page 0, so at most this many top-level entries are loaded; the
     * all-tab count can still be higher because a group adds one for each of its tasks.
     */
    public int rowsPerPage = 100;
    /**
     * Static page shared with ArchiveTabListFragment, which reads it to fill each tab. It keeps
     * its last value across instances, so restoreState can count entries from an earlier fetch.
     */
    public static TaskWithGroupPageable taskPage;

    @Override
    public void restoreState(Bundle bundle) {
        // Rebuilt on every restore from string resources; index 0 is the unfiltered tab and 1 to 4
        // follow the state order used by updateTabCounts and ArchiveTabListFragment.refreshList.
        tabTitles = new String[]{
                getString(R.string.all),
                getString(TaskStateType.Done.name),
                getString(TaskStateType.Fail.name),
                getString(TaskStateType.Cancel.name),
                getString(TaskStateType.Close.name),
        };
        // Must come after the titles, because the count array is sized from tabTitles.length.
        updateTabCounts();

        // The list fragments are created only once per instance, so a later restore reuses them
        // and their positions; loading shown here is hidden by the fetch callbacks.
        if (tabFragments == null) {
            ((MenuActivity) listener).showLoading();
            tabFragments = new ArrayList<>();
            for (int i = 0; i < tabTitles.length; i++) {
                ArchiveTabListFragment fragment = new ArchiveTabListFragment();

                Bundle fragmentBundle = new Bundle();
                // The index becomes the fragment's tabPosition, which selects the state that
                // fragment filters on.
                fragmentBundle.putInt(ArchiveTabListFragment.EXTRA_POSITION, i);
                fragment.setArguments(fragmentBundle);

                tabFragments.add(fragment);
            }
        }
    }

    @Override
    public void loadData() {
        // viewModel is created in initViews, so this line fails with a null reference if loadData
        // runs before initViews.
        viewModel.listener = new ArchiveReloadListener(this);
        pageListener = new ArchiveCallbackBinder(this);
        // Repaints every tab on a page change: tab i gets selectedTabColors[i] when it is the new
        // page and unselectedTabColors[i] otherwise. For example, moving to page 2 paints the
        // failed tab in task_fail and the other four in their unselected shades.
        binding.vpContainer.addOnPageChangeListener(new PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabTitles.length; i++) {
                    TabLayout.Tab tab = binding.tlTitles.getTabAt(i);
                    if (tab != null) {
                        int color = position == i ? selectedTabColors[i] : unselectedTabColors[i];
                        ColorDrawable colorDrawable = new ColorDrawable(androidx.core.content.ContextCompat.getColor(listener, color));

                        // Tabs without a custom view are skipped; initViews sets it.
                        if (tab.getCustomView() != null) {
                            TabLayoutMyTaskBinding tabLayoutMyTaskBinding = TabLayoutMyTaskBinding.bind(tab.getCustomView());
                            tabLayoutMyTaskBinding.rlTab.setBackground(colorDrawable);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the static reference so the field no longer points at a binder created for this
        // instance.
        pageListener = null;
        super.onDestroy();
    }

    @Override
    public void initViews() {
        ((MenuActivity) listener).showBottomBar(8);

        ((MenuActivity) listener).setHeaderTitle(R.string.archive);
        ((MenuActivity) listener).binding.includeBarBottom.inButtonsArchiveDetail.tvChangeStateFlow.setVisibility(View.GONE);

        // Initialize tabs.
        for (int index = 0; index < tabTitles.length; index++) {
            // Each existing tab gets an inflated custom view holding its title, count and
            // background; onPageSelected and refreshTabs later rebind this view instead of
            // creating a new one.
            TabLayout.Tab tab = binding.tlTitles.getTabAt(index);
            if (tab != null) {
                TabLayoutMyTaskBinding tabLayoutMyTaskBinding = TabLayoutMyTaskBinding.inflate(getLayoutInflater());
                tabLayoutMyTaskBinding.tvTitleName.setText(tabTitles[index]);
                // Tab 0 starts in its selected color because the pager opens on page 0; every
                // other tab starts unselected.
                int color = androidx.core.content.ContextCompat.getColor(listener, index == 0 ? selectedTabColors[index] : unselectedTabColors[index]);
                ColorDrawable colorDrawable = new ColorDrawable(color);
                tabLayoutMyTaskBinding.rlTab.setBackground(colorDrawable);
                // tabCounts is already filled by restoreState, so this shows counts from any page
                // still held in taskPage.
                tabLayoutMyTaskBinding.tvCount.setText(tabCounts[index]);
                tab.setCustomView(tabLayoutMyTaskBinding.getRoot());
            }
        }

        // Each list fragment receives its own binder pointing back to this fragment.
        for (ArchiveTabListFragment tabFragment : tabFragments) {
            tabFragment.callback = new ArchiveCallbackBinder(this);
        }

        FragmentManager supportFragmentManager = getChildFragmentManager();
        // The child fragment manager is used because the pages live inside this fragment; behavior
        // 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        ArchivePagerAdapter pagerAdapter = new ArchivePagerAdapter(supportFragmentManager, 0);

        binding.vpContainer.setAdapter(pagerAdapter);
        // Pager swipes move the tab indicator and the next line makes tab taps move the pager,
        // keeping the two in step.
        binding.vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlTitles));
        // addOnTabSelectedListener adds the listener only when it is not already registered.
        binding.tlTitles.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.vpContainer));

        // Created last, after the tab views, and read later by loadData and fetchTasks.
        viewModel = new ActivityFilterDialog(listener);
    }

    @Override
    public void bindEvents() {
        // The first fetch shows the loading indicator; other callers can pass false to skip it.
        fetchTasks(true);
    }

    /**
     * Builds the query from the current filter and sends it. Every outcome (success, empty body,
     * parse error, HTTP error or network failure) ends in refreshTabs, so the counts and lists
     * always match whatever taskPage then holds.
     */
    public final void fetchTasks(boolean showLoading) {
        if (showLoading) {
            ((MenuActivity) listener).showLoading();
        }

        int rows = rowsPerPage;
        // Each filter becomes an id or an enum name, or null when nothing is chosen.
        String employeeChecked = viewModel.selectedControl != null ? viewModel.selectedControl.getId() : null;
        String employeeAssigned = viewModel.selectedResponsible != null ? viewModel.selectedResponsible.getId() : null;
        String employeeReported = viewModel.selectedReporting != null ? viewModel.selectedReporting.getId() : null;
        String status = viewModel.selectedState != null ? viewModel.selectedState.name() : null;
        String priority = viewModel.selectedPriority != null ? viewModel.selectedPriority.name() : null;
        String team = viewModel.selectedTeam != null ? viewModel.selectedTeam.getId() : null;
        String title = viewModel.selectedTitle != null ? viewModel.selectedTitle.getId() : null;
        String branch = viewModel.selectedBranch != null ? viewModel.selectedBranch.getId() : null;

        // Dates are sent as year-month-day, then T, then hour and minute, with no seconds or zone.
        String startDate = viewModel.startDate != null ? DateFormatUtil.formatDatePattern(viewModel.startDate, "yyyy-MM-dd'T'HH:mm") : null;
        String endDate = viewModel.endDate != null ? DateFormatUtil.formatDatePattern(viewModel.endDate, "yyyy-MM-dd'T'HH:mm") : null;

        // Pieces are joined by spaces only, which GraphQL accepts as separators. State and
        // priority go in unquoted as enum values; when unset, StringBuilder writes the word null,
        // which GraphQL reads as its null literal. Team, title, branch, employee and date filters
        // are quoted strings and are left out entirely when unset. Results come newest-updated
        // first, and each content entry asks for both a taskGroup and a single task.
        StringBuilder query = new StringBuilder();
        query.append("filterWithPaginateArchiveTaskWithGroup(")
                .append("    criteria: {")
                .append("      description: null ")
                .append("      taskType:  ").append((String) null)
                .append("      ").append(team != null ? "team: \"" + team + "\"" : "")
                .append("      ").append(title != null ? "title: \"" + title + "\"" : "")
                .append("      ").append(branch != null ? "branch: \"" + branch + "\"" : "")
                .append("      ").append(employeeChecked != null ? "employeeChecked: \"" + employeeChecked + "\"" : "")
                .append("      ").append(employeeAssigned != null ? "employeeAssigned: \"" + employeeAssigned + "\"" : "")
                .append("      ").append(employeeReported != null ? "employeeReported: \"" + employeeReported + "\"" : "")
                .append("      taskStateType:").append(status)
                .append("      taskPriorityType:").append(priority)
                .append("      ").append(startDate != null ? "startDate: \"" + startDate + "\"" : "")
                .append("      ").append(endDate != null ? "endDate: \"" + endDate + "\"" : "")
                .append("    }")
                .append("    pagination: {")
                .append("      page: ").append(0)
                .append("      rowsPerPage: ").append(rows)
                .append("      descending: ").append(true)
                .append("      sortBy: \"updatedDateTime\"")
                .append("    }")
                .append("  ) {")
                .append("    pageInfo {")
                .append("      totalPages")
                .append("      totalElements")
                .append("      numberOfElements")
                .append("      pageNumber")
                .append("      pageSize")
                .append("    }")
                .append("    content {")
                .append(" id")
                .append("      type")
                .append("      taskGroup {")
                .append("        id")
                .append("        name")
                .append("        percent")
                .append("        tasks {")
                .append("          id")
                .append("          name")
                .append("          type")
                .append("          priority")
                .append("          isContinuous")
                .append("          lastState")
                .append("          branches {")
                .append("            name")
                .append("          }")
                .append("          reporter {")
                .append("            firstName")
                .append("            lastName")
                .append("          }")
                .append("          group {")
                .append("            id")
                .append("          }")
                .append("          duration")
                .append("          createdDateTime")
                .append("        }")
                .append("      }")
                .append("      task {")
                .append("        id")
                .append("        name")
                .append("        type")
                .append("        priority")
                .append("        isContinuous")
                .append("        lastState")
                .append("        branches {")
                .append("          name")
                .append("        }")
                .append("        reporter {")
                .append("          firstName")
                .append("          lastName")
                .append("        }")
                .append("        group {")
                .append("          id")
                .append("        }")
                .append("        duration")
                .append("        createdDateTime")
                .append("      }")
                .append("    }")
                .append("  }");

        // The callbacks run after the request completes and overwrite the static taskPage.
        new RestApiClient("https://task-server.example/").query(
                GraphQLQuery.build(query.toString()),
                new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // Old entries are cleared first, so a failed parse below leaves the tabs
                        // empty instead of showing the previous results.
                        if (taskPage != null) {
                            taskPage.getContent().clear();
                        }

                        // Hide loading.
                        listener.hideLoading();

                        // Only status 200 is parsed; any other status refreshes the tabs and then
                        // shows the code in an error dialog.
                        if (response.code() == 200) {
                            try {
                                if (response.body() != null) {
                                    // Reads data.filterWithPaginateArchiveTaskWithGroup. If the
                                    // data object is missing, the chained call throws, and the
                                    // catch below refreshes the tabs and shows the message.
                                    taskPage = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(response.body().getAsJsonObject().getAsJsonObject("data").getAsJsonObject("filterWithPaginateArchiveTaskWithGroup"), new com.google.gson.reflect.TypeToken<TaskWithGroupPageable>() {
                                    }.getType());

                                    refreshTabs(ArchiveTabFragment.this);
                                } else {
                                    refreshTabs(ArchiveTabFragment.this);
                                }
                            } catch (Exception e) {
                                refreshTabs(ArchiveTabFragment.this);
                                DialogUtil.showError(listener, e.getMessage()).show();
                            }
                        } else {
                            refreshTabs(ArchiveTabFragment.this);
                            DialogUtil.showError(listener, getString(R.string.server_report_an_error, response.code())).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // A network failure also clears the page and refreshes, so the tabs show
                        // empty lists behind the error dialog.
                        if (taskPage != null) {
                            taskPage.getContent().clear();
                        }

                        // Hide loading.
                        listener.hideLoading();

                        DialogUtil.showError(listener, t.getMessage()).show();
                        refreshTabs(ArchiveTabFragment.this);
                    }
                }
        );
    }

    /**
     * Static and given the fragment explicitly; it needs that fragment's binding and tabFragments
     * to exist. Counts are recomputed first so the labels below show new values, and every list
     * fragment rebuilds from taskPage whether or not its view exists yet.
     */
    public static void refreshTabs(ArchiveTabFragment ctx) {
        ctx.updateTabCounts();
        for (ArchiveTabListFragment tabFragment : ctx.tabFragments) {
            tabFragment.refreshList();
        }

        for (int index = 0; index < ctx.tabTitles.length; index++) {
            TabLayout.Tab tab = ctx.binding.tlTitles.getTabAt(index);
            if (tab != null) {
                // Assumes the custom view was set in initViews for every non-null tab.
                TabLayoutMyTaskBinding tabLayoutMyTaskBinding = TabLayoutMyTaskBinding.bind(tab.getCustomView());
                tabLayoutMyTaskBinding.tvCount.setText(ctx.tabCounts[index]);
            }
        }
    }

    public final void updateTabCounts() {
        // Sized from tabTitles, so the titles must already be set; the fixed indices below assume
        // exactly five tabs.
        tabCounts = new String[tabTitles.length];
        int myTasks = 0;
        // A single task entry counts as one and a group counts as its number of tasks. For example, two
        // single tasks plus a group of three gives "5". With no page, every count is "0".
        if (taskPage != null) {
            for (TaskWithGroup content : taskPage.getContent()) {
                // These four types are single-task entries; any other type is read as a group, so
                // such an entry must carry a taskGroup.
                if (content.getType() == TaskWithGroupType.Task || content.getType() == TaskWithGroupType.PlannedTask
                        || content.getType() == TaskWithGroupType.ContinuousTask || content.getType() == TaskWithGroupType.ControlTask) {
                    myTasks += 1;
                } else {
                    myTasks += content.getTaskGroup().getTasks().size();
                }
            }
        }
        tabCounts[0] = String.valueOf(myTasks);
        tabCounts[1] = countByState(TaskStateType.Done);
        tabCounts[2] = countByState(TaskStateType.Fail);
        tabCounts[3] = countByState(TaskStateType.Cancel);
        tabCounts[4] = countByState(TaskStateType.Close);
    }

    /**
     * A single entry adds one when its task's lastState equals state, and a group adds only its
     * matching tasks. For example, one done single task plus a group in states done, failed, done
     * gives 3 for Done and 1 for Fail. Returns text so it can be used as a tab label directly.
     */
    public final String countByState(TaskStateType state) {
        int count = 0;
        if (taskPage != null) {
            for (TaskWithGroup content : taskPage.getContent()) {
                if (content.getType() == TaskWithGroupType.Task || content.getType() == TaskWithGroupType.PlannedTask
                        || content.getType() == TaskWithGroupType.ContinuousTask || content.getType() == TaskWithGroupType.ControlTask) {
                    if (content.getTask().getLastState() == state) {
                        count += 1;
                    }
                } else {
                    for (TaskData task : content.getTaskGroup().getTasks()) {
                        if (task.getLastState() == state) {
                            count += 1;
                        }
                    }
                }
            }
        }
        return String.valueOf(count);
    }

    /**
     * Serves the prebuilt fragments from tabFragments by index, so the pager pages follow the same
     * five-tab order as the titles.
     */
    public class ArchivePagerAdapter extends FragmentPagerAdapter {
        public ArchivePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

    public interface PageListener {
    }
}
