/*
 * Handles the reply to an attachment delete request made from AttachmentsFragment, hiding the
 * loading indicator first in both success and failure. On success it clears the entry's device and
 * server paths, refreshes that row in the adapter for its media type, scrolls to it and shows a
 * snackbar. An unsuccessful HTTP code or a failed call shows a warning instead.
 */
package app.task.create;

import androidx.recyclerview.widget.RecyclerView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachmentDeleteCallback implements Callback<ApiResponse<String>> {
    public final TaskAttachmentsMedia[] attachments;
    public final AttachmentsFragment fragment;
    /**
     * Indexes into attachments and is also the adapter row that gets refreshed and scrolled to.
     */
    public final Integer position;

    public AttachmentDeleteCallback(AttachmentsFragment taskAttachmentsFragment, TaskAttachmentsMedia[] taskAttachmentsMediaArr, Integer num) {
        this.fragment = taskAttachmentsFragment;
        this.attachments = taskAttachmentsMediaArr;
        this.position = num;
    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        this.fragment.listener.hideLoading();
        int httpCode = response.code();
        // Only 200 and 204 count as success. A 401 gets its own message, and any other code, such
        // as 500, is inserted into the server error string.
        if (httpCode != 204 && httpCode != 200) {
            if (httpCode == 401) {
                String str = AttachmentsFragment.TAG;
                String TAG = AttachmentsFragment.TAG;
                DialogUtil.showWarning(this.fragment.listener, R.string.http_unauthorized_error);
                return;
            }
            String str2 = AttachmentsFragment.TAG;
            String TAG = AttachmentsFragment.TAG;
            DialogUtil.showWarning(this.fragment.listener, this.fragment.getString(R.string.server_doesnt_respond_please_again_try, Integer.valueOf(httpCode)));
            return;
        }
        // The entry stays in the array with null paths instead of being removed, so the row keeps
        // its slot and the list size does not change.
        this.attachments[this.position.intValue()].setPathDevice(null);
        this.attachments[this.position.intValue()].setPathServer(null);
        RecyclerView recyclerView;
        // The media type ordinal picks the adapter and list: 0 photo, 1 video, 2 sound, 3
        // document. Any other ordinal refreshes nothing but still shows the snackbar.
        switch ((this.attachments[this.position.intValue()].getAttachmentMediaType().ordinal())) {
            case 0:
                this.fragment.photoAdapter.notifyItemChanged(this.position);
                recyclerView = this.fragment.binding.rvAddPhoto;
                recyclerView.scrollToPosition(this.position);
                break;
            case 1:
                this.fragment.videoAdapter.notifyItemChanged(this.position);
                recyclerView = this.fragment.binding.rvAddVideo;
                recyclerView.scrollToPosition(this.position);
                break;
            case 2:
                this.fragment.soundAdapter.notifyItemChanged(this.position);
                recyclerView = this.fragment.binding.rvAddSound;
                recyclerView.scrollToPosition(this.position);
                break;
            case 3:
                this.fragment.documentAdapter.notifyItemChanged(this.position);
                recyclerView = this.fragment.binding.rvAddDocument;
                recyclerView.scrollToPosition(this.position);
                break;
        }
        DialogUtil.showSnackBar(this.fragment.listener,
                this.fragment.binding.cltCoordinator,
                R.string.file_deleted);
    }

    /**
     * On a network or conversion failure, the throwable's message becomes the warning text.
     */
    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
        this.fragment.listener.hideLoading();
        DialogUtil.showWarning(this.fragment.listener, t.getMessage());
    }
}
