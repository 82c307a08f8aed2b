/*
 * Shows the user's assigned tasks in five tabs (all, offline, open, in progress, done), each
 * backed by a MyTaskListFragment, with a count shown in each tab header. Every tab reads one
 * static TaskWithGroupPageable. loadTasks clears it, adds the offline groups held by MenuActivity,
 * and may then append one GraphQL page from the server. After that, refreshCounts recomputes the
 * counts and refreshes every list. Scan results arriving in onActivityResult (location, NFC, QR,
 * beacon, Wi-Fi) become tag searches through searchTag, whose matches lead to showTaggedTasks and
 * openTask. initViews reads tabTitles, tabCounts and tabFragments, so restoreState must run before
 * it.
 */
package app.mytasks;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.Log;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TagType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskWithGroupType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.LocCoordinate;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.TagFind;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.data.res.task.TaskWithGroupPageable;
import com.bravofen.taskware.databinding.DialogTagCodeResultTaskBinding;
import com.bravofen.taskware.databinding.FragmentMyTasksTabBinding;
import com.bravofen.taskware.databinding.TabLayoutMyTaskBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.google.gson.JsonNull;

import app.attachment.capture.ViewBindingFragment;
import app.adapters.TaskExpandableAdapter;
import app.graphql.GraphQLQueries;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.network.query.AppUtils;
import app.task.sync.TagSearchTask;
import app.ui.components.PageChangeListener;
import g.l.a.i.media.VoiceRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * tabTitles, tabCounts, tabFragments and both color arrays are parallel by index, so index 2 is
 * always the Open tab with its colors and count; the color arrays hold five entries each, which
 * caps the number of titles.
 */
public class MyTasksFragment extends ViewBindingFragment<FragmentMyTasksTabBinding> {
    /**
     * The Constant TAG.
     */
    public static final String TAG = MyTasksFragment.class.getName();
    /**
     * The task tabs related to task state.
     */
    public String[] tabTitles;
    /**
     * The task tab counts related to task states.
     */
    public String[] tabCounts;
    /**
     * The list fragments.
     */
    public List<MyTaskListFragment> tabFragments;
    /**
     * The unselected background colors for tab titles.
     */
    public final int[] unselectedTabColors = new int[]{R.color.unselected_task_all, R.color.unselected_task_pending,
            R.color.unselected_task_open, R.color.unselected_task_in_progress, R.color.unselected_task_ok};
    /**
     * The selected background colors for tab titles.
     */
    public final int[] selectedTabColors = new int[]{R.color.task_all, R.color.task_pending, R.color.task_open,
            R.color.task_in_progress, R.color.task_ok};
    /**
     * The task page instance.
     */
    public static TaskWithGroupPageable taskPage = new TaskWithGroupPageable();
    /**
     * The task rows per page.
     */
    public int rowsPerPage = 100;

    /**
     * Only RESULT_OK with non-null data is routed by request code; result codes 2000 and 2001 are
     * separate scanner failures. Any other combination falls straight through to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String code;
                TagType type;
                switch (requestCode) {
                    // Location capture
                    case 1000:
                        // The coordinate becomes the tag code "lat:log", so lat 41.5 and log 29.0
                        // search for "41.5:29.0" as a Gps tag; a missing extra is silently
                        // ignored.
                        LocCoordinate coordinate = (LocCoordinate) data.getSerializableExtra("CODE");
                        if (coordinate != null) {
                            code = coordinate.getLat() + ":" + coordinate.getLog();
                            type = TagType.Gps;
                            searchTag(code, type);
                        }
                        break;

                    // NFC capture
                    case 1003:
                        code = data.getStringExtra("CODE");
                        // NFC and QR captures pass the raw "CODE" string through unchanged and
                        // differ only in the TagType they search with.
                        if (code != null) searchTag(code, TagType.Nfc);
                        break;
                    // QR capture
                    case 1004:
                        code = data.getStringExtra("CODE");
                        if (code != null) searchTag(code, TagType.Qr);
                        break;

                    // Beacon capture
                    case 1001:
                        ArrayList<String> beaconList = data.getStringArrayListExtra("CODE");
                        // Several beacons are offered as a radio list, and the chosen entry is
                        // resolved by BeaconTagSelectListener against the same list; an empty or
                        // missing list shows a warning instead.
                        if (beaconList != null && beaconList.size() > 0) {
                            DialogUtil.showRadioButtons(listener, R.drawable.ic_24dp_tag_beacon, R.string.beacon, beaconList, new BeaconTagSelectListener(MyTasksFragment.this, beaconList));
                        } else {
                            DialogUtil.showWarning(listener, R.string.beacon_not_found, null);
                        }
                        break;

                    // Wifi capture
                    case 1002:
                        ArrayList<ScanResult> wifiList = data.getParcelableArrayListExtra("CODE");
                        if (wifiList != null && wifiList.size() > 0) {
                            // SSIDs and BSSIDs are collected in the same order, so the radio
                            // button at index i (its SSID) maps to macList[i]; only the MAC list
                            // reaches WifiTagSelectListener. With networks A/aa:01 and B/bb:02,
                            // picking "B" selects index 1, which is "bb:02".
                            ArrayList<String> titleList = new ArrayList<>();
                            ArrayList<String> macList = new ArrayList<>();
                            for (ScanResult res : wifiList) {
                                titleList.add(res.SSID);
                                macList.add(res.BSSID);
                            }
                            DialogUtil.showRadioButtons(listener, R.drawable.ic_24dp_tag_wifi, R.string.wifi, titleList, new WifiTagSelectListener(MyTasksFragment.this, macList));
                        } else {
                            DialogUtil.showWarning(listener, R.string.wifi_not_found, null);
                        }
                        break;
                }
            }
        } else if (resultCode == 2000) {
            // No beacon found
            VoiceRecorder.playRaw(R.raw.sound_fail);
            // The view pager is used only as the anchor view for the red snackbar, after the
            // failure sound plays.
            DialogUtil.showSnackBarRed(listener, binding.vpContainer, R.string.message_beacon_not_found);
        } else if (resultCode == 2001) {
            // No wifi found
            VoiceRecorder.playRaw(R.raw.sound_fail);
            DialogUtil.showSnackBarRed(listener, binding.vpContainer, R.string.message_wifi_not_found);

        }
        // The superclass is called for every request and result code, including the cases handled
        // above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindEvents() {
        // The reload is posted to the view pager's message queue, so it runs after the current
        // layout pass instead of during event binding.
        binding.vpContainer.post(new ReloadTaskRunnable(this));
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Content is emptied before anything else so the counts built below start at zero. The
        // title order fixes which index each state, color and count uses.
        MenuActivity.class.cast(listener).showLoading();
        taskPage.setContent(new ArrayList<>());
        tabTitles = new String[]{getString(R.string.all), getString(R.string.offline), getString(TaskStateType.Open.name), getString(TaskStateType.Progress.name), getString(TaskStateType.Done.name)};

        // updateTabCounts sizes tabCounts from tabTitles, so it must run after the titles are
        // assigned.
        updateTabCounts();

        // List fragments are created only once. When state is restored again, the existing list is
        // kept, and each new fragment receives its tab index as the EXTRA_POSITION_KEY argument.
        if (tabFragments == null) {
            MenuActivity.class.cast(listener).showLoading();
            tabFragments = new ArrayList<>();

            for (int i = 0; i < tabTitles.length; i++) {
                MyTaskListFragment fragment = new MyTaskListFragment();
                Bundle args = new Bundle();
                args.putInt(MyTaskListFragment.EXTRA_POSITION_KEY, i);
                fragment.setArguments(args);
                tabFragments.add(fragment);
            }
        }
    }

    @Override
    public void loadData() {
        // Page change listener for selected page
        binding.vpContainer.addOnPageChangeListener(new PageChangeListener() {
            // Each page selection recolors every tab, not just the two that changed: the selected
            // index gets its selectedTabColors entry and all the others get unselectedTabColors.
            @Override
            public void onPageSelected(int position) {
                // Change background colors of tab titles when viewpager page is selected.
                for (int i = 0; i < tabTitles.length; i++) {
                    TabLayout.Tab tab = binding.tlTitles.getTabAt(i);

                    if (tab != null) {
                        int bgColor = ContextCompat.getColor(listener, (position == i) ? selectedTabColors[i] : unselectedTabColors[i]);
                        ColorDrawable color = new ColorDrawable(bgColor);
                        // The binding is rebuilt from the custom view that initViews attached to
                        // this tab, so the page listener depends on initViews having run.
                        TabLayoutMyTaskBinding itemView = TabLayoutMyTaskBinding.bind(tab.getCustomView());
                        itemView.rlTab.setBackground(color);
                    }
                }
            }

        });

        // Clicks on the floating tag menu are handled by FabMenuItemClickListener, which holds
        // this fragment.
        binding.fabTags.addOnMenuItemClickListener(new FabMenuItemClickListener(this));
    }

    @Override
    public void initViews() {
        // Enable bottom bar and set header title for this Fragment
        MenuActivity.class.cast(listener).showBottomBar(6);
        MenuActivity.class.cast(listener).setHeaderTitle(R.string.my_tasks);

        // Create tabs and set tab colors
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tlTitles.getTabAt(i);
            if (tab != null) {
                // Inflate tab layout, set tab title, color and count and add to the tab
                TabLayoutMyTaskBinding itemView = TabLayoutMyTaskBinding.inflate(getLayoutInflater());
                itemView.tvTitleName.setText(tabTitles[i]);
                int bgColor = ContextCompat.getColor(listener, (i == 0) ? selectedTabColors[i] : unselectedTabColors[i]);
                ColorDrawable color = new ColorDrawable(bgColor);
                itemView.rlTab.setBackground(color);
                // The count text is whatever updateTabCounts last computed; refreshCounts later
                // rewrites it on the same inflated view.
                itemView.tvCount.setText(tabCounts[i]);

                tab.setCustomView(itemView.getRoot());
            }
        }

        // Default selection interface of task list item
        for (MyTaskListFragment fragment : tabFragments) {
            // A refresh requested from any one tab reloads the shared page, so all five lists and
            // counts update together.
            fragment.callback = new MyTaskListFragment.TaskListCallback() {
                @Override
                public void onRefreshRequested() {
                    loadTasks(true);
                }
            };
        }

        // Create viewpager adapter and set viewpager adapter
        FragmentManager fragmentManager = getChildFragmentManager();
        TabAdapter tabAdapter = new TabAdapter(fragmentManager, 0);
        binding.vpContainer.setAdapter(tabAdapter);

        // The two listeners link the pager and tabs in both directions: a swipe selects the
        // matching tab, and a tab tap moves the pager.
        binding.vpContainer.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tlTitles));
        // Register the tab selection listener only once
        TabLayout.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(binding.vpContainer);
        binding.tlTitles.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Show tagged tasks.
     *
     * @param tag      the tag
     * @param taskList the task list
     */
    public final void showTaggedTasks(Tag tag, List<TaskWithGroup> taskList) {
        // With tasks present, one expandable list dialog is built. The expand, collapse and
        // child-click listeners all receive the same list, tag and dialog instance. With no tasks,
        // only a warning is shown.
        if (ControlUtil.isData(taskList)) {
            TaskExpandableAdapter adapter = new TaskExpandableAdapter(listener, taskList);
            DialogTagCodeResultTaskBinding view = DialogTagCodeResultTaskBinding.inflate(getLayoutInflater());

            AlertDialog dialog = DialogUtil.showTaskListDialog(listener, R.mipmap.ic_task, getString(R.string.task_list), getString(R.string.results_by_tag_code), view, adapter, null);
            view.elvList.setOnGroupExpandListener(new GroupExpandDismissListener(this, taskList, tag, dialog));
            view.elvList.setOnGroupCollapseListener(new GroupCollapseDismissListener(this, taskList, tag, dialog));
            view.elvList.setOnChildClickListener(new ChildClickDismissListener(this, taskList, tag, dialog));
        } else {
            DialogUtil.showWarning(listener, getString(R.string.message_task_not_found_for_tag));
        }
    }

    /**
     * Load tasks with group from server.
     */
    public final void loadTasks(boolean showProgress) {

        // The page is rebuilt from scratch on every call. Offline groups from MenuActivity are
        // copied in and sorted first, and server results are appended after the sort without being
        // sorted. For example, 2 offline items plus 3 remote ones give 5 entries: the offline ones
        // sorted, then the remote ones in server order.
        if (taskPage != null) {
            taskPage.getContent().clear();
        }

        List<TaskWithGroup> offlineTasks = MenuActivity.taskGroups;
        if (ControlUtil.isData(offlineTasks)) {
            taskPage.getContent().addAll(offlineTasks);
            Collections.sort(taskPage.getContent());
        }

        // Without remoteFlag no request is made; counts are refreshed from the offline items alone
        // and a no-connection snackbar is shown.
        if (MenuActivity.class.cast(listener).remoteFlag) {
            if (showProgress) {
                MenuActivity.class.cast(listener).showLoading();
            }

            RestApiClient restApi = new RestApiClient("https://task-server.example/");
            // Only page 0 is requested, newest updatedDateTime first, so at most rowsPerPage (100)
            // remote entries are added per load.
            restApi.query(GraphQLQuery.build("filterWithPaginateAssignedTaskWithGroup(    criteria: {      description: null     }    pagination: {      page: "
                    + 0 + "      rowsPerPage: " + rowsPerPage + "      descending: " + true
                    + "      sortBy: \"updatedDateTime\"    }  ) {    pageInfo {      totalPages      totalElements      numberOfElements      pageNumber      pageSize    }    content {"
                    + " id      type      taskGroup {        id        name        percent        tasks {          id          name          type          priority          isContinuous          lastState          branches {            name          }          reporter {            firstName            lastName          }          group {            id          }          duration          createdDateTime        }      }      task {        id        name        type        priority        isContinuous        lastState        branches {          name        }        reporter {          firstName          lastName        }        group {          id        }        duration        createdDateTime      }"
                    + "    }  }"), new Callback<JsonElement>() {
                @SuppressLint("StringFormatInvalid")
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> apiResponseHolder) {
                    // Loading is hidden before the status is checked, so it closes on every
                    // response path.
                    listener.hideLoading();
                    Log.i(TAG, TAG + ": onResponse: " + apiResponseHolder.body());
                    if (apiResponseHolder.code() == 200) {

                        try {
                            if (apiResponseHolder.body() != null) {
                                Log.i(TAG, "response.body().getAsJsonObject(): " + apiResponseHolder.body().getAsJsonObject());
                                // The payload sits under
                                // data.filterWithPaginateAssignedTaskWithGroup. A missing field
                                // makes requireNonNull throw, and the catch below reports it. An
                                // explicit JSON null is shown as "task not found".
                                JsonElement object = apiResponseHolder.body().getAsJsonObject().getAsJsonObject("data").get("filterWithPaginateAssignedTaskWithGroup");
                                Objects.requireNonNull(object);
                                if (object instanceof JsonNull) {
                                    DialogUtil.showWarning(listener, R.string.message_task_not_found);
                                } else {
                                    // The page info is replaced by the server's, while the content
                                    // is appended, keeping the offline entries added earlier.
                                    TaskWithGroupPageable result = (TaskWithGroupPageable) AppUtil.fromJsonWithDateFormats(object, new TypeToken<TaskWithGroupPageable>() {}.getType());
                                    taskPage.setPageInfo(result.getPageInfo());
                                    taskPage.getContent().addAll(result.getContent());
                                }
                            }
                            // refreshCounts runs on every outcome (success, exception, non-200 and
                            // failure), so the tabs always reflect whatever content is present,
                            // even if only offline items are.
                            refreshCounts();

                        } catch (Exception e) {
                            refreshCounts();
                            DialogUtil.showError(listener, e.getMessage()).show();
                        }

                    } else {
                        refreshCounts();
                        // A non-200 status is shown with its numeric code formatted into the
                        // server error message.
                        DialogUtil.showError(listener, getString(R.string.server_report_an_error, String.valueOf(apiResponseHolder.code()))).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable throwable) {
                    listener.hideLoading();
                    DialogUtil.showError(listener, throwable.getMessage()).show();
                    refreshCounts();
                }
            });
        } else {
            listener.hideLoading();
            refreshCounts();
            DialogUtil.showSnackBarBlueNoSound(listener, binding.vpContainer, R.string.network_no_internet_connection);
        }
    }

    /**
     * Requests the data for given tag and tag type. Try to match returned task data with given tag.
     *
     * @param tagCode the barcode.
     * @param type    the tag type.
     */
    public final void searchTag(String tagCode, TagType type) {
        // The activity's tags are copied into a new list before being handed to TagFind. The
        // search runs through TagSearchTask, and its result goes to the nested TagResultListener
        // together with the scanned code.
        List<Tag> tagList = new ArrayList<>(MenuActivity.class.cast(listener).tags);

        TagFind tagFind = new TagFind();
        tagFind.setTagCode(tagCode);
        tagFind.setTagType(type);
        tagFind.setTagList(tagList);
        TagSearchTask tagTask = new TagSearchTask();
        tagTask.callback = new TagResultListener(this, tagCode);
        tagTask.execute(tagFind);
    }

    /**
     * Open details of a tasks by its ID.
     *
     * @param taskId the task id
     */
    public final void openTask(String taskId, Tag tag) {
        // Nothing happens unless AppUtils.allowAction passes. Without edit authorization from
        // getAst, only a warning is shown and no request is sent.
        if (AppUtils.allowAction()) {
            // Check if edit, request details from server else give warning.
            if (Authorizations.isEdit(MenuActivity.class.cast(listener).authorizations.getAst())) {
                MenuActivity.class.cast(listener).showLoading();
                String query = GraphQLQueries.getTaskQuery(taskId);

                RestApiClient restApi = new RestApiClient("https://task-server.example/");
                restApi.query(GraphQLQuery.build(query), new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> apiResponseHolder) {
                        listener.hideLoading();

                        if (apiResponseHolder.code() == 200) {
                            try {
                                if (apiResponseHolder.body() != null) {
                                    // The task is read from data.task. A missing field throws and
                                    // is reported with the retry listener; a JSON null is reported
                                    // as not found.
                                    JsonElement object = apiResponseHolder.body().getAsJsonObject().getAsJsonObject("data").get("task");
                                    Objects.requireNonNull(object);
                                    if (object instanceof JsonNull) {
                                        DialogUtil.showError(listener, getString(R.string._not_found, getString(R.string.task))).show();
                                    } else {
                                        TaskData task = (TaskData) AppUtil.fromJsonWithDateFormats(object, new TypeToken<TaskData>() {}.getType());

                                        // The parsed TaskData and the scanned tag are both passed
                                        // on so the activity can start the task from that tag.
                                        MenuActivity.class.cast(listener).startTaskFromTag(task, tag);
                                    }
                                } else {
                                    // Each failure path gets its own dialog listener: neutral for
                                    // a null body, retry for a parse exception, dismiss for a
                                    // non-200 status. A transport failure shows no listener.
                                    DialogUtil.showError(listener, "Response body is null.", new ExitPromptNeutralListener(MyTasksFragment.this)).show();
                                }
                            } catch (Exception e) {
                                DialogUtil.showError(listener, e.getMessage(), new ExitPromptRetryListener(MyTasksFragment.this)).show();
                            }

                        } else {
                            DialogUtil.showError(listener, getString(R.string.server_report_an_error, String.valueOf(apiResponseHolder.code())), new ExitPromptDismissListener(MyTasksFragment.this)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable throwable) {
                        listener.hideLoading();
                        DialogUtil.showError(listener, throwable.getMessage()).show();
                    }
                });
            } else {
                DialogUtil.showWarning(listener, R.string.message_not_authorized);
            }
        }
    }

    /**
     * Refresh tab counts and task lists.
     */
    public final void refreshCounts() {
        // Counts are recomputed before the lists refresh and the headers update, so all three
        // reflect the same snapshot of taskPage.
        updateTabCounts();

        for (MyTaskListFragment fragment : tabFragments) {
            fragment.refreshList();
        }

        // Update tab counts
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tlTitles.getTabAt(i);
            if (tab != null) {
                // This binds to the custom view set in initViews and rewrites only the count text,
                // leaving the title and color unchanged.
                TabLayoutMyTaskBinding itemView = TabLayoutMyTaskBinding.bind(tab.getCustomView());
                itemView.tvCount.setText(tabCounts[i]);
            }
        }
    }

    /**
     * Update tab titles counts for by the number of tasks in the state.
     */
    public final void updateTabCounts() {
        // Set counts for related task states
        tabCounts = new String[tabTitles.length];
        // Single Task and Offline entries count as one each, and any other entry counts every task
        // in its group. One Task, one Offline and a group of 3 give an All count of 5.
        int allTaskCount = 0;
        if (taskPage != null && taskPage.getContent() != null) {
            for (TaskWithGroup task : taskPage.getContent()) {
                if (task.getType() == TaskWithGroupType.Task || task.getType() == TaskWithGroupType.Offline) {
                    allTaskCount += 1;
                } else {
                    allTaskCount += task.getTaskGroup().getTasks().size();
                }
            }
        }
        tabCounts[0] = String.valueOf(allTaskCount);

        // The Offline tab counts Offline entries only, not the tasks inside them, so the example
        // above gives 1.
        tabCounts[1] = String.valueOf(taskPage.getContent().stream().filter(item -> item.getType() == TaskWithGroupType.Offline).count());
        // Open, In Progress and Done are derived from each task's last state by countTasksInState.
        tabCounts[2] = countTasksInState(TaskStateType.Open);
        tabCounts[3] = countTasksInState(TaskStateType.Progress);
        tabCounts[4] = countTasksInState(TaskStateType.Done);
    }

    /**
     * Count tasks in state.
     *
     * @param state the state to count applicable tasks.
     * @return the total task count in the given state.
     */
    public final String countTasksInState(TaskStateType state) {
        // Task entries are matched on their own last state, group entries count every member task
        // in that state, and Offline entries are never counted. A group with Open, Open and Done
        // tasks plus a single Open task give Open 3 and Done 1.
        int taskCount = 0;
        if (taskPage != null) {
            for (TaskWithGroup item : taskPage.getContent()) {
                if (item.getType() == TaskWithGroupType.Task) {
                    if (item.getTask().getLastState() == state) {
                        taskCount += 1;
                    }
                } else if (item.getType() != TaskWithGroupType.Offline) {
                    for (TaskData task : item.getTaskGroup().getTasks()) {
                        if (task.getLastState() == state) {
                            taskCount += 1;
                        }
                    }
                }
            }
        }
        return String.valueOf(taskCount);
    }


    /**
     * Receives the tag search result: the fragment that started the search and the scanned code,
     * which the not-found message shows.
     */
    public static class TagResultListener implements TagSearchTask.TagSearchCallback {
        /**
         * Besides the originating fragment, the listener keeps the scanned code so the not-found
         * message can show it.
         */
        public final MyTasksFragment fragment;
        public final String tagCode;

        public TagResultListener(MyTasksFragment fragment, String tagCode) {
            this.fragment = fragment;
            this.tagCode = tagCode;
        }
    }

    /**
     * The page count and pages come from tabTitles and tabFragments, which must be the same
     * length; restoreState creates exactly one fragment per title.
     */
    public class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The same fragment instances built in restoreState are returned, so the callbacks set
            // in initViews stay attached.
            return tabFragments.get(position);
        }

    }

}
