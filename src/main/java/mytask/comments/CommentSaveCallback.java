/*
 * Handles the server's reply to posting a new comment. It always hides the loading indicator
 * first. A 201 with a body reloads the whole comment list, while every other outcome shows a
 * dialog and leaves the list as it was.
 */
package mytask.comments;

import app.util.StringHelper;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import android.app.Dialog;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskCommentActivity;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

import java.net.HttpURLConnection;
import java.util.UUID;


/**
 * New Comment save callback
 */
public class CommentSaveCallback implements Callback<ApiResponse<UUID>> {

    public final CommentsFragment fragment;

    public CommentSaveCallback( final CommentsFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ApiResponse<UUID>> call, Response<ApiResponse<UUID>> response) {

        MyTaskCommentActivity.class.cast(fragment.listener).hideLoading();

        int httpStatus = response.code();
        // Only 201 Created counts as success. A 200 or any other 2xx status falls to the generic
        // warning, which shows the status code.
        if ( httpStatus == HttpURLConnection.HTTP_CREATED ) {

            // A 201 without a body shows an error dialog whose button leaves the screen through
            // ActivityExitListener. The message starts with the fragment's logTag.
            if ( response.body() == null ) {

                Dialog dialog = DialogUtil.showError( fragment.listener, StringHelper.concatStrings( new StringBuilder(), fragment.logTag, " Body bo\u015f" ),
                        new ActivityExitListener( this ) );
                dialog.show();
                return;
            }

            fragment.loadComments();

        } else if ( httpStatus == HttpURLConnection.HTTP_UNAUTHORIZED ) {
            DialogUtil.showWarning( fragment.listener, R.string.http_unauthorized_error );
        } else {
            DialogUtil.showWarning( fragment.listener, fragment.getString( R.string.server_doesnt_respond_please_again_try, httpStatus ) );
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<UUID>> call, Throwable throwable) {

        MyTaskCommentActivity.class.cast(fragment.listener).hideLoading();

        // Network or conversion failures show the throwable's message. Unlike the empty-body case,
        // no exit listener is passed, so the screen stays open.
        DialogUtil.showError( fragment.listener, throwable.getMessage() ).show();
    }
}
