/*
 * Handles the reply to an ApiResponse<String> call made for an AnswerMediaFragment. Both paths
 * hide the owner's loading indicator first. A 200 or 204 reply asks the owner to remove the
 * captured media for the question and answer, and any other outcome shows a warning dialog. The
 * constructor fixes the media array, question id and answer, so removeAttachment gets the same
 * values the request was built with.
 */
package app.mytask.answer;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.net.HttpURLConnection;

public class AttachmentUploadCallback implements Callback<ApiResponse<String>> {

    public final AnswerMediaFragment owner;
    public final TaskAttachmentsMedia[] medias;
    public final Integer questionId;
    public final String answer;

    public AttachmentUploadCallback(AnswerMediaFragment owner, TaskAttachmentsMedia[] medias, Integer questionId, String answer) {
        this.owner = owner;
        this.medias = medias;
        this.questionId = questionId;
        this.answer = answer;
    }

    @Override
    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
        owner.listener.hideLoading();
        switch (response.code()) {
            case HttpURLConnection.HTTP_NO_CONTENT:
            case HttpURLConnection.HTTP_OK:
                owner.removeAttachment(medias, questionId, answer);
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                DialogUtil.showWarning(owner.listener, R.string.http_unauthorized_error);
                break;
            default:
                // Any other status, including every 4xx except 401 and every 5xx, shows the
                // generic server message with the numeric code, for example 500.
                DialogUtil.showWarning(owner.listener, owner.getString(R.string.server_doesnt_respond_please_again_try, response.code()));
                break;
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
        owner.listener.hideLoading();
        // Transport or conversion errors arrive here instead of onResponse. The throwable's
        // message is shown and nothing is removed.
        DialogUtil.showWarning(owner.listener, t.getMessage());
    }
}
