/*
 * Runs the main signed-in screen. It takes the authorizations and employee from its launch intent
 * and the organization, branch and employee ids from secure preferences, then places Firestore
 * snapshot listeners, push-to-talk recording, offline media uploads and background services around
 * a MenuFragment. initArguments fills the ids and the PTT controller before setupListeners uses
 * them; onStart starts services and the employee-document listener, and onStop removes them again.
 * Many fields are public or static so the separate listener classes built with this activity can
 * read and change them. Push-to-talk follows key or touch presses through startPtt and stopPtt,
 * which share state on pttController.
 */
package com.bravofen.taskware.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.InDoorTrackingTaskActivity;
import app.config.Permissions;
import com.bravofen.taskware.data.enums.TagType;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.req.PttChannelDTO;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Event;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import com.bravofen.taskware.data.res.ptt.PttChannel;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.databinding.ActivityMenuBinding;
import ui.menu.MenuFragment;
import app.network.query.AppUtils;
import app.ui.picker.DateFormatUtil;
import app.ptt.OfflineUploadStarter;
import app.ptt.PttRecordingController;
import app.ptt.UploadProgressLogger;
import app.auth.SettingsPrefs;
import app.network.AppRepositories;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;
import app.util.StringHelper;
import app.task.model.TaskQuestionReply;
import com.bravofen.taskware.service.ApplicationService;
import com.bravofen.taskware.service.BranchConfigService;
import com.bravofen.taskware.service.InDoorTrackingService;
import app.task.sync.TaskSyncTask;
import app.listeners.BaseActivity;
import app.listeners.ToolbarMenuListener;
import app.listeners.CommentsClickListener;
import app.listeners.DetailPlayClickListener;
import app.listeners.EmployeeListListener;
import app.listeners.EmployeeListener;
import app.listeners.EventsListener;
import app.listeners.FlowStepClickListener;
import app.listeners.IncidentAddClickListener;
import app.listeners.IncidentSaveClickListener;
import app.listeners.IssueAddClickListener;
import app.listeners.ChatClickListener;
import app.listeners.LocationCallback;
import app.listeners.LogoutClickListener;
import app.listeners.MenuChannelClickListener;
import app.listeners.MenuCommentsClickListener;
import app.listeners.MenuDrawerClickListener;
import app.listeners.MenuPlayClickListener;
import app.listeners.NewTaskRunnable;
import app.listeners.PermissionsListener;
import app.listeners.PttSwitchListener;
import app.listeners.MenuTouchListener;
import app.listeners.RecordsClickListener;
import app.listeners.ReloadClickListener;
import app.listeners.HideSyncIconRunnable;
import app.listeners.StateSelectClickListener;
import app.listeners.FilterTagsCallback;
import app.listeners.TaskAddClickListener;
import app.listeners.TaskEditClickListener;
import app.listeners.EmployeeListener2;
import app.listeners.UploadStatusListener;
import app.listeners.ShortcutClickListener;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.ScreenUtil;
import com.bravofen.taskware.utils.commons.StringUtil;
import com.bravofen.taskware.utils.service.location.LocationService;
import com.karumi.dexter.Dexter;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class MenuActivity extends BaseActivity<ActivityMenuBinding> {

    public static final String TAG = MenuActivity.class.getSimpleName();
    /**
     * Intent extra key read in initArguments; the launching screen must use this same constant
     * when it puts the Authorizations into the intent.
     */
    public static final String EXTRA_AUTHORIZATIONS_KEY = StringHelper.appendClassName(MenuActivity.class, new StringBuilder(), "_EXTRA_AUTHORIZATIONS");
    public static final String EXTRA_EMPLOYEE_KEY = StringHelper.appendClassName(MenuActivity.class, new StringBuilder(), "_EXTRA_EMPLOYEE");

    /**
     * Delay in milliseconds that startTaskFromTag waits before its NewTaskRunnable runs.
     */
    public int delayMillis = 100;

    /**
     * Set true in onStart and false in onStop. Because it is static, it reflects whichever
     * MenuActivity instance started or stopped last.
     */
    public static boolean isActive = false;

    /**
     * Number of active Firebase Storage uploads under this organization, as counted by the latest
     * syncOfflineMedia call.
     */
    public int pendingUploadCount = 0;
    public List<PttChannel> pttChannels = new ArrayList<>();
    /**
     * Created in setupListeners and attached to the employee document in onStart.
     */
    public EventListener<DocumentSnapshot> taskListener;
    /**
     * syncOfflineMedia attaches this listener to each active upload and removeDataListeners
     * detaches it. Both pass it to requireNonNull, so it must be set (setupListeners does this)
     * before either one runs.
     */
    public OnCompleteListener<UploadTask.TaskSnapshot> snapshotListener;

    public PttRecordingController pttController = new PttRecordingController();
    /**
     * List handed to InDoorTrackingService by startInDoorTracking.
     */
    public List<TaskWithGroup> filteredTasks = new ArrayList<>();
    public static List<Event> events = new ArrayList<>();
    public static List<Employee> employees = new ArrayList<>();
    public static List<TaskWithGroup> taskGroups = new ArrayList<>();
    /**
     * Tag list read by startInDoorTracking, which keeps only the Beacon-type entries.
     */
    public final List<Tag> tags = new ArrayList<>();
    public TaskSyncTask mediaHelper = new TaskSyncTask();
    public String organizationId;
    public String branchId;
    public String employeeId;

    /**
     * Requests that a task be opened on the next onResume. onResume clears this flag, then opens
     * pendingTaskData or shows a warning when that is null.
     */
    public static boolean pendingTaskOpen = false;
    public static TaskData pendingTaskData = null;

    /**
     * Registrations are kept so each listener can be removed later. taskOnGoingRegistration is
     * replaced in setupListeners and removed in onDestroy; employeeRegistration is added in
     * onStart and removed in onStop.
     */
    public ListenerRegistration employeeRegistration, taskOnGoingRegistration;
    private ListenerRegistration eventTypeRegistration, employeeListRegistration;
    public androidx.appcompat.app.AlertDialog warningDialog;
    /**
     * checkDataLoaded compares these two counters: resumeCount grows on each onResume and
     * loadedCount on each checkDataLoaded call. The sync icon is hidden once loadedCount has
     * caught up.
     */
    public int resumeCount = 0;
    public int loadedCount;

    public MenuActivity() {
        super(false);
    }

    public Authorizations authorizations;
    public Employee employee;

    /**
     * Listener for this employee's taskOnGoing collection, registered in setupListeners.
     */
    public final EventListener<QuerySnapshot> taskOnGoingListener = new EmployeeListener(MenuActivity.this);

    /**
     * Starts or stops indoor tracking. When the employee's tracking flag passes isTRUE and the
     * Beacon tags pass ControlUtil.isData, it hands the filtered tasks, this activity's intent and
     * the beacon tags to static fields of the service and task activity, then starts the service
     * if it is not running. When there are no beacons, it requests a stop only if a tracking task
     * is pending. When tracking is off, it always requests a stop.
     */
    public static void startInDoorTracking(MenuActivity mainActivity) {
        if (ControlUtil.isTRUE(mainActivity.employee.getTrackingActive())) {
            List<Tag> inDoorTags = new ArrayList<>();
            for (Tag tag : mainActivity.tags) {
                if (tag.getType() == TagType.Beacon) {
                    inDoorTags.add(tag);
                }
            }
            if (ControlUtil.isData(inDoorTags)) {
                InDoorTrackingService.taskWithGroups = mainActivity.filteredTasks;
                InDoorTrackingTaskActivity.sourceIntent = mainActivity.getIntent();
                List<Tag> tags = InDoorTrackingService.tags;
                // The shared static list is cleared and refilled in place rather than replaced, so
                // any code holding InDoorTrackingService.tags sees the new beacons.
                tags.clear();
                tags.addAll(inDoorTags);
                if (AppUtils.isServiceStopped(mainActivity, InDoorTrackingService.class)) {
                    Intent indoorIntent = new Intent(mainActivity, InDoorTrackingService.class);
                    indoorIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
                    // startForegroundService exists only from Android O (API 26); older versions
                    // use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mainActivity.startForegroundService(indoorIntent);
                    } else {
                        mainActivity.startService(indoorIntent);
                    }
                }
            } else if (InDoorTrackingTaskActivity.isTaskPending) {
                InDoorTrackingService.onStopRequested(mainActivity);
            }
        } else {
            InDoorTrackingService.onStopRequested(mainActivity);
        }
    }

    /**
     * Loads the tags from the server using GraphQL query.
     */
    @Override
    public void onViewReady() {
        String authKey = "";
        GraphQLQuery query = tagFilterQuery(authKey);
        showLoading();
        RestApiClient taskClient = new RestApiClient("https://account-server.example/");
        // The request runs asynchronously; FilterTagsCallback receives this activity so it can act
        // on it once the reply arrives.
        taskClient.query(query, new FilterTagsCallback(MenuActivity.this));
    }

    /**
     * Builds a filterTags selection asking for id, name, type, serialNumber, radius and the tag's place
     * with its id, name and placeTasks.
     */
    private GraphQLQuery tagFilterQuery(String query) {
        // The argument becomes the description value inside the filterTags criteria; the rest of
        // the selection is fixed text.
        final String tagQuery = "" +
                "filterTags(criteria: { description: \"" + query + "\" }) {" +
                "    id" +
                "    name" +
                "    type" +
                "    serialNumber" +
                "    radius" +
                "    place {" +
                "      id" +
                "      name" +
                "      placeTasks" +
                "    }" +
                "  }";
        GraphQLQuery graphQLQuery = GraphQLQuery.build(tagQuery);
        return graphQLQuery;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Each extra replaces its field only when present, so a missing extra leaves the field as
        // it was (null on a fresh instance).
        Authorizations extraAuthorizations = (Authorizations) getIntent().getSerializableExtra(EXTRA_AUTHORIZATIONS_KEY);
        if (extraAuthorizations != null) {
            authorizations = extraAuthorizations;
        }
        Employee extraEmployee = (Employee) getIntent().getSerializableExtra(EXTRA_EMPLOYEE_KEY);
        if (extraEmployee != null) {
            employee = extraEmployee;
        }
        String preInitMessage = "TEST_preInitViews: " + extraAuthorizations;
        // These ids come from secure preferences, not from the intent. setupListeners,
        // syncOfflineMedia, removeDataListeners and onStart build Firestore and Storage paths from
        // them.
        organizationId = SettingsPrefs.getSecureString("organizationId");
        branchId = SettingsPrefs.getSecureString("branchId");
        employeeId = SettingsPrefs.getSecureString("employeeId");

        // The PTT controller starts on the branch channel, shown as "everyone"
        Context applicationContext = getApplicationContext();
        pttController.context = applicationContext;
        pttController.organizationId = organizationId;
        pttController.branchId = branchId;
        pttController.channelId = branchId;
        pttController.currentUserId = employeeId;
        pttController.channel = new PttChannel();
        pttController.channel.setName(applicationContext.getString(R.string.everyone));
        pttController.userKey = applicationContext.getString(R.string.everyone);
        // Drops any start dates the controller kept from earlier use.
        pttController.seenStartDates.clear();
        // This uses the intent's employee even when it is null, while the employee field keeps its
        // earlier value in that case. startPtt checks the field but reads the name from this one.
        pttController.employee = extraEmployee;
    }

    @Override
    public void setupListeners() {
        binding.includeBarBottom.inPtt.bottomAppBar.setOnMenuItemClickListener(new ToolbarMenuListener(MenuActivity.this));
        // Must be set before syncOfflineMedia on the next line, which passes it to requireNonNull
        // for each active upload.
        snapshotListener = new UploadStatusListener(MenuActivity.this);
        syncOfflineMedia();
        // The callback is static, so it always points at the last MenuActivity that ran
        // setupListeners. It updates the drawer's channel title and start date and the
        // microphone's opacity.
        PttRecordingController.callback = new PttRecordingController.RecordingCallback() {
            @Override
            public void onChannelChanged(String title, String topText, Boolean playing, Long startDate) {
                binding.includeNavLeft.tvUserOnChannelName.setText(title);
                // Shows an empty date when no start date is known.
                binding.includeNavLeft.tvUserOnChannelDate.setText(startDate != null ? StringUtil.getDateFull(startDate) : "");
                // While audio is playing, the microphone icon is dimmed to alpha 100 out of 255.
                binding.includeBarBottom.inPtt.fabMicrophone.setImageAlpha(playing ? 100 : 255);
            }

            @Override
            public MenuActivity getActivity() {
                return MenuActivity.this;
            }
        };
        pttController.startListening();
        binding.includeTopToolbar.ivDataSync.setVisibility(View.VISIBLE);
        // Any earlier registration is removed before it is replaced, so a repeated setupListeners
        // call does not leave two listeners on the same collection.
        if (taskOnGoingRegistration != null) {
            taskOnGoingRegistration.remove();
        }
        // Listens to organization/{organizationId}/employeeTaskOnGoing/{employeeId}/taskOnGoing.
        // The ids are read again from preferences here rather than taken from the fields.
        taskOnGoingRegistration = AppRepositories.instance.taskDocument()
                .collection("organization").document(SettingsPrefs.getSecureString("organizationId"))
                .collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId"))
                .collection("taskOnGoing")
                .addSnapshotListener(taskOnGoingListener);
        // Only created here; onStart attaches it to the employee document.
        taskListener = new EmployeeListener2(MenuActivity.this);
        EmployeeListListener employeeListListener = new EmployeeListListener(MenuActivity.this);
        if (eventTypeRegistration != null) {
            eventTypeRegistration.remove();
        }
        eventTypeRegistration = AppRepositories.instance.accountDocument()
                .collection("organization").document(organizationId)
                .collection("eventType")
                .addSnapshotListener(EventsListener.INSTANCE);
        if (employeeListRegistration != null) {
            employeeListRegistration.remove();
        }
        // Only employees whose eventReportEmail field is true reach the list listener.
        employeeListRegistration = AppRepositories.instance.accountDocument()
                .collection("organization").document(organizationId)
                .collection("employee").whereEqualTo("eventReportEmail", Boolean.TRUE)
                .addSnapshotListener(employeeListListener);
        // PTT counts as enabled when the preference was never written; startPtt and stopPtt read
        // the same key with the same default.
        binding.includeNavLeft.swPttEnableOnScreen.setChecked(SettingsPrefs.getBoolean("PTT_ENABLE", true));
        binding.includeNavLeft.swPttEnableOnScreen.setOnCheckedChangeListener(new PttSwitchListener(MenuActivity.this));

        binding.includeNavLeft.linChannelName.setOnClickListener(new MenuChannelClickListener(MenuActivity.this));
        binding.includeNavLeft.linLastMessage.setOnClickListener(new RecordsClickListener(MenuActivity.this));
        // Touches on the microphone button go to MenuTouchListener; hardware keys come through
        // onKeyDown and onKeyUp.
        binding.includeBarBottom.inPtt.fabMicrophone.setOnTouchListener(new MenuTouchListener(MenuActivity.this));

        /*
         * Exit
         */
        binding.includeNavLeft.tvExitApp.setOnClickListener(new ReloadClickListener(MenuActivity.this));

        /*
         * Task Activities
         */
        binding.includeBarBottom.inButtonsActivities.tvActivitiesAddTask.setOnClickListener(new TaskAddClickListener(MenuActivity.this));
        binding.includeBarBottom.inButtonsActivities.tvActivitiesFilterTask.setOnClickListener(DetailPlayClickListener.INSTANCE);

        /*
         * Create Task
         */
        binding.includeBarBottom.inButtonsCreateTask.tvSaveTask.setOnClickListener(new TaskEditClickListener(MenuActivity.this));

        /*
         * Incident Activities
         */
        binding.includeBarBottom.inButtonsIncident.tvAddIncident.setOnClickListener(new IncidentAddClickListener(MenuActivity.this));
        binding.includeBarBottom.inButtonsIncident.tvFilterIncident.setOnClickListener(MenuPlayClickListener.INSTANCE);

        /*
         * Create Incident
         */
        binding.includeBarBottom.inButtonsCreateIncident.tvSaveTask.setOnClickListener(new IncidentSaveClickListener(MenuActivity.this));

        /*
         * Issues
         */
        binding.includeBarBottom.inButtonsIssues.tvIssuesAddIssue.setOnClickListener(new IssueAddClickListener(MenuActivity.this));
        binding.includeBarBottom.inButtonsIssues.tvIssuesFilterIssue.setOnClickListener(ChatClickListener.INSTANCE);

        /*
         * Menu
         */
        binding.includeTopToolbar.ivTopBarMenu.setOnClickListener(new MenuDrawerClickListener(MenuActivity.this));

        /*
         * Tasks
         */
        binding.includeBarBottom.inButtonsTasks.tvComment.setOnClickListener(new MenuCommentsClickListener(MenuActivity.this));
        binding.includeBarBottom.inButtonsTasks.tvChangeState.setOnClickListener(StateSelectClickListener.INSTANCE);
        binding.includeBarBottom.inButtonsTasks.tvChangeStateFlow.setOnClickListener(FlowStepClickListener.INSTANCE);

        /*
         * Archive
         */
        binding.includeBarBottom.inButtonsArchive.tvArchiveFilterTask.setOnClickListener(ShortcutClickListener.INSTANCE);

        /*
         * Archive detail
         */
        binding.includeBarBottom.inButtonsArchiveDetail.tvComment.setOnClickListener(new CommentsClickListener(MenuActivity.this));
    }

    @Override
    public void initComponents() {
        // Points the inherited progress fields at this layout's progress views; onBackPressed
        // later checks the same linProgress visibility.
        statusText = binding.progress.tvProgressTitle;
        container = binding.progress.flLottie;
        bottomContainer = binding.progress.linProgress;
        binding.includeTopToolbar.ivTopBarMenu.setVisibility(View.VISIBLE);
        binding.includeTopToolbar.ibPasswordToPin.setVisibility(View.GONE);
        // MenuFragment is the root content. While it is shown, onBackPressed offers logout instead
        // of going back.
        addFragment(new MenuFragment());
    }

    /**
     * @param selection menu position
     */
    public void showBottomBar(int selection) {
        // Each button group is visible only for its own selection value. 0 shows the header bar; 1
        // to 5, 7 to 10 and 12 each show one bottom group; 6, 11 and 13 show none. For example,
        // selection 4 leaves only the activities buttons visible.
        binding.includeBarHeader.getRoot().setVisibility(selection == 0 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsTasks.getRoot().setVisibility(selection == 1 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsIssues.getRoot().setVisibility(selection == 2 ? View.VISIBLE : View.GONE);

        binding.includeBarBottom.inButtonsIncident.getRoot().setVisibility(selection == 3 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsActivities.getRoot().setVisibility(selection == 4 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsCreateTask.getRoot().setVisibility(selection == 5 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsUpdateTask.getRoot().setVisibility(selection == 10 ? View.VISIBLE : View.GONE);

        binding.includeBarBottom.inButtonsCalendar.getRoot().setVisibility(selection == 7 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsArchive.getRoot().setVisibility(selection == 8 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsCreateIncident.getRoot().setVisibility(selection == 9 ? View.VISIBLE : View.GONE);
        binding.includeBarBottom.inButtonsArchiveDetail.getRoot().setVisibility(selection == 12 ? View.VISIBLE : View.GONE);

        // Every selection first gets the default 50 dp height and 5 dp cradle margin; the block
        // below then overrides them for some values.
        binding.includeBarBottom.inPtt.bottomAppBar.setMinimumHeight((int) ScreenUtil.convertDpToPixel(50, MenuActivity.this));
        binding.includeBarBottom.inPtt.bottomAppBar.setCradleVerticalOffset(0);
        binding.includeBarBottom.inPtt.bottomAppBar.setFabCradleMargin((int) ScreenUtil.convertDpToPixel(5, MenuActivity.this));

        // For 0, 6, 11 and 13 the bar shrinks to 2 dp with no cradle offset or margin. For
        // example, selection 0 shows the header while the PTT bar is almost flat.
        if (selection == 0 || selection == 6 || selection == 11 || selection == 13) {
            binding.includeBarBottom.inPtt.bottomAppBar.setMinimumHeight((int) ScreenUtil.convertDpToPixel(2, MenuActivity.this));
            binding.includeBarBottom.inPtt.bottomAppBar.setCradleVerticalOffset((int) ScreenUtil.convertDpToPixel(0, MenuActivity.this));
            binding.includeBarBottom.inPtt.bottomAppBar.setFabCradleMargin((int) ScreenUtil.convertDpToPixel(0, MenuActivity.this));
        }
    }

    /**
     * When uploads are active under organization/{organizationId}, it records their count and
     * shows the upload icon. When none are active and the OFFLINE_MEDIA_ID preference set holds
     * ids, it parses each id's stored JSON into OfflineMediaData and uploads every local file to
     * its storage path, with OfflineUploadStarter on success. It then detaches listeners and calls
     * itself again. Finally, every upload found active at the start gets snapshotListener.
     */
    public void syncOfflineMedia() {
        List<UploadTask> pendingUploads = FirebaseStorage.getInstance().getReference()
                .child("organization")
                .child(organizationId).getActiveUploadTasks();
        pendingUploadCount = pendingUploads.size();
        if (pendingUploadCount > 0) {
            binding.includeTopToolbar.ivUploadStatus.setVisibility(View.VISIBLE);
        } else {
            if (ControlUtil.isData(SettingsPrefs.getStringSet("OFFLINE_MEDIA_ID"))) {
                Set<String> set = SettingsPrefs.getStringSet("OFFLINE_MEDIA_ID");
                if (ControlUtil.isData(set)) {
                    for (String id : set) {
                        String data = SettingsPrefs.getString(id);
                        OfflineMediaData offlineMediaData = AppUtil.fromJsonString(data, OfflineMediaData.class);
                        // One reply object is shared by all media of the same stored entry and
                        // carries its document, task, question, employee and organization ids.
                        final TaskQuestionReply questionReply = new TaskQuestionReply();
                        offlineMediaData.getSequence().intValue();
                        questionReply.documentName = offlineMediaData.getDocumentName();
                        questionReply.taskId = offlineMediaData.getTaskId();
                        questionReply.taskQuestionId = offlineMediaData.getTaskQuestionId();
                        questionReply.employeeId = offlineMediaData.getEmployeeId();
                        questionReply.organizationId = offlineMediaData.getOrganizationId();
                        for (OfflineMedia offlineMedia : offlineMediaData.getOfflineMedia()) {
                            final StorageReference storageReference = FirebaseStorage.getInstance().getReference().child(offlineMedia.getFirestoreStorageReferencePath());
                            // putFile reads the device file at the stored local path and writes it
                            // to the stored storage path.
                            final UploadTask uploadTask = storageReference.putFile(Uri.fromFile(new File(offlineMedia.getDeviceLocalFilePath())));
                            uploadTask.addOnProgressListener(UploadProgressLogger.INSTANCE);
                            uploadTask.addOnSuccessListener(new OfflineUploadStarter(storageReference, offlineMedia, offlineMediaData, questionReply));
                        }
                    }
                }
                removeDataListeners();
                // The recursive call reads the active uploads under the organization again;
                // uploads started above that fall under that path are counted there and get
                // snapshotListener.
                syncOfflineMedia();
            }
        }
        // When uploads were active at the start, this loop gives each one the completion listener.
        for (UploadTask pendingUpload : pendingUploads) {
            StorageTask<UploadTask.TaskSnapshot> uploadTask1 = pendingUpload;
            OnCompleteListener<UploadTask.TaskSnapshot> snapshotListener = this.snapshotListener;
            // Throws NullPointerException with this message if setupListeners has not yet set the
            // listener.
            Objects.requireNonNull(snapshotListener, "null reference");
            uploadTask1.addOnCompleteListener(snapshotListener);
        }
    }

    /**
     * Starts a push-to-talk recording for an allowed key. It returns early without an employee.
     * When PTT is disabled it shows a warning, but never a second one while the first is showing.
     * Otherwise it disables the channel views. On the first press it starts the countdown, writes
     * this user's start time under pttChannel/{channelId}/startDates, publishes a recording
     * PttChannelDTO and starts the uploader.
     */
    public final void startPtt(int keyCode) {
        if (employee == null) {
            return;
        }
        if (!SettingsPrefs.getBoolean("PTT_ENABLE", true)) {
            if (warningDialog == null || !warningDialog.isShowing()) {
                warningDialog = DialogUtil.showWarning(this, R.string.ptt_not_enable);
            }
            return;
        }
        // Channel controls are disabled even when the key check below fails; stopPtt enables them
        // again.
        binding.includeNavLeft.tvChannelName.setEnabled(false);
        binding.includeNavLeft.tvChannels.setEnabled(false);
        binding.includeNavLeft.tvChannels.setAlpha(0.5F);
        if (pttController.isKeyAllowed(keyCode) && !pttController.recordingStarted) {
            pttController.recordingStarted = true;
            long elapsed = System.currentTimeMillis() - pttController.startDate;
            // While the channel is busy, a new recording waits until 32 seconds have passed
            if (pttController.isRecordingActive && elapsed > 0L && elapsed <= 32000) {
                // This return leaves recordingStarted true, so later key-downs are ignored until
                // stopPtt resets it. For example, an elapsed time of 10000 ms on a busy channel
                // returns here, while 40000 ms goes on.
                return;
            }
            pttController.timerRunning = true;
            pttController.uploadPending = true;
            // remainingSeconds is reset to 30 before the countdown starts again.
            pttController.remainingSeconds = 30;
            pttController.countDownTimer.start();
            pttController.currentTime = System.currentTimeMillis();
            HashMap<String, Object> startDates = new HashMap<>();
            // Keyed by the current user id, so updateChildren changes only this user's entry and
            // leaves other users' start dates unchanged.
            startDates.put(pttController.currentUserId, pttController.currentTime);
            FirebaseDatabase.getInstance().getReference().child("pttChannel").child(pttController.channelId).child("startDates").updateChildren(startDates);
            new Date().getTime();
            PttChannelDTO dto = new PttChannelDTO();
            dto.setUserId(pttController.currentUserId);
            dto.setUserName(pttController.employee.getFirstName() + " " + pttController.employee.getLastName());
            dto.setPath("");
            dto.setRecording(true);
            dto.setDeviceId(SettingsPrefs.getString("deviceId"));
            dto.setDeviceSn(AppUtils.getDeviceId());
            dto.setStartDate(pttController.currentTime);
            dto.setName(pttController.userKey);
            dto.setBranchId(SettingsPrefs.getSecureString("branchId"));
            dto.setChannelId(pttController.channelId);
            // The same currentTime goes into both startDates and the DTO's startDate, tying both
            // records to one press.
            AppRepositories.instance.pttRepository.updateChannel(pttController.channelId, dto.toMap());
            if (!pttController.uploader.startRecording(true)) {
                // Nothing records, so nothing is uploaded and the channel is no longer shown as
                // recording.
                pttController.uploadPending = false;
                pttController.timerRunning = false;
                pttController.countDownTimer.cancel();
                AppRepositories.instance.pttRepository.setRecording(pttController.channelId, false);
                Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Ends a recording begun by startPtt for an allowed key: clears recordingStarted, cancels the
     * countdown and uploads only if uploadPending is still set. It returns without a change when
     * there is no employee or PTT is disabled. Otherwise it re-enables the channel views even if
     * no recording was active.
     */
    public final void stopPtt(int keyCode) {
        if (employee == null) {
            return;
        }
        if (!SettingsPrefs.getBoolean("PTT_ENABLE", true)) {
            return;
        }
        if (pttController.isKeyAllowed(keyCode) && pttController.recordingStarted) {
            pttController.recordingStarted = false;
            pttController.countDownTimer.cancel();
            if (pttController.uploadPending) {
                pttController.upload();
            }
        }
        binding.includeNavLeft.tvChannelName.setEnabled(true);
        binding.includeNavLeft.tvChannels.setEnabled(true);
        binding.includeNavLeft.tvChannels.setAlpha(1);
    }

    /**
     * The argument is a string resource id; the same text goes to both the header bar and the top
     * toolbar.
     */
    public void setHeaderTitle(int tasks) {
        binding.includeBarHeader.tvHeaderType.setText(getString(tasks));
        binding.includeTopToolbar.tvHeaderName.setText(getString(tasks));
    }

    /**
     * Detaches snapshotListener from every active upload under the organization; like
     * syncOfflineMedia, it needs that listener to be non-null.
     */
    public void removeDataListeners() {
        final List<UploadTask> pendingUploads = FirebaseStorage.getInstance().getReference()
                .child("organization")
                .child(organizationId).getActiveUploadTasks();
        for (UploadTask pendingUpload : pendingUploads) {
            StorageTask<UploadTask.TaskSnapshot> uploadTask1 = pendingUpload;
            OnCompleteListener<UploadTask.TaskSnapshot> listener = this.snapshotListener;
            Objects.requireNonNull(listener, "null reference");
            uploadTask1.removeOnCompleteListener(listener);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless the progress panel is GONE; both VISIBLE and INVISIBLE block it.
        if (binding.progress.linProgress.getVisibility() == View.GONE) {
            // On the root MenuFragment, back asks to log out instead of closing the activity; on
            // any other fragment it goes back normally.
            if (!getContainerFragment().getClass().equals(MenuFragment.class)) {
                super.onBackPressed();
            } else {
                confirmLogout();
            }
        }
    }

    /**
     * Execute any code to clean up your code when destroying your activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
        pttController.stopListening();
        pttController.countDownTimer.cancel();
        // Each registration is null-checked, so destroying the activity before setupListeners
        // created them does not throw.
        if (taskOnGoingRegistration != null) {
            taskOnGoingRegistration.remove();
        }
        if (eventTypeRegistration != null) {
            eventTypeRegistration.remove();
        }
        if (employeeListRegistration != null) {
            employeeListRegistration.remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static LocationService listener is pointed at this activity on every resume.
        LocationService.listener = new LocationCallback(MenuActivity.this);
        // resumeCount goes up before checkDataLoaded compares the counters. On a first resume with
        // no earlier checkDataLoaded call, both become 1 and the sync icon is hidden.
        resumeCount++;
        checkDataLoaded();
        // The flag is cleared before use so the pending task opens only once; with no stored data,
        // the in-door tracking warning is shown instead.
        if (pendingTaskOpen) {
            pendingTaskOpen = false;
            if (pendingTaskData != null) {
                startTaskFromTag(pendingTaskData, pendingTaskData.getLastMatchedTag());
            } else {
                DialogUtil.showWarning(this, R.string.error_message_in_door_tracking_empty);
            }
        }
    }

    /**
     * Counts a finished load and, once loads reach the number of resumes, hides the sync icon.
     * runOnUiThread makes the hiding run on the UI thread from whatever thread calls this.
     */
    public final void checkDataLoaded() {
        loadedCount++;
        if (loadedCount >= resumeCount) {
            runOnUiThread(new HideSyncIconRunnable(MenuActivity.this));
        }
    }

    /**
     * Refuses a task whose estimated start date, combined with its start time, is already past and
     * shows a warning instead. Otherwise it shows loading, builds a new TaskData with
     * AppUtil.fromJsonObject and posts NewTaskRunnable after delayMillis. If that conversion
     * throws, the stack trace is printed and nothing is posted.
     */
    public void startTaskFromTag(TaskData taskData, Tag matchedTag) {
        if (taskData.getEstStartDate() != null) {
            final Date startDate = DateFormatUtil.applyTime(taskData.getEstStartDate(), taskData.getStartTime());
            // For example, a task set for 09:00 today that is checked at 10:00 has a start time
            // below now and is refused.
            if (startDate.getTime() < new Date().getTime()) {
                DialogUtil.showWarning(this, R.string.message_start_time_warning);
                return;
            }
        }
        showLoading();
        try {
            TaskData newTask = AppUtil.fromJsonObject(taskData, TaskData.class);
            // new Handler() binds to the calling thread's looper; when called from onResume that
            // is the main thread, and the runnable runs 100 ms later by default.
            new Handler().postDelayed(new NewTaskRunnable(MenuActivity.this, newTask, matchedTag), delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * While any offline media id is still stored, logout is blocked and a background-media warning
     * is shown; otherwise a yes/no dialog hands the choice to LogoutClickListener.
     */
    public final void confirmLogout() {
        if (ControlUtil.isData(SettingsPrefs.getStringSet("OFFLINE_MEDIA_ID"))) {
            DialogUtil.showWarning(this, R.string.message_warning_waiting_background_media);
            return;
        }
        DialogUtil.showYesNoSelection(this, R.drawable.ic_24dp_exit_to_app, R.string.logout_confirmation, new LogoutClickListener(MenuActivity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 6 with RESULT_OK runs the offline media sync again; every result is still
        // passed to the base class afterwards.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                syncOfflineMedia();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keys the controller allows start PTT; the event still goes to the default handling,
        // so those keys keep their normal effect as well.
        if (pttController.isKeyAllowed(keyCode)) {
            startPtt(keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (pttController.isKeyAllowed(keyCode)) {
            stopPtt(keyCode);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Execute any code to transition your activity to the on stop state.
     */
    @Override
    public void onStop() {
        super.onStop();
        // employeeRegistration is removed here and added again in onStart, so the employee
        // document is listened to only while the activity is started.
        isActive = false;
        employeeRegistration.remove();
        removeDataListeners();
        // The three services that onStart starts are stopped whenever the screen leaves the
        // started state.
        stopService(new Intent(MenuActivity.this, BranchConfigService.class));
        stopService(new Intent(MenuActivity.this, LocationService.class));
        stopService(new Intent(MenuActivity.this, ApplicationService.class));
    }

    /**
     * Execute any code to transition your activity to the on start state.
     */
    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        overridePendingTransition(0, 0);
        // Required permissions are checked on every start; PermissionsListener receives the
        // result.
        Dexter.withContext(MenuActivity.this).withPermissions(Permissions.required).withListener(new PermissionsListener(MenuActivity.this)).check();
        if (AppUtils.isServiceStopped(getApplicationContext(), LocationService.class)) {
            ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), LocationService.class));
        }
        // BranchConfigService is started only when it is not running; if it is already running, it
        // is asked to listen to the branch config again.
        if (AppUtils.isServiceStopped(getApplicationContext(), BranchConfigService.class)) {
            ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), BranchConfigService.class));
        } else {
            BranchConfigService.listenBranchConfig();
        }
        if (AppUtils.isServiceStopped(getApplicationContext(), ApplicationService.class)) {
            // The employee reaches ApplicationService through a static field, set only when the
            // service is about to be started.
            ApplicationService.currentEmployee = employee;
            ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ApplicationService.class));
        }
        // Uses the taskListener created in setupListeners; this is the registration that onStop
        // removes.
        employeeRegistration = AppRepositories.instance.accountDocument()
                .collection("organization").document(organizationId)
                .collection("employee").document(employeeId)
                .addSnapshotListener(taskListener);
    }
}
