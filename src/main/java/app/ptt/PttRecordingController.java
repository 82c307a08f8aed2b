/*
 * Coordinates push-to-talk on one channel. A 30-second countdown marks the channel as recording on
 * each tick and uploads the captured file when it ends. Realtime Database listeners on the channel
 * node and its startDates child, plus a Firestore listener on the channel's path list, keep local
 * state in step. The channel listener reports changes through the static callback and plays new
 * clips from other users. The startDates listener stops this device's recording when another user
 * claimed the channel first. context, callback, channelId, organizationId, branchId and
 * currentUserId must be set before startListening or the timer runs.
 */
package app.ptt;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.ptt.PttChannel;
import com.bravofen.taskware.data.res.ptt.PttRecord;

import app.network.query.AppUtils;
import app.ui.components.SelectionHandler;
import g.l.a.i.media.VoiceRecorder;
import app.network.AppRepositories;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This controller manages all the PTT logic, it is used by the calling activity
 * To register the current listener and data information needed for pushing recorded sounds,
 * it also manages the firebase listeners for real time anslysis of the recording channel
 *
 */
public class PttRecordingController {

    /**
     * This is used to send callbacks to the calling activity
     *
     */
    public interface RecordingCallback {

        void onChannelChanged(String userName, String deviceId, Boolean recording, Long startDate);

        MenuActivity getActivity();
    }

    // Seconds left on the recording timer
    public int remainingSeconds;
    public Context context;
    /**
     * True while the countdown ticks. Cleared when it finishes or when another user holds the
     * channel.
     */
    public boolean timerRunning = false;
    public boolean recordingStarted;
    /**
     * upload() does nothing unless this is true. It is cleared when a clip is too short or when
     * another user wins the channel.
     */
    public boolean uploadPending;


    /**
     * Serves both as the uploaded file's name and as this device's reference time when measuring
     * how long ago the earliest start was claimed.
     */
    public long currentTime;
    public long startDate;
    /**
     * Mirrors the channel's recording flag as last read by channelListener, and is read by
     * startDatesListener.
     */
    public boolean isRecordingActive;
    /**
     * Path of the last channel clip seen, so a repeated snapshot with the same path is not played
     * again.
     */
    public String lastPath;


    public String userKey;
    public String branchId;
    public String organizationId;
    public String channelId;
    public String currentUserId;

    public Employee employee;
    public PttChannel channel = new PttChannel();
    public List<PttRecord> records = new ArrayList<>();


    public static List<String> pendingPaths =  new ArrayList<>();
    /**
     * Extra key codes accepted by isKeyAllowed. Being static, the list is shared by all instances.
     */
    public static List<Integer> keyCodes = new ArrayList<>();

    /**
     * Start dates of other users' clips already handled this session.
     */
    public final Set<Long> seenStartDates = new HashSet<>();

    public final VoiceRecorder uploader = new VoiceRecorder();
    public CountDownTimer countDownTimer;

    /**
     * Static and called without a null check by channelListener and upload, so it must be set
     * before either runs.
     */
    public static RecordingCallback callback;

    public ListenerRegistration listenerRegistration;
    public SelectionHandler channelListener;
    public SelectionHandler startDatesListener;
    public EventListener<DocumentSnapshot> pathListListener;


    public PttRecordingController() {
        super();

        int interval = 1000;

        // Runs 30 s with 1 s ticks. Each tick stores the whole seconds left and rewrites the
        // recording flag; when the timer ends it uploads.
        countDownTimer = new CountDownTimer(30000, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                timerRunning = true;
                // Integer division truncates, e.g. 29,400 ms left gives 29.
                int secondsLeft = (int) (millisUntilFinished / 1000);
                remainingSeconds = secondsLeft;
                AppRepositories.instance.pttRepository.setRecording(channelId, true);
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                upload();
            }
        };

        channelListener = new SelectionHandler() {
            @Override
            public void onSelected(DataSnapshot snapshot) {
                channel = snapshot.getValue(PttChannel.class);
                boolean pass = false;
                // An empty channel node means no recording. The localized no_record text is sent
                // in the user name slot.
                if(!snapshot.getChildren().iterator().hasNext()) {
                    isRecordingActive = false;
                    callback.onChannelChanged(context.getString(R.string.no_record), null, false, null);
                }
                else if(channel != null) {
                    isRecordingActive = channel.isRecording();
                    startDate = channel.getStartDate();

                    callback.onChannelChanged(channel.getUserName(), channel.getDeviceId(), isRecordingActive, channel.getStartDate());
                    // Should we play audio for this user?
                    if(channel.getPath() != null && !channel.getPath().equals(lastPath) && !channel.getPath().equals("")
                            && !channel.getUserId().equals(currentUserId)
                    ){
                        // Check if we haven't seen it before in this session
                        for(long s: seenStartDates)
                        {
                            if(s == channel.getStartDate())
                            {
                                pass = true;
                                break;
                            }
                        }

                        // The first start date in a session is only stored, so joining does not
                        // play a clip already there. Example: empty set, start 100 arrives, stored
                        // but not played; then 200 arrives, played and stored.
                        if(seenStartDates.size() > 0 && !pass) {
                            String playPath = channel.getPath();
                            uploader.playFile(playPath, null);
                        }
                        seenStartDates.add(channel.getStartDate());
                    }
                    // Updated for every non-null channel, including this user's own clips.
                    lastPath = channel.getPath();
                }
                else
                {
                    // The device has no active recordings
                    isRecordingActive = false;
                    callback.onChannelChanged(context.getString(R.string.no_record), null, false, null);
                }
            }
        };

        // Listen to all startat dates to make sure only one Device starts a recording (first device that logs the start date)
        startDatesListener = new SelectionHandler() {
            @Override
            public void onSelected(DataSnapshot snapshot) {
                // Check if the startdates node is non empty
                if(!snapshot.getChildren().iterator().hasNext()) return;
                // Finds the earliest claimed start date; the key holding it is compared with
                // currentUserId.
                long min = 0; long id = 0;

                // Non-map values are ignored, and the map values are assumed to be Long.
                if(snapshot.getValue() instanceof Map)
                {
                    Map<String, Long> dates = (Map<String, Long>) snapshot.getValue();
                    List<Long> dateList = new ArrayList<>();

                    for(Map.Entry<String, Long> item: dates.entrySet())
                    {
                        dateList.add(item.getValue());
                    }
                    // The list cannot be empty here, because an empty node returned early above.
                    min = dateList.get(0);

                    for(int i = 1; i <dateList.size(); i++ )
                    {
                        if(dateList.get(i) < min)
                        {
                            min = dateList.get(i);
                        }
                    }
                    min = Long.valueOf(min);

                    // Several keys may share the minimum, and each of them is checked.
                    for(Map.Entry<String, Long> item: dates.entrySet()) {
                        id = Long.parseLong(item.getValue().toString());

                        if (Long.parseLong(item.getValue().toString()) == min) {

                            String id_cpy = item.getKey();

                            // Check we are not alredy recording
                            if (isRecordingActive && !currentUserId.equals(id_cpy)) {
                                // Stops only if another user's claim is 0–30 s older than
                                // currentTime. Example: 12,000 - 2,000 = 10,000 ms stops it; an
                                // elapsed time of 0 or 40,000 does not.
                                long elapsed = currentTime - min;

                                if (elapsed > 0 && elapsed <= 30000) {

                                    Toast.makeText(context, context.getString(R.string.already_recording), Toast.LENGTH_SHORT).show();
                                    uploadPending = false;
                                    timerRunning = false;
                                    // CountDownTimer.cancel does not call onFinish, so no upload
                                    // follows.
                                    countDownTimer.cancel();
                                    uploader.stopRecording();
                                }

                            }
                        }
                    }
                }


            }
        };

        // The Firestore path-list listener gets this controller so it can update its state.
        pathListListener = new PttListListener(this);
    }


    /**
     * Stop the recording and upload it if it is long enough
     *
     */
    public final void upload() {
        if(uploadPending) {
            uploader.stopRecording();
            // We should reset the startDate
            FirebaseDatabase.getInstance().getReference().child("pttChannel").child(channelId).child("startDates").setValue(null);

            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child("organization")
                    .child(organizationId)
                    .child("branch")
                    .child(branchId)
                    .child("device")
                    .child(AppUtils.getDeviceId())
                    .child("ptt")
                    .child(currentTime + context.getString(R.string.sound_extension_mp3));

            // The clip must have run at least two ticks. Example: stopping with 27 seconds left
            // uploads it, while 29 left rejects it as too short.
            if(remainingSeconds <= 28) {

                // Uploads the file, continues with UploadTaskContinuation, then handles completion
                // on the main thread with PttChannelSaveListener.
                storageReference.putFile(Uri.fromFile(uploader.outputFile))
                        .continueWithTask(new UploadTaskContinuation(storageReference))
                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new PttChannelSaveListener(this));

                // These activity calls run right after the upload starts, without waiting for it
                // to finish.
                MenuActivity activity = callback.getActivity();
                activity.removeDataListeners();
                activity.syncOfflineMedia();
            } else{
                Toast.makeText(context, context.getString(R.string.recording_time_too_low), Toast.LENGTH_SHORT).show();
                uploadPending = false;
                AppRepositories.instance.pttRepository.setRecording(channelId, false);
            }

        }

    }



    public void startListening() {

        // Stop the current listeners
        stopListening();

        if(listenerRegistration != null) {
            listenerRegistration.remove();
        }
        listenerRegistration = AppRepositories.instance.accountDocument().collection("organization").document(organizationId)
                .collection("pttPathList").document(channelId).addSnapshotListener(pathListListener);

        DatabaseReference channelReference = FirebaseDatabase.getInstance().getReference().child("pttChannel").child(channelId);
        // keepSynced keeps these nodes in the local cache while listening; stopListening turns it
        // off.
        channelReference.keepSynced(true);
        channelReference.addValueEventListener(channelListener);

        DatabaseReference startDatesReference = FirebaseDatabase.getInstance().getReference().child("pttChannel").child(channelId).child("startDates");
        startDatesReference.keepSynced(true);
        startDatesReference.addValueEventListener(startDatesListener);


    }
    /**
     * Stop all the firebase listeners
     *
     */
    public final void stopListening() {
        DatabaseReference channelReference = FirebaseDatabase.getInstance().getReference().child("pttChannel").child(channelId);
        channelReference.keepSynced(false);
        channelReference.removeEventListener(channelListener);

        DatabaseReference startDatesReference = FirebaseDatabase.getInstance().getReference().child("pttChannel").child(channelId).child("startDates");
        startDatesReference.keepSynced(false);
        startDatesReference.removeEventListener(startDatesListener);

        if(listenerRegistration != null) {
            listenerRegistration.remove();
        }

    }

    /**
     * Accepts a fixed set of key codes plus any in the static keyCodes list. The list is still
     * scanned after a built-in match, which does not change the result.
     */
    public boolean isKeyAllowed(int keyEventNumber) {
        boolean allowed = false;

        if(keyEventNumber == 280
            || 266 == keyEventNumber
                ||277 == keyEventNumber
                    ||142 == keyEventNumber
                        || 282 == keyEventNumber
                            || keyEventNumber == 10000
        ) {
            allowed = true;
        }

        for(Integer value: keyCodes)
        {
            if(value == keyEventNumber){
                allowed = true;
                break;
            }
        }
        return allowed;
    }


}
