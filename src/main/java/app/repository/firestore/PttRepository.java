/*
 * Writes per-device channel state into the Firebase Realtime Database under pttChannel/{deviceSn}.
 */
package app.repository.firestore;

import java.util.Map;

import com.google.firebase.database.FirebaseDatabase;

public class PttRepository {


    /**
     * Sets only the recording child and leaves the device node's other children untouched.
     */
    public void setRecording(String deviceSn, boolean recording) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        database.getReference()
                .child("pttChannel")
                .child(deviceSn)
                .child("recording")
                .setValue(recording);
    }

    /**
     * updateChildren changes only the keys present in the patch; a key mapped to null deletes that
     * child.
     */
    public void updateChannel(String deviceSn, Map<String, Object> dataPatch) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();

        database.getReference()
                .child("pttChannel")
                .child(deviceSn)
                .updateChildren(dataPatch);
    }

}
