/*
 * Handles the add-comment button. It first checks AppUtils.allowAction() and the host activity's
 * add permission, then builds a request from the typed text, the stored employee id and the
 * current task id. Offline, it adds a local copy to the shared CommentsFragment list, bumps the
 * task's sequence and hands the request to TaskOfflineUploadTask. Online, it posts the request,
 * and CommentSaveCallback reloads the list from the server.
 */
package mytask.comments;

import app.util.StringHelper;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskCommentActivity;
import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.req.task.TaskCommentDTO;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskComment;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.custom.listview.CommentEndlessListView;

import app.auth.SettingsPrefs;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.network.AppRepositories;
import app.network.RestApiClient;
import app.task.model.TaskModelBase;
import app.task.model.TaskRecord;
import app.task.sync.TaskOfflineUploadTask;
import app.ui.picker.DateFormatUtil;
import app.network.query.AppUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class AddCommentClickListener implements View.OnClickListener {

    public final CommentsFragment fragment;

    @Override
    public final void onClick(View v) {
        if ( ! AppUtils.allowAction() ) return;
        // The permission is read from the host cast to MyTaskCommentActivity, so the fragment must
        // be attached to that activity; any other host makes the cast throw ClassCastException.
        if ( ! Authorizations.isAdd( MyTaskCommentActivity.class.cast(fragment.listener).authorizations.getAstc() ) ) {
            DialogUtil.showWarning( fragment.listener, R.string.message_not_authorized );
            return;
        }

        final String text = fragment.binding.tetNewComment.getText().toString();

        // Empty text returns without any message. Whitespace-only text is not empty and is still
        // sent.
        if ( text.isEmpty() ) return;

        final TaskCommentDTO commentRequest = new TaskCommentDTO();
        commentRequest.setEmployee( SettingsPrefs.getSecureString( "employeeId" ) );
        commentRequest.setText( text );
        // Kaydin hangi task a yapildigini belirtmek zorunda.
        commentRequest.setTask( MyTaskDetailFragment.myTaskData.getId() );

        if( MyTaskDetailFragment.offline ) {
            // The local copy gets a fresh random UUID and the current time, so it has an id and a
            // sort key in the shared list before the server has seen it.
            final TaskComment e = new TaskComment();
            e.setText( text );
            e.setId( UUID.randomUUID().toString() );
            e.setCreatedDateTime( new Date() );
            e.setEmployee( MyTaskCommentActivity.class.cast(fragment.listener).employee );
            CommentsFragment.comments.add( e );
            // Re-sorting keeps the shared list in TaskComment's natural order, the same order
            // loadComments applies after a fetch.
            Collections.sort( CommentsFragment.comments );
            final CommentEndlessListView listView = fragment.binding.lvComment;
            listView.removeHeaderView( null );
            listView.adapter.notifyDataSetChanged();
            fragment.binding.tvEmptyList.setVisibility( ControlUtil.isData( CommentsFragment.comments ) ? View.GONE : View.VISIBLE );

            // The sequence is incremented before it is copied into the request, so each offline
            // comment carries a new number. For example, a task at sequence 5 sends this comment
            // as 6 and passes 6 to the upload task.
            MyTaskDetailFragment.myTaskData.setSequence( MyTaskDetailFragment.myTaskData.getSequence() + 1 );
            commentRequest.setSequence( MyTaskDetailFragment.myTaskData.getSequence() );

            // Reads each comment's fields while building its offline model.
            final List<TaskModelBase> commentModels = new ArrayList<>();
            for ( TaskComment comment : MyTaskDetailFragment.myTaskData.getComments() ) {
                final TaskModelBase model = new TaskModelBase();
                DateFormatUtil.formatDatePattern( comment.getCreatedDateTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'" );
                comment.getId();
                comment.getText();
                System.currentTimeMillis();
                comment.getEmployee().getId();
                comment.getEmployee().getFirstName();
                comment.getEmployee().getLastName();
                commentModels.add( model );
            }

            // A TaskRecord holding only the task id is saved through the channel repository before
            // the upload task starts.
            TaskRecord record = new TaskRecord();
            record.taskId = commentRequest.getTask();
            AppRepositories.instance.channelRepository.saveTask( record );

            TaskOfflineUploadTask task = new TaskOfflineUploadTask();
            task.execute( TaskOfflineState.Comment, MyTaskDetailFragment.myTaskData.getSequence(), commentRequest, Boolean.TRUE );

        } else {
            // On this online path the local list and the typed text are left alone; the list
            // changes only when CommentSaveCallback gets a 201 and calls loadComments.
            final RestApiClient client = StringHelper.createApi( fragment.listener, "https://task-server.example/" );
            client.api.createTaskComment( commentRequest ).enqueue( new CommentSaveCallback( fragment ) );
        }

    }

    public AddCommentClickListener( final CommentsFragment fragment ) {
        this.fragment = fragment;
    }
}
