/*
 * Receives the server's answer to deleting one attachment and updates the attachments screen to
 * match. On success the entry loses its paths, its list is redrawn at that slot and scrolled to,
 * and a snackbar confirms. Other status codes and transport failures end in a warning dialog. Both
 * outcomes first hide the loading indicator shown before the request was sent.
 */
package app.incident.attachment;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.incident.IncidentMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteMediaCallback implements Callback<ApiResponse<String>> {
    public final CreateIncidentAttachmentsFragment fragment;
    public final IncidentMedia[] mediaList;
    public final Integer position;

    public DeleteMediaCallback(CreateIncidentAttachmentsFragment fragment, IncidentMedia[] mediaList, Integer position) {
        this.fragment = fragment;
        this.mediaList = mediaList;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        fragment.listener.hideLoading();

        int statusCode = response.code();
        // Both 200 and 204 count as success. The entry stays in the array with null device and
        // server paths instead of being removed, so the other items keep their positions and one
        // notifyItemChanged at the same index is enough.
        if (statusCode == HttpURLConnection.HTTP_NO_CONTENT || statusCode == HttpURLConnection.HTTP_OK) {
            mediaList[position].setPathDevice(null);
            mediaList[position].setPathServer(null);

            // The media type picks which of the three adapters and recyclers to refresh. A type
            // outside Image, Sound and Video skips the refresh, but the snackbar still shows.
            switch (mediaList[position].getIncidentContentType()) {
                case Image:
                    fragment.photoAdapter.notifyItemChanged(position);
                    fragment.binding.rvAddPhoto.scrollToPosition(position);
                    break;
                case Sound:
                    fragment.soundAdapter.notifyItemChanged(position);
                    fragment.binding.rvAddSound.scrollToPosition(position);
                    break;
                case Video:
                    fragment.videoAdapter.notifyItemChanged(position);
                    fragment.binding.rvAddVideo.scrollToPosition(position);
                    break;
            }

            DialogUtil.showSnackBar(fragment.listener, fragment.binding.cltCoordinator, R.string.file_deleted);
        } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            String tag = CreateIncidentAttachmentsFragment.TAG;
            tag = CreateIncidentAttachmentsFragment.TAG;
            DialogUtil.showWarning(fragment.listener, R.string.http_unauthorized_error);
        } else {
            String tag = CreateIncidentAttachmentsFragment.TAG;
            tag = CreateIncidentAttachmentsFragment.TAG;
            // Any other status, for example 500, is shown with its code filled into the
            // server-not-responding message.
            DialogUtil.showWarning(fragment.listener, fragment.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
        fragment.listener.hideLoading();

        DialogUtil.showWarning(fragment.listener, t.getMessage());
    }
}
