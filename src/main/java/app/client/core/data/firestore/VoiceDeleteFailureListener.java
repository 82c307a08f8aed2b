package app.client.core.data.firestore;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Reports a push-to-talk voice file whose storage delete failed; the file stays in storage.
 */
public final class VoiceDeleteFailureListener implements OnFailureListener {
    public final String fileName;
    public final String organizationId;
    public final String branchId;

    public VoiceDeleteFailureListener(String fileName, String organizationId, String branchId) {
        this.fileName = fileName;
        this.organizationId = organizationId;
        this.branchId = branchId;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("VoiceDelete", "organization/" + organizationId + "/branch/" + branchId + " ptt/" + fileName + ": " + e.getMessage());
    }
}
