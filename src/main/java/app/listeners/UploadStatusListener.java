package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.bravofen.taskware.activity.MenuActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.UploadTask;

public final class UploadStatusListener implements OnCompleteListener<UploadTask.TaskSnapshot> {
    public final MenuActivity activity;

    public UploadStatusListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<UploadTask.TaskSnapshot> task) {
        // Runs on every completion, success or failure. The icon is visible while the count is
        // non-zero and gone at zero, so a negative count stays visible.
        --activity.pendingUploadCount;
        ImageView uploadStatus = activity.binding.includeTopToolbar.ivUploadStatus;
        int visibility = activity.pendingUploadCount != 0 ? View.VISIBLE : View.GONE;
        uploadStatus.setVisibility(visibility);
    }
}
