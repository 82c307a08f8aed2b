/*
 * Finishes a push-to-talk recording once its upload's download URL task completes, whether it
 * succeeded or not. Cleanup comes first: the controller's local output file is deleted and its
 * uploadPending flag is cleared. On success the URL is written twice: once into the channel record
 * through the PTT repository, and once as a new timestamped entry in the channel's pttPathList
 * document, which PttListListener reads back as the record list. On failure only the channel's
 * recording flag is turned off.
 */
package app.ptt;

import android.net.Uri;

import com.bravofen.taskware.data.req.PttChannelDTO;

import app.network.AppRepositories;
import app.network.query.AppUtils;
import app.auth.SettingsPrefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

public final class PttChannelSaveListener implements OnCompleteListener<Uri> {
    public final PttRecordingController fragment;

    public PttChannelSaveListener(PttRecordingController fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onComplete(Task<Uri> task) {
        PttRecordingController fragment = this.fragment;

        // Runs before the success check, so the local file and the pending flag are released even
        // when no URL could be obtained.
        fragment.uploader.outputFile.delete();
        fragment.uploadPending = false;

        if (task.isSuccessful()) {
            Object result = task.getResult();
            Uri downloadURL = (Uri) result;

            PttChannelDTO channelDTO = new PttChannelDTO();
            channelDTO.setUserId(fragment.currentUserId);
            channelDTO.setUserName(fragment.employee.getFirstName() + " " + fragment.employee.getLastName());
            channelDTO.setPath(String.valueOf(downloadURL));
            channelDTO.setRecording(false);
            channelDTO.setDeviceId(SettingsPrefs.getString("deviceId"));
            channelDTO.setDeviceSn(AppUtils.getDeviceId());
            channelDTO.setStartDate(fragment.currentTime);
            channelDTO.setName(fragment.userKey);
            channelDTO.setBranchId(SettingsPrefs.getSecureString("branchId"));
            channelDTO.setChannelId(fragment.channelId);
            AppRepositories.instance.pttRepository.updateChannel(fragment.channelId, channelDTO.toMap());


            Map<String, Object> path = new HashMap<>();
            path.put("path", String.valueOf(downloadURL));
            path.put("employeeId", SettingsPrefs.getSecureString("employeeId"));
            path.put("deviceSn", AppUtils.getDeviceId());
            path.put("deviceId", SettingsPrefs.getString("deviceId"));
            path.put("employeeFullName", channelDTO.getUserName());
            path.put("startDate", fragment.currentTime);
            // Server-assigned timestamp, unlike startDate, which holds the device-side
            // currentTime.
            path.put("firestoreDate", FieldValue.serverTimestamp());
            path.put("branchId", SettingsPrefs.getSecureString("branchId"));
            path.put("channelId", fragment.channelId);

            Map<String, Object> pathDocument = new HashMap<>();
            // The entry is keyed by the recording's start time as a string, and the merge write
            // adds it beside earlier entries instead of replacing the whole document.
            pathDocument.put(String.valueOf(fragment.currentTime), path);

            AppRepositories.instance.accountDocument().collection("organization").document(fragment.organizationId)
                    .collection("pttPathList").document(fragment.channelId).set(pathDocument, SetOptions.merge());


        } else {
            AppRepositories.instance.pttRepository.setRecording(fragment.channelId, false);

        }
    }
}
