package app.incident.attachment;

import android.content.DialogInterface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.util.UUID;

/**
 * Handles the save response. A 201 with success shows a dialog whose button leaves the screen
 * through onBackPressed.
 */
public class SaveIncidentCallback implements retrofit2.Callback<ApiResponse<UUID>> {
    public final CreateIncidentTabFragment fragment;

    @Override
    public void onResponse(retrofit2.Call<ApiResponse<UUID>> i_call,
                           retrofit2.Response<ApiResponse<UUID>> i_responseHolder) {
        // Hide the progress first.
        fragment.listener.hideLoading();

        // A non-201 status or an unsuccessful response both count as failure. 401 gets its own
        // message.
        if (i_responseHolder.code() != 201 || !i_responseHolder.isSuccessful()) {
            int statusCode = i_responseHolder.code();
            if(statusCode == 401){
                DialogUtil.showWarning(fragment.listener, R.string.http_unauthorized_error);
            }else{
                DialogUtil.showWarning(
                        fragment.listener,
                        fragment.getString(R.string.server_doesnt_respond_please_again_try, statusCode));
            }
        } else {
            String str = i_responseHolder.message();
            boolean result = i_responseHolder.isSuccessful();
            DialogUtil.showSuccessful(fragment.listener, R.string.message_task_save_successful, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface i_d, int i_i) {
                    fragment.listener.onBackPressed();
                }
            });
        }
    }

    /**
     * A failed call hides the progress and shows the error as a warning.
     */
    @Override
    public void onFailure(retrofit2.Call<ApiResponse<UUID>> i_call, Throwable i_t) {
        fragment.listener.hideLoading();
        DialogUtil.showWarning(fragment.listener, i_t.toString());
    }

    public SaveIncidentCallback(CreateIncidentTabFragment p) {
        fragment = p;
    }
}
