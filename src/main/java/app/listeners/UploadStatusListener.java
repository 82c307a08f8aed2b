package app.listeners;

import android.widget.ImageView;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.databinding.ActivityMenuBinding;

import g.n.a.b.m.e_2;
import g.n.a.b.m.j_2;

public final class UploadStatusListener implements e_2 {
    public final MenuActivity activity;

    public UploadStatusListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j_2 task) {
        // Runs on every completion, success or failure. The icon is visible (0) while the count is
        // non-zero and gone (8) at zero, so a negative count stays visible.
        --activity.pendingUploadCount;
        ImageView uploadStatus = ((ActivityMenuBinding) activity.binding).includeTopToolbar.ivUploadStatus;
        int visibility = activity.pendingUploadCount != 0 ? 0 : 8;
        uploadStatus.setVisibility(visibility);
    }
}
