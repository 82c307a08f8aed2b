/*
 * Screen for creating or viewing a task or issue, built on the initViews, loadData and bindEvents
 * hooks of ViewBindingFragment. newInstance packs the task type, task data and section number into
 * arguments. initViews reads them back, fills defaults, lays existing attachments into fixed media
 * slot arrays and sets the header and Save visibility. loadData builds the list adapters and
 * publishes a TaskSaveHandler through the static listener3, which onDestroy clears. bindEvents
 * fetches every lookup list in one GraphQL query, and saveTask posts a TaskCreateDTO and reports
 * the reply in dialogs.
 */
package app.task.create;

import android.os.Bundle;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.AttachmentMediaType;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.enums.TaskCreateGroupType;
import com.bravofen.taskware.data.enums.TaskCreateType;
import com.bravofen.taskware.data.enums.TaskPriorityType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.req.task.TaskCreateDTO;
import com.bravofen.taskware.data.req.task.TaskDTO;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.EventType;
import com.bravofen.taskware.data.res.Flow;
import com.bravofen.taskware.data.res.Place;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.questionform.QuestionForm;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskCategory;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentCreateTaskTabBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import app.adapters.BranchAdapter2;
import app.adapters.CustomerAdapter;
import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.adapters.FlowAdapter;
import app.adapters.PlaceAdapter;
import app.adapters.QuestionFormAdapter;
import app.adapters.TagAdapter;
import app.adapters.TaskCategoryAdapter;
import app.adapters.TaskDataAdapter;
import app.adapters.TeamAdapter;
import app.adapters.TitleAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.config.AppConstants;
import app.graphql.GraphQLQueries;
import app.network.RestApiClient;
import app.util.StringHelper;
import app.taskware.util.AppUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TaskCreateFragment extends ViewBindingFragment<FragmentCreateTaskTabBinding> {

    /**
     * Simple class name of this fragment, for use as a tag string.
     */
    public static final String tag = TaskCreateFragment.class.getSimpleName();

    /**
     * Argument keys built from the class name by StringHelper.appendClassName. newInstance writes
     * with these constants and initViews reads with them, so changing the key on one side only
     * breaks the hand-off.
     */
    public static final String EXTRA_TASK_TYPE = StringHelper.appendClassName(TaskCreateFragment.class, new StringBuilder(), "_EXTRA_TASK_TYPE");
    public static final String EXTRA_TASK_DATA = StringHelper.appendClassName(TaskCreateFragment.class, new StringBuilder(), "_EXTRA_TASK_DATA");
    public static final String EXTRA_SECTION_NUMBER = StringHelper.appendClassName(TaskCreateFragment.class, new StringBuilder(), "_EXTRA_SECTION_NUMBER");

    /**
     * Read from the arguments in initViews. It chooses the header text and, for a task without an
     * id, the stored type.
     */
    public TaskType taskType;

    /**
     * Starts as an empty TaskData and is replaced only when the arguments carry non-null task
     * data.
     */
    public TaskData taskData = new TaskData();

    /**
     * Section index from the arguments. In this class it only serves to hide Save for sections 3
     * and 4.
     */
    public int sectionNumber;

    //region adapters

    public EmployeeAdapter employeeAdapter;
    public CustomerAdapter customerAdapter;
    public BranchAdapter2 branchAdapter;
    public TitleAdapter titleAdapter;
    public TeamAdapter teamAdapter;
    public TaskDataAdapter taskDataAdapter;
    public TagAdapter tagAdapter;
    public EventTypeAdapter eventTypeAdapter;
    public PlaceAdapter placeAdapter;
    public QuestionFormAdapter questionFormAdapter;
    public TaskCategoryAdapter taskCategoryAdapter;
    public FlowAdapter flowAdapter;

    /**
     * Static slot for the current fragment's save handler, set in loadData. Being static, it
     * outlives the instance, which is why onDestroy must clear it.
     */
    public static TaskCreateListener listener3;

    private TaskCreateListener saveHandler;

    //endregion adapters

    //region collections

    public int pageSize = 50;

    /**
     * Backing lists for the adapters made in loadData. The fields are final, so each adapter is
     * always given the same list object for the life of the fragment.
     */
    public final List<Employee> employees = new ArrayList<>();
    public final List<Customer> customers = new ArrayList<>();
    public final List<Branch> branches = new ArrayList<>();
    public final List<Title> titles = new ArrayList<>();
    public final List<Team> teams = new ArrayList<>();
    public final List<TaskData> taskDataList = new ArrayList<>();
    public final List<Tag> tags = new ArrayList<>();
    public final List<EventType> eventTypes = new ArrayList<>();
    public final List<Place> places = new ArrayList<>();
    public final List<QuestionForm> questionForms = new ArrayList<>();
    public final List<TaskCategory> taskCategories = new ArrayList<>();
    public final List<Flow> flows = new ArrayList<>();

    //endregion collections

    public static TaskCreateFragment newInstance(TaskType taskType, TaskData taskData, int sectionNumber) {
        // Passing the values through a Bundle via setArguments lets the framework restore them
        // when it recreates the fragment. putSerializable requires TaskType and TaskData to be
        // Serializable.
        TaskCreateFragment instance = new TaskCreateFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TASK_TYPE, taskType);
        bundle.putSerializable(EXTRA_TASK_DATA, taskData);
        bundle.putInt(EXTRA_SECTION_NUMBER, sectionNumber);

        instance.setArguments(bundle);

        return instance;
    }

    /**
     * Static, and takes the fragment explicitly. One request bundles the question-form filter,
     * GraphQLQueries.filterQuery(null) and the task categories, and TaskTabResponseCallback
     * receives the combined reply.
     */
    public static void loadQuestionForms(TaskCreateFragment fragment) {
        GraphQLQuery query = GraphQLQuery.build("filterQuestionForms(criteria: { description: null, name: \"\" }) {    id    name  }"
                + "," + GraphQLQueries.filterQuery(null)
                + ",taskCategories {    id    name  }");

        new RestApiClient("https://task-server.example/").query(query, new TaskTabResponseCallback(fragment));
    }

    @Override
    public void initViews() {
        ((MenuActivity) listener).showBottomBar(5);

        // With no arguments, taskType stays null, the Save visibility is left as it was, and a
        // task without an id later gets a null type.
        if (getArguments() != null) {
            if (getArguments().getSerializable(EXTRA_TASK_DATA) != null)
                taskData = (TaskData) getArguments().getSerializable(EXTRA_TASK_DATA);

            // Sections 3 and 4 always hide Save. In any other section, a task with a null id
            // always shows it, whatever isOrganizationAdmin() returns.
            sectionNumber = getArguments().getInt(EXTRA_SECTION_NUMBER);

            taskType = (TaskType) getArguments().getSerializable(EXTRA_TASK_TYPE);

            // Only the Issue type sets the flag, and it is set again before the header is chosen.
            if (taskType == TaskType.Issue)
                taskData.setIssue(true);

            // Save is hidden in sections 3 and 4; an existing task needs the AppConfig check and a state other than ordinal 3 or 4
            ((MenuActivity) listener).binding.includeBarBottom.inButtonsCreateTask.tvSaveTask.setVisibility((sectionNumber == 3 || sectionNumber == 4 ? false : taskData.getId() == null || ((taskData.getLastState() != null && (taskData.getLastState().ordinal() == 3 || taskData.getLastState().ordinal() == 4)) ? false : AppConfig.instance.isOrganizationAdmin())) ? View.VISIBLE : View.GONE);
        }

        // Defaults start here, after the Save check, so that check saw the raw argument data. For
        // example, an existing task with no last state skipped the ordinal test and went straight
        // to isOrganizationAdmin(). Only a task with no id takes its type from taskType; an
        // existing task keeps its stored type.
        if (taskData.getId() == null)
            taskData.setType(taskType);

        // Null lists become empty ones, so code reading them gets an empty list instead of null.
        if (taskData.getTitles() == null)
            taskData.setTitles(new ArrayList<>());

        if (taskData.getBranches() == null)
            taskData.setBranches(new ArrayList<>());

        if (taskData.getDependencies() == null)
            taskData.setDependencies(new ArrayList<>());

        if (taskData.getQuestions() == null)
            taskData.setQuestions(new ArrayList<>());

        // Priority Normal, state Open and the activity's employee as reporter are filled in only
        // where the data has none.
        if (taskData.getPriority() == null)
            taskData.setPriority(TaskPriorityType.Normal);

        if (taskData.getLastState() == null)
            taskData.setLastState(TaskStateType.Open);

        if (taskData.getReporter() == null)
            taskData.setReporter(((MenuActivity) listener).employee);

        int i;

        int defaultLimit = AppConstants.defaultLimit;

        // Fixed slot counts: 5 photos, 3 videos, 3 sounds and 5 others. The arrays are replaced on
        // every initViews call, so slot contents from an earlier call are dropped before the
        // server attachments are laid out again.
        taskData.setMediaPhoto(new TaskAttachmentsMedia[5]);
        taskData.setMediaVideo(new TaskAttachmentsMedia[3]);
        taskData.setMediaSound(new TaskAttachmentsMedia[3]);
        taskData.setMediaOther(new TaskAttachmentsMedia[5]);

        // Every slot gets a fresh object tagged with its media type, so countUsedSlots can call
        // getPathServer on each slot without a null check.
        for (i = 0; i < taskData.getMediaPhoto().length; i++) {
            taskData.getMediaPhoto()[i] = new TaskAttachmentsMedia();
            taskData.getMediaPhoto()[i].setAttachmentMediaType(AttachmentMediaType.Image);
        }

        for (i = 0; i < taskData.getMediaSound().length; i++) {
            taskData.getMediaSound()[i] = new TaskAttachmentsMedia();
            taskData.getMediaSound()[i].setAttachmentMediaType(AttachmentMediaType.Sound);
        }

        for (i = 0; i < taskData.getMediaVideo().length; i++) {
            taskData.getMediaVideo()[i] = new TaskAttachmentsMedia();
            taskData.getMediaVideo()[i].setAttachmentMediaType(AttachmentMediaType.Video);
        }

        for (i = 0; i < taskData.getMediaOther().length; i++) {
            taskData.getMediaOther()[i] = new TaskAttachmentsMedia();
            taskData.getMediaOther()[i].setAttachmentMediaType(AttachmentMediaType.Other);
        }

        // Each attachment takes the first slot of its kind that has no server path. Example: with
        // two images placed, countUsedSlots returns 2 and the third image goes to index 2. Once
        // every slot of a kind is taken, the count equals the array length and further attachments
        // of that kind are not placed.
        if (taskData.getAttachments() != null) {
            for (i = 0; i < taskData.getAttachments().size(); i++) {
                int attachmentSize;
                // Images and videos are sorted by type. A Doc whose link contains the
                // R.string.sound_extension_mp3 text goes to the sound slots, and every other
                // attachment, including other Docs, goes to the other slots.
                if (taskData.getAttachments().get(i).getType() == TaskAttachmentType.Image) {
                    attachmentSize = countUsedSlots(taskData.getMediaPhoto());
                    if (attachmentSize == taskData.getMediaPhoto().length) continue;
                    // Only the server link and id are copied into the slot.
                    taskData.getMediaPhoto()[attachmentSize].setPathServer(taskData.getAttachments().get(i).getLink());
                    taskData.getMediaPhoto()[attachmentSize].setPathServerId(taskData.getAttachments().get(i).getId());
                } else if (taskData.getAttachments().get(i).getType() == TaskAttachmentType.Video) {
                    attachmentSize = countUsedSlots(taskData.getMediaVideo());
                    if (attachmentSize == taskData.getMediaVideo().length) continue;
                    taskData.getMediaVideo()[attachmentSize].setPathServer(taskData.getAttachments().get(i).getLink());
                    taskData.getMediaVideo()[attachmentSize].setPathServerId(taskData.getAttachments().get(i).getId());
                } else if (taskData.getAttachments().get(i).getType() == TaskAttachmentType.Doc && taskData.getAttachments().get(i).getLink().contains(getString(R.string.sound_extension_mp3))) {
                    attachmentSize = countUsedSlots(taskData.getMediaSound());
                    if (attachmentSize == taskData.getMediaSound().length) continue;
                    taskData.getMediaSound()[attachmentSize].setPathServer(taskData.getAttachments().get(i).getLink());
                    taskData.getMediaSound()[attachmentSize].setPathServerId(taskData.getAttachments().get(i).getId());
                } else {
                    attachmentSize = countUsedSlots(taskData.getMediaOther());
                    if (attachmentSize == taskData.getMediaOther().length) continue;
                    taskData.getMediaOther()[attachmentSize].setPathServer(taskData.getAttachments().get(i).getLink());
                    taskData.getMediaOther()[attachmentSize].setPathServerId(taskData.getAttachments().get(i).getId());
                }
            }
        }

        // The header uses the create text when the task has no id and the view text otherwise, for
        // issues and tasks alike.
        if (taskType == TaskType.Issue) {
            taskData.setIssue(true);
            ((MenuActivity) listener).setHeaderTitle(taskData.getId() == null ? R.string.create_issue : R.string.issue);
        } else {
            ((MenuActivity) listener).setHeaderTitle(taskData.getId() == null ? R.string.create_task : R.string.task);
        }
    }

    @Override
    public void loadData() {
        // Each load makes a new TaskSaveHandler and publishes it in listener3, so it can be
        // reached without a reference to the fragment.
        saveHandler = new TaskSaveHandler(this);
        listener3 = saveHandler;
        employeeAdapter = new EmployeeAdapter(listener, employees);
        customerAdapter = new CustomerAdapter(listener, customers);
        branchAdapter = new BranchAdapter2(listener, branches);
        titleAdapter = new TitleAdapter(listener, titles);
        teamAdapter = new TeamAdapter(listener, teams);
        taskDataAdapter = new TaskDataAdapter(listener, taskDataList);
        tagAdapter = new TagAdapter(listener, tags);
        eventTypeAdapter = new EventTypeAdapter(listener, eventTypes);
        placeAdapter = new PlaceAdapter(listener, places);
        questionFormAdapter = new QuestionFormAdapter(listener, questionForms);
        taskCategoryAdapter = new TaskCategoryAdapter(listener, taskCategories);
        flowAdapter = new FlowAdapter(listener, flows);
    }

    /**
     * All lookup lists come back in one GraphQL request to the account server, while task writes
     * in this class go to the task server. LookupResponseCallback takes the combined reply.
     */
    @Override
    public void bindEvents() {
        //region all

        GraphQLQuery query = GraphQLQuery.build(GraphQLQueries.employeesQuery()
                + "," + "filterCustomers (criteria: {description: \"\"}) {    id    name  }"
                + "," + AppUtil.buildFilterTitlesQuery()
                + "," + GraphQLQueries.branchesQuery()
                + "," + GraphQLQueries.teamsQuery()
                + "," + "filterTags(criteria: { description: \"\" }) {    id    name  }"
                + "," + GraphQLQueries.eventTypesQuery()
                + ",flows {    id    name  },"
                + "filterPlaces(criteria: { description: \"\" }) {    id    name  }");

        //endregion all

        StringHelper.createApi(listener, "https://account-server.example/").query(query, new LookupResponseCallback(this));
    }

    /**
     * Wraps one TaskDTO as a single-task create request. A true getContinuous() picks Continuous;
     * otherwise the type is Realtime.
     */
    public final void saveTask(TaskDTO task) {
        TaskCreateDTO taskCreateDTO = new TaskCreateDTO();
        taskCreateDTO.setSingleTask(task);
        taskCreateDTO.setTypeTask(task.getContinuous() ? TaskCreateType.Continuous : TaskCreateType.Realtime);
        taskCreateDTO.setTypeTaskGroup(TaskCreateGroupType.Single);

        Callback<ApiResponse<UUID>> apiCallback = new Callback<ApiResponse<UUID>>() {
            @Override
            public void onResponse(Call<ApiResponse<UUID>> call, Response<ApiResponse<UUID>> response) {
                // Loading is hidden first on every reply path, to match the showLoading call made
                // before enqueue.
                listener.hideLoading();
                // Success needs code() equal to 201 and isSuccessful() true. 401 gets its own warning, and other
                // codes go into the retry message.
                if (response.code() == 201 && response.isSuccessful()) {
                    DialogUtil.showSuccessful(listener, R.string.message_task_save_successful,
                            new TabBackPressListener(TaskCreateFragment.this));
                } else {
                    if (response.code() == 401) {
                        DialogUtil.showWarning(listener, R.string.http_unauthorized_error);
                    } else {
                        DialogUtil.showWarning(listener, getString(R.string.server_doesnt_respond_please_again_try, response.code()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<UUID>> call, Throwable t) {
                listener.hideLoading();
                DialogUtil.showWarning(listener, String.valueOf(t.getLocalizedMessage()));
            }
        };

        // The loading indicator goes up before the request is queued, and both callback methods
        // take it down.
        listener.showLoading();

        AppUtil.toJson(taskCreateDTO);
        RestApiClient client = new RestApiClient("https://task-server.example/");
        // enqueue sends the request asynchronously, so saveTask returns at once and the reply
        // arrives later in apiCallback.
        client.api.createTask(taskCreateDTO).enqueue(apiCallback);
    }

    // Number of leading slots that already hold a server path
    public final int countUsedSlots(TaskAttachmentsMedia[] taskAttachmentsMedia) {
        // Every element must be non-null, as initViews makes them. An empty array gives 0, and a
        // full array gives its length, which initViews reads as "no free slot".
        int sum = 0;

        // The loop stops at the first slot without a server path, so a filled slot after a gap is
        // not counted. For slots [set, null, set] the result is 1.
        for (TaskAttachmentsMedia media : taskAttachmentsMedia)
            if (media.getPathServer() != null)
                sum++;
            else
                break;

        return sum;
    }

    @Override
    public void onDestroy() {
        // Cleared only while it still holds this fragment's handler, so a newer instance that has
        // already replaced it keeps its own.
        if (listener3 == saveHandler)
            listener3 = null;
        saveHandler = null;
        super.onDestroy();
    }

    /**
     * Implemented by TaskSaveHandler, which loadData creates and exposes through listener3.
     */
    public interface TaskCreateListener {
        void save(boolean closeOnSuccess);
    }
}
