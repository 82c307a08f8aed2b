/*
 * Handles the answer to saving an incident from the tab fragment: it hides the loading view, then
 * shows a success dialog or a warning.
 */
package app.incident.attachment;

import android.content.DialogInterface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.util.UUID;

public class SaveIncidentCallback implements retrofit2.Callback<ApiResponse<UUID>> {
    /**
     * Tab fragment whose activity listener shows the dialogs.
     */
    public final CreateIncidentTabFragment fragment;

    @Override
    public void onResponse(retrofit2.Call<ApiResponse<UUID>> call,
                           retrofit2.Response<ApiResponse<UUID>> response) {
        // Hide the progress first.
        fragment.listener.hideLoading();

        // Only a 201 with a successful response counts as saved. 401 gets the unauthorized text,
        // and any other code is formatted into the server message.
        if (response.code() != 201 || !response.isSuccessful()) {
            int statusCode = response.code();
            if(statusCode == 401){
                DialogUtil.showWarning(fragment.listener, R.string.http_unauthorized_error);
            }else{
                DialogUtil.showWarning(
                        fragment.listener,
                        fragment.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
            }
        } else {
            String str = response.message();
            boolean result = response.isSuccessful();
            // Acknowledging the success dialog runs the activity's back action.
            DialogUtil.showSuccessful(fragment.listener, R.string.message_task_save_successful, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    fragment.listener.onBackPressed();
                }
            });
        }
    }

    /**
     * A failed call hides the progress and shows the error as a warning.
     */
    @Override
    public void onFailure(retrofit2.Call<ApiResponse<UUID>> call, Throwable t) {
        fragment.listener.hideLoading();
        // toString shows the throwable's class name as well as its message.
        DialogUtil.showWarning(fragment.listener, t.toString());
    }

    public SaveIncidentCallback(CreateIncidentTabFragment fragment) {
        this.fragment = fragment;
    }
}
