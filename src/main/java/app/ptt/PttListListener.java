/*
 * Keeps the controller's list of push-to-talk recordings in step with the channel's pttPathList
 * document, where each field is one recording keyed by its id. Each snapshot is turned into
 * PttRecord objects and sorted. The list is then trimmed to AppConstants.defaultLimit by deleting
 * the surplus from both the document and storage. Finally it is reversed and scanned to fill the
 * static pendingPaths with the first id seen for each calendar day. The finished list replaces
 * fragment.records, and a missing document empties it.
 */
package app.ptt;

import android.util.Log;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.ptt.PttRecord;
import com.bravofen.taskware.data.res.ptt.PttRecordDetail;

import app.config.AppConstants;
import app.network.AppRepositories;
import app.repository.firestore.NoOpCompletionListener;
import app.repository.firestore.NoOpSuccessListener;
import app.client.core.data.firestore.VoiceDeleteFailureListener;
import app.network.query.AppUtils;
import app.ui.picker.DateFormatUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class PttListListener implements EventListener<DocumentSnapshot> {
    public final PttRecordingController fragment;

    public PttListListener(PttRecordingController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(DocumentSnapshot pttPathListSnapshot, FirebaseFirestoreException error) {
        PttRecordingController fragment = this.fragment;


        // On error the message is logged; records stay as they were.
        if (error != null) {
            String errorMessage = PttRecordingController.class.getSimpleName() + " pttListener listen:error " + error;
            Log.e(PttListListener.class.getSimpleName(), errorMessage, error);

        } else if (pttPathListSnapshot != null && pttPathListSnapshot.exists()) {
            // Copying into a TreeMap gives the entries a stable key order before the explicit sort
            // below.
            Map<String, Object> pathsMap = new TreeMap<>(pttPathListSnapshot.getData());

            ArrayList<PttRecord> pathList = new ArrayList<>();
            for (Map.Entry<String, Object> entry : pathsMap.entrySet()) {
                PttRecord pttRecord = new PttRecord();
                pttRecord.setId(String.valueOf(entry.getKey()));

                // Each field value arrives as a raw map, so it is serialised to JSON and parsed
                // back to get a typed PttRecordDetail.
                String jsonString = new Gson().toJson(entry.getValue());
                PttRecordDetail pttRecordDetail = new Gson().fromJson(jsonString, PttRecordDetail.class);
                pttRecord.setPttRecordDetail(pttRecordDetail);
                pathList.add(pttRecord);
            }


            Collections.sort(pathList);
            // Records beyond the limit at the start of the sorted list are removed with their audio files
            if (pathList.size() > AppConstants.defaultLimit) {
                // For example, with three more entries than defaultLimit, unusedCount is 3 and the
                // first three records of the sorted list are dropped.
                int unusedCount = pathList.size() - AppConstants.defaultLimit;

                Map<String, Object> removed = new HashMap<>();
                for (int i1 = 0; i1 < unusedCount; i1++) {
                    // Each pass adds one more id to the same map and sends an update carrying
                    // every id collected so far; FieldValue.delete() removes those fields from the
                    // document.
                    removed.put(pathList.get(i1).getId(), FieldValue.delete());

                    AppRepositories.instance.accountDocument().collection("organization").document(fragment.organizationId)
                            .collection("pttPathList").document(fragment.channelId).update(removed).addOnCompleteListener(NoOpCompletionListener.INSTANCE);
                }


                for (int i1 = 0; i1 < unusedCount; i1++) {
                    // Index 0 is read on every pass because the record is removed at the end of
                    // the pass, which moves the next surplus record to the front.
                    String fileName = pathList.get(0).getId() + fragment.context.getString(R.string.sound_extension_mp3);
                    // The audio file is named by the record id plus the mp3 extension resource and
                    // lives under this device's ptt folder for the organization and branch.
                    StorageReference voiceRef = FirebaseStorage.getInstance().getReference().child("organization").child(fragment.organizationId).child("branch").child(fragment.branchId)
                            .child("device").child(AppUtils.getDeviceId()).child("ptt").child(fileName);
                    // Success and failure callbacks run on the main thread, and failures go to
                    // VoiceDeleteFailureListener.
                    Task<Void> deleteTask = voiceRef.delete();
                    Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                    deleteTask.addOnSuccessListener(mainExecutor, NoOpSuccessListener.INSTANCE);
                    deleteTask.addOnFailureListener(mainExecutor,
                            new VoiceDeleteFailureListener(fileName, fragment.organizationId, fragment.branchId));

                    pathList.remove(0);
                }


            }


            // Reversing puts the kept records in the opposite order to the sort, and that order is
            // what the day scan and fragment.records see.
            Collections.reverse(pathList);
            // Remember the first record of each day
            PttRecordingController.pendingPaths.clear();
            String lastWaitedTime = "";

            for (PttRecord record : pathList) {

                // Only the previous record's day is compared, so a day is counted once only if its
                // records sit next to each other. The first record always starts a day, because
                // formatted dates are never empty.
                if (!lastWaitedTime.equals(DateFormatUtil.formatDateOnly(record.getPttRecordDetail().getStartDate()))) {
                    lastWaitedTime = DateFormatUtil.formatDateOnly(record.getPttRecordDetail().getStartDate());
                    PttRecordingController.pendingPaths.add(record.getId());

                }
            }


            fragment.records = pathList;

        } else {
            // Covers a null or missing snapshot.
            fragment.records.clear();
        }
    }
}
