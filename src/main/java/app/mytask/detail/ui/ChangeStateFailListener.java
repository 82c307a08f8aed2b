/*
 * Sends a task's failure report when its view is clicked. It builds a TaskDTO from the static
 * MyTaskDetailFragment.myTaskData, with state Fail and the description taken from the clicked
 * view's tag. Offline, the DTO goes to a TaskOfflineUploadTask and the state change is saved
 * through the fragment. Online, a loading indicator is shown, the DTO is posted to the API and
 * SaveTaskCallback receives the reply.
 */
package app.mytask.detail.ui;

import android.view.View;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;
import com.bravofen.taskware.data.req.task.TaskDTO;
import com.bravofen.taskware.data.res.task.TaskData;

import app.auth.SettingsPrefs;
import app.network.RestApiClient;
import app.task.sync.TaskOfflineUploadTask;

import java.util.ArrayList;

public final class ChangeStateFailListener implements View.OnClickListener {

    public final MyTaskDetailFragment fragment;
    public final TaskChangeStateDTO changeState;

    public ChangeStateFailListener(MyTaskDetailFragment fragment, TaskChangeStateDTO changeState) {
        this.fragment = fragment;
        this.changeState = changeState;
    }

    @Override
    public final void onClick(View view) {
        TaskData task = MyTaskDetailFragment.myTaskData;
        // The view's tag must hold the entered text; its toString() becomes the fail description.
        String failDescription = view.getTag().toString();
        TaskDTO dto = new TaskDTO();
        dto.setFailDescription(failDescription);
        dto.setLastState(TaskStateType.Fail);
        dto.setId(task.getId());
        dto.setName(task.getName());
        dto.setCustomerMultiple(new ArrayList<>());
        // The customer list holds exactly one entry, the customerId read from SettingsPrefs secure
        // storage.
        dto.getCustomerMultiple().add(SettingsPrefs.getSecureString("customerId"));
        dto.setType(task.getType());
        dto.setPriority(task.getPriority());
        dto.setNeedChecked(task.isNeedChecked());
        if (MyTaskDetailFragment.offline) {
            // The sequence is copied only on the offline path; the online DTO leaves it unset.
            dto.setSequence(MyTaskDetailFragment.myTaskData.getSequence());
            String id = MyTaskDetailFragment.myTaskData.getId();
            // stored for upload once the device is online again
            new TaskOfflineUploadTask().execute(TaskOfflineState.FailDescription, id, dto);
        } else {
            // The host must be a MenuActivity for this cast to succeed. Loading is shown before
            // the request is enqueued.
            MenuActivity.class.cast(fragment.listener).showLoading();
            RestApiClient client = new RestApiClient("https://task-server.example/");
            String id = dto.getId();
            SaveTaskCallback callback = new SaveTaskCallback(fragment);
            client.api.setFailDescription(dto, id).enqueue(callback);
        }
        // The state result is stored offline here only when offline.
        if (MyTaskDetailFragment.offline) {
            fragment.saveStateOffline(changeState);
        }
    }

}
