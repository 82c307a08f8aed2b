/*
 * Hosts the task detail tabs and drives task state changes. newInstance stores the task and the
 * offline flag in static fields that the sibling tab fragments read directly, so it must run
 * before any of them initialise. Online, a state change goes to the server through Retrofit;
 * offline, it changes local state and writes a Firestore document. Scan results arriving in
 * onActivityResult gate the change on the tag's serial number and, when the tag's location control
 * is on, on a location fix within the tag's radius, and then submit pendingState.
 */
package app.mytask.detail.ui;

import app.util.StringHelper;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;

import app.attachment.capture.ViewBindingFragment;
import app.auth.SettingsPrefs;
import g.l.a.i.media.VoiceRecorder;
import app.network.AppRepositories;
import app.network.RestApiClient;
import app.repository.firestore.ChangeStateFailureListener;
import app.repository.firestore.ChangeStateSuccessListener;
import app.task.model.TaskRecord;
import app.taskware.util.AppUtil;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.req.TaskStateFlowDTO;
import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;
import com.bravofen.taskware.data.res.FlowStep;
import com.bravofen.taskware.data.res.LocCoordinate;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentMyTaskDetailTabBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import io.nlopez.smartlocation.SmartLocation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTaskDetailFragment extends ViewBindingFragment<FragmentMyTaskDetailTabBinding> {

    /**
     * Public and static so code outside this fragment can reach the current instance. It is null
     * before loadData runs and after that instance is destroyed.
     */
    public static DialogCallback callback;

    /**
     * Shared by every tab fragment. It starts as an empty TaskData, so readers see null fields
     * rather than a null task before newInstance replaces it.
     */
    public static TaskData myTaskData = new TaskData();
    /**
     * Stays true until newInstance sets it, and changeTaskState reads it to choose between the
     * local path and the server path.
     */
    public static boolean offline = true;

    /**
     * The offline argument is unboxed into the static field, so passing null throws
     * NullPointerException. The returned fragment has no arguments bundle, and all of its state
     * lives in the statics.
     */
    public static MyTaskDetailFragment newInstance(TaskData task, Boolean offline) {
        StringHelper.newBuilder("myTaskData:::: ").append(task.getLastState()).toString();
        MyTaskDetailFragment frag = new MyTaskDetailFragment();
        MyTaskDetailFragment.myTaskData = task;
        MyTaskDetailFragment.offline = offline;
        return frag;
    }

    @Override
    public void loadData() {
        callback = new DialogCallback() {
            @Override
            public MyTaskDetailFragment getFragment() {
                return MyTaskDetailFragment.this;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Cleared only when it still points at this instance, so a newer fragment that has already
        // replaced the callback keeps it.
        if (callback != null && callback.getFragment() == this) {
            callback = null;
        }
        super.onDestroy();
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void initViews() {
        boolean isEnableFlow = false;
        // The flow button is shown only for a task in Progress whose flow has steps, and every
        // other state hides it.
        if (myTaskData.getLastState() == TaskStateType.Progress && myTaskData.getFlow() != null && ControlUtil.isData(myTaskData.getFlow().getSteps())) {
            isEnableFlow = true;
        }
        MenuActivity.class.cast(listener).binding.includeBarBottom.inButtonsTasks.tvChangeStateFlow.setVisibility(isEnableFlow ? View.VISIBLE : View.GONE);
        // Tab setup is posted so it runs after the tab layout's current UI message rather than
        // during view creation.
        binding.tlTitlesMyTask.post(new TaskDetailSetup(this));
    }

    /**
     * dto is used only for Fail, where it goes to the description dialog's listener. Online calls
     * and offline non-Fail calls pass null.
     */
    public final void applyStateChange(TaskStateType type, TaskChangeStateDTO dto) {
        myTaskData.setLastState(type);
        MenuActivity.class.cast(listener).binding.includeBarBottom.inButtonsTasks.tvChangeState.setText(type.getName());

        if (type == TaskStateType.Fail) {
            DialogUtil.showDescriptionDialog(
                    listener,
                    getString(R.string.description),
                    getString(R.string.message_description_required),
                    new ChangeStateFailListener(this, dto),
                    null);
        } else {
            DialogUtil.showSnackBarGreen(listener, binding.vpContainerMyTask, R.string.message_task_change_sate_success);
        }
    }

    public final void changeTaskState(TaskStateType state) {
        String url = "https://task-server.example/";
        final TaskChangeStateDTO dto = new TaskChangeStateDTO();
        dto.setType(state);

        // Offline, Fail bumps the sequence and opens the description dialog with the dto, but
        // writes nothing here. Any other state is applied locally first and then stored by
        // saveStateOffline, which bumps the sequence itself.
        if (offline) {
            dto.setTaskId(myTaskData.getId());
            if (state == TaskStateType.Fail && offline) {
                myTaskData.setSequence(ControlUtil.isNotNullNumber(myTaskData.getSequence()) ? myTaskData.getSequence() + 1 : 1);
                applyStateChange(state, dto);
            } else {
                applyStateChange(state, null);
                saveStateOffline(dto);
            }
        } else {

            // Online, local state changes only after a successful 200 reply; errors and
            // failures leave the task as it was.
            MenuActivity.class.cast(listener).showLoading();
            RestApiClient restApiClient = new RestApiClient(url);
            Call<ApiResponse<Boolean>> changeTaskState = restApiClient.api.changeTaskState(dto, myTaskData.getId());
            changeTaskState.enqueue(new Callback<ApiResponse<Boolean>>() {
                @Override
                public void onResponse(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Response<ApiResponse<Boolean>> response) {
                    listener.hideLoading();
                    boolean visibleFlow = false;
                    if (response.isSuccessful() && response.code() == 200) {
                        // Tests the requested state rather than the stored one, because
                        // applyStateChange below has not updated myTaskData yet.
                        if (state == TaskStateType.Progress && myTaskData.getFlow() != null && ControlUtil.isData(myTaskData.getFlow().getSteps())) {
                            visibleFlow = true;
                        }
                        MenuActivity.class.cast(listener).binding.includeBarBottom.inButtonsTasks.tvChangeStateFlow.setVisibility(visibleFlow ? View.VISIBLE : View.GONE);
                        MyTaskDetailFragment.this.applyStateChange(state, null);
                    } else {

                        int statusCode = response.code();
                        DialogUtil.showWarning(listener, getString(R.string.server_report_an_error, statusCode));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Throwable t) {
                    listener.hideLoading();
                    DialogUtil.showError(listener, t.getMessage());
                }
            });
        }
    }

    /**
     * Works online only, since unlike changeTaskState it has no offline branch. On a 200 reply the
     * step becomes the task's last flow state. Any other status, or a failure, leaves the step
     * unchanged and shows the status code or error message.
     */
    public final void changeFlowStep(FlowStep flowStep, String description) {
        String url = "https://task-server.example/";
        TaskStateFlowDTO dto = new TaskStateFlowDTO();
        dto.setFlowStep(flowStep.getId());
        dto.setComment(description);

        MenuActivity.class.cast(listener).showLoading();
        RestApiClient restApiClient = new RestApiClient(url);
        Call<ApiResponse<Boolean>> changeFLowStep = restApiClient.api.changeStateFlow(dto, myTaskData.getId());
        changeFLowStep.enqueue(new Callback<ApiResponse<Boolean>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Response<ApiResponse<Boolean>> response) {
                listener.hideLoading();
                if (response.isSuccessful() && response.code() == 200) {
                    myTaskData.setLastStateFlow(flowStep);
                    DialogUtil.showSnackBarGreen(listener, binding.vpContainerMyTask, R.string.message_task_change_state_flow_success);
                } else {
                    int statusCode = response.code();
                    DialogUtil.showWarning(listener, getString(R.string.server_report_an_error, statusCode));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<Boolean>> call, @NonNull Throwable t) {
                listener.hideLoading();
                DialogUtil.showError(listener, t.getMessage());
            }
        });
    }

    // the states at ordinals 3, 4 and 6 cannot be edited
    public final boolean isEditableState(TaskStateType type) {
        // The result depends on TaskStateType's declaration order, so reordering the enum changes
        // which states are locked. Any other ordinal, such as 0 or 5, returns true.
        int ordinal = type.ordinal();
        return ordinal != 3 && ordinal != 4 && ordinal != 6;
    }

    // counts the leading media that are already uploaded to the server
    public final int countUploadedMedia(TaskAttachmentsMedia[] mediaPhotos) {
        // Stops at the first media with no server path. For [uploaded, uploaded, not uploaded,
        // uploaded] it returns 2, and an empty array gives 0. The array itself must be non-null.
        int counter = 0;
        for (TaskAttachmentsMedia mediaPhoto : mediaPhotos) {
            if (mediaPhoto.getPathServer() != null) {
                counter++;
            } else {
                break;
            }
        }
        return counter;
    }

    public interface DialogCallback {
        MyTaskDetailFragment getFragment();
    }

    public final String logTag = MyTaskDetailFragment.class.getName();


    /**
     * The tag's position becomes a Location whose provider name is the tag serial number, and
     * isWithinDistance compares the fix against it using the tag's radius. Inside the radius the
     * pending state is submitted. Outside it, or with no fix, a warning is shown and nothing
     * changes.
     */
    public final void checkLocation(Location location) {

        if (location != null) {
            Location taskLocation = new Location(myTaskData.getTag().getSerialNumber());
            taskLocation.setLatitude(myTaskData.getTag().getLatitude());
            taskLocation.setLongitude(myTaskData.getTag().getLongitude());

            boolean withinRadius = AppUtil.isWithinDistance(location, taskLocation, myTaskData.getTag().getRadius());
            if (withinRadius) {
                changeTaskState(pendingState);
            } else {
                DialogUtil.showWarning(listener, R.string.message_not_valid_location);
            }
        } else {

            DialogUtil.showWarning(listener, R.string.message_location_restart);
        }
    }

    /**
     * Read when a scan result or a location check succeeds, and whatever it holds at that moment
     * is the state submitted.
     */
    public TaskStateType pendingState;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        if (resultCode == Activity.RESULT_OK) {
            if (returnedIntent != null) {
                switch (requestCode) {
                    case 1000:
                        LocCoordinate coordinate = (LocCoordinate) returnedIntent.getSerializableExtra("CODE");
                        Location location = new Location("scannerCoordinate");
                        // A missing coordinate still yields a non-null Location, so
                        // checkLocation's null branch is never reached from this path.
                        if (coordinate != null) {
                            location.setLatitude(coordinate.getLat());
                            location.setLongitude(coordinate.getLog());
                        }
                        checkLocation(location);
                        break;
                    // scanned codes must match the serial number of the task's tag
                    case 1001:
                    case 1002:
                    case 1003:
                    case 1004:
                        String result = returnedIntent.getStringExtra("CODE");
                        // A null code is ignored silently, while a wrong code shows a red snackbar
                        // and keeps the current state.
                        if (result != null) {
                            myTaskData.getTag().getSerialNumber();
                            boolean valid = myTaskData.getTag().getSerialNumber().equals(result);
                            if (valid) {
                                if (ControlUtil.isTRUE(myTaskData.getTag().getLocationControl())) {
                                    MenuActivity.class.cast(listener).showLottieLoading(getString(R.string.message_checking_location), "location_pin_small.json");
                                    // Requests a single location fix handled by
                                    // LocationResultListener, and this branch itself does not
                                    // change the state.
                                    SmartLocation.with(listener).location().oneFix().start(new LocationResultListener(this));
                                } else {
                                    changeTaskState(pendingState);
                                }
                            } else {
                                DialogUtil.showSnackBarRed(listener, binding.vpContainerMyTask, R.string.error_valid_code);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (resultCode == 2000) {
            VoiceRecorder.playRaw(R.raw.sound_fail);
            DialogUtil.showSnackBarRed(listener, binding.vpContainerMyTask, R.string.message_beacon_not_found);
        } else if (resultCode == 2001) {
            VoiceRecorder.playRaw(R.raw.sound_fail);
            DialogUtil.showSnackBarRed(listener, binding.vpContainerMyTask, R.string.message_wifi_not_found);
        }
        super.onActivityResult(requestCode, resultCode, returnedIntent);
    }

    public final void saveStateOffline(TaskChangeStateDTO taskChangeState) {
        // When isNotNullNumber rejects the sequence it restarts at 1; otherwise it grows by one,
        // so 4 becomes 5 and the dto carries 5.
        myTaskData.setSequence(ControlUtil.isNotNullNumber(myTaskData.getSequence()) ? myTaskData.getSequence() + 1 : 1);
        taskChangeState.setSequence(myTaskData.getSequence());

        TaskRecord task = new TaskRecord();
        task.taskId = myTaskData.getId();
        TaskStateType currentState = myTaskData.getLastState();
        Integer counter = myTaskData.getSequence();

        AppRepositories appRepositories = AppRepositories.instance;
        app.repository.firestore.TaskWriter taskRepository = appRepositories.channelRepository;
        taskRepository.saveTask(task);

        taskChangeState.setTaskOfflineState(TaskOfflineState.State);
        // The document id joins the sequence, the current milliseconds and the type, so sequence 5
        // gives "5_", then the time, then "_" and the type. The same sequence written at different
        // milliseconds therefore lands in separate documents.
        String sequence = taskChangeState.getSequence() + "_" + System.currentTimeMillis() + "_" + taskChangeState.getType();

        // The path nests the task under the stored organization and employee ids. dto.getTaskId
        // must already be set, and changeTaskState sets it before its offline calls. The write is
        // asynchronous, and its outcome goes to the success and failure listeners, each of which
        // holds the dto.
        appRepositories.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId"))
                .collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId"))
                .collection("taskOnGoing").document(taskChangeState.getTaskId())
                .collection("taskResult").document(sequence)
                .set(taskChangeState)
                .addOnSuccessListener(new ChangeStateSuccessListener(taskChangeState)).addOnFailureListener(new ChangeStateFailureListener(taskChangeState));
    }
}
