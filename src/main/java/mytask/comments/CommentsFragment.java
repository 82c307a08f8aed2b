/*
 * Shows the current task's comments from a static list that AddCommentClickListener also changes,
 * and wires the add, refresh and load-more controls to listeners that call back into this
 * fragment. loadComments fetches the task's comments with a GraphQL query and, on success, refills
 * and re-sorts the shared list. Its error dialogs use ServerErrorListener,
 * ResponseBodyErrorListener or CatchErrorListener, each of which calls onBackPressed.
 * canAddComment, which combines the activity's add permission with the task's last state, decides
 * whether the add and refresh controls are visible.
 */
package mytask.comments;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import android.app.Dialog;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskCommentActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.data.res.task.TaskComment;
import com.bravofen.taskware.databinding.FragmentMyTaskCommentsBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.custom.listview.CommentEndlessListView;

import app.attachment.capture.ViewBindingFragment;
import app.comments.CommentAdapter;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.network.RestApiClient;
import app.taskware.util.AppUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Task Comments
 */
public class CommentsFragment extends ViewBindingFragment<FragmentMyTaskCommentsBinding> {

    /**
     * CommentSaveCallback uses this full class name as the prefix of its empty-body error message.
     */
    public final String logTag = CommentsFragment.class.getName();

    /**
     * Static, so its contents outlive fragment instances. Both update paths change this list
     * object in place and then call notifyDataSetChanged on the list view's adapter.
     */
    public static List<TaskComment> comments = new ArrayList<>();

    @Override
    public void loadData() {

        // Comments left from an earlier screen are ordered before the adapter first shows them.
        Collections.sort( comments );

        final CommentAdapter adapter = new CommentAdapter( listener, comments );

        binding.lvComment.setCommentEndlessListViewListener( new CommentLoadMoreListener( this ) );

        binding.lvComment.setAdapter( adapter );

        binding.tvAddComment.setOnClickListener( new AddCommentClickListener( this ) );

        binding.tvTaskCommentRefresh.setOnClickListener( new RefreshClickListener( this ) );
    }

    @Override
    public void initViews() {

        MyTaskCommentActivity.class.cast( listener ).hideLoading();

        binding.cvNewComment.setVisibility( canAddComment() ? View.VISIBLE : View.GONE );
        // The refresh control also needs online mode, because it only reloads from the server.
        binding.tvTaskCommentRefresh.setVisibility( ( canAddComment() && !MyTaskDetailFragment.offline ) ? View.VISIBLE : View.GONE );
        binding.tvAddComment.setVisibility( canAddComment() ? View.VISIBLE : View.GONE );

        binding.tvEmptyList.setVisibility( ControlUtil.isData( comments ) ? View.GONE : View.VISIBLE );
    }

    /**
     * The host is cast to MyTaskCommentActivity, so this must run while the fragment is attached
     * to that activity. Without add permission, the task state is never read.
     */
    public final boolean canAddComment(){
        if ( Authorizations.isAdd( MyTaskCommentActivity.class.cast( listener ).authorizations.getAstc() ) ) {
            // Task states at ordinals 3, 4 and 6 take no new comments.
            final int ordinal = MyTaskDetailFragment.myTaskData.getLastState().ordinal();
            return ordinal != 3 && ordinal != 4 && ordinal != 6;
        }
        return false;
    }

    public final void loadComments() {
        // Every path of the callback below, including onFailure, hides this indicator again.
        MyTaskCommentActivity.class.cast( listener ).showLoading();

        final RestApiClient restApiClient = new RestApiClient(
                "https://task-server.example/"
        );

        // The query asks for the current task's comments with their id, text, creation time and
        // the author's id, first name and last name.
        final String commentGetQuery =
                "task(id: \"" + MyTaskDetailFragment.myTaskData.getId() + "\") {" +
                        "    comments{" +
                        "      id" +
                        "      text" +
                        "      createdDateTime" +
                        "      employee{" +
                        "        id" +
                        "        firstName" +
                        "        lastName" +
                        "      }" +
                        "    }" +
                        "  }";

        restApiClient.query( GraphQLQuery.build( commentGetQuery ), new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                MyTaskCommentActivity.class.cast( listener ).hideLoading();

                // The list is cleared only after a successful parse, so an error status or a parse
                // failure keeps the shown comments.
                int httpStatus = response.code();
                if ( httpStatus == 200 ) {

                    try {

                        if ( response.body() != null ) {

                            // Each level of data.task.comments must be present. A missing level or
                            // a JSON null makes the Gson accessors throw, and the catch below
                            // reports it through CatchErrorListener.
                            final List<TaskComment> comments = AppUtil.fromJsonWithDateFormats(
                                    response.body().getAsJsonObject().getAsJsonObject( "data" ).getAsJsonObject( "task" ).getAsJsonArray( "comments" ), new TypeToken<List<TaskComment>>() {}.getType() );

                            // Any comment the server does not return, such as one added locally
                            // while offline, is gone after this refill.
                            CommentsFragment.comments.clear();
                            CommentsFragment.comments.addAll( comments );

                            // Sorting after each refill gives the same order that the offline add
                            // path produces.
                            Collections.sort( CommentsFragment.comments );

                            final CommentEndlessListView listView = binding.lvComment;
                            listView.removeHeaderView( null );
                            listView.adapter.notifyDataSetChanged();

                        } else {
                            Dialog dialog = DialogUtil.showError( listener, "Response body is null.", new ResponseBodyErrorListener( CommentsFragment.this ) );
                            dialog.show();
                        }

                    } catch ( Exception ex ) {
                        final Dialog dialog = DialogUtil.showError( listener, ex.getMessage(), new CatchErrorListener( CommentsFragment.this ) );
                        dialog.show();
                    }

                } else {
                    // Any status other than 200, including other 2xx codes, lands here, and the
                    // status is placed in the message.
                    final Dialog dialog = DialogUtil.showError( listener, getString( R.string.server_report_an_error, httpStatus ),
                            new ServerErrorListener( CommentsFragment.this ) );
                    dialog.show();
                }

                // This runs on every onResponse path, so the empty-list label matches the list
                // whether it was refilled or kept.
                binding.tvEmptyList.setVisibility( ControlUtil.isData( CommentsFragment.comments ) ? View.GONE : View.VISIBLE );
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable th) {

                MyTaskCommentActivity.class.cast( listener ).hideLoading();

                // The list is left unchanged, and unlike the onResponse error dialogs no exit
                // listener is passed.
                DialogUtil.showError( listener, th.getMessage() ).show();
            }
        });

    }

}
