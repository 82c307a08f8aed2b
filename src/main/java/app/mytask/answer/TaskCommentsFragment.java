/*
 * Lists the comments of the shared current question and lets the user add or delete them while the
 * question is still open. Adding and deleting change TaskAnswerTabFragment.currentQuestion's
 * comment list directly, then refresh the adapter and recompute which views show. The host
 * activity must be a MyTaskQuestionAnswerActivity, because its loading indicator, employee and
 * coordinator layout are reached through casts.
 */
package app.mytask.answer;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionComment;
import com.bravofen.taskware.databinding.FragmentMyTaskQAnswerCommentsBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TaskCommentAdapter;
import app.attachment.capture.ViewBindingFragment;
import app.mytask.detail.ui.MyTaskDetailFragment;

import java.util.ArrayList;
import java.util.Date;

public class TaskCommentsFragment extends ViewBindingFragment<FragmentMyTaskQAnswerCommentsBinding> {
    public final String TAG = TaskCommentsFragment.class.getName();

    public static final int DEFAULT_INDEX = 0;

    public TaskCommentAdapter commentAdapter;

    public TaskCommentsFragment() {
    }


    @Override
    public void loadData() {
        // Long-click and send handlers are attached only while the question is not valid and the
        // task is in Progress; isEditable is checked only in updateVisibility.
        if (!ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()) && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress) {

            this.binding.lvComments.setOnItemLongClickListener(new CommentLongClickListener(this));
            this.binding.ivAddAnswerComment.setOnClickListener(new SendCommentClickListener(this));
        }
    }

    @Override
    public void initViews() {

        // The cast throws ClassCastException if the fragment sits in any other activity.
        MyTaskQuestionAnswerActivity.class.cast(this.listener).hideLoading();

        // A null comment list is replaced before the adapter is built, so the adapter and the add
        // and delete methods never start from null.
        if (TaskAnswerTabFragment.currentQuestion.getComments() == null) {
            TaskAnswerTabFragment.currentQuestion.setComments(new ArrayList<TaskQuestionComment>());
        }
        commentAdapter = new TaskCommentAdapter(this.listener, TaskAnswerTabFragment.currentQuestion.getComments());
        this.binding.lvComments.setAdapter(commentAdapter);

        updateVisibility(TaskAnswerTabFragment.currentQuestion);
    }

    /**
     * Same rule as loadData's guard: a valid question, or a task outside Progress, accepts no new
     * comments.
     */
    public final boolean canAddComment(final TaskQuestion q) {
        return !ControlUtil.isTRUE(q.getValid()) && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress;
    }

    /**
     * position indexes the question's comment list; an index out of range throws before the
     * adapter or views are touched.
     */
    public final void deleteComment(final int position) {
        TaskAnswerTabFragment.currentQuestion.getComments().remove(position);
        commentAdapter.notifyDataSetChanged();
        updateVisibility(TaskAnswerTabFragment.currentQuestion);

        DialogUtil.showSnackBar(this.listener, MyTaskQuestionAnswerActivity.class.cast(this.listener).binding.lytCoordinator, R.string.comment_deleted);
    }

    /**
     * Builds the comment from the caller's id and date and the host activity's employee, appends
     * it, refreshes the list and clears the input field.
     */
    public final void addComment(final String id, final String strComment, final Date createdDate) {

        TaskQuestionComment comment = new TaskQuestionComment();
        comment.setId(id);
        comment.setEmployee(MyTaskQuestionAnswerActivity.class.cast(this.listener).employee);
        comment.setComment(strComment);
        comment.setCreatedDateTime(createdDate);

        TaskAnswerTabFragment.currentQuestion.getComments().add(comment);
        commentAdapter.notifyDataSetChanged();
        this.binding.etComment.setText("");

        updateVisibility(TaskAnswerTabFragment.currentQuestion);
    }

    public final void updateVisibility(TaskQuestion q) {

        if (q != null) {
            // Input field and send button both require isEditable and canAddComment; either
            // failing hides both.
            this.binding.tilComment.setVisibility(TaskAnswerTabFragment.isEditable && canAddComment(q) ? View.VISIBLE : View.GONE);
            this.binding.ivAddAnswerComment.setVisibility(TaskAnswerTabFragment.isEditable && canAddComment(q) ? View.VISIBLE : View.GONE);

            // The empty-list text and the list are shown alternately: with no comments only the
            // empty text is visible.
            this.binding.tvEmptyList.setVisibility(ControlUtil.isData(q.getComments()) ? View.GONE : View.VISIBLE);
            this.binding.lvComments.setVisibility(!ControlUtil.isData(q.getComments()) ? View.GONE : View.VISIBLE);
        }
    }
}
